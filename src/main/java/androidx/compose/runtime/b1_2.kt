/*
 * Declares an empty interface b1_2 marked with InternalComposeTracingApi.
 */
package androidx.compose.runtime

@InternalComposeTracingApi
interface b1_2
