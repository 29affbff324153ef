/*
 * Feeds an image slider with one full-size ImageView per SliderItem. The list starts empty and is
 * swapped whole by renewItems or shrunk by deleteItem, and each change redraws every page.
 */
package meldaren.gpsarea.measurement.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

import meldaren.gpsarea.measurement.model.SliderItem;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private final Context context;
    private List<SliderItem> items = new ArrayList<>();

    public SliderAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list itself is kept, so deleteItem later removes from the caller's list too.
     */
    public void renewItems(List<SliderItem> sliderItems) {
        items = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * The position must be within 0 to getCount() - 1.
     */
    public void deleteItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole image into the page and keeps its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new SliderAdapterVH(image);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // The int from getImageUrl is loaded as a drawable resource id.
        viewHolder.image.setImageResource(items.get(position).getImageUrl());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        final ImageView image;

        SliderAdapterVH(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
