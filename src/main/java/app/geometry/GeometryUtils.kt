/*
 * Declares GeometryUtils as a singleton object with no members.
 */
package app.geometry

object GeometryUtils
