// Stand-in for Facebook Audience Network: an ad service, with no ad to serve here.
package com.facebook.ads;

public interface Ad {}
