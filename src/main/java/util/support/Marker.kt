/*
 * Declares an empty interface with a nested empty interface, Tag2; neither has members.
 */
package util.support

public interface Marker {
    public interface Tag2
}
