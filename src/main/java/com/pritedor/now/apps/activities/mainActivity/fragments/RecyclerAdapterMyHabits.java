package com.pritedor.now.apps.activities.mainActivity.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Categoria;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.activities.mainActivity.dialogs.BottomSheetDialogMenu;
import com.pritedor.now.apps.activities.mainActivity.dialogs.OnModalBottomMenuSelectedOption;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.DatosUltimaSemana;
import com.pritedor.now.apps.util.HabitSorter;
import com.pritedor.now.apps.util.dialogBottomSheetNota.BottomSheetDialogNota;
import com.pritedor.now.apps.util.dialogBottomSheetNota.OnNoteSetted;
import com.pritedor.now.apps.util.dialogCantidad.DialogCantidad;
import com.pritedor.now.apps.util.dialogCantidad.OnModalClosed;
import com.pritedor.now.apps.util.dialogConfirmDelete.DialogConfirmDelete;
import com.pritedor.now.apps.util.dialogConfirmDelete.OnSelectedOption;
import com.pritedor.now.apps.util.dialogFinished.DialogFinished;
import com.pritedor.now.apps.util.dialogFinished.OnModalFinishedClosed;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Adapter for the master habit list. It reaches sibling fragments by index through `fm`, so it
 * relies on fragment 0 being MainActivityTodoFragment and fragment 1 being
 * MainActivityMyHabitsFragment.
 */
class RecyclerAdapterMyHabits extends RecyclerView.Adapter {

    /**
     * Backs every adapter position. Each load replaces the list with a new one, so a reference
     * obtained earlier keeps the old contents.
     */
    private ArrayList<Habito> habitosActivos;
    /**
     * Holders whose week strip is currently shown, so closeAllViews can collapse them. Each load
     * resets it to an empty list without closing anything.
     */
    private ArrayList<ListViewHolder> viewsAbiertos;


    /**
     * Sort mode handed to HabitSorter on every load; onResume replaces it.
     */
    private int orden;
    /**
     * A negative value (ALL_ACTIVITIES) loads every active habit; a value of 0 or more is used as
     * the category filter.
     */
    private int categoriaActual = ALL_ACTIVITIES;
    private static final int ALL_ACTIVITIES = -1;
    /**
     * Week strip inflated by the most recent expansion. The expand button sets it to null so that
     * the next expandSetListeners call inflates a new strip. While it is non-null, later
     * expansions only rebind the existing cells.
     */
    private View child;
    /**
     * Together with legacyIcons, chooses which category gradient and icon variant is drawn, and is
     * passed on when day cells are colored.
     */
    private final boolean night;
    private final boolean legacyIcons;
    /**
     * Quantity dialog shared by all rows; each holder installs its own close callback right before
     * showing it.
     */
    private final DialogCantidad dialogCantidad;
    private final FragmentManager fm;
    private final USERDAO DAO;
    private final RecyclerView rv;
    /**
     * Raised by reloadHabitListSync and lowered again by disableSync about 200 ms later.
     */
    private boolean bindSync = false;

    /**
     * Seven dates of the current week, plus the numbers and names shown on the strip. Array index
     * i is the same day in habitosUltimaSemana and creado.
     */
    private DatosUltimaSemana datosUltimaSemana;
    /**
     * Receives every bottom sheet this adapter builds (menu and note) before it is shown.
     */
    private OnDialogCreated odc;

    private final Runnable disableSync = new Runnable() {
        @Override
        public void run() {
            bindSync = false;
        }
    };

    //Lista de h√°bitos en la vista maestra !
    ArrayList<Habito> getHabitosActivos() {
        // Returns the live list, not a copy, so callers see later in-place removals but not
        // reloads.
        return habitosActivos;
    }

    /**
     * Loads the list right away with setDate true, so datosUltimaSemana is filled before the first
     * bind.
     */
    RecyclerAdapterMyHabits(RecyclerView recyclerView, USERDAO DAO, FragmentManager fm, DialogCantidad dialogCantidad, boolean night, boolean legacyIcons, int orden, OnDialogCreated odc) {
        this.night = night;
        this.legacyIcons = legacyIcons;
        this.dialogCantidad = dialogCantidad;
        this.fm = fm;
        this.DAO = DAO;
        this.rv = recyclerView;
        this.odc = odc;
        this.orden = orden;


        loadHabitList(true);
    }

