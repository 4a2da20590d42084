package cn.zalretro.adsuyi.ad.entity;

/**
 * The size, in pixels, that the app asks an ad to take.
 */
public class ADSuyiAdSize {
    private final int width;
    private final int height;

    public ADSuyiAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
