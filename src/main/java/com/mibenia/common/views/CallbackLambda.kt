/*
 * Packs four untyped captured values and a kind code into one single-argument function object, so
 * one class serves as several different callbacks. The invoke method picks a branch by kind, casts
 * the captured values to the types that branch expects, and casts the argument the same way. A
 * value of the wrong type at any position fails with a ClassCastException only when the callback
 * is invoked, not when it is built. Kinds 0 to 2 return Unit, and every other kind returns the
 * result of VerificationClearObserver.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import app.navigation.NavigationEvent
import com.mibenia.common.model.Game
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.RefreshType
import com.mibenia.common.vm.VerificationViewModel
import session.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CallbackLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the kind 2 callback and reorders its arguments so viewModel lands in first and game
     * in third, which is the order the kind 2 branch casts them in.
     */
    constructor(
        game: Game,
        refreshType: RefreshType,
        viewModel: HomeViewModel,
        onNavigate: androidx.compose.animation.core.w2_2,
    ) : this(viewModel, onNavigate, game, refreshType, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val items = first as List<*>
            val itemLabel = second as (Any?) -> String
            val itemContent = third as (Int, Any?) -> Unit
            val textStyle = fourth as TextStyle
            val lazyListScope = argument as LazyListScope
            // Registers Int.MAX_VALUE items instead of items.size, so ItemsContent is called with
            // positions counting up from 0 with no bound set by the list's length.
            lazyListScope.items(
                Int.MAX_VALUE,
                itemContent = { position -> ItemsContent(items, itemLabel, itemContent, textStyle, position) }
            )
            Unit
        }
        1 -> {
            val coroutineScope = first as CoroutineScope
            val activeState = second as MutableState<Boolean>
            val offsetXAnim = third as Animatable<Float, AnimationVector1D>
            val offsetYAnim = fourth as Animatable<Float, AnimationVector1D>
            // The flag is set before the coroutine is launched, so it is already true while the
            // two stops are still pending.
            activeState.value = true
            coroutineScope.launch {
                AnimateOffsetCoroutine(offsetXAnim, offsetYAnim)
            }
            Unit
        }
        2 -> {
            val viewModel = first as HomeViewModel
            val onNavigate = second as androidx.compose.animation.core.w2_2
            val game = third as Game
            val refreshType = fourth as RefreshType
            // In this branch the argument must be a Boolean, and it is passed on as the isStart
            // flag.
            val isStart = argument as Boolean
            if (FeatureFlags.isLoggedIn()) {
                // A game with a null id is sent as id 0.
                viewModel.collect789Games(isStart, game.id ?: 0, refreshType)
            } else {
                // When nobody is logged in, no games are collected and the user is sent to login or
                // register instead.
                onNavigate(NavigationEvent.GoToLoginRegister)
            }
            Unit
        }
        else -> {
            // Every kind other than 0, 1 or 2 ends up here, and the argument is ignored.
            val viewModel = first as VerificationViewModel
            val callback = second as () -> Unit
            val state = third as MutableState<Boolean>
            val valid = fourth as MutableState<String?>
            VerificationClearObserver(viewModel, callback, state, valid)
        }
    }
}
