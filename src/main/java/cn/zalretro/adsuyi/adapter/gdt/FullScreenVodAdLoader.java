/*
 * Loads a full-screen interstitial video with UnifiedInterstitialAD and shows it on request. The
 * load binds a FullScreenVodAdListener to this loader and sets mute from extraData before
 * loadFullScreenAD. Showing and hasExpired both go through the same interstitialAD instance.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADFullScreenVodLoader;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class FullScreenVodAdLoader extends ADFullScreenVodLoader {

    public UnifiedInterstitialAD interstitialAD;

    @Override
    public void adapterLoadAd(Context context, String adapterId, ADExtraData extraData) {
        interstitialAD = new UnifiedInterstitialAD((Activity) context, adapterId, new FullScreenVodAdListener(this));
        // extraData must be non-null here because isMute is called on it, and the option is set on
        // the ad before the load starts.
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(extraData.isMute())
                .setAutoPlayPolicy(1)
                .build();
        interstitialAD.setVideoOption(option);
        interstitialAD.loadFullScreenAD();
    }

    @Override
    public void adapterShow(Context context) {
        // A non-Activity context, or an ad that was never created, makes show a no-op.
        if (!(context instanceof Activity) || interstitialAD == null) {
            return;
        }
        interstitialAD.showFullScreenAD((Activity) context);
    }

    @Override
    public boolean hasExpired() {
        return interstitialAD == null || !interstitialAD.isValid();
    }
}
