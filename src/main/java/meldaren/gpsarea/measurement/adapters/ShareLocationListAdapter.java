/*
 * Lists saved files by file name, and each row offers open, share and delete actions. Each action
 * calls back into SavedLocationActivity with the row's current adapter position, which the
 * activity resolves against its own data.
 */
package meldaren.gpsarea.measurement.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import meldaren.gpsarea.measurement.R;
import meldaren.gpsarea.measurement.SavedLocationActivity;

public class ShareLocationListAdapter extends RecyclerView.Adapter<ShareLocationListAdapter.ViewHolder> {

    /**
     * Kept as given, not copied; each row shows only the last path segment.
     */
    private final ArrayList<String> paths;
    private final SavedLocationActivity activity;

    public ShareLocationListAdapter(ArrayList<String> paths, SavedLocationActivity activity) {
        this.paths = paths;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(new File(paths.get(position)).getName());
        // Positions are read at tap time. A tap on the whole row opens the map, while share and
        // delete have their own views.
        holder.itemView.setOnClickListener(v -> activity.openMap(holder.getAdapterPosition()));
        holder.share.setOnClickListener(v -> activity.shareCsvFile(holder.getAdapterPosition()));
        holder.delete.setOnClickListener(v -> activity.deleteFile(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View share, delete;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.saved_file_name);
            share = itemView.findViewById(R.id.saved_file_share);
            delete = itemView.findViewById(R.id.saved_file_delete);
        }
    }
}
