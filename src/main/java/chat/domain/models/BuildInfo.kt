/*
 * Holds the host and path of the mobile config, both with fixed defaults.
 */
package chat.domain.models

data class BuildInfo(
    val mobileConfigHost: String = "https://cdn.sellanor.com/",
    val mobileConfigPath: String = "app/mobile/urls.json"
)
