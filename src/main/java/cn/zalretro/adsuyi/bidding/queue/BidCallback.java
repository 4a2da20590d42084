/*
 * Finishes one bidding round once a winner is picked or none is. The manager's finished flag makes
 * only the first call count. Each counted call cancels the pending timeout, sends win and loss
 * notices, releases the bid, submits the list of positions and reports success or failure to the
 * result callback. The manager's handler, timeout runnable, response map and result callback are
 * shared with the other bidding classes.
 */
package cn.zalretro.adsuyi.bidding.queue;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.bid.ADSuyiBidResponsed;
import cn.zalretro.adsuyi.core.bidding.queue.callback.BiddingResultCallback;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import java.util.List;

class BidCallback implements BidManager.ResultListener {
    public final BidManager manager;
    public final List bidList;

    public BidCallback(BidManager manager, List bidList){
        this.manager = manager;
        this.bidList = bidList;
    }

    @Override
    public void onBidResult(ADSuyiPlatformPosId winner) {
        //已经调用过了后续广告不处理
        if (manager.isFinished()) {
            return;
        }
        // The flag is set before any other work, so a second result, or the timeout task, returns
        // early instead of finishing the round again.
        manager.setFinished(true);
        //移除定时器
        if (manager.handler != null && manager.timeoutRunnable != null) {
            // Cancelling the callback stops TimeoutRunnable from firing later; clearing the field
            // makes the check above skip this step on later passes.
            manager.handler.removeCallbacks(manager.timeoutRunnable);
            manager.timeoutRunnable = null;
        }
        //获胜者为空也就意味着所有位置都没有结果返回，发送竞败通知
        if (winner == null) {
            manager.sendLossNotices();
            // With no winner, an empty list means nothing can be shown, so the round fails; a
            // non-empty list is still submitted and reported as a success.
            if (bidList.size() == 0) {
                manager.releaseBid();
                BiddingResultCallback callback = manager.resultCallback;
                if (callback != null) {
                    callback.onBidFailed();
                }
            } else {
                manager.submitBidList(bidList);
                manager.releaseBid();
                BiddingResultCallback callback = manager.resultCallback;
                if (callback != null) {
                    callback.onBidSuccess();
                }
            }
        } else {
            //胜者不为空同样需要发送竞败通知和胜利通知（发送竞价胜利通知和竞价失败通知）
            String platform = winner.getPlatform();
            String platformPosId = winner.getPlatformPosId();
            ADSuyiBidResponsed responsed = manager.responses.get(platformPosId);
            // Win and loss notices and the win report only go out when the winner's stored
            // response carries a notice; without one, the code goes straight to release and
            // submit.
            if (responsed != null && responsed.getNotice() != null) {
                ADSuyiLogUtil.d("Bidding 当前广告位竞价比价成功 platform="
                        + platform + ", posId=" + platformPosId + "  sendWinNotice, ecpm=" + responsed.getCPM());
                responsed.getNotice().sendWinNotice(manager.getPriceList());
                manager.report("hbGroupWin", String.valueOf(winner.getId()), responsed.getCPM());
                manager.sendLossNotices();
            }
            manager.releaseBid();
            // The winner is put at index 0 so it leads the submitted list; for example, [B, C]
            // with winner A becomes [A, B, C].
            bidList.add(0, winner);
            manager.submitBidList(bidList);
            BiddingResultCallback callback = manager.resultCallback;
            if (callback != null) {
                callback.onBidSuccess();
            }
        }
    }
}
