/*
 * Lists the notes of HabitoXDia entries, each row showing its localized date and its note text.
 * The list starts empty and is replaced as a whole through setHxds.
 */
package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomDateParser;

import java.util.ArrayList;

public class RecyclerAdapterNotes extends RecyclerView.Adapter {
    private ArrayList<HabitoXDia> hxds;

    RecyclerAdapterNotes() {
        hxds = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every row.
     */
    void setHxds(ArrayList<HabitoXDia> hxds) {
        this.hxds = hxds;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nota, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).bindView(position);
    }

    @Override
    public int getItemCount() {
        return hxds.size();
    }

    /**
     * Holds the date and note views of one item_nota row.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {
        final Context con;
        private final TextView tvFecha;
        private final TextView tvNota;
        View view;

        ListViewHolder(View view) {
            super(view);
            tvFecha = view.findViewById(R.id.tvFecha);
            tvNota = view.findViewById(R.id.tvNota);
            con = view.getContext();
            this.view = view;
        }

        /**
         * Reads the entry at this position from the current list on every bind.
         */
        void bindView(int position) {
            String fecha = CustomDateParser.parseDateToLocal(hxds.get(position).getFechaCalendar());
            tvFecha.setText(fecha);
            tvNota.setText(hxds.get(position).getNota());
        }

    }
}
