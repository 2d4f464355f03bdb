/*
 * Back-navigation callback: every variant sends NavigationEvent.Back through the captured
 * navigator, so the variant never changes the event that is sent.
 */
package com.mibenia.login_register.records;

import androidx.compose.animation.core.w2_2;

import app.navigation.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordsStateAction implements Function0 {
    public final int variant;
    public final w2_2 navigate;

    public RecordsStateAction(w2_2 navigate, int i) {
        this.variant = i;
        this.navigate = navigate;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The same Back singleton is sent each time; the result of invoke is discarded and
                // Unit is returned.
                this.navigate.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.navigate.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.navigate.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.navigate.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Variant 4 differs only in that it first reads transactionTypeLabels, which
                // initializes FundsDetailsScreenKt if needed.
                Object obj = FundsDetailsScreenKt.transactionTypeLabels;
                this.navigate.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.navigate.invoke(NavigationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
