/*
 * Acts as a Compose restart callback that runs one of ten My Details picker composables, chosen by
 * the index. Each one receives the shared view model, the composer passed in and the stored
 * changed mask with its low bit set. The first argument must be a Composer and the second must be
 * a Number, or the casts throw ClassCastException. It always returns Unit.
 */
package com.mibenia.account.views.my_details.sub_dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.account.vm.MyDetailsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyDetailsSubDialogContent implements Function2 {
    public final int index;
    public final MyDetailsVM viewModel;
    public final int changed;

    /**
     * The int arguments arrive in swapped order compared with the fields. The second argument is
     * the changed mask and the third is the index.
     */
    public MyDetailsSubDialogContent(MyDetailsVM myDetailsVM, int i, int i2) {
        this.index = i2;
        this.viewModel = myDetailsVM;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Index 0 runs CityPicker and index 4 runs PermanentCityPicker, so the two city pickers
        // are separate cases. Index 5 and index 6 likewise split the permanent and current
        // province pickers.
        switch (i) {
            case 0:
                {
                    // Every case ORs 1 into the stored mask. For example, a stored 4 is passed on
                    // as updateChangedFlags(5).
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CityPickerKt.CityPicker(this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CountryPickerKt.CountryPicker(this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    GenderPickerKt.GenderPicker(this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Index 3 runs SourceOfIncomeSection and index 7 runs SalarySourcePicker.
                    // These are two different composables.
                    SourceOfIncomeSectionKt.SourceOfIncomeSection(this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CityPickerKt2.PermanentCityPicker(this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    PermanentProvincePickerKt.PermanentProvincePicker(this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CurrentProvincePickerKt.CurrentProvincePicker(this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    SalarySourcePickerKt.SalarySourcePicker(this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Index 8 runs the work picker, whose visibility MyDetailsDialogActions
                    // controls through the work-dialog flag.
                    WorkPickerKt.WorkPicker(this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Index 9 and any unmatched index, negatives included, run PlaceOfBirthContent
                    // from the place_of_birth package.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    com.mibenia.account.views.place_of_birth.sub_views.PlaceOfBirthViewsKt.PlaceOfBirthContent(this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
