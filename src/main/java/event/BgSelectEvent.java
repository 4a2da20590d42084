package event;

import kotlin.jvm.internal.Intrinsics;

/**
 * The background chosen in the picker, posted to the countdown editor: id is -2 (none), -3 (the
 * random picture) or a picture row id, bgString that picture's bytes as an ISO-8859-1 string.
 */
public final class BgSelectEvent {
    private final String bgString;
    private final int id;

    public BgSelectEvent(String bgString, int id) {
        Intrinsics.checkNotNullParameter(bgString, "bgString");
        this.bgString = bgString;
        this.id = id;
    }

    public final String getBgString() {
        return this.bgString;
    }

    public final int getId() {
        return this.id;
    }
}
