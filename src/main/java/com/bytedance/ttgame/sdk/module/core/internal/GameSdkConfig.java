/*
 * Holds the signed-in user's session and login-timing state as static fields shared by the whole
 * process, set and read through static getters and setters. The unique id, adid and last unique id
 * also go through avg: setters pass the value to avg.c under a string key with the app context
 * from SdkCoreData, and getters fall back to avg.a under the same key when the in-memory value is
 * null or empty. setUniqueId records each non-empty id as the last id, and resetUserInfo clears
 * only the current-session fields, so the last id outlives a logout.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.avg;
import g.main.bab;

import java.util.UUID;

public class GameSdkConfig {

    public static final int DOMESTIC_AID = 1781;
    public static final int OVERSEA_AID = 1782;

    /**
     * Both logout flags start false and change only through their setters; nothing in this class
     * reads them.
     */
    private static boolean isSwitchLogout = false;

    private static boolean isExitLogout = false;

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;

    public static final String SDK_VERSION = "2.9.0-alpha170";
    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha170";
    /**
     * Empty rather than null at start, so callers can test it with TextUtils.isEmpty without a
     * null check, though setUniqueId(null) stores null.
     */
    private static String uniqueId = "";// 登录用户的 uniqueid，登出后为空
    /**
     * Starts null and is filled only by saveUniqueIdLast, so getsUniqueIdLast reads through avg.a
     * until the first successful setUniqueId in this process.
     */
    private static String uniqueIdLast;
    private static String accessToken = "";// 登录用户的 access_token，登出后为空
    private static long userId; // 登录用户的 user id，登出后为 0
    private static String loginWay;
    private static String awemeName;
    private static String loginType;
    private static String adid = "";
    /**
     * These three role fields are public and written directly; resetUserInfo leaves them as they
     * are.
     */
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";
    private static String loginId = "";
    private static int uiFlag;
    private static String phoneLoginType;
    private static long startSendLoginCallTime; //开始调用方法时的时间点
    private static long authPassportLoginResDuration; //authPassportLoginStart authPassportLoginRes的间隔，登录的总时长
    private static long firstLoginShowTime; //第一次唤起loginView的时间点
    private static boolean isCreateVisitor = false; // 是否从游客转正
    public static String sourceToActivation = "";

    /**
     * Returns true and stores the id, records it as the last id and then calls bab.JD only when
     * the id is non-empty; a null or empty id is stored as is, returns false and leaves the last
     * id alone. Example: setUniqueId("u1") then setUniqueId("") gives getUniqueId() == "" and
     * getsUniqueIdLast() == "u1".
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)) {

            GameSdkConfig.uniqueId = uniqueId;
            GameSdkConfig.saveUniqueIdLast(uniqueId);

            bab.JD();
            return true;
        } else {
            GameSdkConfig.uniqueId = uniqueId;
            return false;
        }
    }
    public static String getUniqueId() {
        return uniqueId;
    }


    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    /**
     * Stores the value in memory and hands it to avg.c under "adid"; SdkCoreData must already hold
     * an app context.
     */
    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        avg.c("adid", adid, SdkCoreData.getInstance().getAppContext());
    }


    /**
     * A null or empty in-memory adid, as after a restart or setAdid(""), falls back to avg.a under
     * "adid" with "" as the default.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        } else {
            return avg.a("adid", SdkCoreData.getInstance().getAppContext(), "");
        }
    }

    /**
     * Same fallback as getAdid, under the "unique_id_last" key.
     */
    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        } else {
            return avg.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
        }
    }

    /**
     * Private, so only setUniqueId writes the last id, and only with a non-empty value.
     */
    private static void saveUniqueIdLast(String uniqueIdLast) {
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        avg.c("unique_id_last", uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String version){
        gmPatchVersion = version;
    }

    public static String getGMPatchVersion(){
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no argument: each call replaces the id with a fresh random UUID, and getLoginId
     * returns "" until the first call.
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String type) {
        loginType = type;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * 清空缓存的 user info
     */
    public static void resetUserInfo() {
        // Sets uniqueId directly instead of through setUniqueId, so bab.JD is not called and the
        // last unique id, adid, login type, role fields and timings keep their values.
        uniqueId = "";
        userId = 0;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }

    /**
     * Public and never set in this class, so it stays null until other code assigns it.
     */
    public static String boeHeader;

    // logout broadcast data sdk open id
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";
    // logout broadcast action string
    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";

}
