/*
 * Shows one day's habits and tasks as a list of cards. The cards can be checked off, given an
 * amount, annotated and archived, and every change is written through the user DAO and mirrored
 * into the shared HabitosToday list. The adapter reads rows from HabitosToday by position, and
 * each ListViewHolder binds one row. Its click, long-click and dialog callbacks write to the
 * database first. They then patch the in-memory list and send the matching fine-grained notify
 * call, or reload the whole list. The pasado flag decides whether rows are interactive: when it is
 * false, click handlers are cleared and the side strip shows the category color.
 */
package com.pritedor.now.apps.activities.calendarActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Categoria;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.Entities.HabitosToday;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.dialogBottomSheetNota.BottomSheetDialogNota;
import com.pritedor.now.apps.util.dialogBottomSheetNota.OnNoteSetted;
import com.pritedor.now.apps.util.dialogCantidad.DialogCantidad;
import com.pritedor.now.apps.util.dialogCantidad.OnModalClosed;
import com.pritedor.now.apps.util.dialogFinished.DialogFinished;
import com.pritedor.now.apps.util.dialogFinished.OnModalFinishedClosed;

import java.util.Calendar;

/**
 * Works on the untyped RecyclerView.Adapter, so onBindViewHolder casts each holder back to
 * ListViewHolder; that cast is safe only because onCreateViewHolder creates no other holder type.
 */
public class RecyclerAdapterTodoSimple extends RecyclerView.Adapter {
    private ActivityTodoListDetail activity;
    /**
     * Called after the amount dialog for quantity habits closes. It saves the day record first so
     * the later DAO reads see the new amount. It refreshes the row only when the habit is still
     * scheduled for the day; otherwise isNoMoreForToday has already removed the row. It then
     * re-sorts and offers the end-of-habit dialog.
     */
    private final OnModalClosed dialogCantidadClosed = new OnModalClosed() {
        @Override
        public void onModalClosed(HabitoYDia hyd, View v, USERDAO userDAO, int dia, int position) {

            userDAO.updateHabitXDay(hyd.getHabitoXDia());

            if (!isNoMoreForToday(hyd, userDAO)) {
                notifyHabitChanged(hyd.getHabito().getId());
            }
            actualizarDatosHabits(hyd.getHabito().getId());

            checkHabitFinished(hyd, v.getContext());

        }
    };
    /**
     * When true, rows accept clicks and show completion state; when false, they are read-only and
     * colored by category.
     */
    private boolean pasado;
    private DialogCantidad dialogCantidad;
    private SharedPreferences prefs;
    private HabitosToday habitosToday;

    /**
     * Prefs come from the private preferences file, and later list reloads read their sort options
     * from it.
     */
    RecyclerAdapterTodoSimple(ActivityTodoListDetail activity, HabitosToday habitosToday, boolean pasado) {
        this.activity = activity;
        this.dialogCantidad = new DialogCantidad(this.activity);
        prefs = activity.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        this.habitosToday = habitosToday;
        this.pasado = pasado;
    }

