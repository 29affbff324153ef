/*
 * Lays out the main-screen buttons from a list of MainButtons, each row taking its background,
 * icon and title. A tapped row's position is passed to MyOnItemClickListener, whose receiver maps
 * it back to its own button list.
 */
package meldaren.gpsarea.measurement.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import meldaren.gpsarea.measurement.R;
import meldaren.gpsarea.measurement.interfaces.MyOnItemClickListener;
import meldaren.gpsarea.measurement.model.MainButtons;

public class MyMainAdapter extends RecyclerView.Adapter<MyMainAdapter.ViewHolder> {

    private final ArrayList<MainButtons> buttons;
    /**
     * It is called directly on every tap, so it must not be null.
     */
    private final MyOnItemClickListener listener;

    public MyMainAdapter(ArrayList<MainButtons> buttons, MyOnItemClickListener listener) {
        this.buttons = buttons;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_button, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainButtons button = buttons.get(position);
        // Background and icon are drawable resource ids; the title is plain text.
        holder.itemView.setBackgroundResource(button.getBackground());
        holder.icon.setImageResource(button.getIcon());
        holder.title.setText(button.getTitle());
        // The position is read when tapped, not when bound, so it stays correct after the list
        // changes.
        holder.itemView.setOnClickListener(v -> listener.OnClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.main_button_icon);
            title = itemView.findViewById(R.id.main_button_title);
        }
    }
}
