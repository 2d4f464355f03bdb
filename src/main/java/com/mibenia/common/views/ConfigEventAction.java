/*
 * Unit-returning action with two behaviors selected by variant. Variant 0 launches a coroutine in
 * the given scope that runs ModalSheetDismissEffect with the sheet state and a follow-up action.
 * Any other variant dispatches a GoToWallet event carrying two strings on the ConfigViewModel's UI
 * event bus.
 */
package com.mibenia.common.views;

import androidx.compose.material3.SheetState;

import com.mibenia.common.model.ConfigViewModel;
import com.mibenia.common.utils.UiEvent;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfigEventAction implements Function0<Unit> {
    public final int variant;
    public final Object receiver;
    public final Object first;
    public final Object second;

    /**
     * The variant is the second argument; what receiver, first and second hold depends on it, and
     * each branch casts them accordingly.
     */
    public ConfigEventAction(Object receiver, int i, Object first, Object second) {
        this.variant = i;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                SheetState sheet = (SheetState) this.first;
                Function0 action = (Function0) this.second;
                // invoke does not wait for the effect to finish, and the returned Job is not kept.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModalSheetDismissEffect(sheet, action));
                return Unit.INSTANCE;
            default:
                ConfigViewModel configViewModel = (ConfigViewModel) this.receiver;
                String str = (String) this.first;
                String str2 = (String) this.second;
                // The first two GoToWallet arguments are fixed at 0 and true; only the two strings
                // come from the captures.
                configViewModel.getUiEventBus().dispatch(new UiEvent.GoToWallet(0, true, str, str2));
                return Unit.INSTANCE;
        }
    }
}
