package com.mibenia.games;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;

public final class GamesGridHasMoreCheck implements Function0<Boolean> {
    public final ScrollableState $listState;
    // Selects which of the shared lambda bodies runs.
    public final int $theSwitchingField;

    public GamesGridHasMoreCheck(ScrollableState listState, int i) {
        this.$theSwitchingField = i;
        this.$listState = listState;
    }

    @Override
    public final Boolean invoke() {
        // Case 0 casts $listState to LazyGridState and the default case casts it to
        // LazyListState. The wrong type throws ClassCastException.
        switch ($theSwitchingField) {
            case 0:
                // This is true only while the first visible index is above zero. Zero or a negative
                // value gives false.
                if (((LazyGridState) this.$listState).getFirstVisibleItemIndex() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                if (((LazyListState) this.$listState).getLayoutInfo().getReverseLayout()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
