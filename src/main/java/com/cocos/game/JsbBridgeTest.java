/*
 * Connects game script events to native TapTap login, leaderboard, cloud-save, achievement, share
 * and ad SDK calls, plus Umeng analytics. onAppCreate stores the activity in a weak reference and
 * registers one script listener per event name, so it must run before any other method here. Each
 * listener passes the raw string parameter to a static method. Results go back to script through
 * JsbBridgeWrapper.dispatchEventToScript, often from asynchronous SDK callbacks. The ad methods
 * share static state (init flag, current ad objects, banner and reward flags) that is read and
 * written on the UI thread through runOnUiThread.
 */
package com.cocos.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.cocos.lib.JsbBridgeWrapper;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAdSdk;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.TapSplashAd;
import com.taptap.sdk.achievement.TapAchievementCallback;
import com.taptap.sdk.achievement.TapTapAchievement;
import com.taptap.sdk.achievement.TapTapAchievementResult;
import com.taptap.sdk.achievement.options.TapTapAchievementOptions;
import com.taptap.sdk.cloudsave.ArchiveData;
import com.taptap.sdk.cloudsave.ArchiveMetadata;
import com.taptap.sdk.cloudsave.TapTapCloudSave;
import com.taptap.sdk.cloudsave.internal.TapCloudSaveRequestCallback;
import com.taptap.sdk.core.TapTapEvent;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.leaderboard.androidx.TapTapLeaderboard;
import com.taptap.sdk.leaderboard.callback.TapTapLeaderboardCallback;
import com.taptap.sdk.leaderboard.callback.TapTapLeaderboardResponseCallback;
import com.taptap.sdk.leaderboard.callback.TapTapLeaderboardShareCallback;
import com.taptap.sdk.leaderboard.data.request.LeaderboardCollection;
import com.taptap.sdk.leaderboard.data.request.SubmitScoresRequest;
import com.taptap.sdk.leaderboard.data.response.LeaderboardScoresResponse;
import com.taptap.sdk.leaderboard.data.response.SubmitScoresResponse;
import com.taptap.sdk.leaderboard.data.response.UserScoreResponse;
import com.taptap.sdk.leaderboard.data.response.common.Score;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;
import com.taptap.sdk.review.TapTapReview;
import com.taptap.sdk.share.TapTapShareBuilder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static, so one copy is shared by the whole process; the methods are called from
 * script listeners and SDK callbacks rather than through instances.
 */
public class JsbBridgeTest
{
    /**
     * Log tag; many messages also put it at the start of the text, so it appears twice in those
     * lines.
     */
    public static final String TAG = "[AFJsbMgr]";
    /**
     * Read by tapInit as the first two arguments to TapTapSdkOptions; changing them after tapInit
     * has run has no effect until tapInit is called again.
     */
    public static String clientId = "YOUR_TAP_CLIENT_ID";
    public static String clientToken = "YOUR_TAP_CLIENT_TOKEN";
    /**
     * Passed to TapTapSdkOptions.setEnableLog in tapInit.
     */
    public static boolean enableLog = true;
    /**
     * Scopes requested by tapLogin through TapTapLogin.loginWithScopes.
     */
    public static String[] scopes = {"basic_info"};
    /**
     * Set to true only at the end of tapAdInit; tapAdBannerShow, tapAdBannerHide, tapAdRewardShow
     * and tapAdSplashShow return early while it is false, so tapAdNative is never used before it
     * is created.
     */
    public static boolean bTapAdInit = false;
    // TapAd 后台申请的媒体 ID
    public static long your_media_id = 0L;
    /**
     * These media values, together with your_media_id, are copied into the TapAdConfig built by
     * tapAdInit.
     */
    public static String your_media_name = "胡闹砖块";
    public static String your_media_key = "YOUR_TAPAD_MEDIA_KEY";
    public static String your_tap_client_id = "YOUR_TAP_CLIENT_ID";
    public static String your_app_channel = "taptap";

    /**
     * Created in tapAdInit after TapAdSdk.init; every banner, reward and splash load goes through
     * it.
     */
    public static TapAdNative tapAdNative = null;
    /**
     * Last requested banner visibility, written on the UI thread by show (true) and hide (false).
     * onBannerAdLoad reads it to drop a banner whose load finishes after a hide.
     */
    public static boolean bShowBanner = false;
    /**
     * Layout for the banner view, rebuilt each time a loaded banner is shown.
     */
    public static FrameLayout.LayoutParams bannerParams;
    /**
     * The banner currently attached to the activity, or null; it is disposed and cleared before a
     * new load and on hide.
     */
    public static TapBannerAd bannerAd = null;

    /**
     * The splash ad being shown, or null; replaced on each tapAdSplashShow and cleared on skip,
     * time-over or load error.
     */
    public static TapSplashAd splashAd = null;

    // 记录当前是否已获得奖励
    public static boolean bReward = false;
    /**
     * The reward video that was last cached; disposed before the next load starts.
     */
    public static TapRewardVideoAd rewardVideoAd = null;

    /**
     * Set in onAppCreate; every handler calls get() on it. A weak reference does not stop the
     * activity from being collected, and after that get() returns null.
     */
    public static WeakReference<AppActivity> m_app = null;

