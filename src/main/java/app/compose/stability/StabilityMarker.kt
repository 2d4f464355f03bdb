package app.compose.stability

class StabilityMarker {
    /**
     * Any two markers are equal; null and other types are not.
     */
    override fun equals(other: Any?): Boolean = other is StabilityMarker

    // Equal markers share the class's hash.
    override fun hashCode(): Int = javaClass.hashCode()
}
