/*
 * Shows a dialog that lists every entry of the Documents/AreaCalculator/CSV folder on external
 * storage and lets the user open a file or share it. onCreateView scans that folder into
 * gps_file_path, gives the list to CustomDialogListAdapter and registers this fragment as the row
 * click listener. The adapter reports taps through onClick with the tapped view, the row position
 * and the path. A tap on the file name passes the path to the host activity, which onAttach
 * requires to implement FileClickListener. A tap on the share control sends the file through
 * FileProvider, and either tap then closes the dialog.
 */
package meldaren.gpsarea.measurement.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import meldaren.gpsarea.measurement.R;
import meldaren.gpsarea.measurement.adapters.CustomDialogListAdapter;
import meldaren.gpsarea.measurement.interfaces.FileClickListener;
import meldaren.gpsarea.measurement.interfaces.OnItemClickListener;

public class CustomDialogFragment extends DialogFragment implements OnItemClickListener{

    private Activity activity;
    private CustomDialogListAdapter customDialogListAdapter;
    private RecyclerView savedGpsFilesList;

    /**
     * Absolute paths in folder listing order; adapter row positions index into this list, so it
     * must stay in step with what the adapter shows.
     */
    private ArrayList<String> gps_file_path = new ArrayList<>();
    private FileClickListener fileClickListener;
    /**
     * Raw folder listing, null until a scan finds the directory and lists it successfully;
     * getFiles reports its length.
     */
    private File[] gpsFileList;

    public CustomDialogFragment(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the number of entries from the last scan, or 0 when no scan has run or the folder
     * was missing or could not be listed.
     */
    public int getFiles(){
        if (gpsFileList!=null){

        }else {
            return 0;
        }
        return gpsFileList.length;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement FileClickListener, so
        // only such activities can show this dialog.
        fileClickListener=(FileClickListener)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.custom_dilog_show_gps_files,container,false);

        savedGpsFilesList=v.findViewById(R.id.customDialogList);

        savedGpsFilesList.setHasFixedSize(true);
        savedGpsFilesList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Must run before the adapter is built, because the adapter takes gps_file_path as its
        // data; each onCreateView call appends to the same list again.
        getGpsFilesFromSdcard();// retrieve files from external storage

        customDialogListAdapter = new CustomDialogListAdapter(gps_file_path,getActivity());
        customDialogListAdapter.setClickListener(this);/*attach listener with onClick of RecyclerView Item*/

        savedGpsFilesList.setAdapter(customDialogListAdapter); // bind the files with adapter
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the window background so that only the inflated layout draws.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void getGpsFilesFromSdcard(){
        File rootFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),"AreaCalculator/CSV");

        if (rootFolder.isDirectory()){
           // listFiles returns null on an I/O error, hence the null check; entries come in no
           // guaranteed order and may include subfolders as well as files.
           gpsFileList= rootFolder.listFiles();
           if (gpsFileList!=null) {
               for (int i = 0; i < gpsFileList.length; i++) {
                   gps_file_path.add(gpsFileList[i].getAbsolutePath());
               }
           }
        }


    }

    @Override
    public void onClick(View view, int position, String  path) throws IOException {
        switch (view.getId()){
            case R.id.file_name:
                fileClickListener.onFileClick(path);
                dismiss();
                break;
            case R.id.share_file:
                // Looks up the file by position in gps_file_path rather than by the path argument.
                shareCsvFile(position);
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void shareCsvFile(int position) {
        // Position must be a valid index into gps_file_path, or get throws
        // IndexOutOfBoundsException.
        File filePath = new File(gps_file_path.get(position));
        // The authority string must match a provider declared in the manifest whose paths cover
        // this folder, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getActivity(), "meldaren.gps.area.measurement.provider", filePath);
        Log.i("** path", uri.toString());
        Intent intentShareFile = new Intent();
        intentShareFile.setAction(Intent.ACTION_SEND);
        intentShareFile.setType("application/csv");
        intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app picked in the chooser read the content URI without its own storage access.
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(intentShareFile, "Share Your File"));
    }
}
