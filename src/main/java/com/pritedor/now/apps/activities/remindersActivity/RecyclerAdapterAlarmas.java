/*
 * Turns the shared reminders list into rows showing the hour in local format, the weekday text and
 * a type icon. Each row reports taps to an OnRecyclerSelected: the row itself for editing, the
 * delete icon for removal. The adapter never removes items from its list. On delete it only calls
 * notifyItemRemoved for the matching position and leaves the data to the listener. The row
 * animation therefore stays consistent only if the item is removed from this same list.
 */
package com.pritedor.now.apps.activities.remindersActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomHourParser;

import java.util.ArrayList;

public class RecyclerAdapterAlarmas extends RecyclerView.Adapter {
    private ArrayList<AlarmaXHabito> alarmas;
    private Context context;
    private OnRecyclerSelected onRecyclerSelected;

    /**
     * This keeps a reference to the caller's list, so the dialog's re-sorting and the caller's
     * changes appear after a notify call.
     */
    RecyclerAdapterAlarmas(Context con, ArrayList<AlarmaXHabito> alarmas, OnRecyclerSelected onRecyclerSelected) {
        this.context = con;
        this.alarmas = alarmas;
        this.onRecyclerSelected = onRecyclerSelected;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder, parent, false);
        return new ListViewHolder(item);
    }

    /**
     * Every holder comes from onCreateViewHolder, so the cast to ListViewHolder always holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((ListViewHolder) holder).bindView(position);

    }

    @Override
    public int getItemCount() {
        return alarmas.size();
    }

    /**
     * The position is found by id rather than taken from the holder, so it is still correct after
     * earlier rows have moved. Only the first match is notified, and if no id matches, nothing is.
     */
    private void notifyItemIdRemoved(int idAlarma) {
        for (int position = 0; position < alarmas.size(); position++) {
            if (alarmas.get(position).getIdAlarma() == idAlarma) {
                notifyItemRemoved(position);
                break;
            }
        }
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvHoraALarma;
        private final TextView tvDiasALarma;
        private final ImageView ivDelete;
        private final ImageView ivReminderType;
        View view;
        /**
         * This empty listener is only set at construction; bindView replaces it with one that
         * reports the bound reminder.
         */
        final View.OnClickListener alarmClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
        final Context con;
        /**
         * The field is overwritten on each bind, and the delete listener reads it at click time,
         * so it acts on the reminder this holder currently shows.
         */
        private int idAlarma;
        ListViewHolder(View itemView) {
            super(itemView);
            tvHoraALarma = itemView.findViewById(R.id.tvHoraReminder);
            tvDiasALarma = itemView.findViewById(R.id.tvDiasReminder);
            ivDelete = itemView.findViewById(R.id.ivDeleteReminder);
            ivReminderType = itemView.findViewById(R.id.ivTipoReminder);
            itemView.setOnClickListener(alarmClickListener);
            con = itemView.getContext();
            view = itemView;

        }

        void bindView(int position) {

            // The hour is converted with the adapter's context, not the holder's con.
            tvHoraALarma.setText(CustomHourParser.parseHourToLocal(alarmas.get(position).getHora(), context));
            ivReminderType.setImageResource(getDrawableAlarma(alarmas.get(position).getTipoAlarma()));
            tvDiasALarma.setText(alarmas.get(position).getDiasSemanaString(context));
            idAlarma = alarmas.get(position).getIdAlarma();
            final AlarmaXHabito reminder = alarmas.get(position);


            // The adapter is notified before the listener, so the removal animation is queued
            // first and then the deletion is reported upward.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyItemIdRemoved(idAlarma);
                    onRecyclerSelected.reminderDeleted(idAlarma);

                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRecyclerSelected.reminderSelected(reminder);
                }
            });
        }

        /**
         * Example: type 1 gives the bell icon and 2 the alarm icon. Any value other than 0, 1 or 2
         * returns 0, which leaves the ImageView with no image.
         */
        private int getDrawableAlarma(int tipoAlarma) {
            int drawable = 0;
            switch (tipoAlarma) {
                case 0:
                    drawable = R.drawable.ic_no_notification;
                    break;
                case 1:
                    drawable = R.drawable.ic_bell_ring;
                    break;
                case 2:
                    drawable = R.drawable.ic_alarm_24px;
                    break;
            }
            return drawable;
        }


    }
}
