// Stand-in for Google Play services maps' MapStyleOptions: Play services is absent here; the style JSON is only kept.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) { this.json = json; }

    public static MapStyleOptions loadRawResourceStyle(Context c, int id) {
        try (InputStream in = c.getResources().openRawResource(id)) {
            return new MapStyleOptions(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Resources.NotFoundException(e.toString());
        }
    }

    public String getJson() { return json; }
}
