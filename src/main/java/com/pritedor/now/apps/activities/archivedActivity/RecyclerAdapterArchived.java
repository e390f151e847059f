/*
 * Binds archived habits to rows showing name, category icon and color, frequency and a medal star,
 * and gives each row a popup menu to reset, open settings, delete or unarchive. Reset and delete
 * go through DialogConfirmDelete and then refresh, which reloads archived habits from the
 * database, hands the new list to the activity and redraws every row. Unarchive goes through
 * DialogDesarchivar and removes only that row once the new track exists. After each change the
 * adapter calls back into ActivityArchived so the empty view and medal counts stay current.
 */
package com.pritedor.now.apps.activities.archivedActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.util.dialogConfirmDelete.DialogConfirmDelete;
import com.pritedor.now.apps.util.dialogConfirmDelete.OnSelectedOption;

import java.util.ArrayList;

class RecyclerAdapterArchived extends RecyclerView.Adapter {
    /**
     * Same object as the activity's habitos in every path here, so removing a row also drops it
     * from the medal counts.
     */
    private ArrayList<Habito> archivados;
    /**
     * Only the latest dialog of each kind is kept, and that is what closeDialogs can dismiss.
     */
    private DialogDesarchivar dialogDesarchivar;

    /**
     * Shared by reset and delete; it holds whichever confirm dialog was opened last.
     */
    private DialogConfirmDelete dialogConfirmDelete;

    private final ActivityArchived activity;

