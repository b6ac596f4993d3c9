/*
 * Contract for one analytics backend: JNIHelper holds an array of them and forwards each call to
 * every backend in turn. JNIHelper itself calls only doApplication then init at start, doResume,
 * doPause and doOnEventObject; the other hooks mirror Application and Activity callbacks.
 */
package com.velsavex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.Map;

/**
 * A statistics backend: gets the application and activity lifecycle and the ad events.
 */
public interface IStatistics {
    /**
     * JNIHelper passes the activity as app and null for the login listeners.
     */
    public void init(Context app, ILoginListeners mLoginListeners);
    public void doApplication(Context app);
    public void doAttachBaseContext(Context app);
    public void doPause();
    public void doResume();
    public void doStart();
    public void doRestart();
    public void doNewIntent(Intent intent);
    public void doStop();
    public void doOnConfigurationChanged(Configuration newConfig);
    public void doDestroy();
    public void doOnLowMemory();
    public void doOnTrimMemory();
    public void doOnTerminate();
    /**
     * params is a raw Map, handed through unchanged from JNIHelper.doOnEventObject.
     */
    public void doOnEventObject(String evnet_message, Map params);
}
