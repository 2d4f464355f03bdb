/*
 * Maps each Hilt view model class name to a provider that builds it. The constructor gives every
 * field a ViewModelSwitchProvider with an index from 0 to 22; ViewModelSwitchProvider.get switches
 * on that index to construct the matching view model, and getHiltViewModelMap exposes the
 * providers by class name. Adding a view model means a new field with a new index, a new case in
 * ViewModelSwitchProvider.get, and its name both here and in ActivityInjector.getViewModelKeys.
 */
package com.mibenia.game;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.mibenia.common.model.ConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.mibenia.common.repository.AccountRepository;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import com.mibenia.common.services.AccountService;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * Shared with every provider created below; source of the AccountService and IndexService
     * instances that view model constructors need.
     */
    public final ApplicationComponent applicationComponent;
    public final ViewModelSwitchProvider accountRouteVmProvider;
    public final ViewModelSwitchProvider changeNicknameVmProvider;

    public final ViewModelSwitchProvider changePhoneNumberVmProvider;

    /**
     * Declared out of index order: it gets index 20 in the constructor, which matches the
     * VerificationViewModel case in ViewModelSwitchProvider.get.
     */
    public final ViewModelSwitchProvider verificationVmProvider;

    /**
     * Index 3, the ConfigViewModel case; its map key comes from a module constant rather than a
     * literal name.
     */
    public final ViewModelSwitchProvider configViewModelProvider;

    public final ViewModelSwitchProvider deductionDetailsVmProvider;

    public final ViewModelSwitchProvider forgetPasswordVmProvider;

    public final ViewModelSwitchProvider fullNameVmProvider;

    public final ViewModelSwitchProvider fundsDetailsVmProvider;

    public final ViewModelSwitchProvider gamesRouteVmProvider;

    public final ViewModelSwitchProvider homeVmProvider;

    public final ViewModelSwitchProvider kycVerifyVmProvider;

    public final ViewModelSwitchProvider kycVerifyFillInfoVmProvider;

    public final ViewModelSwitchProvider linkWithdrawAccountVmProvider;

    public final ViewModelSwitchProvider loginRouteVmProvider;

    public final ViewModelSwitchProvider myDetailsVmProvider;

    public final ViewModelSwitchProvider onScanResultVmProvider;

    public final ViewModelSwitchProvider passwordSettingVmProvider;

    public final ViewModelSwitchProvider promoRouteVmProvider;

    public final ViewModelSwitchProvider searchGamesVmProvider;

    public final ViewModelSwitchProvider securityQuestionVmProvider;

    public final ViewModelSwitchProvider walletRouteVmProvider;

    public final ViewModelSwitchProvider withdrawalPasswordVmProvider;

    /**
     * Providers are not wrapped in DoubleCheck, so each get() on one of them builds a new view
     * model; keeping an instance is left to whoever calls get().
     */
    public ViewModelComponentImpl(ApplicationComponent applicationComponent,
                           RetainedComponent retainedComponent) {
        this.applicationComponent = applicationComponent;
        // Each index must equal the case in ViewModelSwitchProvider.get for the same view model; a
        // mismatch builds the wrong class for a name, and an index above 22 throws AssertionError
        // on get().
        this.accountRouteVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 0);
        this.changeNicknameVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 1);
        this.changePhoneNumberVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 2);
        this.configViewModelProvider = new ViewModelSwitchProvider(applicationComponent, this, 3);
        this.deductionDetailsVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 4);
        this.forgetPasswordVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 5);
        this.fullNameVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 6);
        this.fundsDetailsVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 7);
        this.gamesRouteVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 8);
        this.homeVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 9);
        this.kycVerifyVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 10);
        this.kycVerifyFillInfoVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 11);
        this.linkWithdrawAccountVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 12);
        this.loginRouteVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 13);
        this.myDetailsVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 14);
        this.onScanResultVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 15);
        this.passwordSettingVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 16);
        this.promoRouteVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 17);
        this.searchGamesVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 18);
        this.securityQuestionVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 19);
        this.verificationVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 20);
        this.walletRouteVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 21);
        this.withdrawalPasswordVmProvider = new ViewModelSwitchProvider(applicationComponent, this, 22);
    }

    /**
     * Builds a new AccountRepository on every call, each wrapping the one AccountService held by
     * the application's DoubleCheck provider; creating HomeVM and then WalletRouteVM yields two
     * repositories over the same service.
     */
    public final AccountRepository accountRepository() {

        return new AccountRepository(
                (AccountService) applicationComponent.accountServiceProvider.get());
    }

    /**
     * The providers by view model class name, read by HiltViewModelFactory.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Expected size 23 matches the 23 puts; the view model named in each key must be the one
        // its provider builds.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(23);
        builder.put("com.mibenia.account.vm.AccountRouteVM", accountRouteVmProvider);
        builder.put("com.mibenia.account.vm.ChangeNicknameVM", changeNicknameVmProvider);
        builder.put("com.mibenia.account.vm.ChangePhoneNumberVM", changePhoneNumberVmProvider);
        // ConfigViewModel's key is read from a module constant; the other 22 keys are literal
        // names that repeat those in ActivityInjector.getViewModelKeys.
        builder.put(ConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, configViewModelProvider);
        builder.put("com.mibenia.wallet.vm.DeductionDetailsVM", deductionDetailsVmProvider);
        builder.put("com.mibenia.login_register.vm.ForgetPasswordViewmodel", forgetPasswordVmProvider);
        builder.put("com.mibenia.account.vm.FullNameVM", fullNameVmProvider);
        builder.put("com.mibenia.login_register.funds_details.FundsDetailsVM", fundsDetailsVmProvider);
        builder.put("com.mibenia.games.vm.GamesRouteVM", gamesRouteVmProvider);
        builder.put("com.mibenia.home.vm.HomeVM", homeVmProvider);
        builder.put("com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM", kycVerifyVmProvider);
        builder.put("com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM", kycVerifyFillInfoVmProvider);
        builder.put("com.mibenia.wallet.vm.LinkWithdrawAccountVM", linkWithdrawAccountVmProvider);
        builder.put("com.mibenia.login_register.vm.LoginRouteViewModel", loginRouteVmProvider);
        builder.put("com.mibenia.account.vm.MyDetailsVM", myDetailsVmProvider);
        builder.put("com.mibenia.login_register.kyc_verify.vm.OnScanResultVM", onScanResultVmProvider);
        builder.put("com.mibenia.account.vm.PasswordSettingVM", passwordSettingVmProvider);
        builder.put("com.mibenia.promo.vm.PromoRouteVM", promoRouteVmProvider);
        builder.put("com.mibenia.login_register.vm.SearchGamesVM", searchGamesVmProvider);
        builder.put("com.mibenia.account.vm.SecurityQuestionVM", securityQuestionVmProvider);
        builder.put("com.mibenia.common.vm.VerificationViewModel", verificationVmProvider);
        builder.put("com.mibenia.wallet.vm.WalletRouteVM", walletRouteVmProvider);
        builder.put("com.mibenia.account.vm.WithdrawalPasswordVM", withdrawalPasswordVmProvider);
        // buildOrThrow fails on a duplicate name; LazyClassKeyMap then answers lookups by Class
        // through the class's name string.
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty immutable map, so any lookup in it finds nothing.
        return ImmutableMap.of();
    }
}
