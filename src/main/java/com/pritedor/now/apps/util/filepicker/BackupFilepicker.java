/*
 * Opens a rounded dialog that lets the user browse folders and pick a backup to import. The
 * RecyclerAdapterFilePicker does the navigation and the import. This class only wires the list,
 * the location label and a cancel button to a dialog it creates and shows right away.
 */
package com.pritedor.now.apps.util.filepicker;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.backupActivity.BackupUtils;
import com.pritedor.now.apps.util.CustomWindowManager;

public class BackupFilepicker
{
    public BackupFilepicker(BackupUtils backupUtils)
    {
        // The dialog is local; from here on, only the cancel listener and the adapter hold a
        // reference to it.
        final Dialog filepicker = new Dialog(backupUtils.getActivity());

        CustomWindowManager.prepararDialogCorners(filepicker, R.layout.filepicker);

        TextView tvLocation = filepicker.findViewById(R.id.tvLocation);


        RecyclerView recyclerView = filepicker.findViewById(R.id.listDirectorios);
        LinearLayoutManager lm = new LinearLayoutManager(backupUtils.getActivity());
        recyclerView.setLayoutManager(lm);
        // The adapter receives the dialog so it can dismiss it after an import or on an access
        // error. It gets tvLocation to show the current path and lm to scroll back to the top
        // after each navigation.
        RecyclerAdapterFilePicker adapterFilePicker = new RecyclerAdapterFilePicker(backupUtils, filepicker, lm, tvLocation);
        recyclerView.setAdapter(adapterFilePicker);

        filepicker.show();

        filepicker.findViewById(R.id.buttonCancelar).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                filepicker.dismiss();
            }
        });
    }
}
