// Stand-in for Google Play services maps' BitmapDescriptorFactory: Play services is absent here; icons are not drawn.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    /**
     * The bitmap is ignored here; the real descriptor carries it.
     */
    public static BitmapDescriptor fromBitmap(Bitmap b) { return new BitmapDescriptor(); }
}
