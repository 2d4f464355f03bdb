package functions

/**
 * A no-argument callback that can be passed wherever a Kotlin `() -> Any?` is expected.
 */
interface ComposeActionLambda : Function0<Any?> {
    override fun invoke(): Any?
}
