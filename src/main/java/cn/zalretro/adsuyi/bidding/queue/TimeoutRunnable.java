/*
 * Runs when the bidding time limit ends: it marks the manager as timed out and, unless the round
 * already finished, dispatches the results received so far.
 */
package cn.zalretro.adsuyi.bidding.queue;

import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class TimeoutRunnable implements Runnable {
    public final BidManager manager;

    public TimeoutRunnable(BidManager manager){
        this.manager = manager;
    }

    @Override
    public void run() {
        ADSuyiLogUtil.d("Bidding HB广告队列请求时间结束："
                + manager.posId + " ，抛弃未返回的平台结果，并开始对已返回的竞价结果进行排序");
          // The flag is set before the finished check, so late successes still get loss notices
          // after the round has ended.
          manager.setTimedOut(true);
        // 广告位已经结束了则不进行处理
        if (manager.isFinished()) {
            return;
        }
        // 已经超时了，将响应过来的数据参与竞价列表排序
        manager.dispatchBidResults();
    }
}