    /**
     * Queries, filters and sorts the habits. The sorter gets a DAO from the recycler view's
     * context. When setDate is false, the cached week is kept unless it has never been computed.
     */
    private void loadHabitList(boolean setDate) {
        viewsAbiertos = new ArrayList<>();

        // Example: categoriaActual 3 loads only that category's habits, while -1 takes the
        // unfiltered query.
        if (categoriaActual >= 0) {
            habitosActivos = new ArrayList<>(DAO.getHabitosActivosNoTodoFiltro(categoriaActual));
            habitosActivos=HabitSorter.ordenarHabitos(habitosActivos, orden, DATABASE.getDB(rv.getContext()).userDao());
        } else {
            habitosActivos = new ArrayList<>(DAO.getHabitosActivosNoTodo());
            habitosActivos=HabitSorter.ordenarHabitos(habitosActivos, orden, DATABASE.getDB(rv.getContext()).userDao());
        }


        if (setDate || datosUltimaSemana == null) {
            datosUltimaSemana = CustomDateParser.getDatosUltimaSemana(Calendar.getInstance());
        }
    }

    /**
     * Only stores the value; the list changes on the next reload.
     */
    void setCategoriaActual(int categoriaActual) {
        this.categoriaActual = categoriaActual;
    }

    /**
     * Full reload followed by notifyDataSetChanged. The empty layout then gets the new size, so 0
     * habits shows the empty state.
     */
    void reloadHabitList(boolean resetDate) {
        loadHabitList(resetDate);
        notifyDataSetChanged();
        ((MainActivityMyHabitsFragment) fm.getFragments().get(1)).showEmptyLayout(habitosActivos.size());
    }

    /**
     * Same reload but keeps the cached week dates, and keeps bindSync set for a short window.
     */
    void reloadHabitListSync() {
        bindSync = true;
        loadHabitList(false);
        notifyDataSetChanged();
        ((MainActivityMyHabitsFragment) fm.getFragments().get(1)).showEmptyLayout(habitosActivos.size());

        try {
            // Handler() binds to the calling thread's Looper and throws on a thread without one.
            // In that case the flag is cleared immediately instead of after the delay.
            new Handler().postDelayed(disableSync, 200);
        } catch (Exception ignored) {
            disableSync.run();
        }
    }


