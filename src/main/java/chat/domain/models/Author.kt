/*
 * Serializable author record whose only field, a nullable name, defaults to null.
 */
package chat.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class Author(
    val name: String? = null,
) {
    override fun toString(): String = "Author{name='$name'}"
}
