package com.mibenia.wallet.views.deduction_detail

@Suppress("GoodPractice")
object NullResultFunction : (Any?) -> Any? {
    /**
     * 功能说明：对任意输入都返回 null。
     *
     * @param it 任意输入。
     * @return 始终为 null。
     */
    override fun invoke(it: Any?): Any? {
        return null
    }
}
