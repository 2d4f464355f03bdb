package com.mibenia.login_register;

import com.mibenia.login_register.vm.LoginRouteViewModel;

import kotlin.Unit;

public final class LoginRouteActions implements r9.a_2 {
    public final LoginRouteViewModel $viewModel;
    // Selects which of the shared lambda bodies runs.
    public final int $theSwitchingField;

    public LoginRouteActions(LoginRouteViewModel loginRouteViewModel, int i) {
        this.$theSwitchingField = i;
        this.$viewModel = loginRouteViewModel;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 10 change view model state and return Unit. Case 11 and above, and any
        // negative value, return the result of a check instead.
        switch ($theSwitchingField) {
            case 0:
                this.$viewModel.cancelDigitFlow();
                return Unit.INSTANCE;
            case 1:
                LoginRouteViewModel loginRouteViewModel = this.$viewModel;
                // This reads and then writes, so two calls in a row bring the flag back to where
                // it started.
                loginRouteViewModel.setShowPasswordLogin(!loginRouteViewModel.getShowPasswordLogin());
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.toggleExpanded();
                return Unit.INSTANCE;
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
                // Each check case returns whatever the view model's static check gives back,
                // unchanged.
                return LoginRouteViewModel.checkCanLogin(this.$viewModel);
            case 12:
                return LoginRouteViewModel.checkPhoneValid(this.$viewModel);
            case 13:
                return LoginRouteViewModel.checkVerifyCodeValid(this.$viewModel);
            case 14:
                return LoginRouteViewModel.checkVerifyTenDaysCodeValid(this.$viewModel);
            case 15:
                return LoginRouteViewModel.checkAccountValid(this.$viewModel);
            // The default case runs checkPasswordValid, so negative values and values above 15
            // land here.
            default:
                return LoginRouteViewModel.checkPasswordValid(this.$viewModel);
        }
    }
}
