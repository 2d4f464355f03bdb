package com.mibenia.games;

import androidx.compose.foundation.gestures.b6_2;
import androidx.compose.foundation.lazy.grid.h2;
import androidx.compose.foundation.lazy.u1_2;

public final class GamesGridHasMoreCheck implements r9.a_2 {
    public final b6_2 $listState;
    // Selects which of the shared lambda bodies runs.
    public final int $theSwitchingField;

    public GamesGridHasMoreCheck(b6_2 listState, int i) {
        this.$theSwitchingField = i;
        this.$listState = listState;
    }

    @Override
    public final Object invoke() {
        // Case 0 casts $listState to h2 and the default case casts it to u1_2. The wrong type
        // throws ClassCastException.
        switch ($theSwitchingField) {
            case 0:
                // This is true only while g() is above zero. Zero or a negative value gives false.
                if (((h2) this.$listState).g() > 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                if (((u1_2) this.$listState).j().f()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
