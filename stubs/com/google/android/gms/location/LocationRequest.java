// Stand-in for Google Play services location: Play services is absent here; the request's values are only kept.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100, PRIORITY_BALANCED_POWER_ACCURACY = 102;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3600000, fastestInterval = 600000;

    public int getPriority() { return priority; }
    public void setPriority(int p) { priority = p; }
    public long getInterval() { return interval; }
    public void setInterval(long ms) { interval = ms; }
    public long getFastestInterval() { return fastestInterval; }
    public void setFastestInterval(long ms) { fastestInterval = ms; }
}
