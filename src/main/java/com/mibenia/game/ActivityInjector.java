package com.mibenia.game;

import com.mibenia.account.AccountFeature;
import com.mibenia.common.model.ConfigViewModel_HiltModules;
import com.mibenia.common.model.ConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.mibenia.common.utils.UiEventBus;
import com.mibenia.games.GamesFeatureApi;
import com.mibenia.home.HomeFeature;
import com.mibenia.login_register.LoginRegisterFeature;
import com.mibenia.promo.PromoFeature;
import com.mibenia.wallet.WalletFeature;
import com.google.common.collect.l0_2;
import com.google.common.collect.m0_2;
import com.google.common.collect.r3_2;

public final class ActivityInjector
        extends MainActivityHiltBase {
    public final ApplicationComponent application;
    public final RetainedComponent retainedComponent;

    public ActivityInjector(ApplicationComponent application,
                     RetainedComponent retainedComponent) {
        this.application = application;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Keys are fully qualified view model class names. There are 23 entries, listed in the same
     * order as ViewModelSwitchProvider indices 0 to 22.
     */
    public final h8.b_2 buildViewModelMap() {
        // The expected size of 23 matches the entries added below. Update it when a view model is
        // added or removed.
        l0_2 builder = m0_2.builderWithExpectedSize(23);
        Boolean b = Boolean.TRUE;
        // Every entry except ConfigViewModel maps to Boolean.TRUE under its class name as a
        // string.
        builder.b("com.mibenia.account.vm.AccountRouteVM", b);
        builder.b("com.mibenia.account.vm.ChangeNicknameVM", b);
        builder.b("com.mibenia.account.vm.ChangePhoneNumberVM", b);
        // ConfigViewModel is the one entry whose key and value come from
        // ConfigViewModel_HiltModules instead of a literal name and TRUE.
        builder.b(ConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfigViewModel_HiltModules.KeyModule.provide());
        builder.b("com.mibenia.wallet.vm.DeductionDetailsVM", b);
        builder.b("com.mibenia.login_register.vm.ForgetPasswordViewmodel", b);
        builder.b("com.mibenia.account.vm.FullNameVM", b);
        builder.b("com.mibenia.login_register.funds_details.FundsDetailsVM", b);
        builder.b("com.mibenia.games.vm.GamesRouteVM", b);
        builder.b("com.mibenia.home.vm.HomeVM", b);
        builder.b("com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM", b);
        builder.b("com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM", b);
        builder.b("com.mibenia.wallet.vm.LinkWithdrawAccountVM", b);
        builder.b("com.mibenia.login_register.vm.LoginRouteViewModel", b);
        builder.b("com.mibenia.account.vm.MyDetailsVM", b);
        builder.b("com.mibenia.login_register.kyc_verify.vm.OnScanResultVM", b);
        builder.b("com.mibenia.account.vm.PasswordSettingVM", b);
        builder.b("com.mibenia.promo.vm.PromoRouteVM", b);
        builder.b("com.mibenia.login_register.vm.SearchGamesVM", b);
        builder.b("com.mibenia.account.vm.SecurityQuestionVM", b);
        builder.b("com.mibenia.common.vm.VerificationViewModel", b);
        builder.b("com.mibenia.wallet.vm.WalletRouteVM", b);
        builder.b("com.mibenia.account.vm.WithdrawalPasswordVM", b);
        r3_2 map = builder.a(true);
        return new h8.b_2(map);
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        activity.uiEventBus = (UiEventBus) application.uiEventBusProvider.get();
        // There are six feature entries keyed by their own class, each a fresh instance created on
        // every injection.
        l0_2 builder = m0_2.builderWithExpectedSize(6);
        builder.b(AccountFeature.class, new AccountFeature());
        builder.b(HomeFeature.class, new HomeFeature());
        builder.b(LoginRegisterFeature.class, new LoginRegisterFeature());
        builder.b(PromoFeature.class, new PromoFeature());
        builder.b(GamesFeatureApi.class, new GamesFeatureApi());
        builder.b(WalletFeature.class, new WalletFeature());
        activity.features = builder.a(true);
    }
}