    private void eliminarItem(int idHabito) {
        //Cerramos los viewHoldesAbiertos
        closeAllViews();

        //Buscamos y eliminamos el primer item con ese id
        Habito habito;
        for (int i = 0; i < getItemCount(); i++) {
            habito = habitosActivos.get(i);
            if (habito.getId() == idHabito) {
                habitosActivos.remove(i);
                //Notificamos a la animacion X-D
                notifyItemRemoved(i);

                // Stopping after the first match also keeps the loop from reading past the list
                // that just shrank.
                break;
            }
        }
        (((MainActivityMyHabitsFragment) fm.getFragments().get(1)))
                .showEmptyLayout(habitosActivos.size());
        ((MainActivityTodoFragment) fm.getFragments().get(0)).getRecyclerAdapterTodo().reloadTodoList();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_habit_new, viewGroup, false
        );
        return new ListViewHolder(view);
    }


    /**
     * bindView resets the row to collapsed, then the expand button toggles it. The `position` seen
     * by the click listener is the one from this bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ListViewHolder listViewHolder = ((ListViewHolder) holder);
        listViewHolder.bindView(position);

        listViewHolder.buttonExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opening a row first collapses every other one and clears `child`, so this holder
                // inflates its own strip. Closing only hides the frame, and the strip views stay
                // in place until the next bind or close.
                if(((ListViewHolder)holder).isClosed) {
                    //Cerramos todos los viewholders que a√∫n puedan estar expandidos
                    closeAllViews();

                    //reseteamos la view expandida (anterior)
                    child=null;

                    //Expandimos este Listviewholder
                    ((ListViewHolder) holder).expandWeekView(position, false);
                    ((ListViewHolder)holder).holderSemana.setVisibility(View.VISIBLE);
                }

                else{
                    //Cerramos ese listviewholder
                    ((ListViewHolder)holder).holderSemana.setVisibility(View.GONE);
                    ((ListViewHolder) holder).isClosed = true;
                }

                //Configuramos la animaci√≥n üòë
                TransitionManager.beginDelayedTransition(rv, new ChangeBounds());
            }
        });
    }

    @Override
    public int getItemCount() {
        return habitosActivos.size();
    }

    /**
     * Recomputes the week dates as well, since the day may have changed while the screen was away.
     */
    void onResume(int orden) {
        this.orden = orden;
        reloadHabitList(true);
    }

    private void notifyHabitChangedTodo(int idHabito) {
        ((MainActivityTodoFragment) fm.getFragments().get(0)).getRecyclerAdapterTodo().notifyHabitChanged(idHabito);
        ((MainActivityTodoFragment) fm.getFragments().get(0)).getRecyclerAdapterTodo().ordenar(idHabito);
    }

    /**
     * Only holders that are still listed get collapsed; close clears the strip and marks the
     * holder closed.
     */
    void closeAllViews() {
        for (int i = 0; i < viewsAbiertos.size(); i++)
            viewsAbiertos.get(i).close();
    }

    /**
     * One habit row, plus its optional seven-day strip and the day-level click handling.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {

        //Vistas en el item

        private final TextView tvRacha;
        private final TextView tvPorcentaje;
        final Button buttonExpand;
        private final ImageButton imageButtonCalendar;
        private final ImageButton imageButtonStatistics;
        private final ImageButton imageButtonMore;
        private final ImageView check;
        private final ImageView chain;
        private final View layoutDetails;
        private final FrameLayout frameColorCat;
        private final TextView tvNombreHabito;
        private final TextView tvFrecuenciaHabito;
        private final ImageView ivCategoriaHabito;


        //Vistas en el frame "supportFrame" (el 7DItem)
        //A estas las debemos cargar mas tarde. Para esto las buscaremos, y las dejaremos a la espera
        // mediante esta referencia
        private final FrameLayout holderSemana;
        /**
         * Row of day-number cells in this holder's strip. It is set only when the holder inflates
         * a new strip, and the cell-rebinding branch reuses it.
         */
        private ViewGroup tvsSemana;


        //Los h√°bitos que mostraremos
        Habito habito;
        /**
         * One entry per week day. An entry is null where the habit is not in force on that date,
         * and such cells get no listeners.
         */
        private HabitoYDia[] habitosUltimaSemana;
        /**
         * True when that day's HabitoXDia already exists in the database. It decides between
         * insert and update, so a day row is inserted at most once from this holder.
         */
        private boolean[] creado;
        boolean isClosed;
        private OnSelectedOption listenerDelete;
        private OnSelectedOption listenerReset;

        /**
         * Fills every label from the database. A negative strength means there is no value: 72
         * shows as "72%", and -1 shows as "-".
         */
        void setearTextViewsSync() {
            String racha = Integer.toString(habito.getRachaActual(DATABASE.getDB(tvNombreHabito.getContext()).userDao()));
            int porcentaje = habito.calcularFuerzaDeHabito(DATABASE.getDB(tvNombreHabito.getContext()).userDao());
            String p;
            if (porcentaje >= 0) p = porcentaje + "%";
            else p = "-";

            String tvNombre = habito.getNombreCompleto(true, tvNombreHabito.getContext());
            String tvFrecuencia = habito.getStringFrecuencia(tvNombreHabito.getContext());

            tvRacha.setText(racha);
            tvFrecuenciaHabito.setText(tvFrecuencia);
            tvNombreHabito.setText(tvNombre);
            tvPorcentaje.setText(p);

            Categoria c = Categorias.getCategoria(habito.getCategoria());
            ivCategoriaHabito.setBackground(c.getGradient(night, legacyIcons));
            ivCategoriaHabito.setImageDrawable(c.getSvgDrawable(ivCategoriaHabito.getContext(), night, legacyIcons));
            frameColorCat.setBackgroundColor(c.getColor());


        }

        /**
         * Looks up all item views once, so bindView can reuse them for every recycled habit.
         */
        ListViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNombreHabito = itemView.findViewById(R.id.fragmentHabitNameTV);
            buttonExpand = itemView.findViewById(R.id.button_show_seven);
            tvFrecuenciaHabito = itemView.findViewById(R.id.tv_frecuency);
            ivCategoriaHabito = itemView.findViewById(R.id.habitImageMyHabit);
            imageButtonCalendar = itemView.findViewById(R.id.imageViewCalendar);
            imageButtonStatistics = itemView.findViewById(R.id.imageViewStatistics);
            imageButtonMore = itemView.findViewById(R.id.habitMoreButton);
            frameColorCat = itemView.findViewById(R.id.frameColor);
            tvRacha = itemView.findViewById(R.id.tv_racha);
            tvPorcentaje = itemView.findViewById(R.id.tv_porcentaje);
            holderSemana = itemView.findViewById(R.id.supportFrame);
            layoutDetails = itemView.findViewById(R.id.layout_details);
            check = itemView.findViewById(R.id.checkIV);
            chain = itemView.findViewById(R.id.chainIV);
        }


        /**
         * Resets a possibly recycled holder: strip removed, marked closed and texts cleared. If
         * setearTextViewsSync throws, the row then shows blanks rather than the previous habit's
         * values.
         */
        void bindView(int position) {


            this.itemView.setClickable(true);
            holderSemana.removeAllViews();
            isClosed = true;
            habito = habitosActivos.get(position);

            tvRacha.setText("");
            tvPorcentaje.setText("");
            tvNombreHabito.setText("");
            tvFrecuenciaHabito.setText("");

            try {
                setearTextViewsSync();
            } catch (Exception ignored) {

            }

            int color = Categorias.getColor(habito.getCategoria());

            // The detail screen page is chosen by the last argument: 1 for the calendar button, 2
            // for statistics and 0 for the body.
            imageButtonCalendar.setOnClickListener(mostrarDetallesHabito(habito.getId(), 1));
            imageButtonCalendar.setColorFilter(color);

            imageButtonStatistics.setOnClickListener(mostrarDetallesHabito(habito.getId(), 2));
            imageButtonStatistics.setColorFilter(color);
            layoutDetails.setOnClickListener(mostrarDetallesHabito(habito.getId(), 0));

            setModalBottom();

            check.setColorFilter(color);
            chain.setColorFilter(color);

        }


        /**
         * Rebuilds the seven day entries from the database on every call, so listeners always get
         * fresh objects after a change. Days without a stored row get a new in-memory HabitoXDia,
         * which is not inserted until the user acts on it.
         */
        private void expandWeekView(final int position, boolean notifyForUpdateDialog) {
            //Obtenemos la info de este h√°bito (esta semana)
            HabitoYDia[] habitosYDiaSemana = DAO.getHabitosYDiaSemana(habito.getId(), datosUltimaSemana.getUltimaSemana());

            //Algunos d√≠as pueden no tener su entidad HabitoXDia (HXD), asi que la creamos porque usaremos
            //la lista de HXD para la ultima semana y tambien las vistas respectivas.

            habitosUltimaSemana = new HabitoYDia[7];
            creado = new boolean[7];

            for (int i = 0; i < habitosUltimaSemana.length; i++) {
                boolean datoelDiaExiste = false;



                //se controla si el dia actual en el bucle ya contiene la info registrada del estado del habito

                for (HabitoYDia hxdActual : habitosYDiaSemana) {

                    // Matches a stored row to the week date at index i with equals. The first
                    // match wins and marks the day as existing.
                    if (hxdActual.getHabitoXDia().getFecha().equals(datosUltimaSemana.getUltimaSemana()[i])) {
                        datoelDiaExiste = true;
                        habitosUltimaSemana[i] = hxdActual;
                        creado[i] = true;

                        break;
                    }


                }

                // Holders where any day is missing leave viewsAbiertos here, and the final add
                // puts them back.
                if (!datoelDiaExiste) {
                    //Lo quitamos de las vistas abiertas; se vuelve a agregar al terminar
                    viewsAbiertos.remove(this);

                    //es importante sobreescribir los dias que no hayan sido creados nunca antes
                    HabitoYDia hyd = new HabitoYDia(
                            habito,
                            new HabitoXDia(habito.getId(), habito.getCantidadObjetivoActual(), datosUltimaSemana.getUltimaSemana()[i])
                    );

                    // Days outside the habit's validity period become null, which leaves their
                    // cell inert.
                    if (hyd.getHabito().esVigenteEnPeriodo(hyd.getHabitoXDia().getFechaCalendar()))  habitosUltimaSemana[i] = hyd;
                    else habitosUltimaSemana[i] = null;

                    creado[i] = false;
                }

            }


            //Ahora tenemos en la lista {hxd} de la ultima semana, todos
            // los hxd registrados en la db o recientemente creados :)
            isClosed = false;
            expandSetListeners(position, notifyForUpdateDialog);
            viewsAbiertos.add(this);
        }


        /**
         * Inflating passes holderSemana as the parent, so the strip is attached there. On reuse,
         * cells are only recolored when the frequency is FREC_DAYS_PER_PERIOD or the caller forces
         * it. Other types have their single cell recolored directly by the click or dialog
         * handler.
         */
        private void expandSetListeners(final int position, boolean notifyToUpdateDialog) {

            if (child == null) {

                //Obtenemos la nueva view de la semana expandida
                child = fm.getFragments().get(1).requireActivity().getLayoutInflater().inflate(
                        R.layout.item_habit_seven, holderSemana);
                //Ahora la vemos en el holder respectivo

                //La cargamos y la controlamos

                tvsSemana = child.findViewById(R.id.linear_texts);
                ViewGroup ly_dias_semana = child.findViewById(R.id.ly_dias_semana);


                for (int i = 0; i < 7; i++) {

                    // Entries are laid out in reverse: entry 0 goes in the last child (index 6)
                    // and entry 6 in the first child.
                    final TextView textView = (TextView) tvsSemana.getChildAt(6 - i/*invertir*/);
                    TextView tvdia = (TextView) ly_dias_semana.getChildAt(6 - i/*invertir*/);

                    textView.setText(datosUltimaSemana.getDisplayNumbers()[i] + "");
                    tvdia.setText(datosUltimaSemana.getDisplayNames()[i]);


                    HabitoYDia hyd = habitosUltimaSemana[i];
                    if (hyd != null/*si esta vigente*/) {

                        //setear color leyendo el estado

                        hyd.setBackgroundToView(textView, DAO, i, night);


                        //ponerle onclick solo si esta vigente

                        //A los 7 item le ponemos su respectivo click

                        textView.setOnClickListener(changeHabitState(habitosUltimaSemana[i], i, position));
                        // Long press opens the note sheet for the same day entry that the tap
                        // changes.
                        textView.setOnLongClickListener(showNoteListener(habitosUltimaSemana[i], i, position, textView));

                    }
                }

            } else {
                for (int j = 0; j < 7; j++) {

                    TextView textView = (TextView) tvsSemana.getChildAt(6 - j/*invertir*/);

                    if (habitosUltimaSemana[j] != null/*si esta vigente*/) {
                        //pone el color si es que es tipo hoy
                        //o si queremos forzar ahcerlo
                        if (habito.getTipoFrecuencia() == Habito.FREC_DAYS_PER_PERIOD || notifyToUpdateDialog) {
                            //setear color leyendo el estado
                            habitosUltimaSemana[j].setBackgroundToView(textView, DAO, j, night);
                        }
                        //ponerle onclick solo si esta vigente

                        //Si ya habiamos cargado antes esta vista, entonces la mantenemos tal y como estaba
                        //Re-seteamos las escuchas de click

                        textView.setOnClickListener(changeHabitState(habitosUltimaSemana[j], j, position));
                        // Listeners are always rebound, because the entries captured by the old
                        // ones were replaced in expandWeekView.
                        textView.setOnLongClickListener(showNoteListener(habitosUltimaSemana[j], j, position, textView));
                    }

                }
            }

        }

        /**
         * Removes the strip views without touching `child`. The expand button clears `child`
         * before the next expansion.
         */
        void close() {
            holderSemana.removeAllViews();
            isClosed = true;
        }

        /**
         * After a day changes, only the streak and strength can differ, so the name and icon are
         * left alone.
         */
        void updateLabels() {
            int porcentaje = habito.calcularFuerzaDeHabito(DATABASE.getDB(tvNombreHabito.getContext()).userDao());
            String p;
            if (porcentaje >= 0) p = porcentaje + "%";
            else p = "-";
            tvPorcentaje.setText(p);
            String r = Integer.toString(habito.getRachaActual(DATABASE.getDB(tvRacha.getContext()).userDao()));
            tvRacha.setText(r);
        }

        /**
         * Wires the "more" button to a bottom sheet menu whose delete option asks for confirmation
         * and whose archive option acts at once. Both end by removing the row through
         * eliminarItem.
         */
        private void setModalBottom() {
            listenerDelete = new OnSelectedOption() {
                @Override
                public void onConfirm() {

                    //elimina el h√°bito y sus padres de la base de datos local
                    DAO.deleteHabitoYPadres(habito.getIdPadre());
                    eliminarItem(habito.getId());
                    Toast.makeText(imageButtonMore.getContext(), imageButtonMore.getContext().getString(R.string.toast_habit_deleted), Toast.LENGTH_SHORT).show();
                }
            };


            final OnModalBottomMenuSelectedOption osomenu = new OnModalBottomMenuSelectedOption() {
                @Override
                public void onDeletedClicked() {

                    DialogConfirmDelete dialog = new DialogConfirmDelete(itemView.getContext(), R.string.dialogConfirmDelete, R.string.delete, listenerDelete);
                    dialog.show();
                }

                @Override
                public void onArchivedClicked() {

                    USERDAO DAO = DATABASE.getDB(imageButtonMore.getContext()).userDao();
                    // If there is no end date or it lies in the future, the habit is archived with
                    // today as its end date. A past end date is kept. Example: an end date next
                    // month is replaced by today's date.
                    if (habito.getFecha_fin() == null || habito.getFecha_fin().isEmpty() ||
                            CustomDateParser.stringToDate(habito.getFecha_fin()).after(Calendar.getInstance()))
                        DAO.archivarHabitoSetFechaFin(habito.getId(), CustomDateParser.dateToString(Calendar.getInstance()));
                    else DAO.archivarHabito(habito.getId());
                    eliminarItem(habito.getId());
                    Toast.makeText(imageButtonMore.getContext(), imageButtonMore.getContext().getString(R.string.toast_habit_archived), Toast.LENGTH_SHORT).show();
                }
            };


            imageButtonMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The habit name is used as the fragment tag.
                    BottomSheetDialogMenu b = new BottomSheetDialogMenu(habito, osomenu);
                    odc.onDialogActionsCreated(b);
                    b.show(fm, habito.getNombre());
                }
            });
        }

        /**
         * Long press opens the note sheet for one day. Returning true consumes the event, so the
         * tap listener does not also fire.
         */
        private View.OnLongClickListener showNoteListener(final HabitoYDia hyd, final int i, final int position, final TextView tv) {
            return new View.OnLongClickListener() {

                final Habito hab = hyd.getHabito();

                @Override
                public boolean onLongClick(View view) {
                    BottomSheetDialogNota b = new BottomSheetDialogNota();
                    odc.onDialogNotaCreated(b);

                    b.setOnNoteSetted(new OnNoteSetted() {
                        @Override
                        public void onNoteSetted() {
                            if (i == 0)
                                notifyHabitChangedTodo(hab.getId());
                        }

                        @Override
                        public void onHabitReset() {
                            if (hab.getTipoFrecuencia() != Habito.FREC_DAYS_PER_PERIOD) {
                                hyd.setBackgroundToView(tv, DAO, i, night);

                                if (i == 0) {
                                    notifyHabitChangedTodo(hab.getId());
                                }

                            } else {
                                notifyHabitChangedTodo(hab.getId());
                            }

                            expandWeekView(position, false);
                            updateLabels();
                        }

                        @Override
                        public void onTaskDeleted(int requestCode) {

                        }
                    });

                    b.show(fm, hyd);

                    return true;
                }
            };
        }

        private View.OnClickListener changeHabitState(final HabitoYDia hyd, final int i, final int position) {
            return new View.OnClickListener() {

                final Habito hab = hyd.getHabito();
                final HabitoXDia hxd = hyd.getHabitoXDia();


                @Override
                public void onClick(final View view) {

                    final TextView tvDia = (TextView) view;


                    USERDAO userdao = DATABASE.getDB(view.getContext()).userDao();


                    // The holder's omc is installed before each show, so the dialog reports back
                    // to the holder that opened it.
                    if (hab.getTipoCantidad() != Habito.CANT_SI_NO) {
                        //si el habito es numerico, o por tiempo
                        //abrimos un dialog con picker numerico
                        dialogCantidad.setOmc(omc);
                        dialogCantidad.show(hyd, view, position, i);


                    } else {

                        //Tipo de h√°bito es binario => maximo de cantidad objetivo es 1
                        //Entonces ponemos el check ‚úì


                        //si hay que modificar el HXD, y a√∫n no ha sido creado
                        //lo creamos
                        if (!creado[i]) {
                            DAO.insertHabitoXDia(hxd);
                            creado[i] = true;
                        }

                        // The cycle is not started → started and done → started and not done → not
                        // started. Example: a fresh day tapped three times ends up back at not
                        // started.
                        if (!hxd.isIniciado()) {
                            //si hay que modificar
                            //el estado lo cambiamos
                            hxd.setIniciado(true);
                            hxd.setDoneBoolean(true);
                            hyd.setEstadoHABITO(true, userdao);
                        } else if (hyd.getHabitoXDia().getEstado()) {

                            hxd.setIniciado(true);
                            hxd.setDoneBoolean(false);
                            hyd.setEstadoHABITO(false, userdao);
                        } else {
                            hxd.setDoneBoolean(false);
                            hxd.setIniciado(false);
                            hyd.setEstadoHABITO(false, userdao);
                        }
                        DAO.updateHabitXDay(hxd);
                        // FREC_DAYS_PER_PERIOD cells are colored by the expandWeekView call below
                        // instead.
                        if (hab.getTipoFrecuencia() != Habito.FREC_DAYS_PER_PERIOD) {
                            hyd.setBackgroundToView(tvDia, DAO, i, night);
                        }

                        notifyHabitChangedTodo(hab.getId());
                        // Because `child` is already set, this takes the rebinding branch and
                        // keeps the existing strip.
                        expandWeekView(position, false);
                        updateLabels();
                        //Mostramos el di√†logo para mencionar que se ha culminado el h√°bito con la fecha de finalizaci√≥n
                        if (hyd.isLastDay() && hyd.getHabitoXDia().isIniciado()) {
                            OnModalFinishedClosed o = new OnModalFinishedClosed() {
                                @Override
                                public void onModalFinishedClosed(Habito habito, USERDAO DAO, int opcion) {

                                    switch (opcion) {
                                        case 0:
                                            if (habito.getFecha_fin() == null || habito.getFecha_fin().isEmpty() ||
                                                    CustomDateParser.stringToDate(habito.getFecha_fin()).after(Calendar.getInstance()))
                                                DAO.archivarHabitoSetFechaFin(habito.getId(), CustomDateParser.dateToString(Calendar.getInstance()));
                                            else DAO.archivarHabito(habito.getId());
                                            // refresh reloads habitosActivos, which drops the
                                            // archived habit.
                                            refresh();
                                            Toast.makeText(tvDia.getContext(), tvDia.getContext().getString(R.string.toast_habit_archived), Toast.LENGTH_SHORT).show();
                                            break;
                                        case 1:
                                            DAO.updateHabito(habito);
                                            ((MainActivityTodoFragment) fm.getFragments().get(0)).getRecyclerAdapterTodo().reloadItemWhereHabit(habito);
                                            reloadHabitWhenPosition(habito, position);
                                            Toast.makeText(tvDia.getContext(), tvDia.getContext().getString(R.string.toast_date_changed), Toast.LENGTH_SHORT).show();
                                            break;
                                    }
                                }
                            };

                            float porcentajeFuerza = hyd.getHabito().calcularFuerzaDeHabito(userdao);
                            if (!hyd.getHabito().isArchivado()) {
                                new DialogFinished(view.getContext(), hyd.getHabito(), porcentajeFuerza, o).show();
                            }
                        }
                    }
                }
            };
        }

        /**
         * Opens the habit detail activity for `id`, passing "idHabito" and the start page
         * "fragment" as intent extras.
         */
        View.OnClickListener mostrarDetallesHabito(final int id, final int pagina) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), ActivityHabitDetails.class);


                    Bundle extras = new Bundle();
                    extras.putInt("idHabito", id);
                    extras.putInt("fragment", pagina);

                    intent.putExtras(extras);
                    view.getContext().startActivity(intent);

                }
            };
        }


        /**
         * Runs when the quantity dialog closes. Non-period habits recolor only that cell, and
         * period habits rebuild the whole strip. In both cases the day row is updated if it exists
         * and inserted otherwise.
         */
        private final OnModalClosed omc = new OnModalClosed() {
            @Override
            public void onModalClosed(HabitoYDia hyd, View v, USERDAO DAO, int day, int position) {

                if (hyd.getHabito().getTipoFrecuencia() != Habito.FREC_DAYS_PER_PERIOD) {
                    hyd.setBackgroundToView(((TextView) v), DAO, day, night);
                    if (creado[day]) {
                        DAO.updateHabitXDay(hyd.getHabitoXDia());
                    } else {
                        DAO.insertHabitoXDia(hyd.getHabitoXDia());
                        creado[day] = true;
                    }

                } else {
                    if (creado[day]) {
                        DAO.updateHabitXDay(hyd.getHabitoXDia());
                    } else {
                        DAO.insertHabitoXDia(hyd.getHabitoXDia());
                        creado[day] = true;
                    }
                    expandWeekView(position, false);

                    if (day != 0) {
                        notifyHabitChangedTodo(hyd.getHabito().getId());
                    }
                }

                if (day == 0) {
                    notifyHabitChangedTodo(hyd.getHabito().getId());
                }
                updateLabels();

                // Unlike the yes/no path, this checks only for the last day and not for the
                // started flag. The dialog is still skipped for archived habits.
                if (hyd.isLastDay()) {
                    OnModalFinishedClosed o = new OnModalFinishedClosed() {
                        @Override
                        public void onModalFinishedClosed(Habito habito, USERDAO DAO, int opcion) {

                            switch (opcion) {
                                case 0:
                                    if (habito.getFecha_fin() == null || habito.getFecha_fin().isEmpty() ||
                                            CustomDateParser.stringToDate(habito.getFecha_fin()).after(Calendar.getInstance()))
                                        DAO.archivarHabitoSetFechaFin(habito.getId(), CustomDateParser.dateToString(Calendar.getInstance()));
                                    else DAO.archivarHabito(habito.getId());

                                    refresh();

                                    Toast.makeText(v.getContext(), v.getContext().getString(R.string.toast_habit_archived), Toast.LENGTH_SHORT).show();
                                    break;
                                case 1:
                                    DAO.updateHabito(habito);
                                    ((MainActivityTodoFragment) fm.getFragments().get(0)).getRecyclerAdapterTodo().reloadItemWhereHabit(habito);
                                    reloadHabitWhenPosition(habito, position);

                                    Toast.makeText(v.getContext(), v.getContext().getString(R.string.toast_date_changed), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    };

                    // Strength is passed to the dialog as a float, taken from the same value that
                    // the label shows.
                    float porcentajeFuerza = hyd.getHabito().calcularFuerzaDeHabito(DATABASE.getDB(v.getContext()).userDao());
                    if (!hyd.getHabito().isArchivado()) {
                        new DialogFinished(v.getContext(), hyd.getHabito(), porcentajeFuerza, o).show();
                    }
                }
            }
        };

        /**
         * Swaps in the edited habit object at every matching list index. The strip is then rebuilt
         * with recoloring forced, and the labels are refreshed.
         */
        void reloadHabitWhenPosition(Habito habito, int position) {
            for (int i = 0; i < habitosActivos.size(); i++) {
                if (habitosActivos.get(i).getId() == habito.getId()) {
                    habitosActivos.set(i, habito);
                    expandWeekView(position, true);
                    updateLabels();
                }
            }
        }


    }

    private void refresh() {
        ((MainActivityTodoFragment) fm.getFragments().get(0)).getRecyclerAdapterTodo().reloadTodoList();
        reloadHabitList(false);
    }


    /**
     * Fetches the habit again by id. If it no longer exists, nothing changes. Otherwise the first
     * matching entry is replaced and rebound, and the bind also collapses that row.
     */
    void notifyHabitChanged(int id) {
        Habito habito = DAO.getHabito(id);
        if (habito != null) {
            for (int i = 0; i < habitosActivos.size(); i++) {
                if (habitosActivos.get(i).getId() == id) {
                    habitosActivos.set(i, habito);
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }
}
