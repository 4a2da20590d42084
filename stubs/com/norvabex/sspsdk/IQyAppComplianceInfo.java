// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): the app a download ad offers; the stand-in's ads offer none.
package com.norvabex.sspsdk;

import java.util.List;
import java.util.Map;

public final class IQyAppComplianceInfo {

    private IQyAppComplianceInfo() {
    }

    public String getAppName() {
        return null;
    }

    public List<String> getFixInfoList() {
        return null;
    }

    public Map<String, String> getLinkInfoMap() {
        return null;
    }
}
