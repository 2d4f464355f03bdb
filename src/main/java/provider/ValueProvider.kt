package provider

/**
 * A source of sample values of type T; it declares no members of its own.
 */
interface ValueProvider<T>
