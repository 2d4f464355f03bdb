/*
 * Creates a new NetworkPagingSource on each call for one of five request kinds, chosen by the
 * variant given at construction. The stored request is cast to the type that variant expects and
 * wrapped in a page-fetch function bound to the repository or its account service. That function
 * is paired with the request's page size. Only the default branch passes the request's
 * only-first-page flag; the other four pass false.
 */
package com.mibenia.common.repository;

import com.mibenia.common.GetPage789GamesRequest;
import com.mibenia.common.model.DepositRecordsRequest;
import com.mibenia.common.model.QueryTransfersRequest;
import com.mibenia.common.model.SportBillQueryRequest;
import com.mibenia.common.model.UserWithdrawListRequest;
import com.mibenia.common.paging.NetworkPagingSource;

import kotlin.jvm.functions.Function0;

public final class PagerProvider implements Function0 {
    public final int variant;
    /**
     * Held untyped, so its runtime type must match the variant or the cast in invoke throws
     * ClassCastException; for example, variant 1 needs a DepositRecordsRequest.
     */
    public final Object request;
    public final AccountRepository repository;

    /**
     * The argument order differs from the field order: the request comes first and the variant
     * last.
     */
    public PagerProvider(Object request, AccountRepository accountRepository, int i) {
        this.variant = i;
        this.request = request;
        this.repository = accountRepository;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 3 handle transfers, deposit records, sport bills and the withdraw list in
        // that order; any other value, such as 4 or -1, is treated as a games request.
        switch (this.variant) {
            case 0:
                QueryTransfersRequest queryTransfersRequest = (QueryTransfersRequest) this.request;
                return new NetworkPagingSource(new QueryTransfersPagedFunction(this.repository.getAccountService(), queryTransfersRequest), queryTransfersRequest.getPageSize(), false);
            case 1:
                DepositRecordsRequest depositRecordsRequest = (DepositRecordsRequest) this.request;
                // The deposit and withdraw fetchers receive the whole repository, while the other
                // three receive only its account service.
                return new NetworkPagingSource(new DepositRecordsFetch(this.repository, depositRecordsRequest), depositRecordsRequest.getPageSize(), false);
            case 2:
                SportBillQueryRequest sportBillQueryRequest = (SportBillQueryRequest) this.request;
                return new NetworkPagingSource(new SportBillQueryPagedFunction(this.repository.getAccountService(), sportBillQueryRequest), sportBillQueryRequest.getPageSize(), false);
            case 3:
                UserWithdrawListRequest userWithdrawListRequest = (UserWithdrawListRequest) this.request;
                return new NetworkPagingSource(new UserWithdrawListFetch(this.repository, userWithdrawListRequest), userWithdrawListRequest.getPageSize(), false);
            default:
                GetPage789GamesRequest getPage789GamesRequest = (GetPage789GamesRequest) this.request;
                return new NetworkPagingSource(new Page789GamesPagedFunction(this.repository.getAccountService(), getPage789GamesRequest), getPage789GamesRequest.getPageSize(), getPage789GamesRequest.getOnlyFirstPage());
        }
    }
}
