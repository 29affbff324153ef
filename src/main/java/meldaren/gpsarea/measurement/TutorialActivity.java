/*
 * Shows a six-page image slider as a tutorial. The forward control advances one page at a time,
 * and on the last page (index 5) it leaves the same way skip does: it stores false for the
 * show-tutorial flag, opens MainActivity and finishes.
 */
package meldaren.gpsarea.measurement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import meldaren.gpsarea.measurement.adapters.SliderAdapter;
import meldaren.gpsarea.measurement.model.SliderItem;
import meldaren.gpsarea.measurement.utils.SpreferenceManager;

public class TutorialActivity extends AppCompatActivity {

    /**
     * Six slides indexed 0 to 5; the hard-coded 5 checks and the loop count of 6 below depend on
     * this length.
     */
    private final int[] images = {R.drawable.sc1, R.drawable.sc2, R.drawable.sc3, R.drawable.sc4, R.drawable.sc5, R.drawable.sc6};
    private SpreferenceManager manager;
    private SliderAdapter adapter;
    private SliderView sliderView;
    private TextView next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        manager = SpreferenceManager.getSPreferences(this);
        sliderView = findViewById(R.id.imageSlider);
        next = findViewById(R.id.next);
        adapter = new SliderAdapter(this);

        sliderView.setSliderAdapter(adapter);

        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setIndicatorSelectedColor(getResources().getColor(R.color.main_Color));
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        addImages();

        // Relabels the forward control to Next on reaching page 5; the label is not changed back
        // when the user moves to earlier pages.
        sliderView.setCurrentPageListener(pageNumber -> {
            if (pageNumber==5){
                next.setText("Next");
            }
        });
    }

    /**
     * Takes a View, as a layout click handler does. On page 5 it finishes the tutorial; otherwise
     * it advances one page, for example from 2 to 3.
     */
    public void loadNextImage(View view) {

        int currentPosition = sliderView.getCurrentPagePosition();
        Log.e("TAG", "loadNextImage:"+currentPosition );
        if (currentPosition==5){
            skipActivity(view);
        }else {
            sliderView.setCurrentPagePosition(currentPosition+1);

        }
    }

    public void loadPreviousImage(View view) {

        int currentPosition = sliderView.getCurrentPagePosition();
        Log.e("TAG", "loadPreviousImage:"+currentPosition );
        sliderView.setCurrentPagePosition(currentPosition-1);
    }

    /**
     * Deletes the last slide if there is one; with zero items the count check skips the call.
     */
    public void removeLastItem(View view) {

        if (adapter.getCount() - 1 >= 0)
            adapter.deleteItem(adapter.getCount() - 1);
    }

    public void addImages() {

        List<SliderItem> sliderItemList = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            SliderItem sliderItem = new SliderItem();
            sliderItem.setImageUrl(images[i]);
            sliderItemList.add(sliderItem);
        }
        adapter.renewItems(sliderItemList);
    }

    /**
     * Stores false for the show-tutorial flag, then opens MainActivity and finishes, so pressing
     * back from there does not return to the tutorial.
     */
    public void skipActivity(View view) {
        manager.setIsShowTutorial(false);
        startActivity(new Intent(this, MainActivity.class));
        TutorialActivity.this.finish();
    }
}
