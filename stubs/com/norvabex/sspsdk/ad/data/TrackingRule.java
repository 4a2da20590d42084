// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): which tracking urls tell the reward's success
// or failure (a url containing the part).
package com.norvabex.sspsdk.ad.data;

public final class TrackingRule {

    private final String successPart;
    private final String failurePart;

    TrackingRule(String successPart, String failurePart) {
        this.successPart = successPart;
        this.failurePart = failurePart;
    }

    public boolean matchesSuccess(String url) {
        return successPart != null && url.contains(successPart);
    }

    public boolean matchesFailure(String url) {
        return failurePart != null && url.contains(failurePart);
    }
}
