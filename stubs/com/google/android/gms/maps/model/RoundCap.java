// Stand-in for Google Play services maps' RoundCap: Play services is absent here.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {}
