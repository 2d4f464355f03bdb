package app.compose.stability

// All values are fixed defaults, so every instance is equal to every other one.
class ComposableInfo {
    override fun toString(): String =
            "ComposableInfo(isComposable=false, realParamsCount=0, changedParams=0, defaultParams=0)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposableInfo)
            return false

        return true
    }

    override fun hashCode(): Int {
        // Built only from constants, so all instances share one hash, as equals requires.
        val combined = ((false.hashCode() * 31 + 0) * 31 + 0) * 31
        return 0.hashCode() + combined
    }
}
