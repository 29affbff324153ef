/*
 * Holds one slide's image as a drawable resource int, which is 0 until set.
 */
package meldaren.gpsarea.measurement.model;

public class SliderItem {
    private int imageUrl;

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }
}
