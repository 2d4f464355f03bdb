/*
 * Binds one index to one MyDetailsVM operation, mostly setting the visibility flag of a
 * bottom-sheet dialog on the My Details screen. City pickers open only after the matching province
 * is set; otherwise a snack asks the user to choose a province first.
 */
package com.mibenia.account.views.my_details.sub_dialog;

import com.mibenia.account.vm.MyDetailsVM;
import com.mibenia.account.views.place_of_birth.PlaceOfBirthStep;
import com.mibenia.common.model.acount.Uide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import resources.StringResources;

/**
 * Dialog open and close actions keyed by index. Cases 0–14 return Unit. Cases 15 and up return the
 * view model's derived province and city lists.
 */
public final class MyDetailsDialogActions implements Function0 {
    public final int index;
    public final MyDetailsVM viewModel;

    public MyDetailsDialogActions(MyDetailsVM myDetailsVM, int i) {
        this.index = i;
        this.viewModel = myDetailsVM;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Cases 0 and 1 both hide the work dialog, and case 10 shows it.
            case 0:
                this.viewModel.setShowWorkBottomDialog(false);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setShowWorkBottomDialog(false);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setShowPermanentProvinceBottomDialog(true);
                return Unit.INSTANCE;
            case 3:
                MyDetailsVM myDetailsVM = this.viewModel;
                Uide userDetails = myDetailsVM.getUserDetails();
                // A null userDetails counts the same as a missing permanent province. Either way
                // the snack is shown and the city dialog stays closed.
                if ((userDetails != null ? userDetails.getPermanentProvince() : null) == null) {
                    StringResources.INSTANCE.getClass();
                    myDetailsVM.showSnackNoProvince(StringResources.getString(com.mibenia.game.R.string.select_a_province_first));
                } else {
                    myDetailsVM.setShowPermanentCityBottomDialog(true);
                }
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setShowCurrentProvinceBottomDialog(true);
                return Unit.INSTANCE;
            case 5:
                MyDetailsVM myDetailsVM2 = this.viewModel;
                Uide userDetails2 = myDetailsVM2.getUserDetails();
                // Same rule as case 3 for the current address: if there is no user details object
                // or no province, the snack is shown instead of the current-city dialog.
                if ((userDetails2 != null ? userDetails2.getProvince() : null) == null) {
                    StringResources.INSTANCE.getClass();
                    myDetailsVM2.showSnackNoProvince(StringResources.getString(com.mibenia.game.R.string.select_a_province_first));
                } else {
                    myDetailsVM2.setShowCurrentCityBottomDialog(true);
                }
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setShowCountryBottomDialog(true);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.setShowGenderBottomDialog(true);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.setShowBirthdayBottomDialog(true);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.setShowSourceOfIncomeBottomDialog(true);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.setShowWorkBottomDialog(true);
                return Unit.INSTANCE;
            case 11:
                // Cases 11 and 13 both hide the place-of-birth province and city dialog.
                this.viewModel.setShowProvinceCityBottomDialog(false);
                return Unit.INSTANCE;
            case 12:
                MyDetailsVM myDetailsVM3 = this.viewModel;
                // On the Province step, both the city and the province are cleared so the user
                // starts the selection over. On any other step only the city is cleared and the
                // province is kept.
                if (myDetailsVM3.getSelectedPlaceOfBirthStep() == PlaceOfBirthStep.Province) {
                    myDetailsVM3.setCitySelected(null);
                    myDetailsVM3.setProvinceSelected(null);
                } else {
                    myDetailsVM3.setCitySelected(null);
                }
                // The dialog is shown only after the selections are cleared, so it opens without
                // the earlier choice.
                myDetailsVM3.setShowProvinceCityBottomDialog(true);
                return Unit.INSTANCE;
            case 13:
                this.viewModel.setShowProvinceCityBottomDialog(false);
                return Unit.INSTANCE;
            case 14:
                // The event collection this case started runs in the view model's init block.
                return Unit.INSTANCE;
            case 15:
                // Cases 15 through 17 return the province or city lists as Object. The caller has
                // to cast them.
                return this.viewModel.getCurrentProvinces();
            case 16:
                return this.viewModel.getCurrentCities();
            case 17:
                return this.viewModel.getPermanentProvinces();
            // Index 18 and any unmatched index return the permanent cities.
            default:
                return this.viewModel.getPermanentCities();
        }
    }
}
