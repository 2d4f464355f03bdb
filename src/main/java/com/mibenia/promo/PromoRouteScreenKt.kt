/*
 * Builds the promo screen by starting a one-time load tied to the view model, showing a button
 * while it reports loading, and stacking a horizontal row above a vertical list. Both lists get
 * their content from PromoListContent with the same view model, differing only in the second
 * argument.
 */
package com.mibenia.promo

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.common.views.SimpleIconButton
import com.mibenia.promo.vm.PromoRouteVM

@Composable
fun PromoRouteScreen(scope: w2_2, vm: PromoRouteVM = hiltViewModel()) {

    // Keyed on vm, so the category list and the unfiltered image list load once per view model,
    // not on every recomposition.
    LaunchedEffect(vm, PromoLoadCoroutine(vm))

    // SimpleIconButton is emitted only while isLoading is true, as a sibling placed ahead of the
    // Column rather than inside it.
    if (vm.isLoading) {
        SimpleIconButton()
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Inside the Column, the row is measured first, and the LazyColumn below it gets the
        // remaining height.
        LazyRow(
            contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = PromoListContent(vm, 0)
        )
        LazyColumn(
            contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = PromoListContent(vm, 1)
        )
    }
}
