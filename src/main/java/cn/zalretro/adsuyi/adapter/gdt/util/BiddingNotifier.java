/*
 * Builds the price and reason maps that the IBidding and LADI ads take, and passes them to
 * sendWinNotification or sendLossNotification. biddingECPM is read as prices in yuan: index 0 is
 * the winning price and index 1 is the highest losing price. Each price used becomes an int number
 * of fen by multiplying by 100 and dropping the fraction. The IBidding pair takes the winner's
 * cost from the caller, while the LADI pair reads it from getECPM; notifyResultLadi chooses
 * between the LADI pair.
 */
package cn.zalretro.adsuyi.adapter.gdt.util;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BiddingNotifier {

    /**
     * 竞胜通知
     *
     * @param gdtBiddingAd 竞胜广告
     * @param ecpm         竞胜广告价格
     * @param biddingECPM  竞价价格列表，第二个为最高竞败价格
     */
    public static void notifyWin(IBidding gdtBiddingAd, int ecpm, ArrayList<Double> biddingECPM) {
        // Sends expectCostPrice as the given ecpm, unchanged, and takes highestLossPrice from
        // index 1; for example, [15.0, 12.345] gives 1234. A null list or a list with a single
        // price reports 0 as the highest loss price. An empty list matches neither branch and
        // sends nothing, and a null ad sends nothing in any case.
        int highestLossPrice = 0;
        if (biddingECPM != null && biddingECPM.size() > 1) {
            BigDecimal price = BigDecimal.valueOf(biddingECPM.get(1));
            if (price != null) {
                // BigDecimal keeps the double's decimal digits before scaling, and intValue
                // truncates rather than rounds, so 12.345 becomes 1234.500 and then 1234.
                highestLossPrice = price.multiply(new BigDecimal(100)).intValue();//价格从元转分
                if (gdtBiddingAd != null) {
                    Map<String, Object> winMap = new HashMap<>();
                    winMap.put("expectCostPrice", ecpm);
                    winMap.put("highestLossPrice", highestLossPrice);
                    gdtBiddingAd.sendWinNotification(winMap);
                }
            }
        } else if ((biddingECPM == null || biddingECPM.size() == 1) && gdtBiddingAd != null) {
            Map<String, Object> winMap = new HashMap<>();
            winMap.put("expectCostPrice", ecpm);
            winMap.put("highestLossPrice", highestLossPrice);
            gdtBiddingAd.sendWinNotification(winMap);
        }
    }

    /**
     * 竞败通知
     *
     * @param gdtBiddingAd 竞败广告
     * @param reason       竞败原因
     * @param biddingECPM  竞价价格列表，第一个为竞胜价格
     */
    public static void notifyLoss(IBidding gdtBiddingAd, int reason, ArrayList<Double> biddingECPM) {
        // winPrice comes from index 0; for example, 20.5 becomes 2050. A null or empty list leaves
        // it at 0, and the loss is still reported.
        int winPrice = 0;
        if (biddingECPM != null && biddingECPM.size() > 0) {
            BigDecimal winPriceB = BigDecimal.valueOf(biddingECPM.get(0));
            winPrice = winPriceB.multiply(new BigDecimal(100)).intValue();//价格从元转分
        }
        if (gdtBiddingAd != null) {
            HashMap<String, Object> lossNotificationInfo = null;
            // reason 为 1、2、3 时分别上报 lossReason 1、101、10001，其余不上报
            if (reason == 1) {
                lossNotificationInfo = new HashMap<>(3);
                lossNotificationInfo.put("winPrice", winPrice); // 竞胜价格
                lossNotificationInfo.put("lossReason", 1); // 竞败原因
            } else if (reason == 2) {
                lossNotificationInfo = new HashMap<>(3);
                lossNotificationInfo.put("winPrice", winPrice); // 竞胜价格
                lossNotificationInfo.put("lossReason", 101); // 竞败原因
            } else if (reason == 3) {
                lossNotificationInfo = new HashMap<>(3);
                lossNotificationInfo.put("winPrice", winPrice); // 竞胜价格
                lossNotificationInfo.put("lossReason", 10001); // 竞败原因
            } else {
                return;
            }

            // adnId is added after the branch so that each of the three reason maps carries it;
            // the initial capacity of 3 fits winPrice, lossReason and adnId.
            lossNotificationInfo.put("adnId", 2); // ADN代码，固定为2

            gdtBiddingAd.sendLossNotification(lossNotificationInfo);
        }
    }

    /**
     * LADI 竞胜通知
     *
     * @param gdtBiddingAd      竞胜广告
     * @param biddingECPM       竞价价格列表，第二个为最高竞败价格
     */
    public static void notifyWinLadi(LADI gdtBiddingAd, ArrayList<Double> biddingECPM) {
        // Unlike notifyWin, the expected cost comes from gdtBiddingAd.getECPM(). Two or more
        // prices report index 1 in fen, while one price or a null list reports 0. An empty list
        // matches no branch and sends nothing.
        int highestLossPrice = 0;
        Map<String, Object> winMap;
        if (biddingECPM != null && biddingECPM.size() > 1){
            if (gdtBiddingAd != null){
                BigDecimal price = BigDecimal.valueOf(biddingECPM.get(1));
                if (price != null) {
                    highestLossPrice = price.multiply(new BigDecimal(100)).intValue();//价格从元转分
                    winMap = new HashMap<>();
                    winMap.put("expectCostPrice", gdtBiddingAd.getECPM());
                    winMap.put("highestLossPrice", highestLossPrice);
                    gdtBiddingAd.sendWinNotification(winMap);
                }
            }
        }else if (biddingECPM!= null && biddingECPM.size()==1){
            if (gdtBiddingAd != null){
                winMap = new HashMap<>();
                winMap.put("expectCostPrice", gdtBiddingAd.getECPM());
                winMap.put("highestLossPrice", highestLossPrice);
                gdtBiddingAd.sendWinNotification(winMap);
            }
        }else if (biddingECPM == null) {
            if (gdtBiddingAd != null){
                winMap = new HashMap<>();
                winMap.put("expectCostPrice", gdtBiddingAd.getECPM());
                winMap.put("highestLossPrice", highestLossPrice);
                gdtBiddingAd.sendWinNotification(winMap);
            }
        }
    }

    /**
     * LADI 竞败通知
     *
     * @param gdtBiddingAd 竞败广告
     * @param reason       竞败原因
     * @param biddingECPM  竞价价格列表，第一个为竞胜价格
     */
    public static void notifyLossLadi(LADI gdtBiddingAd, int reason, ArrayList<Double> biddingECPM) {
        // Same mapping as notifyLoss, but for a LADI ad: reasons outside 1 to 3 send nothing, and
        // winPrice falls back to 0 when the list is null or empty.
        int winPrice = 0;
        if (biddingECPM != null && biddingECPM.size() > 0) {
            BigDecimal winPriceB = BigDecimal.valueOf(biddingECPM.get(0));
            winPrice = winPriceB.multiply(new BigDecimal(100)).intValue();//价格从元转分
        }
        if (gdtBiddingAd != null) {
            HashMap<String, Object> lossNotificationInfo = null;
            // reason 为 1、2、3 时分别上报 lossReason 1、101、10001，其余不上报
            if (reason == 1) {
                lossNotificationInfo = new HashMap<>(3);
                lossNotificationInfo.put("winPrice", winPrice); // 竞胜价格
                lossNotificationInfo.put("lossReason", 1); // 竞败原因
            } else if (reason == 2) {
                lossNotificationInfo = new HashMap<>(3);
                lossNotificationInfo.put("winPrice", winPrice); // 竞胜价格
                lossNotificationInfo.put("lossReason", 101); // 竞败原因
            } else if (reason == 3) {
                lossNotificationInfo = new HashMap<>(3);
                lossNotificationInfo.put("winPrice", winPrice); // 竞胜价格
                lossNotificationInfo.put("lossReason", 10001); // 竞败原因
            } else {
                return;
            }

            lossNotificationInfo.put("adnId", 2); // ADN代码，固定为2

            gdtBiddingAd.sendLossNotification(lossNotificationInfo);
        }
    }

    /**
     * 竞价结果通知：99 为竞胜，其余为竞败原因
     */
    public static void notifyResultLadi(LADI gdtBiddingAd, int result, ArrayList<Double> biddingECPM) {
        // Any result other than 99, including unknown codes, goes to notifyLossLadi, which then
        // drops codes outside 1 to 3.
        if (gdtBiddingAd == null) {
            return;
        }
        if (result == 99) {
            notifyWinLadi(gdtBiddingAd, biddingECPM);
        } else {
            notifyLossLadi(gdtBiddingAd, result, biddingECPM);
        }
    }
}
