/*
 * Same callback shape as TotalDayUpdater, but it writes the range list's totalBet, totalWin and
 * totalCount.
 */
package com.mibenia.login_register.funds_details

internal class TotalUpdater(private val vm: FundsDetailsVM) : (Double, Double, Int) -> Unit {
    override fun invoke(totalBet: Double, totalWin: Double, totalCount: Int) {
        vm.totalBet = totalBet
        vm.totalWin = totalWin
        vm.totalCount = totalCount.toLong()
    }
}
