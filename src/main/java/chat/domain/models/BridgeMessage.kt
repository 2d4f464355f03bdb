/*
 * Serializable wrapper carrying one message type; MessageType must itself be serializable.
 */
package chat.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class BridgeMessage(
    val messageType: MessageType
)
