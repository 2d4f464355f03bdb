package chat.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Информация о пользователе (клиенте).
 *
 * @property name Имя клиента
 * @property email почта клиента (если задали)
 * @property customParams Любые другие пользовательские параметры
 */
@Serializable
@SerialName("com.sellanor.chatsdk.src.domain.models.CustomerInfo")
public data class CustomerInfo(
    val name: String?,
    val email: String?,
    val customParams: Map<String, String>?,
)
