/*
 * Uses a HomeNavKey's toString() result as its navigation entry content key.
 */
package com.mibenia.home

import com.mibenia.common.routes.HomeNavKey

val NavKeyToString: (HomeNavKey) -> Any = { it.toString() }
