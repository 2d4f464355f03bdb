package functions

/**
 * A one-argument callback that can be passed wherever a Kotlin `(Any?) -> Any?` is expected.
 */
interface ComposeValueLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any?
}
