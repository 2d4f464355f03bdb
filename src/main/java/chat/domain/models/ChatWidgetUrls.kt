/*
 * Serializable holder for the chat URL, mapped to the JSON key chat_url.
 */
package chat.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatWidgetUrls(
    @SerialName("chat_url") val chatUrl: String? = null,
)
