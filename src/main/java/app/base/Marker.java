package app.base;

/**
 * Member-less marker interface.
 */
public interface Marker {
}
