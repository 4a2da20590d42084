/*
 * Empty final implementation of Marker, with no state or behaviour.
 */
package app.base;

public final class NoOpPlaceholder implements Marker {
}
