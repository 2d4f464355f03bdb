package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.u3_2
import androidx.compose.ui.text.e_2
import androidx.compose.ui.text.g1_2
import com.mibenia.common.utils.HostConfig
import com.mibenia.common.utils.WebPaths
import com.mibenia.game.R
import geometry.TapOffset
import localization.StringResources
import app.navigation.GoToWebView

class TermsPrivacyClickHandler(
    private val text: e_2,
    private val layoutState: u3_2,
    private val onLinkClick: w2_2,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(tap: Any?) {
        val position = tap as TapOffset
        // kind 0 opens the page named by the tapped annotation's tag, 1 always the privacy policy, others the terms
        when (kind) {
            0 -> {
                // A tap that comes before any text layout is stored is ignored.
                val layoutResult = layoutState.value as g1_2?
                if (layoutResult != null) {
                    val offset = layoutResult.b.g(position.value)
                    // Only the first annotation at the tapped offset counts; a tap on plain text
                    // opens nothing.
                    val range = text.c(offset, offset).firstOrNull() as e_2.e_3?
                    if (range != null) {
                        val tag = range.d
                        // Tags must match "terms" or "privacy" exactly, case included; any other
                        // tag is ignored.
                        if (tag == "terms") {
                            val join = androidx.compose.material.e_2.k(HostConfig.host, WebPaths.termsPath, WebPaths.queryParams)
                            val terms_conditions = StringResources.getString(R.string.terms_conditions)
                            onLinkClick(GoToWebView(join, terms_conditions, 4))
                        } else if (tag == "privacy") {
                            val join = androidx.compose.material.e_2.k(HostConfig.host, WebPaths.privacyPath, WebPaths.queryParams)
                            val privacy_policy = StringResources.getString(R.string.privacy_policy)
                            onLinkClick(GoToWebView(join, privacy_policy, 4))
                        }
                    }
                }
            }
            1 -> {
                // Kind 1 ignores the tag, but the tap must still land on some annotation.
                val layoutResult = layoutState.value as g1_2?
                if (layoutResult != null) {
                    val offset = layoutResult.b.g(position.value)
                    val range = text.c(offset, offset).firstOrNull() as e_2.e_3?
                    if (range != null) {
                        val join = androidx.compose.material.e_2.k(HostConfig.host, WebPaths.privacyPath, WebPaths.queryParams)
                        val privacy_policy = StringResources.getString(R.string.privacy_policy)
                        onLinkClick(GoToWebView(join, privacy_policy, 4))
                    }
                }
            }
            else -> {
                // Every kind other than 0 and 1 ends up here, so a kind of 2 or -1 also opens the
                // terms.
                val layoutResult = layoutState.value as g1_2?
                if (layoutResult != null) {
                    val offset = layoutResult.b.g(position.value)
                    val range = text.c(offset, offset).firstOrNull() as e_2.e_3?
                    if (range != null) {
                        val join = androidx.compose.material.e_2.k(HostConfig.host, WebPaths.termsPath, WebPaths.queryParams)
                        val terms_conditions = StringResources.getString(R.string.terms_conditions)
                        onLinkClick(GoToWebView(join, terms_conditions, 4))
                    }
                }
            }
        }
    }
}
