/*
 * Composable body that turns the caller's modifier into a clickable one and composes content with
 * it. A base chain from q_2.a is extended by the given modifier. A MutableInteractionSource and a
 * click handler are each remembered once. a2_2.b combines all three, and content receives the
 * result as its only modifier.
 */
package com.mibenia.common.views

import androidx.compose.foundation.a2_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.v6_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.s3_2
import com.mibenia.common.utils.DefaultValueProvider

// Builds a clickable modifier on top of [modifier] and passes it to [content].
private class ClickableContainer(
    private val modifier: Modifier,
    private val content: (Modifier, Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The base chain comes first and the caller's modifier is appended after it, so the
            // caller's modifiers apply after the base ones.
            val effective = androidx.compose.ui.q_2.a(Modifier, s3_2.a_5, v6_2()).then(modifier)
            composer.M(-1487158875)
            var interactionSource = composer.rememberedValue()
            // The source is created only on the first composition, so interaction state survives
            // recompositions.
            if (interactionSource === Composer.Empty) {
                interactionSource = MutableInteractionSource()
                composer.updateRememberedValue(interactionSource)
            }
            composer.D()
            composer.M(-1487155559)
            var onClick = composer.rememberedValue()
            // This remembered value has no key, so the same handler is kept for the life of this
            // composition slot.
            if (onClick === Composer.Empty) {
                onClick = DefaultValueProvider(3)
                composer.updateRememberedValue(onClick)
            }
            composer.D()
            val clickable = a2_2.b(
                effective,
                interactionSource as MutableInteractionSource,
                null,
                false,
                null,
                onClick as () -> Unit,
                28,
            )
            // Passing 0 as the changed flags gives content no hints for skipping.
            content(clickable, composer, 0)
        }
    }
}
