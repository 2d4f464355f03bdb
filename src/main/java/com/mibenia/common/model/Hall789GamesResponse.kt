/*
 * Response holding lists of categories, collectList games and firms.
 */
package com.mibenia.common.model

data class Hall789GamesResponse(
    val categoryList: List<Category>,
    val collectList: List<Game>,
    val firmList: List<Firm>,
)
