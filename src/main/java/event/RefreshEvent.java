package event;

/**
 * Posted when the countdown rows changed (saved in the editor, restored from the recycle bin); the
 * home list reloads on it.
 */
public final class RefreshEvent {
}
