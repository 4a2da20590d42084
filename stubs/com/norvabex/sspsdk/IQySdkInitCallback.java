// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): the SDK's start callback.
package com.norvabex.sspsdk;

public interface IQySdkInitCallback {

    void onSuccess();

    void onFailed(int code, String msg);
}
