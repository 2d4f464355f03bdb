/*
 * Registers a lifecycle observer on the given owner when run as a disposable effect, and returns
 * the matching cleanup result. The class has the Function1<DisposableEffectScope,
 * DisposableEffectResult> shape, which is the same runtime type as the effect block that
 * DisposableEffect takes. kind is used twice: as the variant number passed to
 * RecordsResumeObserver, and to choose which result type wraps the view model, the owner and the
 * observer.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.mibenia.login_register.funds_details.FundsDetailsVM

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: FundsDetailsVM,
    private val observerState: MutableState<Boolean>,
    private val kind: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    // kind picks the observer variant and the matching cleanup result
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Each branch registers the observer before it builds the result, and hands that result
        // the exact observer instance it added, so a registration and its result always refer to
        // the same object.
        return when (kind) {
            0 -> {
                val observer = RecordsResumeObserver(viewModel, observerState, 0)
                lifecycleOwner.lifecycle.addObserver(observer)
                FundsDetailsDisposable(viewModel, lifecycleOwner, observer)
            }
            1 -> {
                val observer = RecordsResumeObserver(viewModel, observerState, 1)
                lifecycleOwner.lifecycle.addObserver(observer)
                BettingHistoryResetEffect(viewModel, lifecycleOwner, observer)
            }
            2 -> {
                val observer = RecordsResumeObserver(viewModel, observerState, 2)
                lifecycleOwner.lifecycle.addObserver(observer)
                DataRangeResetObserver(viewModel, lifecycleOwner, observer)
            }
            3 -> {
                val observer = RecordsResumeObserver(viewModel, observerState, 3)
                lifecycleOwner.lifecycle.addObserver(observer)
                FundsDetailsDisposable(viewModel, lifecycleOwner, observer)
            }
            4 -> {
                val transactionTypeLabels =
                    com.mibenia.login_register.records.transactionTypeLabels
                val observer = RecordsResumeObserver(viewModel, observerState, 4)
                lifecycleOwner.lifecycle.addObserver(observer)
                DateRangeResetObserver(viewModel, lifecycleOwner, observer)
            }
            else -> {
                // Any kind outside 0 to 4 lands here, negative values included, and always uses
                // variant 5. For example, kind 9 behaves exactly like kind 5.
                val observer = RecordsResumeObserver(viewModel, observerState, 5)
                lifecycleOwner.lifecycle.addObserver(observer)
                FundsDetailsResetEffect(viewModel, lifecycleOwner, observer)
            }
        }
    }
}
