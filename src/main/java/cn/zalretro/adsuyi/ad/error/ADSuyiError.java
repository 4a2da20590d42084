package cn.zalretro.adsuyi.ad.error;

/**
 * An ad failure as the SDK hands it to the app's listener: a code and a message. The codes are
 * negative; -20101 means no third-party source could give an ad, -20109 that the ad type cannot be
 * loaded.
 */
public class ADSuyiError {

    public final int code;
    public final String error;

    public ADSuyiError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    /**
     * An error of one platform source: the message names the platform and its position id before
     * the description.
     */
    public static ADSuyiError createErrorDesc(String platform, String platformPosId, int code, String desc) {
        return new ADSuyiError(code, "platform: " + platform + ", platformPosId: " + platformPosId + ", " + desc);
    }

    @Override
    public String toString() {
        return "code: " + code + ", error: " + error;
    }
}
