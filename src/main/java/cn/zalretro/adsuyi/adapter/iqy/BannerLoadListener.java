/*
 * Receives the SDK's native load result for a banner request and reports it to the BannerAdLoader
 * passed in. From a non-empty list, only the first ad is stored in the loader's nativeAd field,
 * and its price is passed on as the ecpm. A null or empty list, or an SDK error, becomes
 * callFailed.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyNativeAd;

import java.util.List;

//横幅类型的广告请求监听
class BannerLoadListener implements IQYNative.QYNativeAdListener {

    private final BannerAdLoader loader;

    public BannerLoadListener(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeAdLoad(List<IQyNativeAd> nativeAdList) {
        if (nativeAdList != null && nativeAdList.size() > 0) {
            loader.nativeAd = nativeAdList.get(0);
            int ecpm = 0;
            try{
                // If the extras map is missing, the "price" key is absent or the text is not an
                // integer, parsing throws and ecpm stays 0; a price of "150" gives 150.
                ecpm = Integer.parseInt(nativeAdList.get(0).getAdExtra().get("price"));
            }catch (Exception e) {
                ADSuyiLogUtil.d("iqy 当前广告不支持竞价");
            }
            loader.callSuccess(ecpm);
        } else {
            loader.callFailed(-1, "没有匹配到合适的广告");
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        loader.callFailed(errorCode, errorMessage);
    }
}
