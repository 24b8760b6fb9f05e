/*
 * Writes an info log line that carries the current unique id taken from GameSdkConfig.
 */
package g.main;

import android.util.Log;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

/**
 * Reports a login.
 */
public class bab {

    private static final String TAG = "gsdk";

    public static void JD() {
        Log.i(TAG, "user logged in: " + GameSdkConfig.getUniqueId());
    }
}
