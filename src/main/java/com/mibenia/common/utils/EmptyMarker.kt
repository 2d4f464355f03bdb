package com.mibenia.common.utils

// 空壳占位
class EmptyMarker()
