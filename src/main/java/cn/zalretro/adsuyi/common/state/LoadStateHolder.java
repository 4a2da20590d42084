package cn.zalretro.adsuyi.common.state;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;

import java.util.List;

/**
 * The state of one parallel round of a load: its sources, whether it ended (cancelled), whether a
 * source won it (timeout is set with the winner) and which.
 */
public class LoadStateHolder {

    public final List<ADSuyiPlatformPosId> candidates;
    public boolean cancelled;
    public boolean timeout;
    public ADSuyiPlatformPosId successPosId;

    public LoadStateHolder(List<ADSuyiPlatformPosId> candidates) {
        this.candidates = candidates;
    }

    public List<ADSuyiPlatformPosId> getCandidates() {
        return candidates;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public ADSuyiPlatformPosId getSuccessPosId() {
        return successPosId;
    }

    public void setSuccessPosId(ADSuyiPlatformPosId successPosId) {
        this.successPosId = successPosId;
    }
}
