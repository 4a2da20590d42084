/*
 * Turns the SDK's banner load result into a one-element list of BannerAdInfo on the NativeAdLoader
 * and reports success with that list. An SDK error goes to callFailed unchanged.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import cn.zalretro.adsuyi.adapter.iqy.bean.BannerAdInfo;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyBanner;

import java.util.ArrayList;

class NativeBannerLoadListener implements IQYNative.BannerAdListener {

    private final NativeAdLoader loader;

    public NativeBannerLoadListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onBannerAdLoad(IQyBanner iQyBanner) {
        // A new list is built on each load, so it replaces any earlier result instead of adding to
        // it.
        loader.bannerAdList = new ArrayList<>();
        BannerAdInfo bannerAdInfo = new BannerAdInfo(iQyBanner);
        int ecpm = 0;
        try{
            ecpm = Integer.parseInt(iQyBanner.getAdExtra().get("price"));
        }catch (Exception e) {
            ADSuyiLogUtil.d("iqy 当前广告不支持竞价");
        }
        // The price is stored on the wrapper itself, and it stays 0 when the extras or the "price"
        // key are missing or the value is not an integer.
        bannerAdInfo.setEcpm(ecpm);
        loader.bannerAdList.add(bannerAdInfo);
        loader.callSuccess(loader.bannerAdList);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        loader.callFailed(errorCode, errorMessage);
    }
}
