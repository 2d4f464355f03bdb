package app.encoding

val tokenChars: Set<Char> = setOf('!', '#', '$', '%', '&', '\'', '*', '+', '-', '.', '^', '_', '`', '|', '~')

val uriSafeChars: Set<Char> = setOf('-', '.', '_', '~', '+', '/')

/**
 * One or more letters, digits or uriSafeChars, then optional '=' padding, for example "ab+/==".
 */
private val tokenPattern = Regex("[a-zA-Z0-9\\-._~+/]+=*")

// Matches a backslash followed by any character.
private val escapedCharPattern = Regex("\\\\.")
