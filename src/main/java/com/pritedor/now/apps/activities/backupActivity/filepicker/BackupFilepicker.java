/*
 * Shows a dialog for browsing folders under external storage to choose a backup to import. The
 * constructor does all the work. It inflates the dialog layout through CustomWindowManager, then
 * connects the folder list to RecyclerAdapterFilePicker. The adapter also gets the dialog, the
 * layout manager and the location label, so it can navigate, relabel and close the dialog by
 * itself.
 */
package com.pritedor.now.apps.activities.backupActivity.filepicker;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.backupActivity.BackupUtils;
import com.pritedor.now.apps.util.CustomWindowManager;

public class BackupFilepicker {

    public BackupFilepicker(BackupUtils bck) {
        final Dialog filepicker = new Dialog(bck.getActivity());
        CustomWindowManager.prepararDialogCorners(filepicker, R.layout.filepicker);
        TextView tvUbicacion = filepicker.findViewById(R.id.tvLocation);
        // Obtengo la lista de los archivos
        RecyclerView lv = filepicker.findViewById(R.id.listDirectorios);
        LinearLayoutManager lm = new LinearLayoutManager(bck.getActivity());
        lv.setLayoutManager(lm);
        // The adapter shares this layout manager so it can jump back to the top after each folder
        // change.
        RecyclerAdapterFilePicker adapter = new RecyclerAdapterFilePicker(bck, filepicker, lm, tvUbicacion);
        lv.setAdapter(adapter);
        // Seteo el selector de archivos visible
        filepicker.show();
        // Listener del boton cancelar
        filepicker.findViewById(R.id.buttonCancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog, so no import folder is recorded.
                filepicker.dismiss();
            }
        });
    }
}
