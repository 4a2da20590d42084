// Stand-in for the gdt ad SDK (com.qq.e): a loaded ad with its price (fen) that takes part in bidding.
package com.qq.e.comm.pi;

public interface LADI extends IBidding {

    int getECPM();
}