    /**
     * Rebuilds the list from the database with three stored options: order mode (default 0),
     * undone-first (default false) and priority order (default true). It then redraws everything
     * and lets the activity toggle its empty-state layout.
     */
    private void reloadTodoList() {
        habitosToday.loadHabitsForToday(prefs.getInt("com.habitnow.list.order", 0),
                prefs.getBoolean("com.habitnow.undone.first", false),
                prefs.getBoolean("com.habitnow.priority.order", true));
        notifyDataSetChanged();
        activity.showEmptyLayout(getItemCount());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_list, parent, false);
        return new ListViewHolder(v);


    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).bindView(position);

    }

    @Override
    public int getItemCount() {
        // A list that has not been loaded yet counts as empty rather than throwing.
        if (habitosToday.getHabitosToday() != null) {
            return habitosToday.getHabitosToday().size();
        } else {
            return 0;
        }
    }

    /**
     * Moves one row to its new sorted slot with an animation, but only in undone-first mode, where
     * changing completion can change order. If the row is missing either before or after sorting,
     * nothing is notified. Example: a row moving from 3 to 0 is animated and then scrolled to,
     * because a move into or out of the top slot can leave the first visible row off screen.
     */
    private void ordenar(int habitID) {
        if (habitosToday.isUndoneFirst()) {
            int to, from;
            from = habitosToday.getItemPosition(habitID);
            habitosToday.ordenar();
            to = habitosToday.getItemPosition(habitID);
            if (to != -1 && from != -1) {
                notifyItemMoved(from, to);
                if (from == 0 || to == 0) {
                    activity.getLayoutManager().scrollToPosition(0);

                }
            }
        }
    }

    /**
     * Redraws the check icon and side strip from the stored state. Not started shows an unchecked
     * box, or a clock when viewing a past day or when the habit has an activity time. Done shows a
     * check. A failed quantity habit shows the progress ring, while any other failed habit shows a
     * cross.
     */
    private void updateDoneImage(HabitoYDia hyd, View v) {
        if (!hyd.getHabitoXDia().isIniciado()) {

            if (!pasado && (hyd.getHabito().getHoraActividad() == null || hyd.getHabito().getHoraActividad().isEmpty())) {
                ((ImageView) v.findViewById(R.id.imageView3)).setImageResource(R.drawable.ic_unchecked);
                v.findViewById(R.id.iv_side_card).setBackgroundColor(Color.DKGRAY);
            } else {

                ((ImageView) v.findViewById(R.id.imageView3)).setImageResource(R.drawable.time_yellow);
                v.findViewById(R.id.iv_side_card).setBackgroundColor(-415707);
            }
        } else if (hyd.getHabitoXDia().getEstado()) {
            ((ImageView) v.findViewById(R.id.imageView3)).setImageResource(R.drawable.ic_check);
            v.findViewById(R.id.iv_side_card).setBackgroundColor(-15426289);
        } else {
            if (hyd.getHabito().getTipoCantidad() > 0) {
                ((ImageView) v.findViewById(R.id.imageView3)).setImageResource(R.drawable.ic_progress_circle);
                v.findViewById(R.id.iv_side_card).setBackgroundColor(-415707);
            } else {

                ((ImageView) v.findViewById(R.id.imageView3)).setImageResource(R.drawable.ic_cancel);
                v.findViewById(R.id.iv_side_card).setBackgroundColor(-2407113);
            }
        }
    }

    /**
     * Runs only for habits, not tasks, on their last scheduled day, and never shows the dialog for
     * an already archived habit. Option 0 archives the habit. It keeps an end date that is set and
     * not in the future; otherwise it stamps today as the end date. It then reloads the whole
     * list. Option 1 saves the edited habit and redraws only its row.
     */
    private void checkHabitFinished(HabitoYDia hyd, Context c) {
        if (!hyd.getHabito().isTodo() && hyd.isLastDay()) {
            final OnModalFinishedClosed listener = new OnModalFinishedClosed() {
                @Override
                public void onModalFinishedClosed(Habito h, USERDAO userDAO, int option) {
                    if (option == 0) {

                        if (h.getFecha_fin() != null && !h.getFecha_fin().isEmpty() && !CustomDateParser.stringToDate(h.getFecha_fin()).after(Calendar.getInstance())){
                            userDAO.archivarHabito(h.getId());
                        }else{
                            userDAO.archivarHabitoSetFechaFin(h.getId(), CustomDateParser.dateToString(Calendar.getInstance()));
                        }
                        refresh();
                        Toast.makeText(c, c.getString(R.string.toast_habit_archived), Toast.LENGTH_SHORT).show();
                    } else if (option == 1) {
                        userDAO.updateHabito(h);
                        reloadItemWhereHabit(h);

                        Toast.makeText(c, c.getString(R.string.toast_date_changed), Toast.LENGTH_SHORT).show();
                    }

                }
            };
            // Habit strength is computed from the database before the archived check, so it is
            // computed even when no dialog follows.
            float fuerza = hyd.getHabito().calcularFuerzaDeHabito(DATABASE.getDB(c).userDao());
            if (!hyd.getHabito().isArchivado())
                new DialogFinished(c, hyd.getHabito(), fuerza, listener).show();
        }
    }

    /**
     * Thin wrapper; reordering is currently the only follow-up after a habit's data changes.
     */
    private void actualizarDatosHabits(int idHabitoModificado) {
        ordenar(idHabitoModificado);

    }

    /**
     * Re-reads the habit and its record for the displayed day, then reconciles the list. A habit
     * outside the active filter is left untouched. If the habit is due and missing it is inserted,
     * and if due and present it is replaced. If it is not due and present it is removed.
     */
    private void notifyHabitChanged(int idHabitoModificado) {

        HabitoYDia hyd = habitosToday.getDAO().getHabitoYDia(idHabitoModificado,
                habitosToday.getDIA_STRING());
        // The habit may have been deleted or have no record for that day.
        if (hyd == null)
            return;

        if (habitosToday.validarFiltro(hyd.getHabito())) {
            int itemPosition = habitosToday.findIndexWhereId(idHabitoModificado);
            if (hyd.isForToday(habitosToday.getDAO())) {
                if (itemPosition == -1) {
                    int pos = habitosToday.insert(hyd);
                    if (pos != -1)
                        notifyItemInserted(pos);
                    activity.showEmptyLayout(getItemCount());
                } else {
                    int pos = habitosToday.replace(hyd);
                    if (pos != -1)
                        notifyItemChanged(pos);
                }
            } else {
                if (itemPosition != -1) {
                    notifyItemRemoved(habitosToday.remove(hyd.getHabito().getId()));
                    activity.showEmptyLayout(getItemCount());
                } else {
                    // The habit is not due and not listed. A fresh day record at the current
                    // target amount is built to test again whether it would be due, and only then
                    // is the full list reloaded.
                    Habito h = habitosToday.getDAO().getHabito(idHabitoModificado);
                    HabitoXDia habitoXDia = new HabitoXDia(h.getId(), h.getCantidadObjetivoActual(), habitosToday.getDIA_STRING());

                    HabitoYDia habitoYDia = new HabitoYDia(h, habitoXDia);
                    if (habitoYDia.isForToday(habitosToday.getDAO())) {
                        reloadTodoList();
                    }
                }
            }
        }
    }

    /**
     * Swaps the edited habit into its row; a negative position means it is not listed, so nothing
     * is redrawn.
     */
    private void reloadItemWhereHabit(Habito h) {

        int itemPosition = habitosToday.updateHabitoATodo(h);
        if (itemPosition >= 0)
            notifyItemChanged(itemPosition);

    }

    private void refresh() {
        reloadTodoList();
    }

    /**
     * Only habits of the days-per-period type can stop being due partway through a day, after they
     * meet their period quota. Returns true whenever the habit is no longer due, even if it was
     * not in the list, and callers use that to skip re-inserting it.
     */
    private boolean isNoMoreForToday(HabitoYDia hyd, USERDAO userDAO) {
        if (hyd.getHabito().getTipoFrecuencia() == Habito.FREC_DAYS_PER_PERIOD && !hyd.isForToday(userDAO)) {
            int pos = habitosToday.deleteTodo(hyd.getHabito().getId());
            if (pos != -1) {
                notifyItemRemoved(pos);
                activity.showEmptyLayout(getItemCount());
            }

            return true;
        }

        return false;

    }

    /**
     * Holds the card views looked up once per inflation. Every bind must set or clear each
     * listener and visibility, because recycled holders keep whatever the previous row left.
     */
    private class ListViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final LinearLayout cv;
        private final ImageView imageView;
        private final ImageView iconPriority;
        private final ImageView iconBell;

        ListViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.todo_card);
            textView = itemView.findViewById(R.id.task_text_name);
            imageView = itemView.findViewById(R.id.imageView);
            iconBell = itemView.findViewById(R.id.iconBell);
            iconPriority = itemView.findViewById(R.id.iconUp);


        }

        void bindView(int position) {

            final HabitoYDia hyd = habitosToday.get(position);
            Habito habito = hyd.getHabito();
            final HabitoXDia habitoXDia = hyd.getHabitoXDia();


            // The display name depends on the day, so it comes from the pair rather than from the
            // habit alone.
            String nombreHabito = hyd.getNombreHabitoEnDia(textView.getContext());

            textView.setText(nombreHabito);

            TextView textViewTypeGoal = itemView.findViewById(R.id.textViewCantidadTODO);
            if (habito.isTodo())
                ((TextView) itemView.findViewById(R.id.tvTask)).setText(itemView.getContext().getString(R.string.task));
            else
                ((TextView) itemView.findViewById(R.id.tvTask)).setText(itemView.getContext().getString(R.string.habit));

            // The subtitle is built as the alarm text, then " • ", then the current-amount text,
            // and each part appears only when it applies. The amount part appears only for
            // quantity habits on interactive days.
            String infoCantidad = "";
            if (habito.getTipoCantidad() > 0 && pasado) {
                infoCantidad = itemView.getContext().getString(R.string.current)
                        + habitoXDia.getCantidadActual();
            }

            // Reminders are counted for the weekday of the displayed day, not of today.
            int cantidadAlarmas = DATABASE.getDB(textViewTypeGoal.getContext())
                    .userDao().getCantidadRemindersDia(habito.getId(), habitosToday.getDIA().get(Calendar.DAY_OF_WEEK));
            if (cantidadAlarmas > 0) {
                if (!infoCantidad.isEmpty()) {
                    infoCantidad = " • " + infoCantidad;
                }
                infoCantidad = habito.getStringAlarma(textViewTypeGoal.getContext(), habitosToday.getDIA().get(Calendar.DAY_OF_WEEK)) + infoCantidad;
                int icon = AlarmaXHabito.getIconAlarmaDelDia(habito, textViewTypeGoal.getContext(), habitosToday.getDIA().get(Calendar.DAY_OF_WEEK));
                // The lookup signals "no icon" with -1 or 0; both hide the bell.
                if (icon != -1 && icon != 0) {
                    iconBell.setVisibility(View.VISIBLE);
                    iconBell.setImageResource(icon);
                } else {
                    iconBell.setVisibility(View.GONE);
                }
            } else {
                iconBell.setVisibility(View.GONE);
            }
            if (infoCantidad.isEmpty()) {
                textViewTypeGoal.setVisibility(View.GONE);
            } else {
                textViewTypeGoal.setVisibility(View.VISIBLE);
                textViewTypeGoal.setText(infoCantidad);
            }

            // Normal priority hides the arrow. Values matching no case leave the icon as the
            // recycled view had it.
            switch (habito.getPrioridad()) {
                case Habito.PRIORIDAD_BAJA: {
                    iconPriority.setVisibility(View.VISIBLE);
                    iconPriority.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24px);
                }
                break;

                case Habito.PRIORIDAD_NORMAL: {
                    iconPriority.setVisibility(View.GONE);
                }
                break;

                case Habito.PRIORIDAD_ALTA: {
                    iconPriority.setVisibility(View.VISIBLE);
                    iconPriority.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24px);
                }
                break;
                default:
                    break;
            }

            Categoria categoria = Categorias.getCategoria(habito.getCategoria());
            categoria.setearIcon(imageView);


            // Sets the click handler and state icons only on interactive days; the branch below
            // clears them otherwise.
            if (pasado) {
                cv.setOnClickListener(itemListener(hyd, cv.findViewById(R.id.imageView3)));
                updateDoneImage(hyd, cv);
            }

            // Tasks stay editable through long-click even when read-only, so that they can be
            // deleted or noted.
            if (pasado || habito.isTodo()) {
                cv.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        BottomSheetDialogNota editar = new BottomSheetDialogNota();
                        final OnNoteSetted listener = new OnNoteSetted() {
                            @Override
                            public void onNoteSetted() {
                            }

                            @Override
                            public void onTaskDeleted(int ID_deleted) {
                                // The sheet has already deleted the task from storage; this drops
                                // its row and updates the empty-state view.
                                notifyItemRemoved(habitosToday.deleteTodo(ID_deleted));
                                activity.showEmptyLayout(getItemCount());
                            }

                            @Override
                            public void onHabitReset() {
                                // A reset habit may become due again, so its row is re-read and
                                // then re-sorted.
                                notifyHabitChanged(hyd.getHabito().getId());
                                actualizarDatosHabits(hyd.getHabito().getId());
                            }
                        };

                        editar.setOnNoteSetted(listener);
                        editar.show(activity.getSupportFragmentManager(), hyd);
                        return true;
                    }
                });
            }
            // Clears listeners a recycled holder may carry and paints the strip with the category
            // color instead of a state color.
            if (!pasado) {
                if (!habito.isTodo())
                    cv.setOnLongClickListener(null);
                cv.setOnClickListener(null);
                cv.findViewById(R.id.iv_side_card).setBackgroundColor(
                        Categorias.getCategoria(habito.getCategoria()).getColor());
            }

        }

        /**
         * Builds the tap handler for one row. Quantity habits open the amount dialog and finish in
         * dialogCantidadClosed. Other habits cycle not started, then done, then failed, then not
         * started again. Each tap updates the icon at once, then saves the record, drops the row
         * if it is no longer due, re-sorts, and checks whether the habit has ended.
         */
        View.OnClickListener itemListener(final HabitoYDia hyd, final ImageView iv3) {

            return new View.OnClickListener() {
                @Override

                public void onClick(View view) {


                    Habito habito = hyd.getHabito();
                    final HabitoXDia habitoXDia = hyd.getHabitoXDia();
                    final USERDAO userDAO = DATABASE.getDB(view.getContext()).userDao();

                    if (habito.getTipoCantidad() > 0) {
                        dialogCantidad.setOmc(dialogCantidadClosed);
                        dialogCantidad.show(hyd, view);
                    } else {

                        // change icon

                        if (!habitoXDia.isIniciado()) {
                            // The packed color values match those in updateDoneImage, so tapped
                            // rows and freshly bound rows look the same.
                            iv3.setImageResource(R.drawable.ic_check);
                            cv.findViewById(R.id.iv_side_card).setBackgroundColor(-15426289);
                            habitoXDia.setIniciado(true);
                            // setEstado receives the activity and the displayed day, not the
                            // current date, so past days record against their own date.
                            hyd.setEstado(true, userDAO, activity, habitosToday.getDIA());

                        } else if (habitoXDia.getEstado()) {
                            if (habito.getTipoCantidad() > 0) {
                                iv3.setImageResource(R.drawable.ic_progress_circle);
                                cv.findViewById(R.id.iv_side_card).setBackgroundColor(-415707);
                            } else {
                                iv3.setImageResource(R.drawable.ic_cancel);
                                cv.findViewById(R.id.iv_side_card).setBackgroundColor(-2407113);
                            }
                            habitoXDia.setIniciado(true);
                            hyd.setEstado(false, userDAO, activity, habitosToday.getDIA());
                        } else {
                            if (pasado) {
                                iv3.setImageResource(R.drawable.time_yellow);
                                cv.findViewById(R.id.iv_side_card).setBackgroundColor(-415707);
                            } else {
                                iv3.setImageResource(R.drawable.ic_unchecked);
                                cv.findViewById(R.id.iv_side_card).setBackgroundColor(Color.DKGRAY);
                            }
                            // Marking the record not started makes the next tap set it to done
                            // again.
                            habitoXDia.setIniciado(false);
                            hyd.setEstado(false, userDAO, activity, habitosToday.getDIA());
                        }

                        ordenar(hyd.getHabito().getId());

                        // The record is saved only after the in-memory state changes, so
                        // isNoMoreForToday below sees the new completion status when it checks
                        // whether the habit is still due.
                        DATABASE.getDB(cv.getContext()).userDao().updateHabitXDay(habitoXDia);

                        isNoMoreForToday(hyd, DATABASE.getDB(cv.getContext()).userDao());

                        actualizarDatosHabits(hyd.getHabito().getId());

                        checkHabitFinished(hyd, cv.getContext());
                    }
                }

            };
        }


    }
}
