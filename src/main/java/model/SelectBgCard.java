package model;

/**
 * One tile of the background picker: id -1, -2, -3 for the presets, else a SelectBgSql row id;
 * bgString the preset id as text or the picture's bytes as an ISO-8859-1 string; bgCheck whether
 * the tile is the chosen one.
 */
public final class SelectBgCard {
    private int id;
    private String bgString = "";
    private boolean bgCheck;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getBgString() {
        return this.bgString;
    }

    public final void setBgString(String bgString) {
        this.bgString = bgString;
    }

    public final boolean getBgCheck() {
        return this.bgCheck;
    }

    public final void setBgCheck(boolean bgCheck) {
        this.bgCheck = bgCheck;
    }
}
