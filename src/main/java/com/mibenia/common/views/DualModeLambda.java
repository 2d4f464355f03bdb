package com.mibenia.common.views;

import com.mibenia.common.model.Promotions;
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.PromotionCardsKt;

import lambdas.ComposeActionLambda;
import lambdas.ComposeLambda2;
import lambdas.ComposeValueLambda;

/**
 * The first constructor sets kind 0 and draws SendCodeButton. The second sets kind 1 and draws
 * promotionCards. The fields use wide types so both argument sets fit.
 */
public final class DualModeLambda implements ComposeLambda2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object item;
    public final kotlin.m_2 primaryAction;
    public final kotlin.m_2 secondaryAction;
    public final int changedBits;

    public DualModeLambda(androidx.compose.ui.b0_2 modifier, boolean enabled, Object item, ComposeValueLambda primaryAction, ComposeValueLambda secondaryAction, int changed, int changedBits) {
        this.kind = 0;
        this.target = modifier;
        this.enabled = enabled;
        this.item = item;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedBits = changedBits;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.s1 unit = kotlin.s1.a;
        switch (kind) {
            case 0:
                // These casts hold because only the first constructor sets kind 0, and it stores
                // exactly these types.
                androidx.compose.ui.b0_2 modifier = (androidx.compose.ui.b0_2) this.target;
                ComposeValueLambda primaryValueAction = (ComposeValueLambda) this.primaryAction;
                ComposeValueLambda secondaryValueAction = (ComposeValueLambda) this.secondaryAction;
                androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 0 passes the fixed 49 and hands changedBits over separately. The
                // constructor's changed argument is never used.
                int changedFlags = androidx.compose.runtime.c5_2.a(49);
                SendCodeButtonKt.SendCodeButton(modifier, this.enabled, this.item, primaryValueAction, secondaryValueAction, composer, changedFlags, this.changedBits);
                return unit;
            default:
                // Only the second constructor sets a kind other than 0, so target, item and both
                // actions hold its types.
                ComposeActionLambda action = (ComposeActionLambda) this.target;
                Promotions promotions = (Promotions) this.item;
                ComposeActionLambda primaryClick = (ComposeActionLambda) this.primaryAction;
                ComposeActionLambda secondaryClick = (ComposeActionLambda) this.secondaryAction;
                androidx.compose.runtime.y_2 composer2 = (androidx.compose.runtime.y_2) composerArg;
                ((Integer) changedArg).intValue();
                // Here changedBits goes out with bit 0 set, so 8 becomes 9.
                int changedFlags2 = androidx.compose.runtime.c5_2.a(this.changedBits | 1);
                PromotionCardsKt.promotionCards(action, this.enabled, promotions, primaryClick, secondaryClick, composer2, changedFlags2);
                return unit;
        }
    }

    public DualModeLambda(ComposeActionLambda action, boolean enabled, Promotions promotions, ComposeActionLambda primaryAction, ComposeActionLambda secondaryAction, int changedBits) {
        this.kind = 1;
        this.target = action;
        this.enabled = enabled;
        this.item = promotions;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedBits = changedBits;
    }
}
