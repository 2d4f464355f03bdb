package com.mibenia.common.extend
