/*
 * Lists the tracks that share the current habit's parent, excluding the current habit, loaded once
 * when the adapter is built. Each row shows the track's frequency and a track number. When both
 * dates are present it also shows the start, the end and the strength score. The delete button
 * asks for confirmation, then calls TrackManager.eliminarTrack. The id it returns either removes
 * just that row or, when it names a new parent, reloads the whole list. After a completed deletion
 * the adapter shows a toast and notifies its OnTrackDeleted.
 */
package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.dialogYesCancel.DialogYesCancel;
import com.pritedor.now.apps.util.dialogYesCancel.OnSelectedOption;
import com.pritedor.now.apps.util.trackManager.TrackManager;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapterTracks extends RecyclerView.Adapter {
    private ArrayList<Habito> tracks;
    private OnTrackDeleted otd;
    /**
     * The habit whose details are open. Its parent id is updated when a deletion returns a new
     * parent, so later reloads exclude it and query the right parent.
     */
    private Habito trackActual;

    RecyclerAdapterTracks(Context con, Habito habito, OnTrackDeleted otd) {
        List<Habito> tracksx = DATABASE.getDB(con).userDao().getSchedulesDeHabitoExcluir(habito.getIdPadre(), habito.getId());
        // The rows are copied into an ArrayList so single rows can be removed in place.
        this.tracks = new ArrayList<>(tracksx);
        this.otd = otd;
        this.trackActual = habito;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).bindView(position);
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        final Context con;
        private final TextView tvPrincipal;
        private final TextView tvSecundario;
        private final TextView tvTrack;
        private final ImageButton ibDelete;

        ListViewHolder(View view) {
            super(view);
            tvPrincipal = view.findViewById(R.id.tvPrincipal);
            tvSecundario = view.findViewById(R.id.tvSecundario);
            tvTrack = view.findViewById(R.id.tvTrack);
            ibDelete = view.findViewById(R.id.ibDelete);
            con = view.getContext();
        }

        void bindView(int position) {
            Habito track = tracks.get(position);
            String principal = track.getStringFrecuencia(con);
            // Numbers count down from the top: with three tracks, position 0 shows "3" and
            // position 2 shows "1".
            String sTrack = con.getString(R.string.track) + " " + (getItemCount() - position);
            String secundario;
            // Dates and score are shown only when both dates are non-null and non-empty; otherwise
            // the second line is blank.
            if (track.getFecha_fin() == null || track.getFecha_inicio() == null || track.getFecha_fin().isEmpty() || track.getFecha_inicio().isEmpty()) {
                secundario = "";
            } else {

                // Negative scores show as 0; for example -5 displays 0.
                int puntaje = Math.max(0, track.calcularFuerzaDeHabitoIndividual(DATABASE.getDB(con).userDao()));
                secundario = con.getString(R.string.start) + ": " + CustomDateParser.parseDateToLocal(track.getFecha_inicio()) + " • "
                        + con.getString(R.string.end) + ": " + CustomDateParser.parseDateToLocal(track.getFecha_fin()) + " • "
                        + con.getString(R.string.puntaje) + " " + puntaje;
            }

            tvPrincipal.setText(principal);
            tvSecundario.setText(secundario);
            tvTrack.setText(sTrack);

            OnSelectedOption onYesCancel = new OnSelectedOption() {
                @Override
                public void onYes() {
                    int id = TrackManager.eliminarTrack(itemView.getContext(), track);
                    // A result of -1 leaves the list unchanged, and no toast or callback follows.
                    if (id == -1) return;
                    // An id equal to the parent id, positive or negated, means the parent stays,
                    // so only this row goes.
                    if (id == track.getIdPadre() || -id == track.getIdPadre()) {
                        // the bound position may be stale after earlier removals
                        int index = tracks.indexOf(track);
                        if (index != -1) {
                            tracks.remove(index);
                            notifyItemRemoved(index);
                        }
                    } else {
                        // a different id is the new parent: reload its tracks
                        tracks = new ArrayList<>(DATABASE.getDB(con).userDao().getSchedulesDeHabitoExcluir(id, trackActual.getId()));
                        // Updates the parent on the open habit to the id just used for the reload.
                        trackActual.setIdPadre(id);
                        notifyDataSetChanged();
                    }
                    Toast.makeText(itemView.getContext(), R.string.track_deleted, Toast.LENGTH_SHORT).show();
                    // The callback lets DialogTracks close itself when the list is now empty and
                    // pass the event up.
                    otd.onTrackDeleted();
                }

                @Override
                public void onCancel() {
                    // Re-enables the button that onClick disabled, since nothing was deleted.
                    ibDelete.setClickable(true);
                }
            };

            View.OnClickListener deleteTrack = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling the button stops a second tap from opening another confirmation
                    // dialog while one is open.
                    ibDelete.setClickable(false);
                    new DialogYesCancel(itemView.getContext(), onYesCancel, R.string.confirm_delete_track, R.string.confirmar, R.string.cancel, null, R.string.all_values_will_be_erased).show();
                }
            };


            ibDelete.setOnClickListener(deleteTrack);


        }
    }

}
