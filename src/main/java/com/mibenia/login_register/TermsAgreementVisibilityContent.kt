/*
 * Builds a fixed-height, scrollable rounded card that shows five lines of terms text inside an
 * animated visibility scope. The first two lines are annotated strings whose trailing phrase is
 * styled in the accent color and tagged, and each of them has a remembered tap handler. Each of
 * those two texts writes its layout result into its own state holder when it is laid out. Its
 * handler gets that holder, so it can match a tap position against the text once layout has run.
 * The other three lines are plain string resources with no tap handling.
 */
package com.mibenia.login_register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

internal class TermsAgreementVisibilityContent(
    val animationSpec: w2_2
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // The scroll state is remembered so the scroll offset survives recomposition, and it
        // drives the verticalScroll on the card below.
        val scrollState = rememberScrollState()
        // Layout results of the two annotated texts, used to resolve taps on the tagged spans
        val layoutResult_1 = remember { mutableStateOf<TextLayoutResult?>(null) }
        val layoutResult_2 = remember { mutableStateOf<TextLayoutResult?>(null) }

        // This string is rebuilt from resources on each recomposition, and only the appended agree
        // phrase sits inside the tagged span, so the leading sentence stays untagged.
        val terms_1 = buildAnnotatedString {
            append(stringResource(R.string.expand_term_1))
            pushStringAnnotation(tag = "firstTerm", annotation = "firstTerm")
            withStyle(SpanStyle(color = MaterialTheme.getExtendedColors().accent, fontWeight = FontWeight(600))) {
                append(stringResource(R.string.agree_terms4))
            }
            // Closing the annotation here limits it to the styled phrase, so anything appended
            // afterwards would not carry the tag.
            pop()
        }

        // This text has the same structure as the first one but uses a different tag and different
        // string resources.
        val terms_2 = buildAnnotatedString {
            append(stringResource(R.string.expand_term_2))
            pushStringAnnotation(tag = "secondTerm", annotation = "secondTerm")
            withStyle(SpanStyle(color = MaterialTheme.getExtendedColors().accent, fontWeight = FontWeight(600))) {
                append(stringResource(R.string.agree_terms2))
            }
            pop()
        }

        // Clip comes before background so the fill takes the rounded shape, and the fixed 167 dp
        // height with verticalScroll lets longer text scroll inside the card instead of making it
        // taller.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 1.dp, end = 1.dp, bottom = 1.dp)
                .clip(RoundedCornerShape(12.dp))
                .height(167.dp)
                .background(MaterialTheme.getExtendedColors().cardBackground)
                .verticalScroll(scrollState)
        ) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = terms_1,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .pointerInput(
                        Unit,
                        remember(terms_1, animationSpec) {
                            // The handler is keyed on the text and the animation spec, so it is
                            // recreated only when one of them changes. It gets the state holder
                            // rather than a layout snapshot, so it always reads the most recently
                            // recorded layout.
                            FirstTapGestureHandler(terms_1, layoutResult_1, animationSpec)
                        }
                    ),
                onTextLayout = { layoutResult_1.value = it },
                style = TextStyle(color = MaterialTheme.getExtendedColors().textSecondary, fontSize = 12.sp),
            )
            Spacer(Modifier.height(8.dp))

            Text(
                text = terms_2,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .pointerInput(
                        Unit,
                        remember(terms_2, animationSpec) {
                            // This handler is paired with the second layout holder; giving it the
                            // other holder would match taps against the wrong text's layout.
                            SecondTapGestureHandler(terms_2, layoutResult_2, animationSpec)
                        }
                    ),
                onTextLayout = { layoutResult_2.value = it },
                style = TextStyle(color = MaterialTheme.getExtendedColors().textSecondary, fontSize = 12.sp),
            )
            Spacer(Modifier.height(8.dp))

            // This text and the next two have no pointer input, so taps on them are not handled by
            // the text itself.
            Text(
                text = stringResource(R.string.expand_term_3),
                modifier = Modifier
                    .padding(start = 10.dp),
                style = TextStyle(color = MaterialTheme.getExtendedColors().textSecondary, fontSize = 12.sp),
            )
            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.expand_term_4),
                modifier = Modifier
                    .padding(start = 10.dp),
                style = TextStyle(color = MaterialTheme.getExtendedColors().textSecondary, fontSize = 12.sp),
            )
            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.expand_term_5),
                modifier = Modifier
                    .padding(start = 10.dp),
                style = TextStyle(color = MaterialTheme.getExtendedColors().textSecondary, fontSize = 12.sp),
            )
            // The trailing spacer leaves space at the bottom before the scrolling content ends.
            Spacer(Modifier.height(8.dp))

        }
    }
}
