/*
 * Zero-argument callback for two actions, chosen by classId, with two untyped fields whose types
 * depend on it. Id 0 launches a coroutine that scrolls a lazy grid to its first item. Any other id
 * handles back navigation on the forget-password flow, either leaving the screen through onResult
 * or stepping back inside the view model.
 */
package com.mibenia.login_register.views;

import androidx.compose.animation.core.w2_2;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.mibenia.login_register.vm.ForgetPasswordViewmodel;

import app.navigation.NavigationEvent;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ForgetPasswordNavAction implements Function0 {
    // Selects which of the merged actions this instance runs.
    public final int classId;
    /**
     * The types depend on classId. For 0, first is a CoroutineScope and second a LazyGridState. For any other id they
     * are a ForgetPasswordViewmodel and a w2_2. A wrong pairing throws ClassCastException on
     * invoke.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here; a wrong pairing of first and second with classId fails only when
     * invoke casts them.
     */
    public ForgetPasswordNavAction(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
		int id = this.classId;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (id) {
            case 0:
				CoroutineScope coroutineScope = (CoroutineScope) firstValue;
                LazyGridState listState = (LazyGridState) secondValue;
				// The scroll is launched and not awaited, so invoke returns Unit before scrolling
				// finishes.
				BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ScrollToFirstItemActionKt.ScrollToFirstItemAction(listState, continuation));
                return Unit.INSTANCE;
            default:
				ForgetPasswordViewmodel vm = (ForgetPasswordViewmodel) firstValue;
                w2_2 onResult = (w2_2) secondValue;
				ForgetPasswordViewmodel.ForgotPasswordStep currentStep = vm.getForgotPasswordStep();
                // Only the VerifyAccount step sends NavigationEvent.Back to onResult; every other
                // step is handled by vm.onBack. A null step throws NullPointerException at this
                // switch.
                switch (currentStep) {
                    case VerifyAccount:
                        onResult.invoke(NavigationEvent.Back.INSTANCE);
                        break;
                    default:
                        vm.onBack();
                        break;
                }
				return Unit.INSTANCE;
        }
    }
}
