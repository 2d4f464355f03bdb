/*
 * A Compose recomposition lambda that replays either SendCodeButton or promotionCards, chosen by
 * kind, which each constructor sets: the Modifier constructor sets 0 and the Promotions
 * constructor sets 1. invoke unboxes the changed argument only to check its type, derives new
 * changed flags and forwards the captured values plus the composer, returning Unit.
 */
package com.mibenia.common.views;

import com.mibenia.common.model.Promotions;
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.PromotionCardsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class DualModeLambda implements Function2 {
    /**
     * Only 0 and 1 are ever assigned, and invoke treats every value other than 0 like 1.
     */
    public final int kind;
    /**
     * Holds a Modifier when kind is 0 and a Function0 when kind is 1; the casts in invoke depend
     * on that pairing.
     */
    public final Object target;
    public final boolean enabled;
    public final Object item;
    /**
     * Typed as kotlin.Function so it can hold a Function1 for kind 0 or a Function0 for kind 1;
     * secondaryAction follows the same rule.
     */
    public final kotlin.Function primaryAction;
    public final kotlin.Function secondaryAction;
    public final int changedBits;

    /**
     * The changed argument is not stored; kind 0 always rebuilds its flags from a constant 49.
     */
    public DualModeLambda(androidx.compose.ui.Modifier modifier, boolean enabled, Object item, Function1 primaryAction, Function1 secondaryAction, int changed, int changedBits) {
        this.kind = 0;
        this.target = modifier;
        this.enabled = enabled;
        this.item = item;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.target;
                Function1 primaryValueAction = (Function1) this.primaryAction;
                Function1 secondaryValueAction = (Function1) this.secondaryAction;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                SendCodeButtonKt.SendCodeButton(modifier, this.enabled, this.item, primaryValueAction, secondaryValueAction, composer, changedFlags, this.changedBits);
                return unit;
            default:
                Function0 action = (Function0) this.target;
                Promotions promotions = (Promotions) this.item;
                Function0 primaryClick = (Function0) this.primaryAction;
                Function0 secondaryClick = (Function0) this.secondaryAction;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing in 1 forces the lowest bit on before updateChangedFlags runs, e.g.
                // changedBits 6 gives 7 and 7 stays 7.
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PromotionCardsKt.promotionCards(action, this.enabled, promotions, primaryClick, secondaryClick, composer2, changedFlags2);
                return unit;
        }
    }

    public DualModeLambda(Function0 action, boolean enabled, Promotions promotions, Function0 primaryAction, Function0 secondaryAction, int changedBits) {
        this.kind = 1;
        this.target = action;
        this.enabled = enabled;
        this.item = promotions;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedBits = changedBits;
    }
}
