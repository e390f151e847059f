/*
 * Builds the rows of the filter dialog once, in the constructor. A catch-all entry always comes
 * first. If tasks are allowed, habits-only and tasks-only entries follow, then the categories for
 * today from HabitosToday. Otherwise come the distinct categories of the active habits that are
 * not tasks. Each row shows its name, and a tap sends the row's id and name resource to
 * DialogFiltro.setFilter.
 */
package com.pritedor.now.apps.activities.mainActivity.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Categoria;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitosToday;
import com.pritedor.now.apps.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class RecyclerAdapterFilterPicker extends RecyclerView.Adapter implements View.OnClickListener {

    private final DialogFiltro dialog;
    /**
     * Filled only in the constructor; its order is the row order shown.
     */
    private ArrayList<Categoria> categoriasVigentes = new ArrayList<>();

    RecyclerAdapterFilterPicker(DialogFiltro dialog, boolean allowTasks, USERDAO userDao) {
        this.dialog = dialog;
        // The first row is always the catch-all entry; its label depends on whether tasks are part
        // of the list.
        Categoria c = new Categoria(allowTasks ? R.string.filter_all : R.string.active_habits
                , -1, -1, -1
                , -1, -1, 0);
        categoriasVigentes.add(c);
        if (allowTasks) {
            // Habits-only and tasks-only entries; bindView swaps their label resources for plain
            // names before passing them to the callback.
            Categoria c1 = new Categoria(R.string.filter_habits
                    , -2
                    , -1, -1
                    , -1, -1, 0);
            Categoria c2 = new Categoria(R.string.filter_tasks
                    , -3
                    , -1, -1
                    , -1, -1, 0);
            categoriasVigentes.add(c1);
            categoriasVigentes.add(c2);
            // Today's categories are taken from the current date and time.
            Calendar calendar = Calendar.getInstance();
            ArrayList<Categoria> tempCatHoy = HabitosToday.getCategoriasDeHoy(calendar, userDao);
            categoriasVigentes.addAll(tempCatHoy);
        } else {
            List<Habito> habitosList = userDao.getHabitosActivosNoTodo();
            categoriasVigentes.addAll(getCategoriasVigentes(habitosList));
        }
    }

    /**
     * Keeps the first occurrence of each category in habit order and skips the task category. For
     * example, habit categories 3, 5, 3 give the entries for 3 and 5. The duplicate check is a
     * linear scan of the list built so far.
     */
    private ArrayList<Categoria> getCategoriasVigentes(List<Habito> habitosList) {
        ArrayList<Categoria> arrayCategorias = new ArrayList<>();
        for (Habito h : habitosList) {
            int n = h.getCategoria();
            if (n != Categorias.CATEGORIA_TAREA) {
                boolean existe = false;
                for (Categoria c : arrayCategorias) {
                    if (n == c.getId()) {
                        existe = true;
                        break;
                    }
                }
                if (!existe) {
                    arrayCategorias.add(Categorias.getCategoria(n));
                }
            }
        }
        return arrayCategorias;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filtro, parent, false);
        return new ListViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only creates ListViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).bindView(position);
    }

    @Override
    public int getItemCount() {
        return categoriasVigentes.size();
    }

    @Override
    public void onClick(View view) {

    }

    //  ------------------------------------------------------------------------------------------------------------
    //                      ListViewHolder
    //  ------------------------------------------------------------------------------------------------------------
    private class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * id and nombre are cached at bind time, so a tap reports the row the holder currently
         * shows, even after the holder is reused.
         */
        private final TextView textView;
        int nombre;
        int id;

        ListViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvFiltro);
            // The listener is set once per holder; rebinding only updates the cached values it
            // reads.
            itemView.setOnClickListener(this);
        }

        void bindView(int pos) {
            nombre = categoriasVigentes.get(pos).getRecursoNombre();
            id = categoriasVigentes.get(pos).getId();
            // The row shows the filter label, and the swap below runs after the text is set. So a
            // row reading the habits filter label reports R.string.habits to the dialog, and the
            // tasks row reports R.string.tareas.
            textView.setText(textView.getContext().getString(nombre));
            if (nombre == R.string.filter_habits) {
                nombre = R.string.habits;
            } else if (nombre == R.string.filter_tasks) {
                nombre = R.string.tareas;
            }
        }

        @Override
        public void onClick(View view) {
            dialog.setFilter(id, nombre);
        }
    }
}
