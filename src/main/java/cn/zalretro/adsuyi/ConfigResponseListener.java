/*
 * Each init creates one of these and stores it as the SDK's configRequest; the HTTP client then
 * calls onSuccess or onError. Both first check that this is still the SDK's current listener, so
 * an answer to an earlier init neither changes the configuration nor releases waiting loads. A
 * current answer is parsed completely into platform and position lists before applyConfig runs, so
 * an error partway through applies nothing. Either way onConfigDone then runs, so the loads that
 * waited go on.
 */
package cn.zalretro.adsuyi;

import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatform;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.http.listener.HttpResponseListener;
import cn.zalretro.adsuyi.internal.model.ADSuyiPosIdConfig;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the app's ad configuration that the SDK's server answered: {"platforms": [{platform,
 * appId, appName}], "posIds": [{posId, mode, hbFallbackCtl, compelRefresh, compelRefreshTime,
 * sourceTimeout, totalTimeout, platformPosIds: [{id, platform, platformPosId, bidType, request,
 * ecpm, adType, adSize: [w, h], screenOrientation, contentSize, renderType}]}]}. An answer that is not such a configuration, or no answer, leaves the SDK
 * without positions.
 */
final class ConfigResponseListener implements HttpResponseListener {

    public final ADSuyiSdk sdk;

    ConfigResponseListener(ADSuyiSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String body) {
        // An identity check: any later init has replaced configRequest with a new listener.
        if (sdk.configRequest != this) {
            return; // a later init asked again
        }
        try {
            JSONObject root = new JSONObject(body);
            List<ADSuyiPlatform> platforms = new ArrayList<>();
            JSONArray platformArray = root.optJSONArray("platforms");
            // The null test in the loop condition treats a missing "platforms" array as empty.
            for (int i = 0; platformArray != null && i < platformArray.length(); i++) {
                JSONObject item = platformArray.getJSONObject(i);
                // getString throws when "platform" is missing, which drops the whole
                // configuration; appId and appName fall back to empty strings.
                platforms.add(new ADSuyiPlatform(item.getString("platform"), item.optString("appId"), item.optString("appName")));
            }
            List<ADSuyiPosIdConfig> posIds = new ArrayList<>();
            JSONArray posIdArray = root.optJSONArray("posIds");
            for (int i = 0; posIdArray != null && i < posIdArray.length(); i++) {
                JSONObject item = posIdArray.getJSONObject(i);
                ADSuyiPosIdConfig posId = new ADSuyiPosIdConfig();
                posId.posId = item.getString("posId");
                // optInt gives 0 for a missing or non-numeric field, as do the other int fields.
                posId.mode = item.optInt("mode");
                posId.hbFallbackCtl = item.optInt("hbFallbackCtl");
                posId.compelRefresh = item.optInt("compelRefresh");
                posId.compelRefreshTime = item.optInt("compelRefreshTime");
                posId.sourceTimeout = item.optInt("sourceTimeout");
                posId.totalTimeout = item.optInt("totalTimeout");
                JSONArray sources = item.optJSONArray("platformPosIds");
                for (int j = 0; sources != null && j < sources.length(); j++) {
                    JSONObject source = sources.getJSONObject(j);
                    ADSuyiPlatformPosId platformPosId = new ADSuyiPlatformPosId();
                    platformPosId.id = source.optLong("id");
                    platformPosId.platform = source.getString("platform");
                    platformPosId.platformPosId = source.getString("platformPosId");
                    platformPosId.bidType = source.optBoolean("bidType");
                    // request defaults to true when absent, while bidType defaults to false.
                    platformPosId.request = source.optBoolean("request", true);
                    platformPosId.ecpm = source.optDouble("ecpm", 0);
                    platformPosId.adType = source.optString("adType", null);
                    platformPosId.screenOrientation = source.optInt("screenOrientation");
                    platformPosId.contentSize = source.optInt("contentSize");
                    platformPosId.renderType = source.optInt("renderType");
                    JSONArray adSize = source.optJSONArray("adSize");
                    if (adSize != null) {
                        // Only the first two entries are read, as width and height; [640, 100]
                        // gives 640 by 100. A shorter array throws and drops the whole
                        // configuration.
                        platformPosId.adSize = new ADSuyiAdSize(adSize.getInt(0), adSize.getInt(1));
                    }
                    posId.platformPosIds.add(platformPosId);
                }
                posIds.add(posId);
            }
            // Reached only when every entry parsed, so a partial configuration from a parse error
            // never reaches the SDK.
            sdk.applyConfig(posIds, platforms);
        } catch (Exception e) {
            ADSuyiLogUtil.d("ad configuration unreadable: " + e);
        }
        // Runs after success or failure alike; with no positions applied, each waiting load fails
        // with -20101.
        sdk.onConfigDone();
    }

    @Override
    public void onSuccess(String body, Map<String, List<String>> headers) {
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (sdk.configRequest != this) {
            return;
        }
        ADSuyiLogUtil.d("ad configuration not fetched: " + errorCode + " " + errorMessage);
        // A failed fetch still ends the wait, so pending loads run against whatever positions the
        // SDK holds.
        sdk.onConfigDone();
    }
}
