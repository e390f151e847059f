/*
 * Backs a RecyclerView with one date's habits and tasks: a HabitosToday instance loads and orders
 * the items for that date from the database, and each row is bound from it with its name, amount
 * text, reminder icon, priority arrow, category icon and done-state image. A tap either opens the
 * shared quantity dialog or moves the item's done state directly. Both paths then re-sort the
 * list, drop items that are no longer due, push the change to the habits list on the sibling
 * fragment, and may offer the finished-habit dialog. The code assumes the FragmentManager holds
 * the to-do fragment at index 0 and the habits fragment at index 1. The ordering options are read
 * again from shared preferences on each reload.
 */
package com.pritedor.now.apps.activities.mainActivity.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.Entities.HabitosToday;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.CustomHourParser;
import com.pritedor.now.apps.util.dialogBottomSheetNota.BottomSheetDialogNota;
import com.pritedor.now.apps.util.dialogBottomSheetNota.OnNoteSetted;
import com.pritedor.now.apps.util.dialogCantidad.DialogCantidad;
import com.pritedor.now.apps.util.dialogCantidad.OnModalClosed;
import com.pritedor.now.apps.util.dialogFinished.DialogFinished;
import com.pritedor.now.apps.util.dialogFinished.OnModalFinishedClosed;

import java.util.Calendar;

/**
 * Uses the raw adapter type, so onBindViewHolder casts each holder back to ListViewHolder; every
 * holder comes from onCreateViewHolder, so that cast holds.
 */
class RecyclerAdapterTodo extends RecyclerView.Adapter {
    /**
     * Serves as the dialog host and as the way to reach sibling fragments by index: 0 is cast to
     * MainActivityTodoFragment and 1 to MainActivityMyHabitsFragment throughout the class.
     */
    private final FragmentManager fm;
    /**
     * Shared quantity dialog; its close listener is set to dialogCantidadClosed again before each
     * show.
     */
    private final DialogCantidad dialogCantidad;
    private SharedPreferences prefs;
    private boolean darkMode;
    private boolean classicIcons;
    /**
     * Receives each note bottom sheet as soon as a long press creates it, before it is shown.
     */
    private OnDialogCreated odc;
    private static final int ALL_ACTIVITIES = -1;
    /**
     * ALL_ACTIVITIES means no filter, and -2 and -3 are the other special values that
     * notifyHabitChanged reads; any other value is treated as a category id. onResume puts it back
     * to ALL_ACTIVITIES.
     */
    private int categoriaActual = ALL_ACTIVITIES;
    /**
     * Holds the list, the date shown (getDIA) and the DAO; every adapter position indexes into its
     * list.
     */
    private final HabitosToday habitosToday;

    RecyclerAdapterTodo(FragmentManager fm, DialogCantidad dialogFragment, OnDialogCreated odc) {
        this.fm = fm;
        this.dialogCantidad = dialogFragment;
        this.odc = odc;

        // The context comes from the first fragment, so the adapter must be built after that
        // fragment is attached, or requireContext throws IllegalStateException.
        prefs = fm.getFragments().get(0).requireContext().getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        darkMode = prefs.getBoolean("com.habitnow.night", false);
        // darkMode and classicIcons are read only here, so a change to either setting is seen only
        // by a new adapter.
        classicIcons = prefs.getBoolean("com.habitnow.classic.icons", true);
        // Pending items before done ones (the to-do list settings, as the day planner reads it).
        boolean undoneFirst = prefs.getBoolean("com.habitnow.undone.first", false);
        boolean priorityOrder = prefs.getBoolean("com.habitnow.priority.order", true);
        int listOrder = prefs.getInt("com.habitnow.list.order", 0);
        // Uses the same preference keys and defaults that onResume and the reload methods read
        // again, so ordering changes take effect on the next reload.
        habitosToday = new HabitosToday(Calendar.getInstance(), listOrder, DATABASE.getDB(fm.getFragments().get(0).requireActivity()).userDao(), undoneFirst, priorityOrder, true);
    }

