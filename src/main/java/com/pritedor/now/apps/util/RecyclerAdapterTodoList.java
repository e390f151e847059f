/*
 * Shows one day's habits and tasks from a HabitosToday object in a RecyclerView, with an optional
 * last footer row that toggles whether completed items are shown. The constructor reads list
 * order, hide mode and priority order from shared preferences and builds HabitosToday for the
 * given day. The reload, category and date methods rebuild it and notify the whole data set.
 * Tapping a row changes its done state or opens the quantity dialog, and a long press opens the
 * note bottom sheet. Each change goes through notifyHabitChanged, which re-reads the habit from
 * the DAO, then through reordering, the subclass hooks and the finished-habit dialog, and
 * showPlaceholderLayouts runs after every change in row count.
 */
package com.pritedor.now.apps.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.mainActivity.fragments.OnDialogCreated;
import com.pritedor.now.apps.dialogs.dialogBottomSheetNota.BottomSheetDialogNota;
import com.pritedor.now.apps.dialogs.dialogBottomSheetNota.OnNoteSetted;
import com.pritedor.now.apps.dialogs.dialogCantidad.DialogCantidad;
import com.pritedor.now.apps.dialogs.dialogCantidad.OnModalClosed;
import com.pritedor.now.apps.dialogs.dialogFinished.DialogFinished;
import com.pritedor.now.apps.dialogs.dialogFinished.OnModalFinishedClosed;
import com.pritedor.now.apps.entities.AlarmaXHabito;
import com.pritedor.now.apps.entities.Categories.Categoria;
import com.pritedor.now.apps.entities.Habito;
import com.pritedor.now.apps.entities.HabitoXDia;
import com.pritedor.now.apps.entities.HabitoYDia;
import com.pritedor.now.apps.entities.HabitosToday;

import java.util.Calendar;

// 1. Se crea cada elemento llamando a onCreateViewHolder().
// 2. Se acoplan los elemento a la vista recicladora llamando a onBindViewHolder().
public abstract class RecyclerAdapterTodoList extends RecyclerView.Adapter {
    /**
     * getItemViewType returns one of these two view types, and onCreateViewHolder uses it to pick
     * the item layout or the footer layout.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_BUTTON = 1;
    /**
     * This filter value means no category filter. showPlaceholderLayouts also uses it to choose
     * between the plain empty message and the no-matches message.
     */
    private static final int ALL_ACTIVITIES = -1;
    /**
     * loadColors resolves these from theme attributes, while gray is a fixed ARGB value.
     * updateDoneImage and the click listener use them for the side card.
     */
    private int green;
    private int red;
    private int yellow;
    private final int gray = 0xFF666666;
    /**
     * reloadTodoListCategoria sets this and clearFilter resets it. notifyHabitChanged and
     * showPlaceholderLayouts read it, so a single-item update follows the same filter as the last
     * full load.
     */
    private int filtroActual = ALL_ACTIVITIES;
    /**
     * The quantity dialog calls this when it closes. It saves the day record, re-evaluates the
     * row, then calls notificarCambioYOrdenar, which runs notifyHabitChanged a second time and
     * reorders. After that it updates outside data and checks whether the habit finished. The
     * sinCambios and cantidadActual arguments are not read.
     */
    private final OnModalClosed dialogCantidadClosed = new OnModalClosed() {
        @Override
        public void onModalClosed(HabitoYDia hyd, View view, USERDAO db, int sinCambios, int cantidadActual) {
            db.updateHabitXDay(hyd.getHabitoXDia());
            notifyHabitChanged(hyd.getHabito().getId());
            notificarCambioYOrdenar(hyd.getHabito().getId());
            actualizarDatosExternos(hyd.getHabito().getId());
            checkHabitFinished(hyd, view.getContext());
        }
    };

    /**
     * One dialog instance is shared by every row, so itemListener sets its close callback again
     * before each show.
     */
    private final DialogCantidad dialogCantidad;
    protected SharedPreferences prefs;
    private AppCompatActivity activity;


    private OnDialogCreated odc;
    protected final HabitosToday habitosToday;
    /**
     * Holds habitosToday.esPasado(). A value of 1 makes rows read-only: no check icon, no quantity
     * text, and a tap opens the note sheet. The constructor and setDate refresh it.
     */
    private int es_pasado;

    /**
     * The note sheet opened most recently. It is dismissed before a new one replaces it, and in
     * cerrarDialogs.
     */
    private BottomSheetDialogNota bottomSheetDialogNota;


    /**
     * Uses the current moment as the day to show.
     */
    protected RecyclerAdapterTodoList(AppCompatActivity activity, DialogCantidad dialogCantidad, OnDialogCreated odc) {
        this(activity, dialogCantidad, odc, Calendar.getInstance());
    }

