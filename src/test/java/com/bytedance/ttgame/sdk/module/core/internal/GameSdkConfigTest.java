/*
 * Checks GameSdkConfig's session state under Robolectric. Each test first sets the application
 * context, then calls static setters and reads back three things: the getters, the keys stored
 * through avg, and log lines captured by ShadowLog. GameSdkConfig's statics outlive each test, so
 * every test sets what it asserts on.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import g.main.avg;

import java.lang.reflect.Field;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    /**
     * Set again in setUp before each test, and used to read stored keys directly through avg.
     */
    private Context context;

    @Before
    public void setUp() {
        // The app's start: each test gets a new application with empty SharedPreferences.
        context = RuntimeEnvironment.getApplication();
        SdkCoreData.getInstance().setAppContext(context);
        // Drops log lines from earlier tests, so loggedLine sees only this test's output.
        ShadowLog.clear();
    }

    /**
     * True when any captured message, under any tag, contains the text.
     */
    private static boolean loggedLine(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void setUniqueIdLogsTheUserIn() {
        assertTrue(GameSdkConfig.setUniqueId("user-1"));

        assertEquals("user-1", GameSdkConfig.getUniqueId());
        assertEquals("user-1", GameSdkConfig.getsUniqueIdLast());
        // The last id is also stored under unique_id_last, so it can outlive the process.
        assertEquals("user-1", avg.a("unique_id_last", context, ""));
        // An accepted id produces a log line that holds it.
        assertTrue(loggedLine("user-1"));
    }

    @Test
    public void setUniqueIdWithNullOrEmptyOverwritesButKeepsTheLastId() {
        GameSdkConfig.setUniqueId("user-1");
        // Cleared so the check at the end proves that the empty and null calls log nothing.
        ShadowLog.clear();

        // Empty and null both return false, yet each still replaces the current id, as the next
        // asserts show.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());

        // Rejected ids leave the last id at user-1, both in memory and in the store.
        assertEquals("user-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("user-1", avg.a("unique_id_last", context, ""));
        assertTrue(ShadowLog.getLogs().isEmpty());
    }

    @Test
    public void lastIdComesFromThisProcessThenTheStoreThenEmpty() throws Exception {
        // A new process starts with uniqueIdLast null; the sandbox keeps statics between tests,
        // so this test sets it back to null itself.
        Field uniqueIdLast = GameSdkConfig.class.getDeclaredField("uniqueIdLast");
        uniqueIdLast.setAccessible(true);
        // The field is static, so the target object passed to set is null.
        uniqueIdLast.set(null, null);
        // With nothing in memory and an empty store, the getter returns an empty string, not null.
        assertEquals("", GameSdkConfig.getsUniqueIdLast());

        avg.c("unique_id_last", "stored-user", context);
        // When the in-memory value is null, the getter falls back to the stored key.
        assertEquals("stored-user", GameSdkConfig.getsUniqueIdLast());

        GameSdkConfig.setUniqueId("user-1");
        GameSdkConfig.setUniqueId("user-2");
        // The store is overwritten after user-2, yet user-2 comes back, so the in-memory value
        // wins over the store.
        avg.c("unique_id_last", "stored-user", context);
        assertEquals("user-2", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidComesFromMemoryElseTheStore() {
        GameSdkConfig.setAdid("adid-1");
        assertEquals("adid-1", GameSdkConfig.getAdid());
        // setAdid also stores the value under the adid key.
        assertEquals("adid-1", avg.a("adid", context, ""));

        // An empty in-memory adid makes the getter fall back to the store, so it returns
        // stored-adid.
        GameSdkConfig.setAdid("");
        avg.c("adid", "stored-adid", context);
        assertEquals("stored-adid", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoClearsTheSessionAndKeepsTheRest() {
        // Every field is filled, so the reset can be checked one field at a time.
        GameSdkConfig.setUniqueId("user-1");
        GameSdkConfig.setAdid("adid-1");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setLoginType("guest");
        GameSdkConfig.roleId = "role-1";
        assertEquals(42L, GameSdkConfig.getsUserId());
        assertEquals("token", GameSdkConfig.getAccessToken());
        assertEquals("phone", GameSdkConfig.getLoginWay());
        assertTrue(GameSdkConfig.getsIsVerify());

        GameSdkConfig.resetUserInfo();

        // Session fields return to empty values: an empty string for unique id and token, 0 for
        // user id, null for login way and false for verify.
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        // The last id, adid, login type and role id survive the reset.
        assertEquals("user-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("adid-1", GameSdkConfig.getAdid());
        assertEquals("guest", GameSdkConfig.getLoginType());
        assertEquals("role-1", GameSdkConfig.roleId);
    }

    @Test
    public void setLoginIdGivesAFreshUuidEachTime() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();

        // A round trip through UUID.fromString proves the id is a UUID in canonical lowercase
        // form.
        assertEquals(first, UUID.fromString(first).toString());
        // Each call replaces the id with a new value.
        assertNotEquals(first, GameSdkConfig.getLoginId());
    }

    @Test
    public void sdkVersionsEqualEveryBuildConfigVersionName() {
        String[] versionNames = {
                com.bytedance.ttgame.core.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.abtest.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.cdkey.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.crash.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.fileupload.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.floating.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.gameinfo.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.godzilla.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.loccom.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.log.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.netdiagnose.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.notice.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.privacy.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.rocketapi.BuildConfig.VERSION_NAME,
        };
        // Each module's version name must equal both SDK version constants.
        for (String versionName : versionNames) {
            assertEquals(versionName, GameSdkConfig.SDK_VERSION);
            assertEquals(versionName, GameSdkConfig.GLOBAL_SDK_VERSION);
        }
    }
}