    /**
     * Formats the date currently loaded, which loadHabitosDeFecha can move away from today.
     */
    String getFechaStr(){
        return CustomDateParser.parseDateToLocal(habitosToday.getDIA());
    }

    /**
     * Clears the category filter and reloads for the current time, so a date chosen earlier with
     * loadHabitosDeFecha is replaced by today.
     */
    void onResume(){
        categoriaActual = ALL_ACTIVITIES;
        habitosToday.loadHabitsForToday(Calendar.getInstance(),
                prefs.getInt("com.habitnow.list.order", 0),
                prefs.getBoolean("com.habitnow.undone.first", false),
                prefs.getBoolean("com.habitnow.priority.order", true));
        notifyDataSetChanged();
    }

    /**
     * Switches to another date and keeps the ordering already set; the fragment's date label is
     * updated before the rows are rebound.
     */
    void loadHabitosDeFecha(Calendar myCalendar){
        habitosToday.loadHabitsForThatDay(myCalendar);

        ((MainActivityTodoFragment) fm.getFragments().get(0)).updateDateLabel();
        notifyDataSetChanged();
    }

    /**
     * Reloads through the overload that takes neither a calendar nor a category, then passes the
     * new count to the fragment so it can show the empty layout at zero.
     */
    void reloadTodoList() {
        habitosToday.loadHabitsForToday(prefs.getInt("com.habitnow.list.order", 0),
                prefs.getBoolean("com.habitnow.undone.first", false),
                prefs.getBoolean("com.habitnow.priority.order",true));
        notifyDataSetChanged();
        ((MainActivityTodoFragment) fm.getFragments().get(0)).showEmptyLayout(getItemCount());
    }

    void reloadTodoListCategoria(int categoria) {
        // The category is stored before the reload so that later notifyHabitChanged calls filter
        // against it.
        this.categoriaActual = categoria;
        habitosToday.loadHabitsForToday(prefs.getInt("com.habitnow.list.order", 0),
                prefs.getBoolean("com.habitnow.undone.first", false),
                prefs.getBoolean("com.habitnow.priority.order",true),
                categoria);
        notifyDataSetChanged();
        ((MainActivityTodoFragment) fm.getFragments().get(0)).showEmptyLayout(getItemCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_todo_list, parent, false);
        return new ListViewHolder(v);
    }

