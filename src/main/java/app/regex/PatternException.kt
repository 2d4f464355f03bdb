/*
 * Pattern error that is an IllegalArgumentException and may carry a cause.
 */
package app.regex

class PatternException(override val message: String, override val cause: Throwable? = null) : IllegalArgumentException(message, cause)
