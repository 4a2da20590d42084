package cn.zalretro.adsuyi.ad.adapter.bean;

import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

/**
 * An ad a loader received, with the source it came from and, in bidding, its price in yuan.
 */
public class ADBaseInfo implements ADSuyiAdInfo {

    public ADSuyiAdapterParams adapterParams;
    public double bidECPMYuan;

    public ADBaseInfo(ADSuyiAdapterParams adapterParams) {
        this.adapterParams = adapterParams;
    }

    public void setBidECPMYuan(double bidECPMYuan) {
        this.bidECPMYuan = bidECPMYuan;
    }

    public double getBidECPMYuan() {
        return bidECPMYuan;
    }

    public void release() {
        adapterParams = null;
    }
}
