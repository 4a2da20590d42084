package model;

/**
 * One countdown as the lists show it (home list, recycle bin, widget). id is the row id; bgId is
 * -2 for none, -3 for the random picture, else a picture whose bytes are in bgString; state "1" is
 * pinned, "2" the rest; day is the number of days a recycle-bin row has left.
 */
public final class CountdownItem {
    private String titleItem;
    private String contentItem;
    private String timeItem;
    private String futureTimeItem;
    private String bgString;
    private long id;
    private Integer bgId;
    private String day = "";
    private boolean cb;
    private String state = "";
    private boolean top;

    public final String getTitleItem() {
        return this.titleItem;
    }

    public final void setTitleItem(String titleItem) {
        this.titleItem = titleItem;
    }

    public final String getContentItem() {
        return this.contentItem;
    }

    public final void setContentItem(String contentItem) {
        this.contentItem = contentItem;
    }

    public final String getTimeItem() {
        return this.timeItem;
    }

    public final void setTimeItem(String timeItem) {
        this.timeItem = timeItem;
    }

    public final String getFutureTimeItem() {
        return this.futureTimeItem;
    }

    public final void setFutureTimeItem(String futureTimeItem) {
        this.futureTimeItem = futureTimeItem;
    }

    public final String getBgString() {
        return this.bgString;
    }

    public final void setBgString(String bgString) {
        this.bgString = bgString;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final Integer getBgId() {
        return this.bgId;
    }

    public final void setBgId(Integer bgId) {
        this.bgId = bgId;
    }

    public final String getDay() {
        return this.day;
    }

    public final void setDay(String day) {
        this.day = day;
    }

    public final boolean isCb() {
        return this.cb;
    }

    public final void setCb(boolean cb) {
        this.cb = cb;
    }

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final boolean getTop() {
        return this.top;
    }

    public final void setTop(boolean top) {
        this.top = top;
    }
}
