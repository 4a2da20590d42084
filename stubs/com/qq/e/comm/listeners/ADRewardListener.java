// Stand-in for the gdt ad SDK (com.qq.e): hears a reward an ad grants.
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {

    void onReward(Map<String, Object> info);
}
