/*
 * Builds a paging source for first-order queries each time it is invoked. The variant fixed at
 * construction picks between a per-order source and a per-day source. Each source is given the
 * repository's account service, the stored request and the callback, and every call returns a new
 * source object.
 */
package com.mibenia.common.repository;

import com.mibenia.common.model.QueryFirstOrdersRequest;
import com.mibenia.common.self.BettingOrderDayPagingSource;
import com.mibenia.common.self.BettingOrderPagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FirstOrdersProvider implements Function0 {
    /**
     * Chooses the source type: 0 gives BettingOrderPagingSource, and any other value, such as 1 or
     * -1, gives BettingOrderDayPagingSource.
     */
    public final int variant;
    public final QueryFirstOrdersRequest request;
    public final Function3 callback;
    public final AccountRepository repository;

    public FirstOrdersProvider(AccountRepository accountRepository, QueryFirstOrdersRequest queryFirstOrdersRequest, Function3 callback, int i) {
        this.variant = i;
        this.repository = accountRepository;
        this.request = queryFirstOrdersRequest;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The account service is read from the repository on each invoke, not captured at
        // construction.
        switch (this.variant) {
            case 0:
                return new BettingOrderPagingSource(this.repository.getAccountService(), this.request, this.callback);
            default:
                return new BettingOrderDayPagingSource(this.repository.getAccountService(), this.request, this.callback);
        }
    }
}
