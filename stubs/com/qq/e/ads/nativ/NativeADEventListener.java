// Stand-in for the gdt ad SDK (com.qq.e): hears a bound self-render ad's exposure and clicks.
package com.qq.e.ads.nativ;

public interface NativeADEventListener {

    void onADExposed();

    void onADClicked();
}
