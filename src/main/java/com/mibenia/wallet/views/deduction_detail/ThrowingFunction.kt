package com.mibenia.wallet.views.deduction_detail

class ThrowingFunction : (Int) -> Any? {
    /**
     * 功能说明：调用时总是抛出 NullPointerException。
     *
     * @param it 索引参数。
     * @return 不会正常返回。
     */
    override fun invoke(it: Int): Any? {
        // The index is never read; no input avoids the throw.
        throw NullPointerException()
    }
}
