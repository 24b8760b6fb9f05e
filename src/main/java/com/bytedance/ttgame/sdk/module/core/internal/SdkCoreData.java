/*
 * Keeps one process-wide holder for the application context. Any code that reads getAppContext
 * before setAppContext has run gets null.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * The SDK's data for the whole process. The app hands in its application context at start.
 */
public class SdkCoreData {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }
}
