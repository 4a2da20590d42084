package cn.zalretro.adsuyi.core.bidding.queue.callback;

/**
 * Hears the end of a client-bidding round: the waterfall with the winner first is submitted
 * (onBidSuccess), or no source bid and no other source is left (onBidFailed).
 */
public interface BiddingResultCallback {

    void onBidSuccess();

    void onBidFailed();
}
