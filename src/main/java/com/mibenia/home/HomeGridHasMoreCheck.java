package com.mibenia.home;

import androidx.compose.foundation.lazy.grid.h2;

public final class HomeGridHasMoreCheck implements r9.a_2 {
    public final h2 $listState;
    // Selects which of the shared lambda bodies runs.
    public final int $theSwitchingField;

    public HomeGridHasMoreCheck(h2 listState, int i) {
        this.$theSwitchingField = i;
        this.$listState = listState;
    }

    @Override
    public final Object invoke() {
        // Both branches return true only when g() is above zero, so every switching value gives
        // the same result.
        switch ($theSwitchingField) {
            case 0:
                if (this.$listState.g() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                if (this.$listState.g() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
