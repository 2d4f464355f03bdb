package com.mibenia.common.views;

import androidx.compose.material3.zs;

import com.mibenia.common.model.ConfigViewModel;
import com.mibenia.common.utils.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dispatches one of two actions. The meaning of receiver, first and second depends on the variant,
 * and mismatched types throw ClassCastException.
 */
public final class ConfigEventAction implements Function0 {
    public final int variant;
    public final Object receiver;
    public final Object first;
    public final Object second;

    public ConfigEventAction(Object receiver, int i, Object first, Object second) {
        this.variant = i;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                kotlinx.coroutines.q0_2 scope = (kotlinx.coroutines.q0_2) this.receiver;
                zs sheet = (zs) this.first;
                Function0 action = (Function0) this.second;
                // The dismiss effect is handed to the coroutine scope instead of being run in
                // place.
                kotlinx.coroutines.k_2.c(scope, null, null, new ModalSheetDismissEffect(sheet, action, null), 3);
                return Unit.INSTANCE;
            default:
                ConfigViewModel configViewModel = (ConfigViewModel) this.receiver;
                String str = (String) this.first;
                String str2 = (String) this.second;
                // Posts a wallet navigation event with 0 and true fixed; only the two strings vary
                // per instance.
                configViewModel.getUiEventBus().a(new UiEvent.GoToWallet(0, str, str2, true));
                return Unit.INSTANCE;
        }
    }
}
