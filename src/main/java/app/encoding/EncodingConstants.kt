/*
 * Declares EncodingConstants as a singleton object with no members.
 */
package app.encoding

object EncodingConstants
