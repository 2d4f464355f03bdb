/*
 * Click callback whose variant decides how the two captured objects are read. Variant 0 treats
 * target as the navigator and item as a BettingOrderItem, and sends a GoToBettingHistoryDay event.
 * Variants 1, 2 and 3 treat target as FundsDetailsVM and item as a transfer, deposit or withdraw
 * record; they store it as the clicked item and raise that record's details-dialog flag.
 */
package com.mibenia.login_register.records;

import androidx.compose.animation.core.w2_2;

import app.navigation.NavigationEvent;

import com.mibenia.common.model.DepositRecordsResponse;
import com.mibenia.common.model.QueryTransfersResponse;
import com.mibenia.common.model.UserWithdrawListResponse;
import com.mibenia.common.self.BettingOrderItem;
import com.mibenia.login_register.funds_details.FundsDetailsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordsClickAction implements Function0 {
    public final int variant;
    public final Object target;
    public final Object item;

    /**
     * target and item are untyped, so if the objects do not match the variant, a
     * ClassCastException is thrown only when the click happens.
     */
    public RecordsClickAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                w2_2 navigate = (w2_2) this.target;
                BettingOrderItem bettingOrderItem = (BettingOrderItem) this.item;
                Long statDate;
                long j;
                // A null item or a null statDate gives 0L. An item with a null statDate still
                // navigates, with day 0 and its own firmType, while a null item sends 0 and a null
                // firm type.
                if (bettingOrderItem != null && (statDate = bettingOrderItem.getStatDate()) != null) {
                    j = statDate;
                } else {
                    j = 0L;
                }
                navigate.invoke(new NavigationEvent.GoToBettingHistoryDay(j, bettingOrderItem != null ? bettingOrderItem.getFirmType() : null));
                return Unit.INSTANCE;
            case 1:
                FundsDetailsVM fundsDetailsVM = (FundsDetailsVM) this.target;
                // The item is stored before the flag is raised, so by the time the details flag
                // reads true the matching item is already set.
                fundsDetailsVM.setClickedConversionItem((QueryTransfersResponse) this.item);
                fundsDetailsVM.setShowConversionItemDetailsDialog(true);
                return Unit.INSTANCE;
            case 2:
                FundsDetailsVM fundsDetailsVM2 = (FundsDetailsVM) this.target;
                fundsDetailsVM2.setClickedDepositItem((DepositRecordsResponse) this.item);
                fundsDetailsVM2.setShowDepositItemDetailsDialog(true);
                return Unit.INSTANCE;
            default:
                FundsDetailsVM fundsDetailsVM3 = (FundsDetailsVM) this.target;
                fundsDetailsVM3.setClickedWithdrawItem((UserWithdrawListResponse) this.item);
                fundsDetailsVM3.setShowWithdrawItemDetailsDialog(true);
                return Unit.INSTANCE;
        }
    }
}
