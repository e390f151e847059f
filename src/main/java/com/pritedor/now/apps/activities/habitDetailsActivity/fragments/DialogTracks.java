/*
 * Shows a full-screen dialog that lists the other tracks of a habit through RecyclerAdapterTracks.
 * A tap on the outer area or on the close button dismisses it. A deletion inside the list first
 * closes the dialog if no rows remain, then passes the event on to the caller's OnTrackDeleted.
 */
package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

class DialogTracks extends Dialog {
    private RecyclerAdapterTracks recyclerAdapterTracks;

    DialogTracks(@NonNull Context context, Habito habito, OnTrackDeleted otdPadre) {
        super(context);

        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_recycler_tracks);

        // The full-screen size lets parent_fl cover the whole window as the tap-outside area. The
        // transparent background leaves only the layout's own rounded shape visible.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }


        RecyclerView rvTracks = findViewById(R.id.rvTracks);

        findViewById(R.id.parent_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Setting even a null listener makes parent_ll clickable, so taps on the inner card are
        // consumed and do not reach parent_fl, which would dismiss the dialog.
        findViewById(R.id.parent_ll).setOnClickListener(null);

        // This wraps the caller's callback: it checks for an empty list and then forwards the
        // event, in that order.
        OnTrackDeleted otd = new OnTrackDeleted() {
            @Override
            public void onTrackDeleted() {
                measureList();
                otdPadre.onTrackDeleted();
            }
        };

        recyclerAdapterTracks = new RecyclerAdapterTracks(context, habito, otd);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Removed rows disappear at once, while the remaining rows slide into place over 150 ms.
        itemAnimator.setRemoveDuration(0);
        itemAnimator.setMoveDuration(150);
        rvTracks.setItemAnimator(itemAnimator);

        rvTracks.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTracks.setAdapter(recyclerAdapterTracks);

        findViewById(R.id.botonCerrar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Closes the dialog once the adapter has no tracks left to show.
     */
    private void measureList() {
        if (recyclerAdapterTracks.getItemCount() == 0) {
            dismiss();
        }
    }

}
