/*
 * Shows a list of Tema entries as gradient swatches labelled with each theme's id, with an overlay
 * icon chosen from the theme's type. Tapping a swatch asks the hosting ThemeActivity to preview
 * it. The activity passed in is cast to ThemeActivity on bind and on click, so it must be one. add
 * and remove edit the list in place and notify the matching row.
 */
package com.pritedor.now.apps.activities.themeActivity;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.Entities.Tema;
import com.pritedor.now.apps.R;

import java.util.ArrayList;

class RecyclerAdapterThemes extends RecyclerView.Adapter {
    private final ArrayList<Tema> temas;
    private final Activity activity;
    /**
     * Passed unchanged to showSample on every tap; it is separate from each theme's own getTipo.
     */
    private final int tipo;

    RecyclerAdapterThemes(ArrayList<Tema> temas, Activity activity, int tipo) {
        this.temas = temas;//temas a mostrar
        this.activity = activity;//referencia al parent(en este caso una ThemeActivity)
        this.tipo = tipo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_color,parent,false);
        return new ListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        ((ListViewHolder) holder).bindView(pos);
    }

    @Override
    public int getItemCount() {
        return temas.size();
    }

    void add(Tema tema){
        //agrega el tema indicado al final de la lista.
        temas.add(tema);
        // After the append the new item sits at size minus one, for example index 3 in a list that
        // now holds 4.
        notifyItemInserted(temas.size()-1);
    }

    void remove(String idTema){
        //itera por todos los temas y quita el indicado.
        for (int i= 0; i<temas.size();i++){
            // Removes only the first theme whose id matches, then stops, since later indices shift
            // after a removal. An id that matches nothing changes nothing.
            if(temas.get(i).getId().equals(idTema)) {
                temas.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv;
        final TextView tvNombre;
        Tema tema;

        ListViewHolder(View v){
            super(v);
            iv =v.findViewById(R.id.ivColor);

            tvNombre = v.findViewById(R.id.tvColorName);


        }

        void bindView(int pos){
            tema = temas.get(pos);
            // Vertical gradient from the theme's ambient color at the top to its dark variant at
            // the bottom, with a corner radius of 15 pixels.
            GradientDrawable gdThemeDark = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{tema.getColorAmbient(),tema.getColorAmbientDark()});
            gdThemeDark.setCornerRadius(15);
            iv.setBackground(gdThemeDark);
            tvNombre.setText(temas.get(pos).getId());

            // Type 0 shows no icon. Type 1 shows a badge unless the activity's premium flag is
            // set. Type 2 shows a play icon until the theme is unlocked.
            switch (tema.getTipo()){
                case 0:
                    iv.setImageResource(0);
                    break;
                case 1:
                    iv.setImageResource((((ThemeActivity)activity).premium)?0:R.drawable.ic_new_releases_white_dd);
                    break;
                case 2:
                    iv.setImageResource(tema.isUnlocked()?0:R.drawable.icon_play_white);
                    break;
            }

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ThemeActivity)activity).showSample(tipo,tema);
                }
            });

        }

    }
}
