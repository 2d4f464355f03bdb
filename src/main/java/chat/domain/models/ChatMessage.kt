/*
 * Serializable chat message; every field defaults to null, so JSON lacking any key still decodes.
 */
package chat.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessage(
    val text: String? = null,
    val id: String? = null,
    val timestamp: String? = null,
    val author: Author? = null,
) {
    /**
     * Each field prints on its own line, and the author uses Author's format.
     */
    override fun toString(): String =
        "ChatMessage(\ntext=$text,\nid=$id,\ntimestamp=$timestamp,\nauthor=$author\n)"
}
