package com.mibenia.home;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;

public final class HomeGridHasMoreCheck implements Function0<Boolean> {
    public final LazyGridState $listState;
    // Selects which of the shared lambda bodies runs.
    public final int $theSwitchingField;

    public HomeGridHasMoreCheck(LazyGridState listState, int i) {
        this.$theSwitchingField = i;
        this.$listState = listState;
    }

    @Override
    public final Boolean invoke() {
        // Both branches return true only when the first visible index is above zero, so every
        // switching value gives the same result.
        switch ($theSwitchingField) {
            case 0:
                if (this.$listState.getFirstVisibleItemIndex() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                if (this.$listState.getFirstVisibleItemIndex() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
