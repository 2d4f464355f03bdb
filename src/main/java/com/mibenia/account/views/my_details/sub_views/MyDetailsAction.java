/*
 * Adapts a details item's click handler to the no-argument action type: invoke looks up the item's
 * onClick, runs it and returns Unit. The id is kept but changes nothing, because every switch
 * branch makes the same call.
 */
package com.mibenia.account.views.my_details.sub_views;

import com.mibenia.account.views.my_details.MyDetailsItem;

import functions.ComposeActionLambda;

import kotlin.Unit;

public final class MyDetailsAction implements ComposeActionLambda {
    public final MyDetailsItem item;
    // Selects which call site this instance stands for; every variant runs the item's click handler.
    public final int id;

    public MyDetailsAction(MyDetailsItem item, int id) {
        super();
        this.id = id;
        this.item = item;
    }

    /**
     * The handler is fetched from the item on each call rather than held from construction, so a
     * null item fails here, not in the constructor.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 4:
                this.item.getOnClick().invoke();
                return Unit.INSTANCE;
            case 3:
                this.item.getOnClick().invoke();
                return Unit.INSTANCE;
            case 2:
                this.item.getOnClick().invoke();
                return Unit.INSTANCE;
            case 1:
                this.item.getOnClick().invoke();
                return Unit.INSTANCE;
            default:
                this.item.getOnClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
