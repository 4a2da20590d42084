package cn.zalretro.adsuyi.adapter.iqy;

import cn.zalretro.adsuyi.adapter.iqy.bean.NativeAdInfo;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyNativeAd;

import java.util.ArrayList;
import java.util.List;

class NativeLoadListener implements IQYNative.QYNativeAdListener {

    private final NativeAdLoader loader;

    public NativeLoadListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeAdLoad(List<IQyNativeAd> list) {
        // The list is rebuilt on every load, so earlier results are dropped.
        loader.nativeAdList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i ++) {
                NativeAdInfo baseNativeInfo = new NativeAdInfo(list.get(i));
                int ecpm = 0;
                try{
                    // Each ad is priced on its own. Prices "12" and "abc" give ecpm 12 and 0, and
                    // both ads are kept.
                    ecpm = Integer.parseInt(list.get(i).getAdExtra().get("price"));
                }catch (Exception e) {
                    ADSuyiLogUtil.d("iqy 当前广告不支持竞价");
                }
                baseNativeInfo.setEcpm(ecpm);
                loader.nativeAdList.add(baseNativeInfo);
            }
        }
        // A null or empty list is a load failure (as in BannerLoadListener): a success with an
        // empty list would reach no one and leave the request waiting for its timeout.
        if (loader.nativeAdList.isEmpty()) {
            loader.callFailed(-1, "没有匹配到合适的广告");
            return;
        }
        loader.callSuccess(loader.nativeAdList);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        loader.callFailed(errorCode, errorMessage);
    }
}
