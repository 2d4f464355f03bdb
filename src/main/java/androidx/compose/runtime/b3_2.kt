/*
 * A three-argument function that ignores its arguments and always throws NullPointerException.
 */
package androidx.compose.runtime

internal class b3_2 : (Void?, y_2, Int) -> Unit {
    override fun invoke(value: Void?, composer: y_2, changed: Int) {
        throw NullPointerException()
    }
}
