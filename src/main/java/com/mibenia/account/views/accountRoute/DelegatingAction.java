package com.mibenia.account.views.accountRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Index 0 expects a menu Item delegate. Any other index expects a Function0. A mismatched type
 * throws ClassCastException.
 */
public final class DelegatingAction implements Function0 {
    public final int index;
    public final Object delegate;

    public DelegatingAction(Object obj, int i) {
        this.index = i;
        this.delegate = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ((Item) this.delegate).getOnClick().invoke();
                return Unit.INSTANCE;
            default:
                ((Function0) this.delegate).invoke();
                return Unit.INSTANCE;
        }
    }
}
