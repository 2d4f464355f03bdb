/*
 * Two-argument composable callback that draws one screen section chosen by classId, passing along
 * the stored view model and switchLambda. Ids 0 and 1 draw the forget-password footer buttons or
 * success step. Any other id draws the search-games screen. The view model is held as a
 * BaseViewModel and cast to the needed type in each branch.
 */
package com.mibenia.login_register.views;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.common.base.BaseViewModel;
import com.mibenia.login_register.vm.ForgetPasswordViewmodel;
import com.mibenia.login_register.vm.SearchGamesVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForgetPasswordContent2 implements Function2 {
    // Selects which of the merged composable bodies this instance runs.
    public final int classId;
    public final w2_2 switchLambda;
    public final BaseViewModel viewModel;

    /**
     * Always sets classId to 2 and ignores the int argument, so this instance always runs the
     * SearchGamesScreen branch.
     */
    public ForgetPasswordContent2(w2_2 switchLambda, SearchGamesVM searchGamesVM, int unusedId) {
        this.classId = 2;
        this.switchLambda = switchLambda;
        this.viewModel = searchGamesVM;
    }

    /**
     * Only this constructor stores a ForgetPasswordViewmodel; classId 0 or 1 pairs it with the
     * branches that cast to that type.
     */
    public ForgetPasswordContent2(ForgetPasswordViewmodel forgetPasswordViewmodel, w2_2 switchLambda, int unused, int classId) {
        this.classId = classId;
        this.viewModel = forgetPasswordViewmodel;
        this.switchLambda = switchLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
		int id = this.classId;
        w2_2 switchLambda = this.switchLambda;
        BaseViewModel viewmodel = this.viewModel;
        Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
        // The caller's changed value is only type-checked: a null throws NullPointerException and
        // a non-Integer throws ClassCastException. Every branch gets the same fixed flags from
        // updateChangedFlags instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (id) {
            case 0:
				ForgetPasswordViewmodel vm = (ForgetPasswordViewmodel) viewmodel;
				ForgetPasswordScreenKtKt.FooterButtons(vm, switchLambda, composer, changed);
                return Unit.INSTANCE;
            case 1:
				ForgetPasswordViewmodel vm2 = (ForgetPasswordViewmodel) viewmodel;
				ForgetPasswordScreenKtKt.SuccessStep(vm2, switchLambda, composer, changed);
                return Unit.INSTANCE;
            default:
				// Only the first constructor stores a SearchGamesVM. The second constructor sends
				// any classId other than 0 or 1 to this cast.
				SearchGamesVM vm3 = (SearchGamesVM) viewmodel;
				SearchGamesScreenKt.SearchGamesScreen(switchLambda, vm3, composer, changed, 0);
                return Unit.INSTANCE;
        }
    }
}
