/*
 * Restart callback that lets Compose re-run one of five detail composables with the arguments it
 * was first given. The constructor captures the user data, view model, state and change flags.
 * invoke receives the Composer and passes it, together with all of those values and adjusted
 * flags, to the composable that the id picks.
 */
package com.mibenia.account.views.my_details.sub_views;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.account.vm.MyDetailsVM;
import com.mibenia.common.model.acount.UserInfoData;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MyDetailsContent implements Function2 {
    public final UserInfoData data;
    // Selects which composable this instance re-invokes.
    public final int id;
    public final w2_2 state;
    public final MyDetailsVM vm;
    // Change flags of the original call, forwarded on recomposition.
    public final int changed;

    public MyDetailsContent(UserInfoData data, MyDetailsVM vm, w2_2 state, int changed, int id) {
        super();
        this.id = id;
        this.data = data;
        this.vm = vm;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object y, Object i) {
        // Id 0 draws the address form, 1 the details, 2 the address fields and 3 the user section.
        // 4 and any other value, including a negative one, fall to the personal details list.
        switch (this.id) {
            default: {
                Composer composer = (Composer) y;
                ((Number) i).intValue();
                // Setting bit 0 of the captured flags marks the call as forced, so the composable
                // runs instead of skipping. For example, changed 6 becomes 7 before
                // updateChangedFlags adjusts it. The int argument is unboxed but its value is not
                // used.
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PersonalDetailsKt.PersonalDetailsList(this.data, this.vm, this.state, composer, j);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) y;
                ((Number) i).intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyDetailsUserSection.UserDetailsContent(this.data, this.vm, this.state, composer, j);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) y;
                ((Number) i).intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddressSection.AddressFields(this.data, this.vm, this.state, composer, j);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) y;
                ((Number) i).intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DrawDetails.DrawDetails(this.data, this.vm, this.state, composer, j);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) y;
                ((Number) i).intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddressFormKt.AddressForm(this.data, this.vm, this.state, composer, j);
                return Unit.INSTANCE;
            }
        }
    }
}
