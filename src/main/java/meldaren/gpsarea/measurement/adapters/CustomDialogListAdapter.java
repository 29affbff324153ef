/*
 * Shows a list of file paths by their file names and reports taps on a row's name or share view to
 * one OnItemClickListener. The listener may be set after construction. An IOException it throws is
 * logged and goes no further.
 */
package meldaren.gpsarea.measurement.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import meldaren.gpsarea.measurement.R;
import meldaren.gpsarea.measurement.interfaces.OnItemClickListener;

public class CustomDialogListAdapter extends RecyclerView.Adapter<CustomDialogListAdapter.ViewHolder> {

    /**
     * The caller's list is kept, not copied, so changes to it show after the caller notifies the
     * adapter.
     */
    private final ArrayList<String> paths;
    private final Context context;
    private OnItemClickListener listener;

    public CustomDialogListAdapter(ArrayList<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    public void setClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(new File(paths.get(position)).getName());
        // One handler serves both views; the listener tells them apart by the view it gets.
        View.OnClickListener click = v -> {
            // The position is read at tap time rather than captured at bind, so it follows the row
            // if items have moved.
            int pos = holder.getAdapterPosition();
            try {
                // Only the name part of the path is passed; with no listener set, taps do nothing.
                if (listener != null) listener.onClick(v, pos, new File(paths.get(pos)).getName());
            } catch (IOException e) {
                Log.e("CustomDialogListAdapter", "onClick", e);
            }
        };
        holder.name.setOnClickListener(click);
        holder.share.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View share;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.file_name);
            share = itemView.findViewById(R.id.share_file);
        }
    }
}
