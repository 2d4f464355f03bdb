package com.mibenia.account.views.withdrawl_password.sub_views;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.b0_2;

import com.mibenia.account.views.AccountActionLambda;
import com.mibenia.account.vm.WithdrawalPasswordVM;

import functions.ComposeActionLambda;

import kotlin.Unit;

/**
 * Action with no id. Each invoke builds a new callback over the captured state and passes it to
 * the view model's onNext; on success it reports the updated withdrawal password, then goes back.
 */
public final class WithdrawalPasswordOpenAction implements ComposeActionLambda {
    public final WithdrawalPasswordVM vm;
    public final w2_2 state;

    public WithdrawalPasswordOpenAction(WithdrawalPasswordVM vm, w2_2 state) {
        super();
        this.vm = vm;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        var callback = new AccountActionLambda(this.state, 29);
        this.vm.onNext((kotlin.jvm.functions.Function0) new b0_2(16, this.vm, callback));
        return Unit.INSTANCE;
    }
}