    /**
     * activity must be set before loadColors because the colors come from its theme. The
     * preference keys and defaults match the ones reloadTodoList reads: order 0, hide mode 0,
     * priority order true.
     */
    protected RecyclerAdapterTodoList(AppCompatActivity activity, DialogCantidad dialogCantidad, OnDialogCreated odc, Calendar dia) {
        this.activity = activity;
        loadColors();
        this.dialogCantidad = dialogCantidad;
        this.prefs = activity.getSharedPreferences(
                "com.pritedor.now.apps", Context.MODE_PRIVATE);
        this.odc = odc;
        int hideCompletedActivities = prefs.getInt("com.habitnot.hide.completed.activities", 0);
        boolean priority_order = prefs.getBoolean("com.habitnow.priority.order", true);
        habitosToday = new HabitosToday(dia, prefs.getInt("com.habitnow.list.order", 0), DATABASE.getDB(activity).userDao(), hideCompletedActivities, priority_order);
        es_pasado = habitosToday.esPasado();
    }


    /**
     * One TypedValue is reused for all three lookups. Each resolveAttribute overwrites resourceId,
     * which is then turned into a color with a null theme.
     */
    private void loadColors() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        theme.resolveAttribute(R.attr.checkGreenOutline, typedValue, true);
        green = ResourcesCompat.getColor(activity.getResources(),
                typedValue.resourceId, null);
        theme.resolveAttribute(R.attr.checkRedOutline, typedValue, true);
        red = ResourcesCompat.getColor(activity.getResources(),
                typedValue.resourceId, null);
        theme.resolveAttribute(R.attr.checkYellowOutline, typedValue, true);
        yellow = ResourcesCompat.getColor(activity.getResources(),
                typedValue.resourceId, null);
    }

    /**
     * Compares the item count before and after the toggle so that it can send fine-grained
     * notifications instead of a full reload. Example, hiding: 8 items become 5, so diferencia is
     * 3 plus 1 and four rows from position 5 are removed, including the old footer at 8. Example,
     * revealing: 5 items become 8, so the row at 5 is removed and three rows are inserted at 5.
     */
    private void toggleHiddenActivities() {
        int sizePreviusToday = habitosToday.getSize();
        habitosToday.toggleHiddenActivities();

        int sizeToday = habitosToday.getSize();
        int diferencia = Math.abs(sizeToday - sizePreviusToday);

        if (sizePreviusToday > sizeToday) {
            diferencia++;       // Agrego 1 más seguramente se descartó el botón (footer) y hay que limpiarlo tambien
            notifyItemRangeRemoved(sizeToday, diferencia);
        } else if (sizePreviusToday < sizeToday) {
            // Before the toggle, position sizePreviusToday is the footer row, since the footer
            // follows the items.
            notifyItemRemoved(sizePreviusToday);
            notifyItemRangeInserted(sizePreviusToday, diferencia);
        }
        showPlaceholderLayouts();
    }

    /**
     * The footer exists only in hide mode 2. getItemCount adds one row for it and isFooter places
     * it last.
     */
    private boolean hasFooter() {
        return habitosToday.getHideCompletedActivities() == 2;
    }

    /**
     * Rebinds the footer so its completed count and label stay current. The type check is needed
     * because without hide mode 2 the last row is a normal item.
     */
    private void updateFooter() {
        int index_footer = this.getItemCount() - 1;
        if (this.getItemViewType(index_footer) == VIEW_TYPE_BUTTON)
            this.notifyItemChanged(index_footer);
    }

    /**
     * Reloads with the current preferences and passes no category, while filtroActual keeps its
     * value. Every position can change, so the whole data set is notified.
     */
    public void reloadTodoList() {
        habitosToday.loadHabitsForToday(prefs.getInt("com.habitnow.list.order", 0),
                prefs.getInt("com.habitnot.hide.completed.activities", 0),
                prefs.getBoolean("com.habitnow.priority.order", true));
        this.notifyDataSetChanged();
        showPlaceholderLayouts();
    }

    /**
     * The filter is stored before loading so that later single-item updates and placeholder
     * messages use the same category.
     */
    public void reloadTodoListCategoria(int id_categoria) {
        filtroActual = id_categoria;
        habitosToday.loadHabitsForToday(prefs.getInt("com.habitnow.list.order", 0),
                prefs.getInt("com.habitnot.hide.completed.activities", 0),
                prefs.getBoolean("com.habitnow.priority.order", true), id_categoria);
        this.notifyDataSetChanged();
        showPlaceholderLayouts();
    }

    /**
     * Both are checked for null because the note sheet exists only after the first long press, and
     * the constructor accepts dialogCantidad as given.
     */
    public void cerrarDialogs() {
        if (bottomSheetDialogNota != null) {
            bottomSheetDialogNota.dismiss();
        }
        if (dialogCantidad != null) {
            dialogCantidad.dismiss();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflo la vista para cada elemento con el diseño de item_todo_list
        View v;
        // viewType comes from getItemViewType, so the footer layout is inflated only for the last
        // row in hide mode 2.
        if (viewType == VIEW_TYPE_BUTTON) {
            // Creamos una vista con el layout del pie
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_recycler_activities, parent, false);
            // y creamos un holder de tipo button para esa vista
            return new ButtonViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_list, parent, false);
            // pero si es un elemento normal entonces creamos un holder de tipo list
            ListViewHolder lvh = new ListViewHolder(v);
            return lvh;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This uses the same footer test as getItemViewType, which keeps each cast matched to the
        // holder that onCreateViewHolder built.
        if (isFooter(position)) {
            ((ButtonViewHolder) holder).bindView();
        } else {
            ((ListViewHolder) holder).bindView(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, with no footer either. Example: 4 items in hide mode 2 give 5
        // rows.
        if (habitosToday.getHabitosToday() != null) {
            int itemCount = habitosToday.getHabitosToday().size();
            return hasFooter() ? itemCount + 1 : itemCount; // + 1 para el footer
        }
        return 0;
    }

    /**
     * Shows the finished dialog for the first entry of HABITOS_FINALIZADOS_TODAY. The callback
     * saves the choice, calls refresh() and then calls this method again, so the entries are
     * handled one dialog at a time against whatever list refresh leaves. If the first entry is
     * already archived, no dialog is shown and the chain stops there.
     */
    public void buscarHabitosParaArchivar(final Context con) {
        if (habitosToday.getHABITOS_FINALIZADOS_TODAY().size() >= 1) {
            final OnModalFinishedClosed o = new OnModalFinishedClosed() {
                @Override
                public void onModalFinishedClosed(Habito habitoNuevo, USERDAO db, int sinCambios) {
                    // A value of 0 archives the habit. It keeps an end date that is set and not
                    // after now, and otherwise archives with now as the end date; for example, an
                    // end date of tomorrow is after now, so the habit is archived with today's
                    // date. A value of 1 saves the edited habit. Any other value only refreshes
                    // and continues the chain.
                    if (sinCambios == 0) {
                        if (habitoNuevo.getFecha_fin() != null && !habitoNuevo.getFecha_fin().isEmpty() && !CustomDateParser.stringToDate(habitoNuevo.getFecha_fin()).after(Calendar.getInstance())) {
                            db.archivarHabito(habitoNuevo.getId());
                        } else {
                            db.archivarHabitoSetFechaFin(habitoNuevo.getId(), CustomDateParser.dateToString(Calendar.getInstance()));
                        }
                        Toast.makeText(con, con.getString(R.string.toast_habit_archived), Toast.LENGTH_SHORT).show();
                    } else if (sinCambios == 1) {
                        db.updateHabito(habitoNuevo);
                        Toast.makeText(con, con.getString(R.string.toast_date_changed), Toast.LENGTH_SHORT).show();
                    }
                    refresh();
                    buscarHabitosParaArchivar(con);
                }
            };
            // The habit's strength is computed through the DAO and passed to the dialog.
            float porcentajeEliminar = ((Habito) habitosToday.getHABITOS_FINALIZADOS_TODAY().get(0)).calcularFuerzaDeHabito(DATABASE.getDB(con).userDao());

            if (!((Habito) habitosToday.getHABITOS_FINALIZADOS_TODAY().get(0)).isArchivado()) {
                DialogFinished df = new DialogFinished(con, (Habito) habitosToday.getHABITOS_FINALIZADOS_TODAY().get(0), porcentajeEliminar, o);
                df.show();
            }

        }
    }

    private boolean isFooter(int position) {
        // The footer, when present, is always the last adapter position.
        return hasFooter() && (position == getItemCount() - 1); // -1 porque los indices empiezan en 0
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return VIEW_TYPE_BUTTON;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * es_pasado is updated before notifying, so the rebound rows pick up the read-only state of
     * the new day.
     */
    public void setDate(Calendar newDate) {
        this.habitosToday.loadHabitsForThatDay(newDate);
        es_pasado = habitosToday.esPasado();
        this.notifyDataSetChanged();
        showPlaceholderLayouts();
    }

    /**
     * This is the shared tail after a plain check toggle: reorder and notify first, then tell the
     * subclass, then possibly show the finished dialog.
     */
    private void reordenarListaYGuardarCambios(HabitoYDia hyd, Context context) {
        notificarCambioYOrdenar(hyd.getHabito().getId());
        actualizarDatosExternos(hyd.getHabito().getId());
        checkHabitFinished(hyd, context);
    }

    /**
     * Only hide modes 1 and 2 re-sort the list. The position is captured before and after
     * ordenar() so the move can be animated; -1 means the item is not in the list, for example
     * because notifyHabitChanged just removed it. The footer and placeholders are refreshed in
     * every mode.
     */
    public void notificarCambioYOrdenar(int habitoId) {
        notifyHabitChanged(habitoId);
        int hideActivities = habitosToday.getHideCompletedActivities();
        if (hideActivities == 1 || hideActivities == 2) {
            int posicionAnterior = habitosToday.getItemPosition(habitoId);
            habitosToday.ordenar();
            int posicionNueva = habitosToday.getItemPosition(habitoId);
            if (posicionNueva != -1 && posicionAnterior != -1) {
                this.notifyItemMoved(posicionAnterior, posicionNueva);
                // The subclass receives the old position as both arguments.
                scrollToPosition(posicionAnterior, posicionAnterior);
            }
        }
        updateFooter();
        showPlaceholderLayouts();
    }

    /**
     * Picks the check icon and side color from the day record. If the habit is not started, the
     * row is gray and unchecked, or yellow with a clock when the first reminder for that weekday
     * has a time earlier than now, compared as strings ignoring case. If it is started, done is
     * green, not done with a quantity is yellow progress, and not done otherwise is red cancel.
     */
    private void updateDoneImage(HabitoYDia dia, View v) {
        if (!dia.getHabitoXDia().isIniciado()) {
            AlarmaXHabito alarma = DATABASE.getDB(v.getContext()).userDao().getPrimerReminderDeHabitoDelDia(dia.getHabito().getId(), habitosToday.getDIA().get(Calendar.DAY_OF_WEEK));

            if (alarma == null || alarma.getHora().isEmpty() ||
                    CustomHourParser.getNowString().compareToIgnoreCase(alarma.getHora()) <= 0) {
                ((ImageView) v.findViewById(R.id.imageView3)).setImageResource(R.drawable.ic_unchecked);
                v.findViewById(R.id.iv_side_card).setBackgroundColor(gray);
            } else {
                ((ImageView) v.findViewById(R.id.imageView3)).setImageResource(R.drawable.time_yellow);
                v.findViewById(R.id.iv_side_card).setBackgroundColor(yellow);
            }
        } else {
            if (dia.getHabitoXDia().getEstado()) {
                ((ImageView) v.findViewById(R.id.imageView3)).setImageResource(R.drawable.ic_check);
                v.findViewById(R.id.iv_side_card).setBackgroundColor(green);
            } else {
                if (dia.getHabito().getTipoCantidad() > 0) {
                    ((ImageView) v.findViewById(R.id.imageView3)).setImageResource(R.drawable.ic_progress_circle);
                    v.findViewById(R.id.iv_side_card).setBackgroundColor(yellow);
                } else {
                    ((ImageView) v.findViewById(R.id.imageView3)).setImageResource(R.drawable.ic_cancel);
                    v.findViewById(R.id.iv_side_card).setBackgroundColor(red);
                }   // o hay que tachar (completado) o hay que colocar el circulo naranjo (finalizado con puntaje)
            }

        }
    }

    /**
     * Applies only to non-task habits on their last day. The dialog appears when the habit has no
     * quantity or is done, and is not archived.
     */
    private void checkHabitFinished(final HabitoYDia habitoYDia, final Context con) {
        if (!habitoYDia.getHabito().isTodo() && habitoYDia.isLastDay()) {
            final OnModalFinishedClosed o = new OnModalFinishedClosed() {
                @Override
                public void onModalFinishedClosed(Habito habitoNuevo, USERDAO db, int cambios) {
                    // Archives the same way as buscarHabitosParaArchivar. For cambios 1, it
                    // refreshes only the edited row and any open menu instead of calling
                    // refresh().
                    if (cambios == 0) {
                        if (habitoNuevo.getFecha_fin() != null && !habitoNuevo.getFecha_fin().isEmpty() && !CustomDateParser.stringToDate(habitoNuevo.getFecha_fin()).after(Calendar.getInstance())) {
                            db.archivarHabito(habitoNuevo.getId());
                        } else {
                            db.archivarHabitoSetFechaFin(habitoNuevo.getId(), CustomDateParser.dateToString(Calendar.getInstance()));
                        }
                        refresh();
                        Toast.makeText(con, con.getString(R.string.toast_habit_archived), Toast.LENGTH_SHORT).show();
                    } else if (cambios == 1) {
                        db.updateHabito(habitoNuevo);
                        reloadItemWhereHabit(habitoNuevo);
                        updateChildrenWhereId(habitoNuevo.getId());
                        Toast.makeText(con, con.getString(R.string.toast_date_changed), Toast.LENGTH_SHORT).show();
                    }
                }
            };

            // Computed before the show condition, so it is worked out even when no dialog opens.
            float porcentajeEliminar = habitoYDia.getHabito().calcularFuerzaDeHabito(DATABASE.getDB(con).userDao());

            if ((habitoYDia.getHabito().getTipoCantidad() == 0 || habitoYDia.getHabitoXDia().getEstado()) && !habitoYDia.getHabito().isArchivado()) {
                DialogFinished df = new DialogFinished(con, habitoYDia.getHabito(), porcentajeEliminar, o);
                df.show();
            }
        }
    }


    private void notifyHabitChanged(int id) {
        // Re-reads the habit and its day record for the shown date. null means no match, and the
        // list is left unchanged.
        HabitoYDia habito = habitosToday.getDAO().getHabitoYDia(id, habitosToday.getDIA_STRING());
        if (habito == null) {
            return;
        }

        // Picks the category filter rule from filtroActual. -3 admits only tasks (isTodo), -2
        // admits only non-tasks, and -1 (ALL_ACTIVITIES) admits everything. Any other value admits
        // the habits of that category, and the later validarFiltro call decides.
        boolean validarFiltroCategorias =
                (filtroActual == -3) ? habito.getHabito().isTodo() :
                        (filtroActual == -2) ? !habito.getHabito().isTodo() :
                                (filtroActual == -1) || ((habito.getHabito().getCategoria() == filtroActual));

        // A habit that passes both the category rule and validarFiltro is then removed, replaced,
        // inserted, or triggers a full reload.
        if (validarFiltroCategorias) {
            //Validar el filtro
            if (!habitosToday.validarFiltro(habito.getHabito())) {
                return;
            }

            // Removed when it has frequency type 2 and is not for today, or when completed items
            // are hidden (mode 2, not showing hidden) and this entry is done. remove returns the
            // old index, or -1 if it was not listed.
            if ((habito.getHabito().getTipoFrecuencia() == 2 && !habito.isForToday(habitosToday.getDAO()))
                    || (!habitosToday.getMostrandoOcultos() && habitosToday.getHideCompletedActivities() == 2 && habito.getHabitoXDia().getEstado())) { // Hay que quitarlo
                int i = habitosToday.remove(habito.getHabito().getId());
                if (i != -1) {
                    notifyItemRemoved(i);
                    showPlaceholderLayouts();
                }

            } else {
                // The index before the change decides between replacing an existing row and
                // inserting a new one.
                int i = habitosToday.findIndexWhereId(id);
                if (habito.isForToday(habitosToday.getDAO())) {  // PODRÍA AGREGARSE ALGO ACÁ PARA ANALIZAR SI SON HOY EN QUÉ DÍAS ES O QUÉ FRECUENCIA TIENE EL HÁBITO
                    if (i != -1) {
                        i = habitosToday.replace(habito);
                        if (i != -1)
                            notifyItemChanged(i);
                    } else {
                        i = habitosToday.insert(habito);
                        if (i != -1)
                            this.notifyItemInserted(i);
                        showPlaceholderLayouts();
                    }
                } else {  // Si no hay que mostrarlo entonces esto borra los checks o inits de la lista, aunque si es un hábito que incluye hoy pero hoy no hay que mostrarlo (por el día)
                    // Builds a fresh day record with the current target amount to test whether the
                    // habit would be scheduled on this day apart from its stored record. Only then
                    // does a full reload follow.
                    Habito habito1 = habitosToday.getDAO().getHabito(id);
                    HabitoXDia habitoXDia = new HabitoXDia(habito1.getId(), habito1.getCantidadObjetivoActual(), habitosToday.getDIA_STRING());
                    HabitoYDia habitoYDia = new HabitoYDia(habito1, habitoXDia);
                    if (habitoYDia.isForToday(habitosToday.getDAO())) {
                        this.reloadTodoList();
                    }//En caso positivo este es mas practico porque un recargue basta
                    //En caso negativo no tiene sentido recargar un cambio que no se ve, para eso hay que tener desde siempre, que se podría evaluar
                }
            }

        }
    }

    public void reloadItemWhereHabit(Habito h) {
        // Returns the index of the updated entry, or a negative value when the habit is not in the
        // list.
        int i = habitosToday.updateHabitoATodo(h); // Actualiza el objeto dentro del arraylist en donde está el hábito
        if (i >= 0) this.notifyItemChanged(i);
    }

    public HabitosToday getHabitosToday() {
        return habitosToday;
    }


    /**
     * Only resets the filter; the list is not reloaded here.
     */
    protected void clearFilter() {
        filtroActual = ALL_ACTIVITIES;
    }

    protected AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * Chooses between three states: a completed placeholder when every item is done and hidden, an
     * empty placeholder otherwise when nothing is listed, and neither when items exist. Listeners
     * on the completed button are cleared whenever that layout is hidden.
     */
    public void showPlaceholderLayouts() {
        // Hay que mostrar el layout con el mensaje si no hay nada
        if (habitosToday.getItemCount() == 0) {
            // Pero antes hay que ver cuál mostrar
            if (habitosToday.getHideCompletedActivities() == 2 && !habitosToday.getMostrandoOcultos() && habitosToday.getCompletedActivities() > 0) {
                //Muestro el layout de completadas
                // Acabo de completar algún hábito entonces muestro el layout de las completadas
                // de tal forma que se completaron todos los hábitos
                View completedLayout = getCompletedLayout();
                // The empty layout is hidden first so that only one placeholder is visible.
                hideLayout(getEmptyLayout());
                showLayout(completedLayout);

                String s = this.activity.getString(R.string.pl_completed_show_all);
                // The completed count is appended to the label. Example: 3 completed items add
                // "(3)".
                s += ("(" + habitosToday.getCompletedActivities() + ")");
                ((TextView) completedLayout.findViewById(R.id.tvCantidadCompletadas)).setText(s);

                View showAllActivities = completedLayout.findViewById(R.id.buttonShowActivities);
                // Pressing the button reveals the hidden completed items through
                // toggleHiddenActivities.
                showAllActivities.setOnClickListener(listenerShowCompeltedActivitiesForPlaceholder);
            } else {
                // Entonces es que simplemente no hay ninguna actividad y no está filtrada, caso que no debería ocurrir mucho
                View completedLayout = getCompletedLayout();
                hideLayout(completedLayout);

                View showAllActivities = completedLayout.findViewById(R.id.buttonShowActivities);
                showAllActivities.setOnClickListener(null);

                TextView t = getEmptyLayout().findViewById(R.id.pl_empty_2);

                // The message depends on whether a category filter is active.
                t.setText((filtroActual == ALL_ACTIVITIES) ? R.string.plac_no_hay_todo_2 : R.string.pl_no_matches);
                showLayout(getEmptyLayout());
            }
        } else {
            //Hay que ocultar tanto el layout de completadas como el de no hay nada
            View completedLayout = getCompletedLayout();
            hideLayout(getEmptyLayout());
            hideLayout(completedLayout);

            View showAllActivities = completedLayout.findViewById(R.id.buttonShowActivities);
            showAllActivities.setOnClickListener(null);
        }
    }

    /**
     * Called with the habit id after each state change so the subclass can update data outside
     * this list.
     */
    protected abstract void actualizarDatosExternos(int HabitoId);

    /**
     * Called after a habit is archived from the finished dialog.
     */
    protected abstract void refresh();

    protected abstract void updateChildrenWhereId(int id); // Efectua los cambios en la lista que hubiera en caso de que un menú estuviera abierto, así puede observarse la efectividad de un cambio sin reabrir el menú

    /**
     * Called after notificarCambioYOrdenar animates a move.
     */
    protected abstract void scrollToPosition(int pos, int posCorrection);

    /**
     * Both placeholder views must be non-null, since showLayout and hideLayout call setVisibility
     * on them.
     */
    protected abstract View getCompletedLayout();

    protected abstract View getEmptyLayout();

    private void showLayout(View v) {
        v.setVisibility(View.VISIBLE);
    }

    private void hideLayout(View v) {
        v.setVisibility(View.GONE);
    }

    /**
     * Set on the completed placeholder button only while that placeholder is shown.
     */
    private View.OnClickListener listenerShowCompeltedActivitiesForPlaceholder = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleHiddenActivities();
        }
    };

    /**
     * Holds the footer row that shows or hides completed items and displays their count.
     */
    private class ButtonViewHolder extends RecyclerView.ViewHolder {
        // Mantiene las views para que luego al llamar onBindViewHolder() sea acoplar los datos a estas views
        private View frameFooter;
        private TextView buttonShow;

        ButtonViewHolder(View footerView) {
            super(footerView);
            frameFooter = footerView.findViewById(R.id.frameFooter);
            buttonShow = (TextView) footerView.findViewById(R.id.buttonShowCompleted);
        }

        /**
         * Hides the footer frame when there are no completed items or the list is empty. While
         * hidden items are shown, the label is the hide text alone; otherwise it is the show text
         * plus the count. Example: 2 hidden completed items give show_completed + " (2)".
         */
        private void setButtonText() {
            int completedActivities = habitosToday.getCompletedActivities();
            frameFooter.setVisibility((completedActivities == 0 || habitosToday.getItemCount() == 0) ? View.GONE : View.VISIBLE);
            String buttonText = habitosToday.getMostrandoOcultos() ? "" : (" (" + completedActivities + ")");
            buttonText = itemView.getContext().getString(habitosToday.getMostrandoOcultos() ? R.string.hide_completed :
                    R.string.show_completed) + buttonText;
            buttonShow.setText(buttonText);
        }

        // En este caso el único dato que hay que acoplar es el texto del botón
        public void bindView() {
            setButtonText();
            // The listener is set again on each bind. itemView is made unclickable before the
            // toggle runs.
            frameFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemView.setClickable(false);
                    toggleHiddenActivities();
                }
            });
        }
    }

    /**
     * Keeps the views that are used on every bind. The rest are looked up through itemView during
     * binding.
     */
    private class ListViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout cv;
        private final TextView textView;
        private final ImageView imageView;
        private final ImageView iconBell;
        private final ImageView iconPriority;

        ListViewHolder(View v) {
            super(v);
            cv = (LinearLayout) v.findViewById(R.id.todo_card);
            textView = (TextView) v.findViewById(R.id.task_text_name);
            imageView = (ImageView) v.findViewById(R.id.imageView);
            iconBell = (ImageView) v.findViewById(R.id.iconBell);
            iconPriority = (ImageView) v.findViewById(R.id.iconUp);
        }


        /**
         * Fills a row from the HabitoYDia at the given position and wires its tap and long-press
         * behaviour according to es_pasado.
         */
        void bindView(final int position) {
            final HabitoYDia hyd = habitosToday.get(position);
            final Habito habito = hyd.getHabito();
            final HabitoXDia habitoXDia = hyd.getHabitoXDia();


            String nombre = hyd.getNombreHabitoEnDia(textView.getContext());
            textView.setText(nombre);
            TextView textViewCantidad = itemView.findViewById(R.id.textViewCantidadTODO);


            // Configurar el TextView de tarea o hábito (correspondiendo al tipo)
            if (habito.isTodo()) {
                ((TextView) itemView.findViewById(R.id.tvTask)).setText(itemView.getContext().getString(R.string.task));
            } else {
                ((TextView) itemView.findViewById(R.id.tvTask)).setText(itemView.getContext().getString(R.string.habit));
            }

            // Configurar el TextView de cantidad faltante
            String cantidad = "";
            // The current amount is shown only for quantity habits on days that are not read-only.
            if (habito.getTipoCantidad() > 0 && es_pasado != 1) {
                cantidad = itemView.getContext().getString(R.string.current) + habitoXDia.getCantidadActual();
            }


            // Si hay recordatorios para ese día se antepone el texto de la alarma
            USERDAO dao = DATABASE.getDB(textViewCantidad.getContext()).userDao();
            // When the habit has reminders on that weekday, the alarm text goes in front, joined
            // by " • " if quantity text exists, so the result is alarm text + " • " + quantity
            // text.
            if (dao.getCantidadRemindersDia(habito.getId(), habitosToday.getDIA().get(Calendar.DAY_OF_WEEK)) > 0) {
                cantidad = cantidad.isEmpty() ? "" : (" • " + cantidad);
                cantidad = habito.getStringAlarma(textViewCantidad.getContext(), habitosToday.getDIA().get(Calendar.DAY_OF_WEEK)) + cantidad;


                // Configuro el ícono de campana
                int res = AlarmaXHabito.getIconAlarmaDelDia(habito, textViewCantidad.getContext(),
                        habitosToday.getDIA().get(Calendar.DAY_OF_WEEK));

                // A result of -1 or 0 means there is no icon to show, so the bell is hidden.
                if (res != -1 && res != 0) {
                    iconBell.setVisibility(View.VISIBLE);
                    iconBell.setImageResource(res);
                } else {
                    iconBell.setVisibility(View.GONE);
                }
            } else {
                iconBell.setVisibility(View.GONE);
            }


            // Finalmente seteo el texto o la visibilidad del textView de Cantidad
            if (cantidad.isEmpty()) {
                textViewCantidad.setVisibility(View.GONE);
            } else {
                textViewCantidad.setVisibility(View.VISIBLE);
                textViewCantidad.setText(cantidad);
            }


            // Icono de prioridad
            switch (habito.getPrioridad()) {
                case -1:
                    iconPriority.setVisibility(View.VISIBLE);
                    iconPriority.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24px);
                    break;
                case 0:
                    iconPriority.setVisibility(View.GONE);
                    break;
                case 1:
                    iconPriority.setVisibility(View.VISIBLE);
                    iconPriority.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24px);
                    break;
            }

            // Establecer los colores primarios y secundarios de la imagen
            Categoria.getCategoriaDeHabito(imageView.getContext(), habito).setearIcon(imageView);

            // Dismisses any previous sheet and opens a new one, read-only on past days, after
            // passing it to odc. Deleting a task removes its row, and resetting reorders the row
            // and informs the subclass. Returning true consumes the press.
            final View.OnLongClickListener o = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (bottomSheetDialogNota != null) {
                        bottomSheetDialogNota.dismiss();
                    }
                    bottomSheetDialogNota = new BottomSheetDialogNota(true, es_pasado == 1);
                    odc.onDialogNotaCreated(bottomSheetDialogNota);
                    bottomSheetDialogNota.setOnNoteSetted(new OnNoteSetted() {
                        @Override
                        public void onTaskDeleted(int id) {
                            // remove returns the removed item's index.
                            notifyItemRemoved(habitosToday.remove(id));
                            showPlaceholderLayouts();
                        }

                        @Override
                        public void onHabitReset() {
                            notificarCambioYOrdenar(hyd.getHabito().getId());
                            actualizarDatosExternos(hyd.getHabito().getId());
                        }

                        @Override
                        public void onNoteSetted() {
                        }
                    });
                    bottomSheetDialogNota.show(activity.getSupportFragmentManager(), hyd);
                    return true;
                }
            };


            /**
             * Si es pasado (podría optimizarse y hacer este código con iniciados, es decir que una vez que el hábito esté
             * iniciado deje el icono check, lo que ya se está validando, y permita el check, aunque el if sería demasiado largo
             * por eso mejor es hacerlo así)
             */
            if (es_pasado != 1) {
                // On editable days, a row tap changes the done state and a tap on the category
                // image forwards to the long press, opening the note sheet.
                cv.setOnClickListener(itemListener(hyd, cv.findViewById(R.id.imageView3)));
                cv.setOnLongClickListener(o);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cv.performLongClick();
                    }
                });
                // The icon and side color are set from the stored state, because recycled views
                // keep the previous row's look.
                updateDoneImage(hyd, cv);
            } else {
                ((ImageView) cv.findViewById(R.id.imageView3)).setImageResource(0);
                // On read-only days, the side card takes the category color and a tap forwards to
                // the long press.
                cv.setOnLongClickListener(o);
                cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cv.performLongClick();
                    }
                });
                cv.findViewById(R.id.iv_side_card).setBackgroundColor(Categoria.getCategoriaDeHabito(dao, habito).getColors().getColor());
                cv.setOnLongClickListener(o);
            }


        }

        /**
         * Quantity habits open the shared quantity dialog. Other habits cycle not started, then
         * done (green), then not done (red), then back to not started, where the reminder time
         * chooses gray or yellow. Each step writes the state through setEstado and then reorders
         * and checks for a finished habit.
         */
        View.OnClickListener itemListener(final HabitoYDia hyd, final ImageView iv3) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Habito habito = hyd.getHabito();
                    HabitoXDia habitoXDia = hyd.getHabitoXDia();
                    USERDAO db = DATABASE.getDB(v.getContext()).userDao();

                    if (habito.getTipoCantidad() > 0) {
                        // The dialog is shared, so its close callback is set again before every
                        // show.
                        dialogCantidad.setOmc(dialogCantidadClosed);
                        dialogCantidad.show(hyd, v);
                    } else {
                        if (!habitoXDia.isIniciado()) {
                            //Cambio a check
                            iv3.setImageResource(R.drawable.ic_check);
                            cv.findViewById(R.id.iv_side_card).setBackgroundColor(green);
                            habitoXDia.setIniciado(true);
                            hyd.setEstado(true, db, cv.getContext(), habitosToday.getDIA());
                        } else if (habitoXDia.getEstado()) {
                            if (habito.getTipoCantidad() > 0) {
                                //Cambio a amarillo
                                //Se completó parcialmente
                                iv3.setImageResource(R.drawable.ic_progress_circle);
                                cv.findViewById(R.id.iv_side_card).setBackgroundColor(yellow);
                            } else {
                                //Cambio a Cancelar
                                iv3.setImageResource(R.drawable.ic_cancel);
                                cv.findViewById(R.id.iv_side_card).setBackgroundColor(red);
                            }
                            habitoXDia.setIniciado(true);
                            hyd.setEstado(false, db, iv3.getContext(), habitosToday.getDIA());
                        } else {
                            AlarmaXHabito alarma = db.getPrimerReminderDeHabitoDelDia(habito.getId(), habitosToday.getDIA().get(Calendar.DAY_OF_WEEK));

                            if (alarma == null || alarma.getHora().isEmpty() ||
                                    CustomHourParser.getNowString().compareToIgnoreCase(alarma.getHora()) <= 0) {
                                iv3.setImageResource(R.drawable.ic_unchecked);
                                cv.findViewById(R.id.iv_side_card).setBackgroundColor(gray);
                            } else {
                                iv3.setImageResource(R.drawable.time_yellow);
                                cv.findViewById(R.id.iv_side_card).setBackgroundColor(yellow);
                            }
                            habitoXDia.setIniciado(false);
                            hyd.setEstado(false, db, cv.getContext(), habitosToday.getDIA());
                        }
                        // Runs after the icon, the in-memory record and the stored state all
                        // agree.
                        reordenarListaYGuardarCambios(hyd, cv.getContext());
                    }

                }
            };
        }


    }
}