    /**
     * Reports the current login state to script as onCheckTapLogin without starting a login flow.
     */
    public static void checkTapLogin() {
        // A null account means nobody is logged in, which takes the code 1 branch below.
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        if (account != null) {
            try {
                JSONObject jsonData = new JSONObject();
                // Code 0 means logged in; the same codes are used by tapLogin, e.g.
                // {"code":0,"openId":"abc"}.
                jsonData.put("code", 0);
                account.getAccessToken();
                String openID = account.getOpenId();
                jsonData.put("openId", openID);

                // 将结果转换为字符串
                String jsonString = jsonData.toString();
                // Script receives the JSON text, for example {"code":0,"openId":"abc"}.
                JsbBridgeWrapper.getInstance().dispatchEventToScript("onCheckTapLogin", jsonString);

                // TapTap 设置
                TapTapEvent.setUserId(openID, new JSONObject());
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, "trackEvent error : " + e.getMessage());
            }
        }
        else {
            try {
                JSONObject jsonData = new JSONObject();
                // Only the code is sent when nobody is logged in, i.e. {"code":1}.
                jsonData.put("code", 1);

                // 将结果转换为字符串
                String jsonString = jsonData.toString();
                JsbBridgeWrapper.getInstance().dispatchEventToScript("onCheckTapLogin", jsonString);

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, "trackEvent error : " + e.getMessage());
            }
        }

    }

    /**
     * Runs at activity creation. It stores the activity, registers the script event names this
     * class answers to, and initialises analytics.
     */
    public static void onAppCreate(AppActivity app){
        Log.d(TAG, TAG + "@JAVA onAppCreate");
        // Any Throwable, including a link error when the native library is absent, is swallowed so
        // startup goes on.
        try {
            System.loadLibrary("msaoaidsec");
        } catch (Throwable ignored) {
        }
        // Must be set before the Umeng calls below and before any listener fires, since they all
        // read m_app.get().
        m_app = new WeakReference<>(app);
        JsbBridgeWrapper jsbBridge = JsbBridgeWrapper.getInstance();

        // Each listener logs the event and hands the raw param string to its method; these event
        // names are the contract with script code.
        jsbBridge.addScriptEventListener("tapInit", param -> {
            Log.d(TAG, TAG + "@JAVA tapInit" + param);
            tapInit();
        });
        jsbBridge.addScriptEventListener("tapLogin", param -> {
            Log.d(TAG, TAG + "@JAVA tapLogin" + param);
            // tapLogin declares a checked JSONException, which the listener lambda cannot throw,
            // so it is rethrown unchecked.
            try {
                tapLogin();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
        // Script should call this after tapInit, since it reads the account kept by the TapTap
        // SDK.
        jsbBridge.addScriptEventListener("checkTapLogin", param -> {
            Log.d(TAG, TAG + "@JAVA checkTapLogin" + param);
            checkTapLogin();
        });

        // tapAdInit must be sent before any of the ad show events below; until then they only log
        // and return.
        jsbBridge.addScriptEventListener("tapAdInit", param -> {
            Log.d(TAG, TAG + "@JAVA tapAdInit" + param);
            tapAdInit();
        });
        jsbBridge.addScriptEventListener("tapAdBannerShow", param -> {
            Log.d(TAG, TAG + "@JAVA tapAdBannerShow" + param);
            tapAdBannerShow();
        });
        jsbBridge.addScriptEventListener("tapAdBannerHide", param -> {
            Log.d(TAG, TAG + "@JAVA tapAdBannerHide" + param);
            tapAdBannerHide();
        });
        jsbBridge.addScriptEventListener("tapAdRewardShow", param -> {
            Log.d(TAG, TAG + "@JAVA tapAdRewardShow" + param);
            tapAdRewardShow();
        });
        jsbBridge.addScriptEventListener("tapAdSplashShow", param -> {
            Log.d(TAG, TAG + "@JAVA tapAdSplashShow" + param);
            tapAdSplashShow();
        });

        // The param string is used directly as the URL.
        jsbBridge.addScriptEventListener("openUrl", param -> {
            Log.d(TAG, TAG + "@JAVA openUrl" + param);
            openUrl(param);
        });
        jsbBridge.addScriptEventListener("tapShare", param -> {
            Log.d(TAG, TAG + "@JAVA tapShare" + param);
            tapShare(param);
        });
        jsbBridge.addScriptEventListener("tapTrackEvent", param -> {
            Log.d(TAG, TAG + "@JAVA tapTrackEvent" + param);
            tapTrackEvent(param);
        });
        // The next four events expect different param shapes: open and submit take a JSON object,
        // while the two rank queries use the string itself as the leaderboard ID.
        jsbBridge.addScriptEventListener("tapOpenLeaderboard", param -> {
            Log.d(TAG, TAG + "@JAVA tapOpenLeaderboard" + param);
            tapOpenLeaderboard(param);
        });
        jsbBridge.addScriptEventListener("tapSubmitScores", param -> {
            Log.d(TAG, TAG + "@JAVA tapSubmitScores" + param);
            tapSubmitScores(param);
        });
        jsbBridge.addScriptEventListener("tapGetRankV3TopList", param -> {
            Log.d(TAG, TAG + "@JAVA tapGetRankV3TopList" + param);
            tapGetRankV3TopList(param);
        });
        jsbBridge.addScriptEventListener("tapGetRankV3SelfScore", param -> {
            Log.d(TAG, TAG + "@JAVA tapGetRankV3SelfScore" + param);
            tapGetRankV3SelfScore(param);
        });

        // Save takes a JSON object; load and clear read nothing from param.
        jsbBridge.addScriptEventListener("tapSaveDataCloud", param -> {
            Log.d(TAG, TAG + "@JAVA tapSaveDataCloud" + param);
            tapSaveDataCloud(param);
        });
        jsbBridge.addScriptEventListener("tapLoadDataCloudDefault", param -> {
            Log.d(TAG, TAG + "@JAVA tapLoadDataCloudDefault" + param);
            tapLoadDataCloudDefault(param);
        });
        jsbBridge.addScriptEventListener("tapClearDataCloudAll", param -> {
            Log.d(TAG, TAG + "@JAVA tapClearDataCloudAll" + param);
            tapClearDataCloudAll(param);
        });
        // The param string is used as the achievement ID as is.
        jsbBridge.addScriptEventListener("tapUnlockAchievement", param -> {
            Log.d(TAG, TAG + "@JAVA tapUnlockAchievement" + param);
            tapUnlockAchievement(param);
        });
        jsbBridge.addScriptEventListener("tapShowAchievements", param -> {
            Log.d(TAG, TAG + "@JAVA tapShowAchievements" + param);
            tapShowAchievements(param);
        });
        // Sends an intent asking another app to create a shortcut; see tapCreateShortcut.
        jsbBridge.addScriptEventListener("tapCreateShortcut", param -> {
            Log.d(TAG, TAG + "@JAVA tapCreateShortcut" + param);
            tapCreateShortcut(param);
        });
        // Opens the TapTap review page; the param is not read.
        jsbBridge.addScriptEventListener("tapShowRecommend", param -> {
            Log.d(TAG, TAG + "@JAVA tapShowRecommend" + param);
            TapTapReview.openReview();
        });

        // preInit is called before init with the same app key and the channel "Tap"; analytics
        // logging is turned on.
        UMConfigure.setLogEnabled(true);
        UMConfigure.preInit(m_app.get(), "YOUR_UMENG_APPKEY", "Tap");
        UMConfigure.init(m_app.get(), "YOUR_UMENG_APPKEY", "Tap", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * Lets the analytics SDK finish its work before the process ends; needs m_app to still hold
     * the activity.
     */
    public static void onAppDestroy(){
        Log.d(TAG, TAG + "@JAVA onAppDestroy");
        MobclickAgent.onKillProcess(m_app.get());
    }

    /**
     * Only logs; no SDK is resumed here.
     */
    public static void onAppResume(){
        Log.d(TAG, TAG + "@JAVA onAppResume");
    }

    // 打开浏览器
    public static void openUrl(String url) {
        // ACTION_VIEW lets the system pick an app that can show the parsed URI, for example a
        // browser for an http link.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // Started from the activity, so no new-task flag is set on the intent.
        m_app.get().startActivity(intent);
    }
    /**
     * Shares a local image file through the system chooser; reached from the leaderboard share
     * callback registered in tapInit.
     */
    public static void shareImage(String imagePath) {
        File imageFile = new File(imagePath);
        // A missing file is only logged and nothing is shown to the user.
        if (imageFile.exists()) {
            // 获取图片的Uri
            Uri imageUri = FileProvider.getUriForFile(m_app.get(), m_app.get().getApplicationContext().getPackageName() + ".fileprovider", imageFile);

            // 创建分享Intent
            Intent shareIntent = new Intent();
            // ACTION_SEND with a JPEG MIME type and an EXTRA_STREAM URI; the URI comes from
            // FileProvider under the authority "<package name>.fileprovider", which must match a
            // provider declared for the app or getUriForFile throws.
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");  // 设置MIME类型
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // Grants the chosen app temporary read access to the content URI; without it the
            // receiver could not open the file.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 临时权限

            // 启动分享Activity
            m_app.get().startActivity(Intent.createChooser(shareIntent, "胡闹砖块排行榜"));
        } else {
            // The path that was not found is logged for diagnosis.
            Log.e(TAG, "Image file not found: " + imagePath);
        }
    }

    /**
     * Initialises the TapTap SDK with achievements and registers the leaderboard and achievement
     * callbacks. It must run before login, leaderboard, cloud-save and achievement calls.
     */
    public static void tapInit() {

        // 配置初始化参数
        TapTapSdkOptions option = new TapTapSdkOptions(
                clientId,                       // 必须，申请的开发者 ID
                clientToken,                    // 必须，申请的客户端 Token
                0);
        // The options get the client ID and token from the static fields and the enableLog flag;
        // the other numeric arguments are passed as given.
        option.setScreenOrientation(0);
        option.setEnableLog(enableLog);

        // Achievement options are passed to TapTapSdk.init together with the core options.
        TapTapAchievementOptions achievementOptions = new TapTapAchievementOptions(
                true
        );
        // Uses the activity from m_app, so onAppCreate must have run.
        TapTapSdk.init(m_app.get(), option, achievementOptions);

        // Both branches log the same text, so the code value only shows up in the log.
        TapTapLeaderboardCallback callback = new TapTapLeaderboardCallback() {
            @Override
            public void onLeaderboardResult(int code, String message) {
                if (code == 500102) {
                    Log.d(TAG, "Leaderboard code: " + code + ", message: " + message);
                }
                else{
                    Log.d(TAG, "Leaderboard code: " + code + ", message: " + message);
                }
            }
        };
        // Registered after SDK init each time tapInit runs.
        TapTapLeaderboard.registerLeaderboardCallback(callback);

        // On a successful leaderboard share the SDK gives a local image path, which is passed on
        // to shareImage; failures are only logged.
        TapTapLeaderboard.setShareCallback(new TapTapLeaderboardShareCallback() {
            @Override
            public void onShareFailed(Throwable throwable) {
                Log.e(TAG, "Leaderboard 分享失败", throwable);
            }

            @Override
            public void onShareSuccess(String localPath) {
                Log.d(TAG, "Leaderboard 分享路径" + localPath);
                shareImage(localPath);
            }
        });

        // Achievement results are only logged; nothing is sent to script.
        TapTapAchievement.registerCallback(new TapAchievementCallback() {
            @Override
            public void onAchievementFailure(@NonNull String s, int ver, @NonNull String msg) {
                Log.e(TAG, "onAchievementSuccess 成就更新失败:" + msg);
            }

            @Override
            public void onAchievementSuccess(int i, @Nullable TapTapAchievementResult tapTapAchievementResult) {
                Log.d(TAG, "onAchievementSuccess 成就更新成功");
            }
        });

    }

    /**
     * Starts the interactive login and answers asynchronously with onTapLogin: code 0 with openId
     * on success, 2 on cancel, 1 on failure.
     */
    public static void tapLogin() throws JSONException {
        // Returns at once; one of the three callback methods reports the outcome later.
        TapTapLogin.loginWithScopes(
                m_app.get(),
                scopes,
                new TapTapCallback<TapTapAccount>() {
                    @Override
                    public void onSuccess(TapTapAccount tapTapAccount) {
                        try {
                            JSONObject jsonData = new JSONObject();
                            jsonData.put("code", 0);
                            // The account is read again from the SDK rather than taken from the
                            // callback argument.
                            TapTapAccount account = TapTapLogin.getCurrentTapAccount();
                            account.getAccessToken();
                            String openID = account.getOpenId();
                            jsonData.put("openId", openID);

                            // 将结果转换为字符串
                            String jsonString = jsonData.toString();
                            // Same payload shape as onCheckTapLogin, e.g.
                            // {"code":0,"openId":"abc"}.
                            JsbBridgeWrapper.getInstance().dispatchEventToScript("onTapLogin", jsonString);

                            // TapTap 设置
                            TapTapEvent.setUserId(openID, new JSONObject());

                        } catch (JSONException e) {
                            Log.e(TAG, "trackEvent error : " + e.getMessage());
                        }
                    }

                    @Override
                    public void onCancel() {
                        try {
                            JSONObject jsonData = new JSONObject();
                            // Code 2 tells script the user backed out, as distinct from code 1 for
                            // an error.
                            jsonData.put("code", 2);

                            // 将结果转换为字符串
                            String jsonString = jsonData.toString();
                            JsbBridgeWrapper.getInstance().dispatchEventToScript("onTapLogin", jsonString);

                        } catch (JSONException e) {
                            Log.e(TAG, "trackEvent error : " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFail(@NonNull TapTapException e) {
                        try {
                            JSONObject jsonData = new JSONObject();
                            // Only the code is sent; the exception details are dropped.
                            jsonData.put("code", 1);

                            // 将结果转换为字符串
                            String jsonString = jsonData.toString();
                            JsbBridgeWrapper.getInstance().dispatchEventToScript("onTapLogin", jsonString);

                        } catch (JSONException x) {
                            x.printStackTrace();
                            Log.e(TAG, "trackEvent error : " + x.getMessage());
                        }
                    }
                });
    }

    /**
     * Signs out through the TapTap login SDK.
     */
    public static void tapLogout() {
        TapTapLogin.logout();
    }

    /**
     * Expects a param such as {"title":"T","contents":"C"} and opens the TapTap share flow with
     * fixed hashtags and group label.
     */
    public static void tapShare(String param){
        try {
            // Invalid JSON or a missing title or contents key throws JSONException, which leads to
            // the fallback link below.
            JSONObject paramsObj = new JSONObject(param);
            String title = paramsObj.getString("title");
            String contents = paramsObj.getString("contents");

            // The builder sets title, contents, hashtags, group label and a fallback URL, then
            // build() and share() launch the flow from the activity.
            new TapTapShareBuilder()
                    // 添加标题
                    .addTitle(title)
                    // 添加内容
                    .addContents(contents)
                    // 添加话题标签
                    .addHashtagIds("胡闹砖块,发现好游戏,游戏日常")
                    .addGroupLabelId("综合")
                    // 添加失败时跳转的URL
                    .addFailUrl("https://l.taptap.cn/nKlpmdne?channel=rep-rep_0vqgot1cxqi")
                    // 构建分享请求并启动分享
                    .build()
                    .share(m_app.get());

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "tapShare error : " + e.getMessage());

            // On a parse failure the same fallback link is opened in a browser through openUrl.
            openUrl("https://l.taptap.cn/nKlpmdne?channel=rep-rep_0vqgot1cxqi");
        }
    }

    // 把 params 中的键值作为事件参数上报到友盟
    public static void tapTrackEvent(String param){
        // Expects {"eventId":"...","params":"<json text>"}; params is read as a string and parsed
        // again, so it may be a JSON string or, through getString coercion, a nested object.
        try {
            JSONObject paramsObj = new JSONObject(param);
            String eventId = paramsObj.getString("eventId");
            String params = paramsObj.getString("params");
            JSONObject eventParams = new JSONObject(params);
            // Every value becomes a string: params {"level":3,"mode":"hard"} gives the map
            // level→"3", mode→"hard".
            Map<String, Object> eventMap = new HashMap<>();
            Iterator<String> keys = eventParams.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                eventMap.put(key, eventParams.getString(key));
            }
            // Sends the event and its map to the Umeng analytics SDK.
            MobclickAgent.onEventObject(m_app.get(), eventId, eventMap);
            Log.d(TAG, TAG + "@JAVA tapTrackEvent end");
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "tapTrackEvent error : " + e.getMessage());
        }
    }

    /**
     * Expects {"leaderboardId":"..."} and opens the SDK's leaderboard page for the public
     * collection.
     */
    public static void tapOpenLeaderboard(String param){
        try {
            JSONObject paramsObj = new JSONObject(param);
            String leaderboardId = paramsObj.getString("leaderboardId");
            TapTapLeaderboard.openLeaderboard(m_app.get(),leaderboardId,"public");

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "tapOpenLeaderboard error : " + e.getMessage());
        }
    }

    /**
     * Expects {"leaderboardId":"lb1","score":120} and submits a single score.
     */
    public static void tapSubmitScores(String param){
        try {
            JSONObject paramsObj = new JSONObject(param);
            String leaderboardId = paramsObj.getString("leaderboardId");
            // getInt also accepts a numeric string such as "120"; a fraction like 12.7 is cut to
            // 12.
            int scoreValue = paramsObj.getInt("score");

            SubmitScoresRequest.ScoreItem scoreItem = new SubmitScoresRequest.ScoreItem(leaderboardId, scoreValue);

            // The result is only logged; script gets no event back for success or failure.
            TapTapLeaderboard.submitScores(Arrays.asList(scoreItem), new TapTapLeaderboardResponseCallback<SubmitScoresResponse>() {
                @Override
                public void onFailure(int code, String message) {
                    Log.e(TAG, "Leaderboard 提交失败: code=" + code + ", message=" + message);
                }

                @Override
                public void onSuccess(SubmitScoresResponse response) {
                    Log.d(TAG, "Leaderboard 提交成功: " + response);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "tapSubmitScores error : " + e.getMessage());
        }
    }

    /**
     * The param string is used directly as the leaderboard ID. Only the first returned score is
     * sent to script.
     */
    public static void tapGetRankV3TopList(String leaderboardId){
        TapTapLeaderboard.loadLeaderboardScores(
                leaderboardId,
                LeaderboardCollection.PUBLIC,
                null,
                null,
                new TapTapLeaderboardResponseCallback<LeaderboardScoresResponse>() {
                    @Override
                    public void onSuccess(LeaderboardScoresResponse response) {
                        try {
                            // 获取得分列表
                            List<Score> scores = response.getScores();

                            // 检查列表是否为null或为空
                            if (scores != null && !scores.isEmpty()) {
                                Score score = scores.get(0);
                                String scoreDisplay = score.getScoreDisplay();
                                String name = score.getUser().getName();

                                // For a top score "1,200" by "Ann" the payload is
                                // {"scores":[{"scoreDisplay":"1,200","user":{"name":"Ann"}}]}.
                                JSONObject jsonData = new JSONObject();
                                JSONArray scoresArray = new JSONArray();
                                JSONObject scoreObj = new JSONObject();
                                JSONObject userObj = new JSONObject();

                                scoreObj.put("scoreDisplay", scoreDisplay);
                                userObj.put("name", name);
                                scoreObj.put("user", userObj);
                                scoresArray.put(scoreObj);
                                jsonData.put("scores", scoresArray);

                                String jsonString = jsonData.toString();
                                Log.e(TAG, "tapGetRankV3TopList : " + jsonString);
                                // Script receives the JSON text built above as
                                // onTapGetRankV3TopList.
                                JsbBridgeWrapper.getInstance().dispatchEventToScript("onTapGetRankV3TopList", jsonString);
                            } else {
                                // 列表为空或为null的处理
                                System.out.println("列表为空或为null");
                            }

                        } catch (JSONException e) {
                            // JSON创建异常处理
                            e.printStackTrace();
                            // A JSON error here means no event is sent to script.
                            Log.e(TAG, "tapGetRankV3TopList error : " + e.getMessage());
                        }
                    }

                    // Failures are logged under a separate tag, and script gets no event.
                    @Override
                    public void onFailure(int code, String message) {
                        // 记录失败逻辑
                        Log.e("Leaderboard", "获取排行榜数据失败: code=" + code + ", message=" + message);
                    }
                });

    }

    /**
     * The param string is used as the leaderboard ID; the current player's rank is sent to script
     * as onTapGetRankV3SelfScore.
     */
    public static void tapGetRankV3SelfScore(String leaderboardId){
        TapTapLeaderboard.loadCurrentPlayerLeaderboardScore(
                leaderboardId,
                LeaderboardCollection.PUBLIC,
                null,
                new TapTapLeaderboardResponseCallback<UserScoreResponse>() {
                    @Override
                    public void onSuccess(UserScoreResponse response) {
                        try {
                            // 获取当前用户的分数信息
                            Score currentUserScore = response.getCurrentUserScore();
                            // The rank is a boxed Long; putting a null value with JSONObject.put
                            // removes the key, giving {"currentUserScore":{}}.
                            Long rank = currentUserScore.getRank();

                            Log.d("Leaderboard", "用户分数: " + currentUserScore);

                            // For rank 5 the payload is {"currentUserScore":{"rank":5}}.
                            JSONObject jsonData = new JSONObject();
                            JSONObject scoreObj = new JSONObject();

                            scoreObj.put("rank", rank);
                            jsonData.put("currentUserScore", scoreObj);

                            String jsonString = jsonData.toString();
                            JsbBridgeWrapper.getInstance().dispatchEventToScript("onTapGetRankV3SelfScore", jsonString);

                        } catch (JSONException e) {
                            // JSON创建异常处理
                            e.printStackTrace();
                            // The error text reuses the top-list method name.
                            Log.e(TAG, "tapGetRankV3TopList error : " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Script gets no event on failure.
                        Log.e("Leaderboard", "获取用户分数失败: code=" + code + ", message=" + message);
                    }
                });

    }

    /**
     * Saves one archive per user: it lists the archives and updates the one whose name equals
     * userId, or creates a new one.
     */
    public static void tapSaveDataCloud(String param){

        try {
            JSONObject paramsObj = new JSONObject(param);
            // Expects {"localPath":"...","userId":"...","createTime":"..."}; the localPath value
            // is handed unchanged to updateArchive or createArchive as the archive data argument.
            String base64String = paramsObj.getString("localPath");

            String userId = paramsObj.getString("userId");
            String createTime = paramsObj.getString("createTime");
            Log.d(TAG, "tapSaveDataCloud: " + base64String + userId + createTime);

            // 按名字查找该用户已有的存档，有则更新，无则创建
            TapCloudSaveRequestCallback listCallback = new TapCloudSaveRequestCallback() {
                // The save only happens inside this callback, after the list arrives.
                @Override
                public void onArchiveListResult(@NonNull List<ArchiveData> archiveList) {
                    // 按修改时间从新到旧排序
                    Collections.sort(archiveList, (a1, a2) -> Long.compare(a2.getModifiedTime(), a1.getModifiedTime()));

                    // The sort above puts the newest first: with modified times 100 and 200,
                    // compare(a2, a1) places 200 ahead, so the newest archive named userId is
                    // picked.
                    String targetUuid = null;

                    for (ArchiveData archiveData : archiveList) {
                        Log.d(TAG, "tapSaveDataCloud " + "Doc: " + archiveData.getUuid() + " " + archiveData.getName() + " " + archiveData.getFileId() + " " + archiveData.getModifiedTime());

                        // Exact, case-sensitive match on the archive name, which the create and
                        // update paths set to userId; older archives with the same name are left
                        // untouched.
                        if (userId.equals(archiveData.getName())) {
                            targetUuid = archiveData.getUuid();
                            break;
                        }
                    }

                    // A found UUID means overwrite; otherwise a new archive is created with the
                    // same metadata.
                    if (targetUuid != null) {
                        // 更新存档 覆盖原来的
                        tapSaveDataCloudUpdate(targetUuid, base64String, userId, createTime);
                    } else {
                        // 存档不存在的情况下，创建新的
                        tapSaveDataCloudCreate(base64String, userId, createTime);
                    }

                }
                @Override
                public void onArchiveUpdated(ArchiveData archiveData) {
                }
                @Override
                public void onArchiveCreated(@NonNull ArchiveData archiveData) {
                }
                @Override
                public void onArchiveDeleted(ArchiveData archiveData) {
                }
                @Override
                public void onArchiveDataResult(@NonNull byte[] archiveData) {
                }
                @Override
                public void onArchiveCoverResult(@NonNull byte[] archiveCoverData) {
                }
                @Override
                public void onRequestError(int code, @NonNull String message) {
                    // If listing fails, nothing is saved and script is not told.
                    Log.e(TAG, "tapSaveDataCloud error :" + message);
                }
            };
            // Returns before the list arrives, so a second save started quickly could also find no
            // match and create a second archive.
            TapTapCloudSave.getArchiveList(listCallback);

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "tapSaveDataCloud error : " + e.getMessage());
        }
    }

    /**
     * Overwrites an existing archive with new data and metadata; the outcome is only logged.
     */
    public static void tapSaveDataCloudUpdate(String archiveUuid, String base64String, String userId, String createTime) {
        Log.d(TAG, "tapSaveDataCloudUpdate: " + base64String + userId + createTime);

        // The name must be the userId so tapSaveDataCloud can find this archive again; the summary
        // also holds userId, the extra field holds createTime, and playtime is 0.
        ArchiveMetadata archiveMetadata = new ArchiveMetadata.Builder()
                .setName(userId)
                .setSummary(userId)
                .setExtra(createTime)
                .setPlaytime(0)
                .build();

        // Only onArchiveUpdated and onRequestError are handled; the other callback methods are
        // empty.
        TapTapCloudSave.updateArchive(archiveUuid, archiveMetadata, base64String, "", new TapCloudSaveRequestCallback() {
            @Override
            public void onArchiveListResult(@NonNull List<ArchiveData> archiveList) {
            }
            @Override
            public void onArchiveUpdated(@NonNull ArchiveData archiveData) {
                Log.d(TAG, "tapSaveDataCloudUpdate OK");
            }
            @Override
            public void onArchiveCreated(@NonNull ArchiveData archiveData) {
            }
            @Override
            public void onArchiveDeleted(ArchiveData archiveData) {
            }
            @Override
            public void onArchiveDataResult(@NonNull byte[] archiveData) {
            }
            @Override
            public void onArchiveCoverResult(@NonNull byte[] archiveCoverData) {
            }
            @Override
            public void onRequestError(int code, @Nullable String message) {
                Log.e(TAG, "tapSaveDataCloudUpdate error:" + message);
            }
        });
    }


    /**
     * Creates a new archive with the same metadata layout as the update path; the outcome is only
     * logged.
     */
    public static void tapSaveDataCloudCreate(String base64String, String userId, String createTime) {
        Log.d(TAG, "tapSaveDataCloudCreate: " + base64String + userId + createTime);

        ArchiveMetadata archiveMetadata = new ArchiveMetadata.Builder()
                .setName(userId)  // 存档名称，用于按用户查找存档
                .setSummary(userId)  // 存档介绍
                .setExtra(createTime)  // 附加信息：创建时间
                .setPlaytime(0)
                .build();

        // The data and an empty string are passed as given; only onArchiveCreated and
        // onRequestError do anything.
        TapTapCloudSave.createArchive(
                archiveMetadata,
                base64String,
                "",
                new TapCloudSaveRequestCallback() {
                    @Override
                    public void onArchiveListResult(@NonNull List<ArchiveData> archiveList) {
                    }
                    @Override
                    public void onArchiveUpdated(ArchiveData archiveData) {
                    }
                    @Override
                    public void onArchiveCreated(@NonNull ArchiveData archiveData) {
                        // 存档创建成功的回调
                        Log.d(TAG, "tapSaveDataCloudCreate OK");
                    }
                    @Override
                    public void onArchiveDeleted(ArchiveData archiveData) {
                    }
                    @Override
                    public void onArchiveDataResult(@NonNull byte[] archiveData) {
                    }
                    @Override
                    public void onArchiveCoverResult(@NonNull byte[] archiveCoverData) {
                    }
                    @Override
                    public void onRequestError(int code, @NonNull String message) {
                        Log.e(TAG, "tapSaveDataCloudCreate error:" + message);
                    }
                }
        );
    }

    // 加载最近修改的一个存档，把内容传给 JS；没有存档或出错时传空串
    public static void tapLoadDataCloudDefault(String param){
        // 准备好回调内容
        JsbBridgeWrapper messageBridge = JsbBridgeWrapper.getInstance();

        // Two requests run in sequence: the list request, then a data download for the newest
        // archive. Script gets exactly one onTapLoadDataCloudDefault in each case where a callback
        // fires.
        TapCloudSaveRequestCallback listCallback = new TapCloudSaveRequestCallback() {
                    @Override
                    public void onArchiveListResult(@NonNull List<ArchiveData> archiveList) {
                        // 排序
                        Collections.sort(archiveList, (a1, a2) -> Long.compare(a2.getModifiedTime(), a1.getModifiedTime()));

                        // 找到最新存档
                        String targetUuid = "";
                        // Unlike the save path there is no name filter, so the newest archive of
                        // any user is loaded.
                        String targetFileId = "";

                        boolean bFind = false;

                        Log.d(TAG, "tapLoadDataCloudDefault Doc count:" + archiveList.size());

                        for (ArchiveData archiveData : archiveList) {
                            Log.d(TAG, "tapLoadDataCloudDefault " + "Doc: " + archiveData.getUuid() + " " + archiveData.getName() + " " + archiveData.getFileId() + " " + archiveData.getModifiedTime());

                            // The loop stops after the first entry, which after the sort is the
                            // one modified most recently.
                            targetUuid = archiveData.getUuid();
                            targetFileId = archiveData.getFileId();
                            bFind = true;
                            break;
                        }

                        // 找到以后 下载
                        if (bFind)
                        {
                            // Handles the download; only the data result and the error path
                            // dispatch to script.
                            TapCloudSaveRequestCallback dataCallback = new TapCloudSaveRequestCallback() {
                                @Override
                                public void onArchiveListResult(@NonNull List<ArchiveData> archiveList) {
                                }

                                @Override
                                public void onArchiveUpdated(ArchiveData archiveData) {
                                }

                                @Override
                                public void onArchiveCreated(@NonNull ArchiveData archiveData) {
                                }

                                @Override
                                public void onArchiveDeleted(ArchiveData archiveData) {
                                }

                                @Override
                                public void onArchiveDataResult(@NonNull byte[] archiveData) {
                                    // Bytes are decoded with the platform default charset, which
                                    // is UTF-8 on Android.
                                    String content = new String(archiveData);
                                    Log.d(TAG, "tapLoadDataCloudDefault " + "Doc: " + content);
                                    // Script gets the archive content as plain text.
                                    messageBridge.dispatchEventToScript("onTapLoadDataCloudDefault", content);
                                }

                                @Override
                                public void onArchiveCoverResult(@NonNull byte[] archiveCoverData) {
                                }

                                @Override
                                public void onRequestError(int code, @NonNull String message) {
                                    Log.e(TAG, "tapLoadDataCloudDefault error :" + message);
                                    // A download error sends an empty string, the same as when no
                                    // archive exists, so script cannot tell the two apart.
                                    messageBridge.dispatchEventToScript("onTapLoadDataCloudDefault", "");
                                }
                            };
                            // Needs both the UUID and the file ID taken from the chosen archive.
                            TapTapCloudSave.getArchiveData(targetUuid, targetFileId, dataCallback);
                        }
                        else
                        {
                            // An empty list gives an empty string to script.
                            messageBridge.dispatchEventToScript("onTapLoadDataCloudDefault", "");
                        }
                    }

                    @Override
                    public void onArchiveUpdated(ArchiveData archiveData) {
                    }

                    @Override
                    public void onArchiveCreated(@NonNull ArchiveData archiveData) {
                    }

                    @Override
                    public void onArchiveDeleted(ArchiveData archiveData) {
                    }

                    @Override
                    public void onArchiveDataResult(@NonNull byte[] archiveData) {
                    }

                    @Override
                    public void onArchiveCoverResult(@NonNull byte[] archiveCoverData) {
                    }

                    // A failed list request also answers with an empty string.
                    @Override
                    public void onRequestError(int code, @Nullable String message) {
                        Log.e(TAG, "tapLoadDataCloudDefault error :" + message);
                        messageBridge.dispatchEventToScript("onTapLoadDataCloudDefault", "");
                    }
        };

        // 获取列表
        TapTapCloudSave.getArchiveList(listCallback);
    }

    /**
     * Deletes every archive that the list request returns; script is not notified of the outcome.
     */
    public static void tapClearDataCloudAll(String param){
        // 准备好删除回调内容 deleteCallback
        TapCloudSaveRequestCallback deleteCallback = new TapCloudSaveRequestCallback() {
            // This one callback instance is shared by all delete requests issued below.
            @Override
            public void onArchiveListResult(@NonNull List<ArchiveData> archiveList) {
            }

            @Override
            public void onArchiveUpdated(ArchiveData archiveData) {
            }

            @Override
            public void onArchiveCreated(@NonNull ArchiveData archiveData) {
            }

            @Override
            public void onArchiveDeleted(ArchiveData archiveData) {
            }

            @Override
            public void onArchiveDataResult(@NonNull byte[] archiveData) {
            }

            @Override
            public void onArchiveCoverResult(@NonNull byte[] archiveCoverData) {
            }

            @Override
            public void onRequestError(int code, @Nullable String message) {

            }

        };


        // 准备好回调内容
        TapCloudSaveRequestCallback listCallback = new TapCloudSaveRequestCallback() {
            // Starts one delete per listed archive without waiting for the previous one; an empty
            // list issues none.
            @Override
            public void onArchiveListResult(@NonNull List<ArchiveData> archiveList) {
                Log.d(TAG, "tapClearDataCloudAll Doc count:" + archiveList.size());
                for (ArchiveData archiveData : archiveList) {
                    Log.d(TAG, "tapClearDataCloudAll " + "Doc: " + archiveData.getUuid() + " " + archiveData.getName() + " " + archiveData.getFileId() + " " + archiveData.getModifiedTime());
                    //删除存在的档案
                    TapTapCloudSave.deleteArchive(archiveData.getUuid(), deleteCallback);
                }
            }

            @Override
            public void onArchiveUpdated(ArchiveData archiveData) {
            }

            @Override
            public void onArchiveCreated(@NonNull ArchiveData archiveData) {
            }

            @Override
            public void onArchiveDeleted(ArchiveData archiveData) {
            }

            @Override
            public void onArchiveDataResult(@NonNull byte[] archiveData) {
            }

            @Override
            public void onArchiveCoverResult(@NonNull byte[] archiveCoverData) {
            }

            // A failed list request deletes nothing and is not reported.
            @Override
            public void onRequestError(int code, @Nullable String message) {
            }

        };

        // 获取列表
        TapTapCloudSave.getArchiveList(listCallback);
    }

    /**
     * The param string is used as the achievement ID.
     */
    public static void tapUnlockAchievement(String param){
        TapTapAchievement.unlock(param);
    }
    /**
     * Opens the SDK's achievement page; the param is not read.
     */
    public static void tapShowAchievements(String param){
        TapTapAchievement.showAchievements();
    }

    // 请求 TapTap 创建快捷方式
    public static void tapCreateShortcut(String param){
        // The intent has no target package, only an action string and an "action" extra, so any
        // installed activity that accepts the action can answer.
        try {
            Intent intent = new Intent();
            intent.setAction("com.taptap.tapplay.action");
            intent.putExtra("action","create_shortcut");
            Context context = m_app.get();
            if (context != null) {
                // resolveActivity returns null when no installed activity handles the intent,
                // which avoids the exception startActivity would throw.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Log.e("Shortcut", "No activity found to handle intent");
                }
            } else {
                Log.e("Shortcut", "Context is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the ad configuration from the media fields, initialises the ad SDK and creates the
     * shared TapAdNative; the show methods need this first.
     */
    public static void tapAdInit() {
        TapAdConfig tapAdConfig = new TapAdConfig.Builder()
                // 后台申请到的媒体 ID 与媒体 Key
                .withMediaId(your_media_id)// 必填/Required
                .withMediaName(your_media_name)
                .withMediaKey(your_media_key)// 必填/Required

                // 广告媒体版本号
                .withMediaVersion("1")

                // TapTap 的 ClientID
                .withTapClientId(your_tap_client_id)

                // 是否启用 Debug 模式
                .enableDebug(false) // 关闭调试模式/Disable debug mode

                // 分发渠道
                .withGameChannel(your_app_channel)    // "taptap"等/Such as "taptap"

                // 广告渲染时，是否允许摇一摇交互
                .shakeEnabled(false) // 不启用摇一摇/Disable shake

                .withCustomController(new TapAdCustomController() {
                }).build();

        // TapAd SDK 初始化
        TapAdSdk.init(m_app.get(), tapAdConfig);
        // 请在 TapAd SDK 初始化完成后再初始化 AdNative
        tapAdNative = TapAdManager.get().createAdNative(m_app.get());
        // Set last, so the show methods only pass their guard once tapAdNative exists; calling
        // tapAdInit again replaces tapAdNative.
        bTapAdInit = true;

    }
    /**
     * Loads and shows a bottom banner. The load is asynchronous, so bShowBanner decides whether
     * the result is still wanted.
     */
    public static void tapAdBannerShow(){
        Log.d(TAG, TAG + "@JAVA bannerAd show");
        // Before tapAdInit this only logs; nothing is queued for later.
        if (!bTapAdInit)
        {
            Log.d(TAG, TAG + "@JAVA bannerAd bTapAdInit false");
            return;
        }

        // 在 UI 线程执行
        m_app.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set before loading, so a load that finishes while this stays true is shown.
                bShowBanner = true;

                // Disposing the old banner first keeps one banner reference at a time when show is
                // called repeatedly.
                if (bannerAd != null){
                    Log.d(TAG, TAG + "@JAVA bannerAd showWithDispose");
                    bannerAd.dispose();
                    bannerAd = null;
                }

                // 加载横幅广告
                tapAdNative.loadBannerAd(new AdRequest.Builder()
                        .withSpaceId(1045446)
                        .build(), new TapAdNative.BannerAdListener() {

                    // Stores the banner, attaches its view full width at the bottom of the
                    // activity, and registers a listener that only logs.
                    private void showBanner(TapBannerAd passedBannerAd){
                        bannerAd = passedBannerAd;

                        // 横幅放在底部
                        bannerParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                        );
                        // Gravity.BOTTOM with MATCH_PARENT width places the banner along the
                        // bottom edge.
                        bannerParams.gravity= Gravity.BOTTOM;
                        // addContentView lays the banner over the existing content rather than
                        // resizing it.
                        m_app.get().addContentView(bannerAd.getBannerView(), bannerParams);

                        bannerAd.setBannerInteractionListener(new TapBannerAd.BannerInteractionListener() {
                            @Override
                            public void onAdShow() {
                                Log.d(TAG, TAG + "@JAVA bannerAd onAdShow()");
                            }

                            @Override
                            public void onAdValidShow() {
                                Log.d(TAG, TAG + "@JAVA bannerAd onAdValidShow()");
                            }

                            @Override
                            public void onAdClick() {
                                Log.d(TAG, TAG + "@JAVA bannerAd onAdClick()");
                            }

                            @Override
                            public void onAdClose() {
                                Log.d(TAG, TAG + "@JAVA bannerAd onAdClose()");
                            }

                            @Override
                            public void onDownloadClick() {
                                Log.d(TAG, TAG + "@JAVA bannerAd onDownloadClick()");
                            }
                        });
                    }

                    // A failed load only logs; the flag stays true and no retry is made.
                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, TAG + "@JAVA bannerAd onError:" + message);
                    }

                    // For the order show, hide, then load finished, bShowBanner is false here and
                    // the banner is not attached or stored.
                    @Override
                    public void onBannerAdLoad(TapBannerAd passedBannerAd) {
                        // 加载期间已隐藏则不展示
                        if (!bShowBanner)
                        {
                            Log.d(TAG, TAG + "@JAVA bannerAd onBannerAdLoad but bShowBannerFalse");
                            return;
                        }

                        // View changes must happen on the UI thread, so attaching is posted there.
                        m_app.get().runOnUiThread(() -> {
                            showBanner(passedBannerAd);
                        });
                    }
                });
            }
        });
    }

    /**
     * Hides the banner by clearing the flag and disposing the current ad; a load still in flight
     * is dropped by onBannerAdLoad.
     */
    public static void tapAdBannerHide(){
        Log.d(TAG, TAG + "@JAVA bannerAd hide");
        if (!bTapAdInit)
        {
            Log.d(TAG, TAG + "@JAVA bannerAd bTapAdInit false");
            return;
        }

        m_app.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared first so a load that finishes later sees false.
                bShowBanner = false;

                if (bannerAd != null){
                    Log.d(TAG, TAG + "@JAVA bannerAd hideWithDispose");
                    bannerAd.dispose();
                    bannerAd = null;
                }
            }});
    }

    /**
     * Loads a reward video and shows it once it is cached; script later gets onTapRewardShow with
     * "success" or "fail".
     */
    public static void tapAdRewardShow(){
        Log.d(TAG, TAG + "@JAVA rewardVideoAd Show");
        // Before tapAdInit this only logs and script gets no reward event.
        if (!bTapAdInit)
        {
            Log.d(TAG, TAG + "@JAVA rewardVideoAd bTapAdInit false");
            return;
        }

        // 在 UI 线程执行
        m_app.get().runOnUiThread(() -> {
            // 重新加载前 Dispose 旧的对象
            if (rewardVideoAd != null) {
                // The previous ad is disposed before the new request so only one stays referenced.
                rewardVideoAd.dispose();
                rewardVideoAd = null;
            }

            // 创建激励视频 Ad 信息
            AdRequest adRequest = new AdRequest.Builder()
                    .withSpaceId(1045448) // 申请的广告位 ID
                    .withRewardName("reward") // 奖励名称
                    .withRewardAmount(1) // 奖励数量
                    .withExtra1("your_extra_info")
                    .withUserId("game_user_id") // 用于标识谁看了该广告
                    .build();

            // 加载激励视频
            tapAdNative.loadRewardVideoAd(adRequest, new TapAdNative.RewardVideoAdListener() {
                // Showing waits for the cached callback; onRewardVideoAdLoad only logs.
                @Override
                public void onRewardVideoCached(TapRewardVideoAd ad) {
                    Log.d(TAG, TAG + "@JAVA rewardVideoAd onRewardVideoCached");
                    // 激励视频物料已缓存，可以进行展示了
                    rewardVideoAd = ad;

                    // 设置未领取奖励
                    bReward = false;

                    m_app.get().runOnUiThread(() -> {
                        showRewardVideo(rewardVideoAd);
                    });
                }

                // A load error only logs; script gets no onTapRewardShow.
                @Override
                public void onError(int code, String message) {
                    Log.d(TAG, TAG + "@JAVA rewardVideoAd onError:" + message);
                }

                @Override
                public void onRewardVideoAdLoad(TapRewardVideoAd ad) {
                    Log.d(TAG, TAG + "@JAVA rewardVideoAd onRewardVideoAdLoad");
                }
            });
        });
    }

    // 展示激励视频
    private static void showRewardVideo(TapRewardVideoAd rewardVideoAd) {
        // 激励视频奖励的回调
        TapRewardVideoAd.RewardAdInteractionListener rewardVideoAdListener = new TapRewardVideoAd.RewardAdInteractionListener() {
            // The listener only changes bReward and reports on close; the other callbacks just
            // log.
            @Override
            public void onAdShow() {
                Log.d(TAG, TAG + "@JAVA rewardVideoAd onAdShow");
            }
            @Override
            public void onAdValidShow() {
                Log.d(TAG, TAG + "@JAVA rewardVideoAd onAdValidShow");
            }
            @Override
            public void onAdClick() {
                Log.d(TAG, TAG + "@JAVA rewardVideoAd onAdClick");
            }
            @Override
            public void onVideoError() {
                Log.d(TAG, TAG + "@JAVA rewardVideoAd onVideoError");
            }
            // 视频播放完成回调
            @Override
            public void onVideoComplete() {
                Log.d(TAG, TAG + "@JAVA rewardVideoAd onVideoComplete");

                // 播放完成，算领取奖励
                bReward = true;
            }
            @Override
            public void onSkippedVideo() {
                Log.d(TAG, TAG + "@JAVA rewardVideoAd onSkippedVideo");
            }

            // 广告关闭时回调
            @Override
            public void onAdClose() {
                // Reports the result once, when the ad closes. Example: complete then close sends
                // "success"; skip before the end with no verify sends "fail".
                Log.d(TAG, TAG + "@JAVA rewardVideoAd onAdClose");

                // 通知 JS 是否获得奖励
                m_app.get().runOnUiThread(() -> {
                    // Read on the UI thread after the close; it reflects any completion or verify
                    // callback that came first.
                    if (bReward) {
                        JsbBridgeWrapper.getInstance().dispatchEventToScript("onTapRewardShow", "success");
                    } else {
                        JsbBridgeWrapper.getInstance().dispatchEventToScript("onTapRewardShow", "fail");
                    }
                });
            }

            // 激励视频校验
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                Log.d(TAG, TAG + "@JAVA rewardVideoAd onRewardVerify");

                // 校验通过，算领取奖励
                bReward = true;
            }
        };
        // The listener is attached before showRewardVideoAd is called.
        rewardVideoAd.setRewardAdInteractionListener(rewardVideoAdListener);
        rewardVideoAd.showRewardVideoAd(m_app.get());
    }

    /**
     * Loads and shows a splash ad, disposing any earlier one first; it is torn down on skip,
     * time-over or load error.
     */
    public static void tapAdSplashShow(){
        Log.d(TAG, TAG + "@JAVA splashAd Show");
        if (!bTapAdInit)
        {
            Log.d(TAG, TAG + "@JAVA splashAd bTapAdInit false");
            return;
        }

        // 在 UI 线程执行
        m_app.get().runOnUiThread(() -> {
            // 销毁已存在的对象
            if (splashAd != null)
            {
                    // dispose is called before destroyView, and the field is cleared so later
                    // teardown calls do nothing.
                    splashAd.dispose();
                    splashAd.destroyView();
                    splashAd = null;
            }

            Log.d(TAG, TAG + "@JAVA splashAd Init");
            // 加载开屏广告
            tapAdNative.loadSplashAd(new AdRequest.Builder()
                    .withSpaceId(1045447) // 申请的广告位 ID
                    .build(), new TapAdNative.SplashAdListener() {

                // 销毁已存在的对象的通用方法
                private void destroySplashAd() {
                    // Used on load error; the null check makes repeated teardown harmless.
                    if (splashAd != null) {
                        splashAd.dispose();
                        splashAd.destroyView();
                        splashAd = null;
                    }
                }

                // 保存广告引用并绑定交互事件
                private void bindSplashAd(final TapSplashAd ad) {
                    // Stored before show so the skip and time-over handlers can reach it through
                    // the static field.
                    splashAd = ad;
                    ad.setSplashInteractionListener(new TapSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d(TAG, TAG + "@JAVA splashAd onAdShow");
                        }

                        @Override
                        public void onAdValidShow() {
                            Log.d(TAG, TAG + "@JAVA splashAd onAdValidShow");
                        }

                        @Override
                        public void onAdClick() {
                            Log.d(TAG, TAG + "@JAVA splashAd onAdClick");
                        }

                        @Override
                        public void onAdSkip() {
                            // Skipping tears down the ad and its view on the UI thread.
                            Log.d(TAG, TAG + "@JAVA splashAd onAdSkip");

                            // 跳过后销毁广告和视图
                            m_app.get().runOnUiThread(() -> destroySkippedSplashAd());
                        }

                        @Override
                        public void onAdTimeOver() {
                            // The end of display leads to the same teardown as a skip.
                            Log.d(TAG, TAG + "@JAVA splashAd onAdTimeOver");

                            // 展示结束后销毁广告和视图
                            m_app.get().runOnUiThread(() -> destroyTimedOutSplashAd());
                        }

                        // 销毁已跳过的对象
                        private void destroySkippedSplashAd() {
                            // The null check makes a second teardown, for example skip followed by
                            // time-over, do nothing.
                            if (splashAd != null) {
                                splashAd.dispose();
                                splashAd.destroyView();
                                splashAd = null;
                            }
                        }

                        // 销毁已超时的对象
                        private void destroyTimedOutSplashAd() {
                            if (splashAd != null) {
                                splashAd.dispose();
                                splashAd.destroyView();
                                splashAd = null;
                            }
                        }
                    });
                }

                @Override
                public void onSplashAdLoad(TapSplashAd ad) {

                    // Binding and showing run together on the UI thread, so splashAd is set before
                    // show is called.
                    m_app.get().runOnUiThread(() -> {
                        bindSplashAd(ad);
                        splashAd.show(m_app.get());
                    });
                }

                @Override
                public void onError(int code, String message) {
                    // On a load error any splash still referenced is torn down; script is not
                    // notified.
                    Log.d(TAG, TAG + "@JAVA splashAd onError:" + message);
                    m_app.get().runOnUiThread(() -> {
                        destroySplashAd();
                    });
                }
            });

        });
    }
}