    /**
     * The cast is sound because onCreateViewHolder only ever returns ListViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).bindView(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the count can be asked for before any load.
        if (habitosToday.getHabitosToday() != null)
            return habitosToday.getHabitosToday().size();
        else
            return 0;
    }

    /**
     * Works through the finished habits one at a time. It opens a dialog for the first entry, and
     * that dialog's callback refreshes both lists and calls this method again to examine the first
     * entry after the reload. An empty list does nothing.
     */
    void buscarHabitosParaArchivar(final Context context) {
        if (habitosToday.getHABITOS_FINALIZADOS_TODAY().size()>=1) {
            OnModalFinishedClosed onModalFinishedClosed = new OnModalFinishedClosed() {
                @Override
                public void onModalFinishedClosed(Habito habito, USERDAO userDao, int value) {
                    // A value of 0 archives the habit and 1 saves it as the dialog returned it;
                    // any other value only refreshes.
                    switch(value){
                        case 0:
                            // With no end date, or an end date still in the future, archiving also
                            // sets the end date to today; an end date already past is kept.
                            if(habito.getFecha_fin()==null || habito.getFecha_fin().isEmpty() || CustomDateParser.stringToDate(habito.getFecha_fin()).after(Calendar.getInstance())){
                                userDao.archivarHabitoSetFechaFin(habito.getId(),CustomDateParser.dateToString(Calendar.getInstance()));
                            }else{
                                userDao.archivarHabito(habito.getId());
                            }
                            Toast.makeText(context,context.getString(R.string.toast_habit_archived),Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            userDao.updateHabito(habito);
                            Toast.makeText(context,context.getString(R.string.toast_date_changed),Toast.LENGTH_SHORT).show();
                            break;
                    }
                    // The refresh runs for every value, and calling this method again from the
                    // callback makes the dialogs appear one after another rather than all at once.
                    refresh();
                    buscarHabitosParaArchivar(context);
                }
            };
            float fuerza_habito = habitosToday.getHABITOS_FINALIZADOS_TODAY().get(0).calcularFuerzaDeHabito(DATABASE.getDB(context).userDao());
            // Only the first entry is checked. If it is archived, no dialog opens and the chain
            // stops there, even when later entries are not archived.
            if (!habitosToday.getHABITOS_FINALIZADOS_TODAY().get(0).isArchivado())
                new DialogFinished(context, habitosToday.getHABITOS_FINALIZADOS_TODAY().get(0), fuerza_habito, onModalFinishedClosed).show();
        }
    }

    /**
     * Acts only when undone items are sorted first. It records the item's position, re-sorts, and
     * reports a single move instead of rebinding everything. For example, an item moving from 0 to
     * 4 gives notifyItemMoved(0, 4) and scrolls to the top so the new first row is visible.
     */
    void ordenar(int habito_id) {
        if(habitosToday.isUndoneFirst()){
            int habito_pos1;
            int habito_pos2;

            habito_pos1 = habitosToday.getItemPosition(habito_id);

            habitosToday.ordenar();

            habito_pos2 = habitosToday.getItemPosition(habito_id);

            // A position of -1 before or after means the id is not in the list, so no move is
            // reported.
            if (habito_pos2 != -1 && habito_pos1 != -1) {
                notifyItemMoved(habito_pos1, habito_pos2);
                if (habito_pos1 == 0 || habito_pos2 == 0)
                    ((MainActivityTodoFragment) fm.getFragments().get(0)).getLayoutManager().scrollToPosition(0);
            }

        }
    }

    /**
     * Chooses the state image and side-card color from the day's record: not started, started and
     * done, or started and not done.
     */
    private void updateDoneImage(HabitoYDia habito_hoy, View cv) {
        ImageView ivDone = cv.findViewById(R.id.imageView3);
        if (!habito_hoy.getHabitoXDia().isIniciado()) {

            // The reminder lookup is for the weekday of the date being shown.
            AlarmaXHabito primera = DATABASE.getDB(cv.getContext()).userDao().getPrimerReminderDeHabitoDelDia(habito_hoy.getHabito().getId(),habitosToday.getDIA().get(Calendar.DAY_OF_WEEK));
            // Hour strings are compared as text. For example, a current time of "09:30" against a
            // reminder at "08:00" compares as later, so the item is shown with the overdue image.
            if(primera!=null && !primera.getHora().isEmpty() && CustomHourParser.getNowString().compareToIgnoreCase(primera.getHora())>0){
                ivDone.setImageResource(R.drawable.time_yellow);
                cv.findViewById(R.id.iv_side_card).setBackgroundColor(Color.parseColor("#F9A825"));
            }else{
                ivDone.setImageResource(R.drawable.ic_unchecked);;
                cv.findViewById(R.id.iv_side_card).setBackgroundColor(Color.DKGRAY);
            }
        }else if (habito_hoy.getHabitoXDia().getEstado()) {
            ivDone.setImageResource(R.drawable.ic_check);
            cv.findViewById(R.id.iv_side_card).setBackgroundColor(Color.parseColor("#149D0F"));
        } else {
            // An item that is not done but counts an amount is shown as in progress, not as
            // failed.
            if (habito_hoy.getHabito().getTipoCantidad()>0){
                ivDone.setImageResource(R.drawable.ic_progress_circle);
                cv.findViewById(R.id.iv_side_card).setBackgroundColor(Color.parseColor("#F9A825"));
            } else{
                ivDone.setImageResource(R.drawable.ic_cancel);
                cv.findViewById(R.id.iv_side_card).setBackgroundColor(Color.parseColor("#DB4537"));
            }
        }
    }

    private void checkHabitFinished(HabitoYDia HabObj, final Context context) {

        // The finished dialog is offered only for habits, not tasks, on their last day. It also
        // requires a yes/no habit or a day already done, and a habit that is not archived.
        if (!HabObj.getHabito().isTodo() && HabObj.isLastDay()) {
            final OnModalFinishedClosed onModalFinishedClosed = new OnModalFinishedClosed() {
                @Override
                public void onModalFinishedClosed(Habito habito, USERDAO userDao, int value) {
                    // Unlike buscarHabitosParaArchivar, case 1 updates only this row and the
                    // matching row in the habits list instead of reloading both, and no further
                    // dialog follows.
                    switch(value){
                        case 0:
                            if(habito.getFecha_fin()==null || habito.getFecha_fin().isEmpty() || CustomDateParser.stringToDate(habito.getFecha_fin()).after(Calendar.getInstance())){
                                userDao.archivarHabitoSetFechaFin(habito.getId(),CustomDateParser.dateToString(Calendar.getInstance()));
                            }else{
                                userDao.archivarHabito(habito.getId());
                            }
                            refresh();
                            Toast.makeText(context,context.getString(R.string.toast_habit_archived),Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            userDao.updateHabito(habito);
                            reloadItemWhereHabit(habito);
                            ((MainActivityMyHabitsFragment) fm.getFragments().get(1)).updateChildWhereId(habito.getId());
                            Toast.makeText(context,context.getString(R.string.toast_date_changed),Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            };

            float fuerza_habito = HabObj.getHabito().calcularFuerzaDeHabito(DATABASE.getDB(context).userDao());
            if ((HabObj.getHabito().getTipoCantidad()==Habito.CANT_SI_NO || HabObj.getHabitoXDia().getEstado()) && !HabObj.getHabito().isArchivado())
                new DialogFinished(context, HabObj.getHabito(),fuerza_habito, onModalFinishedClosed).show();
        }
    }

    /**
     * Called when the quantity dialog closes.
     */
    private final OnModalClosed dialogCantidadClosed = new OnModalClosed() {
        // Saves the day's record first so the reads below see the new amount. If isNoMoreForToday
        // has already removed the row, nothing is re-read; otherwise notifyHabitChanged re-reads
        // it. Sorting, the habits list update and the finished check run in either case.
        @Override
        public void onModalClosed(HabitoYDia hyd, View cv, USERDAO DAO, int dia, int position) {
            DAO.updateHabitXDay(hyd.getHabitoXDia());
            if (!isNoMoreForToday(hyd,DAO)) {
                notifyHabitChanged(hyd.getHabito().getId());
            }
            actualizarDatosHabits(hyd.getHabito().getId());
            checkHabitFinished(hyd,cv.getContext());
        }
    };

    private void actualizarDatosHabits(int habit_id){
        // Re-sorts this list around the item first, then forwards the change to the adapter of the
        // habits fragment at index 1.
        ordenar(habit_id);
        ((MainActivityMyHabitsFragment) fm.getFragments().get(1)).getRecyclerAdapter().notifyHabitChanged(habit_id);
    }

    /**
     * Re-reads one habit for the date shown and brings its row in line. The row is inserted if the
     * habit is now due and missing, replaced if it is present and due, and removed if it is
     * present but no longer due.
     */
    void notifyHabitChanged(int habito_id) {
        HabitoYDia habito_hoy = habitosToday.getDAO().getHabitoYDia(habito_id,habitosToday.getDIA_STRING());
        // A null result means there is no record for that habit and date, so no row changes.
        if(habito_hoy==null)
            return;
        // true when the habit does not belong to the list currently shown
        boolean esHabitoTodoOHabito = ((categoriaActual==-3 && !habito_hoy.getHabito().isTodo())
                || (categoriaActual==-2 && habito_hoy.getHabito().isTodo()))
                ||(categoriaActual!=ALL_ACTIVITIES && categoriaActual!=-2 && categoriaActual!=-3 && habito_hoy.getHabito().getCategoria()!=categoriaActual);

        // For example, with categoriaActual -2 a task returns here, and with 5 a habit in category
        // 3 returns here.
        if(esHabitoTodoOHabito){
            return;
        }

        // Items that validarFiltro rejects are left untouched.
        if(habitosToday.validarFiltro(habito_hoy.getHabito())){
            int index = habitosToday.findIndexWhereId(habito_id);
            if(habito_hoy.isForToday(habitosToday.getDAO())){
                if(index == -1){
                    index = habitosToday.insert(habito_hoy);
                    if(index != -1){
                        notifyItemInserted(index);
                    }
                    ((MainActivityTodoFragment) fm.getFragments().get(0)).showEmptyLayout(getItemCount());

                }else{
                    index = habitosToday.replace(habito_hoy);
                    if(index != -1){
                        notifyItemChanged(index);
                    }
                }
            }else if(index != -1){
                int index_deleted = habitosToday.remove(habito_hoy.getHabito().getId());
                notifyItemRemoved(index_deleted);
                ((MainActivityTodoFragment) fm.getFragments().get(0)).showEmptyLayout(getItemCount());
            }else{
                // The habit is not due and has no row, so a fresh day record is built from the
                // stored habit with its current target and tested again. If that record is due,
                // the whole list reloads instead of a single row being inserted.
                Habito habitoActualizado = habitosToday.getDAO().getHabito(habito_id);
                HabitoXDia hxd = new HabitoXDia(habitoActualizado.getId(),habitoActualizado.getCantidadObjetivoActual(),habitosToday.getDIA_STRING());
                HabitoYDia hyd = new HabitoYDia(habitoActualizado,hxd);
                if(hyd.isForToday(habitosToday.getDAO())) {
                    reloadTodoList();
                }
            }
        }
    }

    void reloadItemWhereHabit(Habito habito) {
        int index = habitosToday.updateHabitoATodo(habito);
        // A negative index means the habit has no row here, so nothing is rebound.
        if(index>=0)
            notifyItemChanged(index);
    }

    private void refresh() {
        ((MainActivityMyHabitsFragment) fm.getFragments().get(1)).getRecyclerAdapter().reloadHabitList(false);
        reloadTodoList();
    }

    private boolean isNoMoreForToday(HabitoYDia hyd, USERDAO userDao) {
        // Only days-per-period habits are tested here. When such a habit is no longer due, its row
        // is removed. The method returns true even when the habit had no row, so
        // dialogCantidadClosed skips notifyHabitChanged in both cases.
        if (hyd.getHabito().getTipoFrecuencia()==Habito.FREC_DAYS_PER_PERIOD && !hyd.isForToday(userDao)){
            int index = habitosToday.deleteTodo(hyd.getHabito().getId());
            if(index != -1){
                notifyItemRemoved(index);
                ((MainActivityTodoFragment) fm.getFragments().get(0)).showEmptyLayout(getItemCount());
            }
            return true;
        }
        return false;
    }

    /**
     * Views are looked up once per holder, while bindView sets the listeners again on every bind
     * because they capture the bound item.
     */
    private class ListViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final LinearLayout cv;
        private final ImageView imageView,iconBell,iconPriority;

        ListViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.todo_card);
            textView = itemView.findViewById(R.id.task_text_name);
            imageView = itemView.findViewById(R.id.imageView);
            iconBell = itemView.findViewById(R.id.iconBell);
            iconPriority = itemView.findViewById(R.id.iconUp);
        }

        void bindView(int position) {
            // The item is captured in final locals, so the listeners act on this item and not on
            // whatever later sits at the same position.
            final HabitoYDia hyd = habitosToday.get(position);
            final Habito habito = hyd.getHabito();
            final HabitoXDia habitoXDia = hyd.getHabitoXDia();
            String nombre = hyd.getNombreHabitoEnDia(textView.getContext());

            textView.setText(nombre);

            TextView tvCantidadTODO = itemView.findViewById(R.id.textViewCantidadTODO);
            String textoAMostrar;

            if(habito.isTodo())
                ((TextView)itemView.findViewById(R.id.tvTask)).setText(itemView.getContext().getString(R.string.task));
            else
                ((TextView)itemView.findViewById(R.id.tvTask)).setText(itemView.getContext().getString(R.string.habit));

            if (habito.getTipoCantidad()>0) {
                // For example, a quantity habit with a current amount of 3 shows the "current"
                // label followed by 3; yes/no habits show no amount.
                textoAMostrar = itemView.getContext().getString(R.string.current) + habitoXDia.getCantidadActual();
            }else {
                textoAMostrar = "";
            }

            // When reminders exist on the shown weekday, the alarm text goes first and a bullet
            // separates it from the amount. Without an amount the bullet is left out, so only the
            // alarm text shows.
            if (DATABASE.getDB(tvCantidadTODO.getContext()).userDao().getCantidadRemindersDia(habito.getId(),habitosToday.getDIA().get(Calendar.DAY_OF_WEEK))>0) {
                textoAMostrar = (!textoAMostrar.isEmpty()?" \u2022 ":"") + textoAMostrar;

                textoAMostrar = habito.getStringAlarma(tvCantidadTODO.getContext(),habitosToday.getDIA().get(Calendar.DAY_OF_WEEK)) + textoAMostrar;

                int icon = AlarmaXHabito.getIconAlarmaDelDia(habito, tvCantidadTODO.getContext(),habitosToday.getDIA().get(Calendar.DAY_OF_WEEK));

                // An icon id of -1 or 0 means there is nothing to show.
                if(icon==-1||icon==0){
                    iconBell.setVisibility(View.GONE);
                }else{
                    iconBell.setVisibility(View.VISIBLE);
                    iconBell.setImageResource(icon);
                }

            }else{
                iconBell.setVisibility(View.GONE);
            }

            if (textoAMostrar.isEmpty()) {
                tvCantidadTODO.setVisibility(View.GONE);
            } else {
                tvCantidadTODO.setVisibility(View.VISIBLE);
                tvCantidadTODO.setText(textoAMostrar);
            }

            // Normal priority hides the arrow. A value outside the three cases leaves the arrow as
            // the previous bind set it, because holders are reused.
            switch(habito.getPrioridad()){
                case Habito.PRIORIDAD_BAJA:
                    iconPriority.setVisibility(View.VISIBLE);
                    iconPriority.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24px);
                    break;
                case Habito.PRIORIDAD_NORMAL:
                    iconPriority.setVisibility(View.GONE);
                    break;
                case Habito.PRIORIDAD_ALTA:
                    iconPriority.setVisibility(View.VISIBLE);
                    iconPriority.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24px);
                    break;
            }

            imageView.setImageDrawable(Categorias.getCategoria(habito.getCategoria()).getSvgDrawable(imageView.getContext(), darkMode,classicIcons));
            GradientDrawable gradient = Categorias.getCategoria(habito.getCategoria()).getGradient(darkMode,classicIcons);
            imageView.setBackground(gradient);

            ImageView iv3 = cv.findViewById(R.id.imageView3);

            // The listener holds iv3 so that a tap can change the image at once, without a rebind.
            cv.setOnClickListener(itemListener(hyd, iv3));

            // A long press opens the note sheet for this item, and odc receives the dialog before
            // the listeners are set and the sheet is shown.
            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    BottomSheetDialogNota dialogNota = new BottomSheetDialogNota(true);
                    odc.onDialogNotaCreated(dialogNota);

                    dialogNota.setOnNoteSetted(new OnNoteSetted() {
                        @Override
                        public void onNoteSetted() {
                        }

                        @Override
                        public void onTaskDeleted(int habit_id) {
                            // The row removed is the index that deleteTodo returns.
                            notifyItemRemoved(habitosToday.deleteTodo(habit_id));
                            ((MainActivityTodoFragment) fm.getFragments().get(0)).showEmptyLayout(getItemCount());
                        }

                        @Override
                        public void onHabitReset(){
                            // After a reset the row is re-read first, then sorted, and then the
                            // habits list is updated.
                            notifyHabitChanged(hyd.getHabito().getId());
                            actualizarDatosHabits(hyd.getHabito().getId());

                        }

                    });
                    dialogNota.show(fm, hyd);
                    return true;
                }
            };

