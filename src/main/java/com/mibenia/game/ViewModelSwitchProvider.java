/*
 * Builds one view model per get() call, choosing the class by providerIndex. Most cases pass a
 * fresh AccountRepository from ViewModelComponentImpl.accountRepository() plus the shared
 * UiEventBus; cases 5, 13 and 20 instead pass a new LoginRepository over the shared IndexService.
 * Both services come from the ApplicationComponent's DoubleCheck providers, so view models share
 * the services while each gets its own repository.
 */
package com.mibenia.game;

import androidx.lifecycle.ViewModel;

import com.mibenia.account.vm.AccountRouteVM;
import com.mibenia.account.vm.ChangeNicknameVM;
import com.mibenia.account.vm.ChangePhoneNumberVM;
import com.mibenia.account.vm.FullNameVM;
import com.mibenia.account.vm.MyDetailsVM;
import com.mibenia.account.vm.PasswordSettingVM;
import com.mibenia.account.vm.SecurityQuestionVM;
import com.mibenia.account.vm.WithdrawalPasswordVM;
import com.mibenia.common.model.ConfigViewModel;
import com.mibenia.common.repository.LoginRepository;
import com.mibenia.common.services.IndexService;
import com.mibenia.common.utils.UiEventBus;
import com.mibenia.common.vm.VerificationViewModel;
import com.mibenia.games.vm.GamesRouteVM;
import com.mibenia.home.vm.HomeVM;
import com.mibenia.login_register.funds_details.FundsDetailsVM;
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM;
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM;
import com.mibenia.login_register.kyc_verify.vm.OnScanResultVM;
import com.mibenia.login_register.vm.ForgetPasswordViewmodel;
import com.mibenia.login_register.vm.LoginRouteViewModel;
import com.mibenia.login_register.vm.SearchGamesVM;
import com.mibenia.promo.vm.PromoRouteVM;
import com.mibenia.wallet.vm.DeductionDetailsVM;
import com.mibenia.wallet.vm.LinkWithdrawAccountVM;
import com.mibenia.wallet.vm.WalletRouteVM;

/**
 * Nothing is cached here; repeated get() calls on the same provider return distinct view model
 * objects.
 */
public final class ViewModelSwitchProvider implements dagger.internal.Provider<ViewModel> {
    public final ApplicationComponent applicationComponent;
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Valid range is 0 to 22; the value is fixed when ViewModelComponentImpl constructs the
     * provider and decides the class built in get().
     */
    public final int providerIndex;

    public ViewModelSwitchProvider(ApplicationComponent applicationComponent,
                            ViewModelComponentImpl viewModelComponent, int providerIndex) {
        this.applicationComponent = applicationComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerIndex = providerIndex;
    }

    @Override // dagger.internal.Provider
    public final ViewModel get() {
        // Example: providerIndex 9 builds HomeVM from a new AccountRepository and the shared
        // UiEventBus, while providerIndex 13 builds LoginRouteViewModel from a new LoginRepository
        // instead.
        return switch (providerIndex) {
            case 0 -> new AccountRouteVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 1 -> new ChangeNicknameVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 2 -> new ChangePhoneNumberVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 3 -> new ConfigViewModel(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 4 -> new DeductionDetailsVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            // viewModelComponent.applicationComponent is the same object as applicationComponent,
            // since ViewModelComponentImpl passes its own component to each provider, so the
            // IndexService here is the app-wide instance.
            case 5 -> new ForgetPasswordViewmodel(new LoginRepository((IndexService) viewModelComponent.applicationComponent.indexServiceProvider.get()), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 6 -> new FullNameVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 7 -> new FundsDetailsVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 8 -> new GamesRouteVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 9 -> new HomeVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 10 -> new KYCVerifyVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 11 -> new KycVerifyFillInfoVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 12 -> new LinkWithdrawAccountVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 13 -> new LoginRouteViewModel(new LoginRepository((IndexService) viewModelComponent.applicationComponent.indexServiceProvider.get()), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 14 -> new MyDetailsVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 15 -> new OnScanResultVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 16 -> new PasswordSettingVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 17 -> new PromoRouteVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 18 -> new SearchGamesVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 19 -> new SecurityQuestionVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 20 -> new VerificationViewModel(new LoginRepository((IndexService) viewModelComponent.applicationComponent.indexServiceProvider.get()), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 21 -> new WalletRouteVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            case 22 -> new WithdrawalPasswordVM(viewModelComponent.accountRepository(), (UiEventBus) applicationComponent.uiEventBusProvider.get());
            // Any index outside 0 to 22 throws AssertionError carrying the index, so a provider
            // with a bad index fails on its first get().
            default -> throw new AssertionError(providerIndex);
        };
    }
}
