/*
 * Takes one platform's bid outcome for one position and feeds it into the shared manager. On
 * failure it drops that position's stored response and rechecks completion. On success after the
 * timeout it only sends a loss notice. Otherwise it records the price and token on the position,
 * stores the response, adds the position to the manager's bid list, reports it and rechecks
 * completion.
 */
package cn.zalretro.adsuyi.bidding.queue;

import android.text.TextUtils;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.bid.ADSuyiBidAdapterCallback;
import cn.zalretro.adsuyi.bid.ADSuyiBidNotice;
import cn.zalretro.adsuyi.bid.ADSuyiBidResponsed;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

class BidResultHandler implements ADSuyiBidAdapterCallback {
    public final BidManager manager;
    public final ADSuyiPlatformPosId posId;
    public BidResultHandler(BidManager manager, ADSuyiPlatformPosId posId){
        this.manager = manager;
        this.posId = posId;
    }

    @Override
    public void onFailed(String errPosId, String platform, String errMsg) {
        ADSuyiLogUtil.d("Bidding onFailed " + "platform=" + platform + ", key=" + manager.hashCode() + ", posId=" + errPosId  +" 竞价结果返回失败，" + errMsg);
        // A blank position id skips both the removal and the completion check.
        if(!TextUtils.isEmpty(errPosId)){
            manager.responses.remove(errPosId);
            manager.checkBidComplete();
        }
    }

    @Override
    public void onSuccess(ADSuyiBidResponsed response) {
        ADSuyiLogUtil.d("Bidding onSuccess " + "platform=" + response.getPlatform() + ", key=" + manager.hashCode() + ", posId=" + response.getPlatformPosId()  +" 竞价结果返回成功，出价=" + response.getCPM());
        // A response that arrives after the timeout never joins the comparison; the platform is
        // only told it lost.
        if (manager.isTimedOut()) {
            ADSuyiBidNotice notice = response.getNotice();
            if(notice != null){
                ADSuyiLogUtil.d("Bidding " + response.getPlatform() +"平台竞价超时 ，BID_TIMEOUT ，" + response.getCPM());
                // 超时，发送竞败通知
                notice.sendLossNotice(2, manager.getPriceList());
            }
        } else {
            String platformPosId = response.getPlatformPosId();
            // Only the first response for a given platform position id is recorded; a duplicate
            // skips recording but still reaches the completion check.
            if (manager.responses.get(platformPosId) == null) {
                posId.setECPM(response.getCPM());
                posId.setBidToken(response.getToken());

                //保存竞价结果
                manager.responses.put(platformPosId,response);

                //保存可以参与竞价的广告位
                manager.bidList.add(posId);

                manager.report("hbSuccess", String.valueOf(posId.getId()), response.getCPM());
            }

            manager.checkBidComplete();
        }
    }
}