    RecyclerAdapterArchived(ArrayList<Habito> habitos, ActivityArchived activity) {
        this.activity = activity;
        archivados = habitos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_archived, parent, false);
        return new ListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).bindView(position);
    }

    @Override
    public int getItemCount() {
        return archivados.size();
    }

    /**
     * Does not notify; the caller must call notifyDataSetChanged afterwards, as onResume does.
     */
    public void setHabitos(ArrayList<Habito> habitos) {
        this.archivados = habitos;
    }

    void closeDialogs() {
        if (dialogConfirmDelete != null)
            dialogConfirmDelete.dismiss();
        if (dialogDesarchivar != null)
            dialogDesarchivar.dismiss();
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvFrecuencia;
        final ImageView ivCategoria;
        final ImageView ivSideCard;
        final ImageButton ibMore;
        final View v;
        final ImageView ivStar;
        /**
         * Overwritten on every bind, so these fields and the listeners below refer to the habit at
         * the row's latest bound position.
         */
        int idHabito;
        Habito habito;
        OnSelectedOption listenerDelete;
        OnSelectedOption listenerReset;

        ListViewHolder(View v) {
            super(v);
            tvFrecuencia = v.findViewById(R.id.textViewHoraTODO);
            tvName = v.findViewById(R.id.task_text_name);
            ivCategoria = v.findViewById(R.id.imageView);
            ivSideCard = v.findViewById(R.id.iv_side_card);
            ibMore = v.findViewById(R.id.habitMoreButton2);
            this.v = v;
            ivStar = v.findViewById(R.id.ivStar);
        }

        void bindView(final int position) {
            v.setEnabled(true);//reactiva el click listener

            habito = archivados.get(position);
            idHabito = habito.getId();

            tvName.setText(habito.getNombre());

            Categorias.getCategoria(habito.getCategoria()).setearIcon(ivCategoria);
            ivSideCard.setBackgroundColor(Categorias.getColor(habito.getCategoria()));

            tvFrecuencia.setText(habito.getStringFrecuencia(tvFrecuencia.getContext()));

            final USERDAO dao = DATABASE.getDB(v.getContext()).userDao();

            listenerDelete = new OnSelectedOption() {
                @Override
                public void onConfirm() {
                    // Deletes through the DAO by the habit's parent id, not its own id, then
                    // reloads the whole list from the database instead of removing one row.
                    dao.deleteHabitoYPadres(habito.getIdPadre());
                    refresh();
                    Toast.makeText(v.getContext(), activity.getResources().getString(R.string.toast_habit_deleted), Toast.LENGTH_SHORT).show();
                    activity.showEmptyLayout(getItemCount());
                }
            };

            listenerReset = new OnSelectedOption() {
                @Override
                public void onConfirm() {
                    habito.reset(dao);
                    refresh();
                    activity.setMedalLabels();
                    activity.showEmptyLayout(getItemCount());
                    Toast.makeText(v.getContext(), activity.getResources().getString(R.string.toast_habit_reseted), Toast.LENGTH_SHORT).show();
                }
            };

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabling the row stops a second tap from launching the details screen
                    // twice; bindView enables it again when the row is next bound.
                    view.setEnabled(false);
                    Intent intent = new Intent(view.getContext(), ActivityHabitDetails.class);
                    Bundle p = new Bundle();
                    p.putInt("idHabito", idHabito);
                    // Passes the habit id and fragment index 0; the settings menu item passes
                    // index 3.
                    p.putInt("fragment", 0);
                    intent.putExtras(p);
                    view.getContext().startActivity(intent);
                }
            });

            // Same thresholds as ActivityArchived.setMedalLabels: above 85 gold, above 50 silver,
            // else bronze; e.g. a strength of 85 gives silver.
            float f = habito.calcularFuerzaDeHabito(dao);
            if (f > 85) {
                ivStar.setImageResource(R.mipmap.gold_star);
            } else if (f > 50)
                ivStar.setImageResource(R.mipmap.silver_star);
            else
                ivStar.setImageResource(R.mipmap.bronze_star);

            setDropDown(position);
        }

        private void setDropDown(final int position) {
            // A new popup is built on every bind so its listener captures this bind's position.
            final PopupMenu dropDownMenu = new PopupMenu(ibMore.getContext(), ibMore);
            Menu menu = dropDownMenu.getMenu();
            MenuInflater inflater = dropDownMenu.getMenuInflater();
            inflater.inflate(R.menu.menu_habit_archived, menu);

            dropDownMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    switch (menuItem.getItemId()) {
                        case R.id.menu_reset:
                            dialogConfirmDelete = new DialogConfirmDelete(v.getContext(), R.string.dialogConfirmReset, R.string.reset, listenerReset);
                            dialogConfirmDelete.show();
                            return true;
                        case R.id.menu_settings:
                            Intent intent = new Intent(ibMore.getContext(), ActivityHabitDetails.class);
                            Bundle p = new Bundle();
                            p.putInt("idHabito", idHabito);
                            p.putInt("fragment", 3);
                            intent.putExtras(p);
                            ibMore.getContext().startActivity(intent);
                            return true;
                        case R.id.menu_delete:
                            dialogConfirmDelete = new DialogConfirmDelete(v.getContext(), R.string.dialogConfirmDelete, R.string.delete, listenerDelete);
                            dialogConfirmDelete.show();
                            return true;
                        case R.id.menu_unarchive:
                            OnHabitUnarchived o = new OnHabitUnarchived() {
                                @Override
                                public void onHabitUnarchived(int idNuevoTrack) {
                                    // position is the value captured when this row was last bound.
                                    archivados.remove(position);
                                    notifyItemRemoved(position);
                                    // Rows after the removed one are rebound so their captured
                                    // positions shift down by one; without this, a later unarchive
                                    // on them would remove the wrong index.
                                    notifyItemRangeChanged(position, archivados.size());
                                    // Called after the removal so an emptied list switches to the
                                    // empty view and the medals are recounted.
                                    activity.showEmptyLayout(getItemCount());
                                }
                            };
                            dialogDesarchivar = new DialogDesarchivar(v.getContext(), habito, o);
                            dialogDesarchivar.show();
                            return true;
                    }
                    return false;
                }

            });

            ibMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dropDownMenu.show();
                }
            });
        }

        private void refresh() {
            // Replaces the list with a fresh one from the database and gives the activity the same
            // object, so both keep sharing one list.
            USERDAO dao = DATABASE.getDB(ibMore.getContext()).userDao();
            archivados = new ArrayList<>(dao.getHabitosArchivados());
            activity.setHabitos(archivados);
            // A whole-list notify is used because the new query result may differ from the old
            // list in any row.
            notifyDataSetChanged();
        }
    }

}
