/*
 * Supplies Hilt with the activity-level pieces for MainActivity: the set of view model class names
 * allowed through the Hilt factory, the fields injected into the activity, and the factory that
 * creates view models. getHiltInternalFactoryFactory joins getViewModelKeys with a fresh
 * ViewModelComponentBuilder, which later builds a ViewModelComponentImpl over the same
 * ApplicationComponent and RetainedComponent held here. The 22 literal names in getViewModelKeys
 * repeat those in ViewModelComponentImpl.getHiltViewModelMap, and the ConfigViewModel entry takes
 * its key from a module constant in each, so the two lists change together.
 */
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
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class ActivityInjector
        extends MainActivityHiltBase {
    /**
     * Source of the uiEventBusProvider read in injectMainActivity, and handed to every
     * ViewModelComponentBuilder this class creates.
     */
    public final ApplicationComponent application;
    public final RetainedComponent retainedComponent;

    public ActivityInjector(ApplicationComponent application,
                     RetainedComponent retainedComponent) {
        this.application = application;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Sized for the 23 entries below; every value is Boolean.TRUE except the ConfigViewModel
        // entry.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(23);
        Boolean b = Boolean.TRUE;
        builder.put("com.mibenia.account.vm.AccountRouteVM", b);
        builder.put("com.mibenia.account.vm.ChangeNicknameVM", b);
        builder.put("com.mibenia.account.vm.ChangePhoneNumberVM", b);
        // ConfigViewModel's key name and value come from its Hilt module instead of a literal
        // string and b.
        builder.put(ConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfigViewModel_HiltModules.KeyModule.provide());
        builder.put("com.mibenia.wallet.vm.DeductionDetailsVM", b);
        builder.put("com.mibenia.login_register.vm.ForgetPasswordViewmodel", b);
        builder.put("com.mibenia.account.vm.FullNameVM", b);
        builder.put("com.mibenia.login_register.funds_details.FundsDetailsVM", b);
        builder.put("com.mibenia.games.vm.GamesRouteVM", b);
        builder.put("com.mibenia.home.vm.HomeVM", b);
        builder.put("com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM", b);
        builder.put("com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM", b);
        builder.put("com.mibenia.wallet.vm.LinkWithdrawAccountVM", b);
        builder.put("com.mibenia.login_register.vm.LoginRouteViewModel", b);
        builder.put("com.mibenia.account.vm.MyDetailsVM", b);
        builder.put("com.mibenia.login_register.kyc_verify.vm.OnScanResultVM", b);
        builder.put("com.mibenia.account.vm.PasswordSettingVM", b);
        builder.put("com.mibenia.promo.vm.PromoRouteVM", b);
        builder.put("com.mibenia.login_register.vm.SearchGamesVM", b);
        builder.put("com.mibenia.account.vm.SecurityQuestionVM", b);
        builder.put("com.mibenia.common.vm.VerificationViewModel", b);
        builder.put("com.mibenia.wallet.vm.WalletRouteVM", b);
        builder.put("com.mibenia.account.vm.WithdrawalPasswordVM", b);
        // buildOrThrow throws IllegalArgumentException if a name is put twice, so a duplicated
        // view model fails here instead of overwriting the earlier entry.
        ImmutableMap map = builder.buildOrThrow();
        // LazyClassKeyMap keeps the string class names as keys and answers a lookup by Class
        // through that class's name.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        // The bus comes from the application-wide DoubleCheck provider, so the activity shares one
        // UiEventBus instance with the view models built from the same ApplicationComponent.
        activity.uiEventBus = (UiEventBus) application.uiEventBusProvider.get();
        // Each injection builds new feature objects, one per class key, sized for the six entries;
        // a repeated key would make buildOrThrow throw.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
        builder.put(AccountFeature.class, new AccountFeature());
        builder.put(HomeFeature.class, new HomeFeature());
        builder.put(LoginRegisterFeature.class, new LoginRegisterFeature());
        builder.put(PromoFeature.class, new PromoFeature());
        builder.put(GamesFeatureApi.class, new GamesFeatureApi());
        builder.put(WalletFeature.class, new WalletFeature());
        activity.features = builder.buildOrThrow();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on each call; it has no SavedStateHandle or ViewModelLifecycle
        // yet, and its build() throws until both are set.
        return new ViewModelComponentBuilder(application, retainedComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls both getters, so each call produces a new key map and a new builder; the factory
        // uses the key map to decide which view models it builds through the builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
