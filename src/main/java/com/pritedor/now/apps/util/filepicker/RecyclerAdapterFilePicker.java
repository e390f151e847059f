/*
 * Lists subdirectories for browsing, starting at the external storage root. The visited path is
 * kept in a stack whose last entry is the directory being shown. Clicking a folder pushes it, then
 * either opens it or, for the backups folder, checks a version folder for the database file and
 * hands the folder to BackupUtils for import. Below the root, row 0 is an up-level entry that pops
 * the stack. An exception thrown while a folder is being opened closes the dialog and shows a
 * toast.
 */
package com.pritedor.now.apps.util.filepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.backupActivity.BackupUtils;

import java.io.File;
import java.util.ArrayList;

class RecyclerAdapterFilePicker extends RecyclerView.Adapter
{
    // Stack of visited directories; the last one is the current directory
    private final ArrayList<File> pila = new ArrayList<>();
    private final TextView tvLocation;
    private final LinearLayoutManager lm;
    private final android.app.Dialog dialog;
    private final Activity activity;
    private final BackupUtils backupUtils;
    /**
     * Holds only the subdirectories of the directory at the top of pila; plain files are left out.
     * The list is replaced, not edited, on each navigation.
     */
    private ArrayList<File> archivosDirectorio;

    RecyclerAdapterFilePicker(BackupUtils backupUtils, android.app.Dialog dialog, LinearLayoutManager lm, TextView tvLocation)
    {
        this.tvLocation = tvLocation;
        this.lm = lm;
        this.dialog = dialog;

        activity = backupUtils.getActivity();
        this.backupUtils = backupUtils;

        // listFiles returns null when the root cannot be read; the listing then stays empty.
        final File archivo = new File(BackupUtils.EXTERNAL_STORAGE);
        final File[] files = archivo.listFiles();
        this.archivosDirectorio = new ArrayList<>();
        pila.add(archivo);
        if (files != null)
            for (File file : files)
                if (file.isDirectory())
                    archivosDirectorio.add(file);

        tvLocation.setText(getLocationString());

    }

    private void setFile(File file)
    {
        // listFiles returns null for an unreadable directory, and the loop below then throws. When
        // the call comes from the folder click listener, its catch turns that into a dismiss and a
        // toast.
        final File[] files = file.listFiles();
        this.archivosDirectorio = new ArrayList<>();
        for (File f : files)
            if (f.isDirectory())
                archivosDirectorio.add(f);

        tvLocation.setText(getLocationString());

        // Notifying after the list is replaced makes every row rebind against the new indexes. The
        // scroll resets because the old position refers to the previous directory.
        super.notifyDataSetChanged();
        lm.scrollToPosition(0);
    }

    private String getLocationString()
    {
        // The first stack entry is the root, so it is shown as "Storage" instead of by its own
        // name. For example, a stack of root, Download, Sub gives "Storage/Download/Sub/" when the
        // separator is "/".
        boolean añadirSeparador = false;
        StringBuilder str = new StringBuilder("Storage");

        for (File f : pila)
        {
            if (!añadirSeparador)
                añadirSeparador = true;
            else
                str.append(f.getName());

            str.append(File.separator);
        }

        return str.toString();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filepicker, parent, false);
        return new ListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ((ListViewHolder) holder).bindView(position);
    }

    @Override
    public int getItemCount()
    {
        // Below the root there is one extra row for the up-level entry. For example, 3 subfolders
        // at depth 2 make 4 rows, while 3 at the root make 3.
        return pila.size() > 1 ? archivosDirectorio.size() + 1 : archivosDirectorio.size();
    }

    private void folderSelected(File selected)
    {
        // Selecting the backups folder imports it if it holds a database, otherwise navigate into it
        if (selected.getName().equals("HabitNow Backups"))
        {
            // The click listener already pushed this folder, but it is not navigated into. Popping
            // it keeps pila matching the listing still on screen.
            pila.remove(pila.size() - 1);

            File folderBackup = backupUtils.getMaxBackupVersionFolder(selected);
            final File[] fileList = folderBackup.listFiles();

            boolean tieneDatabase = false;
            // A null listing here throws, which the click listener catches. Only an exact
            // "database_habits" entry sets the flag; the wal, shm and journal names change
            // nothing.
            for (File file : fileList)
            {
                switch (file.getName())
                {
                    case "database_habits":
                        tieneDatabase = true;
                        break;
                    case "database_habits-wal":
                    case "database_habits-shm":
                    case "database_habits-journal":
                }
            }

            if (tieneDatabase)
            {
                // The import gets the selected backups folder, not the version folder checked
                // above.
                backupUtils.setIMPORT_FOLDER(selected);
                backupUtils.backupDBLocal();
                dialog.dismiss();
            }
            else
                Toast.makeText(activity, activity.getString(R.string.backup_daniado), Toast.LENGTH_SHORT).show();
        }
        else
            setFile(selected);
    }

    private class ListViewHolder extends RecyclerView.ViewHolder
    {
        final View itemView;
        final ImageView ivFolder;
        private final TextView textView;
        File file;
        String nombre;


        ListViewHolder(final View itemView)
        {
            super(itemView);

            textView = itemView.findViewById(R.id.tvNombreDir);
            this.itemView = itemView;
            ivFolder = itemView.findViewById(R.id.ivFolder);
        }

        void bindView(int position)
        {
            // Position 0 is the up-level row only when below the root. In that case folder rows
            // shift by one; for example, at depth 2, position 3 binds archivosDirectorio index 2.
            if (position == 0 && pila.size() != 1)
            {
                nombre = activity.getString(R.string.up_level);
                textView.setText(nombre);
                // A null file marks the up-level row; its listener works from pila, not from file.
                file = null;
                ivFolder.setImageResource(R.drawable.folder_up_level);
                // Listeners and icons are set again on every bind because recycled holders move
                // between up-level and folder rows.
                itemView.setOnClickListener(upALevel);
            }
            else
            {
                if (pila.size() == 1)
                {
                    nombre = archivosDirectorio.get(position).getName();
                    file = archivosDirectorio.get(position);
                }
                else
                {
                    nombre = archivosDirectorio.get(position - 1).getName();
                    file = archivosDirectorio.get(position - 1);
                }

                textView.setText(nombre);

                itemView.setOnClickListener(onClickListener);
                ivFolder.setImageResource(R.drawable.ic_folder);
            }
        }

        final View.OnClickListener upALevel = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // This row only exists when pila holds at least two entries, so after the pop the
                // root or a deeper folder remains to be shown.
                if (!pila.isEmpty())
                {
                    pila.remove(pila.size() - 1);
                    setFile(pila.get(pila.size() - 1));
                }
            }
        };

        final View.OnClickListener onClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                try
                {
                    // The folder is pushed before folderSelected so that setFile's location string
                    // already includes it. folderSelected pops it again for the backups folder.
                    pila.add(file);
                    folderSelected(file);
                }
                catch (Exception e)
                {
                    // Any exception, such as an unreadable directory, closes the whole picker
                    // rather than leaving the user in the parent folder.
                    dialog.dismiss();
                    Toast.makeText(activity, activity.getString(R.string.prohibido_acceso_directorio), Toast.LENGTH_SHORT).show();
                }
            }
        };

    }
}
