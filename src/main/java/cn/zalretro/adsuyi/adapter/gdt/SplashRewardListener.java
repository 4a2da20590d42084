/*
 * Turns the SDK's reward callback for a splash into the loader's reward call, dropping the reward
 * info map the SDK supplies.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import com.qq.e.comm.listeners.ADRewardListener;

import java.util.Map;

class SplashRewardListener implements ADRewardListener {

    private final SplashAdLoader loader;

    public SplashRewardListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onReward(Map<String, Object> info) {
        loader.callReward();
    }
}
