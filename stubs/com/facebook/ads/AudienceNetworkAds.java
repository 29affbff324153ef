// Stand-in for Facebook Audience Network: an ad service, with no ad to serve here; initialising completes at once.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static void initialize(Context c) {}
}
