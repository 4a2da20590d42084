// Stand-in for the gdt ad SDK (com.qq.e): an ad that hears the outcome of the app's client bidding.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {

    void sendWinNotification(Map<String, Object> info);

    void sendLossNotification(Map<String, Object> info);
}
