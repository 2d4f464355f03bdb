package app.navigation

/**
 * Which address an address/zip-code page edits (the current or the permanent one), carried by
 * AddressNavKey and ZipCodeNavKey.
 */
enum class AddressType {
    Current,
    Permanent
}
