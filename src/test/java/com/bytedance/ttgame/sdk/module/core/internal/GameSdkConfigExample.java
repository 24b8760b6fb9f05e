/*
 * Runs a sample session against GameSdkConfig and prints the values left at the end. It sets the
 * app context, logs in twice, stores an adid, makes a login id and then resets the user.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library in use, with Robolectric as the Android app around it. Run it with
 * mvn -B -q test -Dtest=GameSdkConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

    @Test
    public void run() {
        // Hands the SDK the Robolectric application, whose SharedPreferences back the stored
        // values.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());

        GameSdkConfig.setUniqueId("player-1001");
        GameSdkConfig.setUniqueId("player-2002");
        GameSdkConfig.setAdid("adid-example");
        GameSdkConfig.setLoginId();
        // By the tests' expectations, this empties the unique id but keeps the last id,
        // player-2002, and the adid.
        GameSdkConfig.resetUserInfo();

        System.out.println("unique id: \"" + GameSdkConfig.getUniqueId() + "\"");
        System.out.println("last id:   " + GameSdkConfig.getsUniqueIdLast());
        System.out.println("adid:      " + GameSdkConfig.getAdid());
        System.out.println("login id:  " + GameSdkConfig.getLoginId());
    }
}
