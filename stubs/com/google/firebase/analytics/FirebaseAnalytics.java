// Stand-in for Firebase Analytics: an analytics service, not reachable here; logEvent writes the event to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context c) { return INSTANCE; }

    public void logEvent(String name, Bundle params) { Log.i("FirebaseAnalytics", "logEvent " + name + " " + params); }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
    }
}
