package chat.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so renaming or moving this class keeps its encoded name.
 */
@Serializable
@SerialName("com.sellanor.chatsdk.src.domain.models.LiveChatConfig")
public data class LiveChatConfig @JvmOverloads constructor(
    /** Код лицензии (обязательно). */
    val license: String,

    /** ID группы (optional). */
    val groupId: String = "0",

    /** Информация о пользователе (optional). Можно передать имя, email и дополнительные параметры. */
    val customerInfo: CustomerInfo? = null,
)