            cv.setOnLongClickListener(longClickListener);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the category icon acts the same as a long press on the card.
                    cv.performLongClick();
                }
            });
            // Runs last so the state image and side color match this item rather than whatever the
            // reused view showed before.
            updateDoneImage(hyd, cv);

        }

        /**
         * Quantity habits go to the dialog, whose close callback finishes the update. Other items
         * cycle from not started to done, from done to not done, and from not done back to not
         * started. Each step updates the view at once and saves through setEstado with the shown
         * date.
         */
        View.OnClickListener itemListener(final HabitoYDia hyd, final ImageView iv3) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Habito habito = hyd.getHabito();
                    HabitoXDia habitoXDia = hyd.getHabitoXDia();
                    USERDAO DAO = DATABASE.getDB(view.getContext()).userDao();

                    if (habito.getTipoCantidad() > 0) {
                        dialogCantidad.setOmc(dialogCantidadClosed);
                        dialogCantidad.show(hyd, view);
                    } else {
                        if (!habitoXDia.isIniciado()) {
                            iv3.setImageResource(R.drawable.ic_check);
                            cv.findViewById(R.id.iv_side_card).setBackgroundColor(Color.parseColor("#149D0F"));
                            habitoXDia.setIniciado(true);
                            hyd.setEstado(true, DAO, fm.getFragments().get(0).requireContext(),habitosToday.getDIA());
                        } else  {
                            if (habitoXDia.getEstado()) {
                                if (habito.getTipoCantidad() > 0) {
                                    iv3.setImageResource(R.drawable.ic_progress_circle);
                                    cv.findViewById(R.id.iv_side_card).setBackgroundColor(Color.parseColor("#F9A825"));
                                } else{
                                    iv3.setImageResource(R.drawable.ic_cancel);
                                    cv.findViewById(R.id.iv_side_card).setBackgroundColor(Color.parseColor("#DB4537"));
                                }
                                habitoXDia.setIniciado(true);
                                hyd.setEstado(false, DAO, fm.getFragments().get(0).requireContext(),habitosToday.getDIA());
                            } else {
                                // On the way back to not started, the image depends on whether the
                                // first reminder of the shown weekday has already passed, as in
                                // updateDoneImage.
                                AlarmaXHabito primera = DAO.getPrimerReminderDeHabitoDelDia(habito.getId(),habitosToday.getDIA().get(Calendar.DAY_OF_WEEK));
                                if(primera!=null && !primera.getHora().isEmpty() && CustomHourParser.getNowString().compareToIgnoreCase(primera.getHora())>0){
                                    iv3.setImageResource(R.drawable.time_yellow);
                                    cv.findViewById(R.id.iv_side_card).setBackgroundColor(Color.parseColor("#F9A825"));
                                }else{
                                    iv3.setImageResource(R.drawable.ic_unchecked);
                                    cv.findViewById(R.id.iv_side_card).setBackgroundColor(Color.DKGRAY);
                                }
                                habitoXDia.setIniciado(false);
                                hyd.setEstado(false, DAO, fm.getFragments().get(0).requireContext(),habitosToday.getDIA());
                            }
                        }

                        // The steps run in this order: sort, remove the row if no longer due,
                        // update the habits list, then run the finished check.
                        ordenar(hyd.getHabito().getId());

                        isNoMoreForToday(hyd, DATABASE.getDB(cv.getContext()).userDao());

                        actualizarDatosHabits(hyd.getHabito().getId());
                        checkHabitFinished(hyd,cv.getContext());
                    }

                }
            };
        }

    }

    /**
     * Returns the same HabitosToday object that the adapter binds its rows from.
     */
    HabitosToday getHabitosToday(){
        return habitosToday;
    }
}
