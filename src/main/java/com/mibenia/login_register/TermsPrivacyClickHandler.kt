/*
 * Turns a tap position on annotated text into navigation to the terms or privacy web page. It maps
 * the position to a character offset through the text layout held in layoutState and takes the
 * first string annotation at that offset. It then sends onLinkClick a GoToWebView with a URL
 * joined from the host, page path and query params, plus a localized title.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.mibenia.common.utils.HostConfig
import com.mibenia.common.utils.WebPaths
import com.mibenia.game.R
import resources.StringResources
import app.navigation.NavigationEvent.GoToWebView

class TermsPrivacyClickHandler(
    private val text: AnnotatedString,
    private val layoutState: MutableState<TextLayoutResult?>,
    private val onLinkClick: w2_2,
    private val kind: Int
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        // kind 0 opens the page named by the tapped annotation's tag, 1 always the privacy policy, others the terms
        when (kind) {
            0 -> {
                // A null layout means none has been stored yet, so the tap does nothing.
                val layoutResult = layoutState.value
                if (layoutResult != null) {
                    val offset = layoutResult.getOffsetForPosition(position)
                    // Querying the empty range offset..offset returns the annotations covering
                    // that character; a tap on plain text finds none and is dropped.
                    val range = text.getStringAnnotations(offset, offset).firstOrNull()
                    if (range != null) {
                        val tag = range.tag
                        // A tag other than terms or privacy falls through both branches, so the
                        // tap is ignored.
                        if (tag == "terms") {
                            // The three parts are concatenated with no separator added between
                            // them.
                            val join = HostConfig.host + WebPaths.termsPath + WebPaths.queryParams
                            val terms_conditions = StringResources.getString(R.string.terms_conditions)
                            onLinkClick(GoToWebView(join, terms_conditions))
                        } else if (tag == "privacy") {
                            val join = HostConfig.host + WebPaths.privacyPath + WebPaths.queryParams
                            val privacy_policy = StringResources.getString(R.string.privacy_policy)
                            onLinkClick(GoToWebView(join, privacy_policy))
                        }
                    }
                }
            }
            1 -> {
                val layoutResult = layoutState.value
                if (layoutResult != null) {
                    val offset = layoutResult.getOffsetForPosition(position)
                    val range = text.getStringAnnotations(offset, offset).firstOrNull()
                    // Any annotation at the tapped character opens the privacy page, because its
                    // tag is not checked here.
                    if (range != null) {
                        val join = HostConfig.host + WebPaths.privacyPath + WebPaths.queryParams
                        val privacy_policy = StringResources.getString(R.string.privacy_policy)
                        onLinkClick(GoToWebView(join, privacy_policy))
                    }
                }
            }
            else -> {
                val layoutResult = layoutState.value
                if (layoutResult != null) {
                    val offset = layoutResult.getOffsetForPosition(position)
                    val range = text.getStringAnnotations(offset, offset).firstOrNull()
                    // Likewise, any annotation opens the terms page here, whatever its tag.
                    if (range != null) {
                        val join = HostConfig.host + WebPaths.termsPath + WebPaths.queryParams
                        val terms_conditions = StringResources.getString(R.string.terms_conditions)
                        onLinkClick(GoToWebView(join, terms_conditions))
                    }
                }
            }
        }
    }
}
