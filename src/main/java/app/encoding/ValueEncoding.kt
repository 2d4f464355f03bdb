/*
 * Defines an abstract value type whose text form always comes from describe(), plus two nested
 * subclasses, Encoded and Spaced. Each subclass decides equality by type alone, so any two
 * instances of the same subclass compare equal whatever their identity.
 */
package app.encoding

import io.ktor.util.Hash
import java.util.Locale

public abstract class ValueEncoding {
    /**
     * This is final, so subclasses can set their text only through describe. toString and describe
     * therefore always agree.
     */
    final override fun toString(): String = describe()

    public abstract fun describe(): String

    public object EncodingSingleton

    public class Encoded : ValueEncoding() {
        override fun describe(): String {
            throw NullPointerException()
        }

        override fun equals(other: Any?): Boolean {
            return other is Encoded
        }

        /**
         * Always throws after reading Hash and Locale.ROOT, so hashing an instance fails.
         */
        override fun hashCode(): Int {
            Hash
            Locale.ROOT
            throw NullPointerException()
        }
    }

    public class Spaced : ValueEncoding() {
        override fun describe(): String {
            return "null null"
        }

        override fun equals(other: Any?): Boolean {
            return other is Spaced
        }

        override fun hashCode(): Int {
            Hash
            Locale.ROOT
            throw NullPointerException()
        }
    }

    public companion object Companion
}
