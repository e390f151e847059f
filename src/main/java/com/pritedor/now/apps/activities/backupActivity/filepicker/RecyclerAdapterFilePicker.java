/*
 * Feeds the folder picker's list and tracks where the user is in the folder tree. pila is a stack
 * of opened folders, and its first entry is always the storage root. archivosDirectorio holds only
 * the subdirectories of the folder on top of pila. Tapping a folder pushes it and calls
 * folderSelected, which either lists that folder's subfolders through setFile or, for the backup
 * folder name, validates the backup and starts the import. Below the root, row 0 is an extra
 * up-one-level entry that pops the stack.
 */
package com.pritedor.now.apps.activities.backupActivity.filepicker;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.backupActivity.BackupUtils;

import java.io.File;
import java.util.ArrayList;

class RecyclerAdapterFilePicker extends RecyclerView.Adapter {
    private final TextView tvLocation;
    private final Dialog dialog;
    private final LinearLayoutManager lm;
    /**
     * Replaced by a new list on every folder change rather than edited in place, and holds
     * directories only, since plain files are skipped.
     */
    private ArrayList<File> archivosDirectorio;
    /**
     * Index 0 is the root and the last entry is the folder being shown, so a depth check is
     * pila.size() > 1.
     */
    private final ArrayList<File> pila = new ArrayList<>();
    private final Activity activity;
    private final BackupUtils backupUtils;

    RecyclerAdapterFilePicker(BackupUtils bck, Dialog dialogo, LinearLayoutManager lm, TextView tvLocation) {
        super();
        this.tvLocation = tvLocation;
        this.lm = lm;
        this.dialog = dialogo;
        this.activity = bck.getActivity();
        this.backupUtils = bck;

        // Same listing as setFile, but with no notifyDataSetChanged, because the adapter is not
        // attached to the RecyclerView until after construction.
        File padre = new File(BackupUtils.EXTERNAL_STORAGE);
        File[] archivos = padre.listFiles();
        archivosDirectorio = new ArrayList<>();
        pila.add(padre);
        // listFiles returns null for an unreadable path or an I/O error, which leaves the list
        // empty instead of failing.
        if (archivos != null) {
            for (File archivo : archivos) {
                if (archivo.isDirectory()) {
                    archivosDirectorio.add(archivo);
                }
            }
        }
        tvLocation.setText(getLocationString());

    }

    /**
     * Does not change pila, so callers push or pop first; the label is built from pila, not from
     * padre.
     */
    private void setFile(File padre) {
        File[] archivos = padre.listFiles();
        archivosDirectorio = new ArrayList<>();
        if (archivos != null) {
            for (File archivo : archivos) {
                if (archivo.isDirectory()) {
                    archivosDirectorio.add(archivo);
                }
            }
        }
        tvLocation.setText(getLocationString());
        notifyDataSetChanged();
        // Without this, the new listing would keep the scroll offset of the previous folder.
        lm.scrollToPosition(0);
    }

    /**
     * The root's own name is replaced by "Storage", so only a separator is added for it: pila =
     * [root, DCIM, Camera] gives "Storage/" then "Storage/DCIM/" then "Storage/DCIM/Camera/".
     */
    private String getLocationString() {
        StringBuilder location = new StringBuilder("Storage");
        boolean primero = false;
        for (File carpeta : pila) {
            if (primero) {
                location.append(carpeta.getName());
            } else {
                primero = true;
            }
            location.append(File.separator);
        }
        return location.toString();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filepicker, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).bindView(position);

    }

    @Override
    public int getItemCount() {
        // Below the root, one extra row is added for "up a level": at depth 2 with 3 subfolders,
        // this returns 4.
        if (pila.size() > 1) {
            return archivosDirectorio.size() + 1;
        } else {
            return archivosDirectorio.size();
        }
    }



    private class ListViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        File file;
        String nombre;
        final View itemView;
        final ImageView ivFolder;

        ListViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvNombreDir);
            this.itemView = itemView;
            this.ivFolder = itemView.findViewById(R.id.ivFolder);
        }

        void bindView(final int position) {

            // When the up row exists, every folder row is shifted down by one, so position p maps
            // to archivosDirectorio index p-1.
            if (position == 0 && pila.size() != 1) {
                nombre = activity.getString(R.string.up_level);
                textView.setText(nombre);
                file = null;
                ivFolder.setImageResource(R.drawable.folder_up_level);
                itemView.setOnClickListener(upALevel);
            } else {

                if (pila.size() == 1) {
                    nombre = archivosDirectorio.get(position).getName();
                    file = archivosDirectorio.get(position);
                } else {
                    nombre = archivosDirectorio.get(position - 1).getName();
                    file = archivosDirectorio.get(position - 1);
                }
                textView.setText(nombre);
                itemView.setOnClickListener(onClickListener);
                ivFolder.setImageResource(R.drawable.ic_folder);
            }


        }

        /**
         * Reads the holder's file field at click time, so it always acts on the folder most
         * recently bound to this row. The folder is pushed before folderSelected so that the
         * location label includes it.
         */
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    pila.add(file);
                    folderSelected(file);
                } catch (Exception e) {
                    dialog.dismiss();
                    Toast.makeText(activity, activity.getString(R.string.prohibido_acceso_directorio), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        };
        final View.OnClickListener upALevel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only bound when pila holds at least two entries, so after the pop the root is
                // still there to display.
                if (!pila.isEmpty()) {
                    pila.remove(pila.size() - 1);
                    setFile(pila.get(pila.size() - 1));
                }
            }
        };
    }

    private void folderSelected(File selected) {
        // The backup folder is not opened for browsing. Its stack entry is popped, so the current
        // listing and label stay valid if the check fails.
        if (selected.getName().equals("HabitNow Backups")) {
            pila.remove(pila.size() - 1);
            boolean databaseExists = false;
            File carpetaPadre = backupUtils.getMaxFolderSelected(selected);
            File folder = backupUtils.getMaxBackupVersionFolder(carpetaPadre);
            Log.d("HabitNow Backups", folder.getAbsolutePath());
            // A null or empty listing leaves databaseExists false, which leads to the
            // damaged-backup toast.
            if (folder.listFiles() != null && folder.listFiles().length > 0) {
                File[] arc = folder.listFiles();
                for (File file : arc) {
                    if ("database_habits".equals(file.getName())) {
                        databaseExists = true;
                    }
                }

            }
            if (databaseExists) {
                // The import uses carpetaPadre, not the version folder that was just checked, and
                // the dialog closes only after backupDBLocal is started.
                backupUtils.setIMPORT_FOLDER(carpetaPadre);
                backupUtils.backupDBLocal();
                dialog.dismiss();
            } else {
                Toast.makeText(activity, activity.getString(R.string.backup_daniado), Toast.LENGTH_SHORT).show();
            }
        } else {
            setFile(selected);
        }
    }

}
