// Stand-in for Google Play services' ConnectionResult: Play services is absent here; connecting never fails, so none is made.
package com.google.android.gms.common;

public final class ConnectionResult {
    private ConnectionResult() {}
}
