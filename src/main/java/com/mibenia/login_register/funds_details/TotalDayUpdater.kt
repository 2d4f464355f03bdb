/*
 * Callback for the per-day FirstOrdersProvider; it copies the reported bet, win and count totals
 * into the VM's day fields, widening the count to Long.
 */
package com.mibenia.login_register.funds_details

internal class TotalDayUpdater(private val vm: FundsDetailsVM) : (Double, Double, Int) -> Unit {
    override fun invoke(totalBet: Double, totalWin: Double, totalCount: Int) {
        vm.totalBetDay = totalBet
        vm.totalWinDay = totalWin
        vm.totalCountDay = totalCount.toLong()
    }
}
