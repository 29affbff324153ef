// Stand-in for Google Play services' Api: Play services is absent here.
package com.google.android.gms.common.api;

public final class Api {}
