// Stand-in for Google Play services maps' Cap: Play services is absent here.
package com.google.android.gms.maps.model;

public class Cap {}
