/*
 * Restart callback shared by two composables of similar shape: the password type selector and the
 * game list. Each constructor fixes the id and stores its two differing arguments in the untyped
 * fields first and second, along with the shared enabled flag, selection callback and change
 * flags. invoke casts those fields back according to the id and calls the matching composable with
 * the Composer it receives.
 */
package com.mibenia.account.views.password_setting.sub_views;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.account.views.password_setting.PasswordType;
import com.mibenia.account.vm.PasswordSettingVM;
import com.mibenia.common.views.GameListKt;
import com.mibenia.common.vm.HomeViewModel;

import kotlin.jvm.functions.Function2;
import functions.ComposeValueLambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PasswordSettingHost implements Function2 {
    // Holds the view model (id 0) or the list state (id 1).
    public final Object first;
    // Holds the password type (id 0) or the home view model (id 1).
    public final Object second;
    public final boolean enabled;
    public final ComposeValueLambda onSelect;
    // Change flags of the original call, forwarded on recomposition.
    public final int changed;
    // Selects which composable this instance re-invokes; set by the constructor used.
    public final int id;

    public PasswordSettingHost(boolean enabled, PasswordSettingVM first, PasswordType second, ComposeValueLambda onSelect, int changed) {
        super();
        this.id = 0;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    public PasswordSettingHost(LazyListState first, HomeViewModel second, boolean enabled, ComposeValueLambda onSelect, int changed) {
        super();
        this.id = 1;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object y, Object i) {
        // The casts match because only the constructors set id, and each one stores exactly the
        // types its branch expects. Id 1 is the only value that reaches default.
        switch (this.id) {
            case 0: {
                PasswordSettingVM vm = (PasswordSettingVM) this.first;
                PasswordType type = (PasswordType) this.second;
                Composer composer = (Composer) y;
                ((Integer) i).intValue();
                // The int argument must be an Integer or the unboxing throws, and its value is
                // dropped. The forwarded flags are the captured ones with bit 0 set to force a
                // run, so 4 becomes 5, for example.
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PasswordSettingSelectorKt.PasswordSelector(this.enabled, vm, type, (Function1) this.onSelect, composer, j);
                return Unit.INSTANCE;
            }
            default: {
                LazyListState listState = (LazyListState) this.first;
                HomeViewModel homeViewModel = (HomeViewModel) this.second;
                Composer composer = (Composer) y;
                ((Integer) i).intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GameListKt.GameList(listState, homeViewModel, this.enabled, (Function1) this.onSelect, composer, j);
                return Unit.INSTANCE;
            }
        }
    }
}
