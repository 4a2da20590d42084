package cn.zalretro.adsuyi.adapter.parallel;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.core.platform.AdapterRegistry;
import cn.zalretro.adsuyi.parallel.interf.ParallelAdLoadController;
import cn.zalretro.adsuyi.presenter.ADSuyiRequestListener;

/**
 * Makes the platform's loader for the listener's ad format to fetch in a parallel round.
 */
public class ParallelControllerFactory {

    private static volatile ParallelControllerFactory instance;

    public static ParallelControllerFactory getInstance() {
        if (instance == null) {
            synchronized (ParallelControllerFactory.class) {
                if (instance == null) {
                    instance = new ParallelControllerFactory();
                }
            }
        }
        return instance;
    }

    /**
     * A new controller of the source's platform; null when the platform has none for the format.
     */
    public ParallelAdLoadController getController(ADSuyiRequestListener listener, String sourceId, ADSuyiPlatformPosId posId) {
        ADSuyiAdapterLoader loader = AdapterRegistry.getInstance().createAdapterLoader(posId.getPlatform(), listener.getAd());
        if (!(loader instanceof ParallelAdLoadController)) {
            return null;
        }
        return (ParallelAdLoadController) loader;
    }
}
