package cn.zalretro.adsuyi.internal.model;

/**
 * How a source was last requested: in a parallel round (request type 2) or not, and whether it
 * got an ad (status 1) or not (0).
 */
public class AdRequestInfo {

    public boolean parallel;
    public int requestType;
    public int requestStatus = -1;

    public void setParallel(boolean parallel) {
        this.parallel = parallel;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }
}
