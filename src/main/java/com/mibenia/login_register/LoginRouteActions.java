/*
 * Bundles the login screen's small callbacks into one Function0 whose body is chosen by
 * $theSwitchingField. Cases 0 to 10 change view model state and return Unit. Cases 11 and up
 * return the view model's validity or login checks, so callers must know which kind of result
 * their switching value gives.
 */
package com.mibenia.login_register;

import com.mibenia.login_register.vm.LoginRouteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginRouteActions implements Function0 {
    public final LoginRouteViewModel $viewModel;
    // Selects which of the shared lambda bodies runs.
    public final int $theSwitchingField;

    public LoginRouteActions(LoginRouteViewModel loginRouteViewModel, int i) {
        this.$theSwitchingField = i;
        this.$viewModel = loginRouteViewModel;
    }

    @Override
    public final Object invoke() {
        // The switching value is fixed at construction, so each instance always runs the same
        // branch.
        switch ($theSwitchingField) {
            case 0:
                this.$viewModel.cancelDigitFlow();
                return Unit.INSTANCE;
            case 1:
                LoginRouteViewModel loginRouteViewModel = this.$viewModel;
                // The current value is read and its negation written back, so each call flips
                // password login on or off.
                loginRouteViewModel.setShowPasswordLogin(!loginRouteViewModel.getShowPasswordLogin());
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.toggleExpanded();
                return Unit.INSTANCE;
            // Cases 3, 4, 6, 7 and 10 each clear one field by setting it to an empty string, not
            // null.
            case 3:
                this.$viewModel.setAccount("");
                return Unit.INSTANCE;
            case 4:
                this.$viewModel.setPassword("");
                return Unit.INSTANCE;
            case 5:
                this.$viewModel.togglePasswordVisible();
                return Unit.INSTANCE;
            case 6:
                this.$viewModel.setPhone("");
                return Unit.INSTANCE;
            case 7:
                this.$viewModel.setVerifyCode("");
                return Unit.INSTANCE;
            case 8:
                this.$viewModel.clearDigitError();
                return Unit.INSTANCE;
            case 9:
                this.$viewModel.setShowLoginFailedDialog(false);
                return Unit.INSTANCE;
            case 10:
                this.$viewModel.setVerifyTenDaysCode("");
                return Unit.INSTANCE;
            case 11:
                // Each check case returns whatever the view model's check gives back, unchanged.
                return this.$viewModel.isCanLogin();
            case 12:
                return this.$viewModel.isPhoneValid();
            case 13:
                return this.$viewModel.isVerifyCodeValid();
            case 14:
                return this.$viewModel.isVerifyTenDaysCodeValid();
            case 15:
                return this.$viewModel.isAccountValid();
            // Values above 15 and all negative values fall through to the password check.
            default:
                return this.$viewModel.isPasswordValid();
        }
    }
}
