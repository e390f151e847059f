/*
 * Shows one habit's month as a 6×7 grid of day cells. Each day is coloured from its stored record,
 * and the user can toggle it or enter an amount, attach notes through a bottom sheet, and move
 * between months with buttons, swipes or a month/year picker. onCreateView wires the views and
 * takes the DAO and habit from the host activity, and onResume runs loadCalendar. loadCalendar
 * queries the month into habitosMes, writes day numbers with makeCalendarNumber, then colours
 * cells with setBackgroundsToCalendar, which parses those numbers back out of the cells, so the
 * order matters. After any edit, actualizarValores reloads the records, recolours the cells and
 * refreshes the notes and streak for the month held in mesMostrando/anoMostrando.
 */
package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.CustomWindowManager;
import com.pritedor.now.apps.util.ThemeSetter;
import com.pritedor.now.apps.util.dialogBottomSheetNota.BottomSheetDialogNota;
import com.pritedor.now.apps.util.dialogBottomSheetNota.OnNoteSetted;
import com.pritedor.now.apps.util.dialogFinished.DialogFinished;
import com.pritedor.now.apps.util.dialogFinished.OnModalFinishedClosed;
import com.pritedor.now.apps.util.dialogMonthYearPicker.DialogMonthYearPicker;
import com.pritedor.now.apps.util.dialogMonthYearPicker.PickerDateChanged;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Must be hosted by ActivityHabitDetails, because the DAO, the selected schedule and the schedule
 * names all come from casting requireActivity().
 */
public class FragmentCalendar extends Fragment {
    private USERDAO dao;
    private Habito habito;

    /**
     * Start date of the view; onCreateView replaces it with the habit's end date when that is
     * earlier, so a finished habit opens on its last month.
     */
    private Calendar cal = Calendar.getInstance();
    /**
     * Consumes the first onItemSelected, which the spinner fires because of the setSelection call
     * during setup, so the fragment is not reloaded at once.
     */
    private boolean loaded = false;

    /**
     * Locale's first weekday, used both to order the header row and to compute how many blank
     * cells come before day 1.
     */
    private int firstDayOfWeek;
    /**
     * Records of the shown month. The click handlers search it by date string and append rows they
     * insert, so repeated taps reuse the same record.
     */
    private ArrayList<HabitoYDia> habitosMes;

    /**
     * Month index as used by Calendar (JANUARY..DECEMBER, zero-based). It is stepped with
     * wrap-around together with anoMostrando, and it drives every month query.
     */
    private int mesMostrando;
    private int anoMostrando;
    private TextView tvNombreMes;
    private TextView tvNombreAno;
    private CustomCalendarViewGroup ccvg;
    /**
     * Read from preferences once. Every background choice picks the _dark drawable when true and
     * the _light one otherwise.
     */
    private boolean night;

    private BottomSheetDialogNota bottomSheetDialogNota;

    private TextView tvStreak;

    /**
     * Created lazily by getDialogCantidad and then reused. editCantidad and tvCantidadObjetivo
     * point into this single dialog instance.
     */
    private Dialog dialogCantidad = null;
    private EditText editCantidad;
    private TextView tvCantidadObjetivo;

    /**
     * Opens a month/year picker seeded with the shown month. Only the (ano, mes) callback acts: it
     * updates the labels and reloads, and does nothing if the fragment is no longer visible.
     */
    private final View.OnClickListener listenerMesAno = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {

            dialogMonthYearPicker = new DialogMonthYearPicker(view.getContext(), mesMostrando, anoMostrando, -1);
            dialogMonthYearPicker.setPdc(new PickerDateChanged() {
                @Override
                public void pickerDateChanged(Calendar cal) { }
                @Override
                public void pickerDateChanged(int ano, int mes) {
                    if(!isVisible()) return;
                    mesMostrando = mes;
                    anoMostrando = ano;
                    String s = Integer.toString(ano);
                    tvNombreAno.setText(s);
                    tvNombreMes.setText(getMonthForInt(mes));
                    loadCalendar();
                }
            });

        }
    };

    /**
     * When set, the next ACTION_MOVE captures dX, the offset between the grid's x and the finger's
     * raw x, so the grid follows the finger without jumping.
     */
    private boolean firstMove = true;
    private float dX;

    /**
     * Drags the calendar horizontally. ACTION_DOWN returns true so MOVE and UP events keep
     * arriving. On release, the distance decides between previous month, next month, or a snap
     * back.
     */
    private final View.OnTouchListener swListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (firstMove) {
                        dX = view.getX() - event.getRawX();
                        firstMove = false;
                    }
                    // A zero duration makes the grid track the finger immediately instead of
                    // animating toward it.
                    view.animate().x(event.getRawX() + dX).setDuration(0).start();
                    break;
                case MotionEvent.ACTION_UP:
                    // Reset so the next drag captures a fresh offset.
                    firstMove = true;

                    // The threshold is one sixth of the width. With a 600 px grid, a translation
                    // above 100 goes to the previous month and one below −100 goes to the next.
                    // Anything in between snaps back in 100 ms and counts as a click.
                    if(view.getTranslationX() > (view.getWidth() / 6))
                        callPrevMonth();
                    else if(view.getTranslationX() < (-view.getWidth() / 6))
                        callNextMonth();
                    else {
                        ccvg.animate().translationX(0).setDuration(100);
                        view.performClick();
                    }

                    break;
            }
            return false;
        }
    };


    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_habit_calendar, container, false);

        // ThemeSetter runs before any theme attribute is resolved, so colorAmbient below comes
        // from the chosen theme.
        SharedPreferences prefs =  requireActivity().getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);

        ThemeSetter.setTheme(prefs, requireContext());

        dao =((ActivityHabitDetails)requireActivity()).getDAO();
        habito = ((ActivityHabitDetails)requireActivity()).getScheduleSeleccionado();

        night = prefs.getBoolean("com.habitnow.night", false);

        // An end date already in the past moves the initial month back to it. An end date in the
        // future is ignored.
        if(habito.getFecha_fin()!=null && !habito.getFecha_fin().isEmpty()) {
            Calendar fin = CustomDateParser.stringToDate(habito.getFecha_fin());
            if(fin.before(cal)) {
                cal = fin;
            }
        }

        // Resolves the theme attribute to a colour resource, which is used for the Saturday and
        // Sunday headers.
        TypedValue tv = new TypedValue();
        requireActivity().getTheme().resolveAttribute(R.attr.colorAmbient, tv, true);
        int colorFinde = ResourcesCompat.getColor(getResources(), tv.resourceId, null);

        mesMostrando = cal.get(Calendar.MONTH);
        anoMostrando = cal.get(Calendar.YEAR);

        tvNombreMes = rootView.findViewById(R.id.text_nombre_mes_calendar);
        tvNombreAno = rootView.findViewById(R.id.ano_mostrando);
        tvStreak = rootView.findViewById(R.id.tvStreak);

        tvNombreAno.setOnClickListener(listenerMesAno);
        tvNombreMes.setOnClickListener(listenerMesAno);

        NestedScrollView nsv = rootView.findViewById(R.id.nestedScroll);

        tvNoComments = rootView.findViewById(R.id.tvNoComments);

        View buttonAnterior = rootView.findViewById(R.id.buttonAtras);
        View buttonSiguiente = rootView.findViewById(R.id.buttonAdelante);


        buttonSiguiente.setOnClickListener(nextMonth());
        buttonAnterior.setOnClickListener(prevMonth());

        ccvg = rootView.findViewById(R.id.slide_calendar);

        buttonAnterior.setVisibility(View.VISIBLE);
        buttonSiguiente.setVisibility(View.VISIBLE);

        ccvg.setOnTouchListener(swListener);

        ccvg.setScrollView(nsv);

        recyclerAdapterNotes = new RecyclerAdapterNotes();

        RecyclerView rv = rootView.findViewById(R.id.rvNotas);
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv.setAdapter(recyclerAdapterNotes);

        ViewGroup titulosDias = rootView.findViewById(R.id.calendar_titulos_dias);

        // Moves c to the locale's first weekday within the current week, then steps one day per
        // header. Each header takes the first three letters of the long name, uppercased. For
        // example, with Monday first the headers run MON..SUN, and the last two are tinted.
        this.firstDayOfWeek = cal.getFirstDayOfWeek();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);

        for (int i = 0; i < 7; i++) {
            String diaSemana = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                    .substring(0,3).toUpperCase();

            int dw = c.get(Calendar.DAY_OF_WEEK);

            if(dw == Calendar.SUNDAY || dw == Calendar.SATURDAY)
                ((TextView)titulosDias.getChildAt(i)).setTextColor(colorFinde);

            ((TextView) titulosDias.getChildAt(i)).setText(diaSemana);
            c.add(Calendar.DAY_OF_MONTH, 1);

        }

        // The schedule selector appears only when there is more than one schedule. Tapping the
        // card opens the spinner, and its preselected position comes from the host.
        String[] schedulesString = ((ActivityHabitDetails)requireActivity()).getSchedulesString(requireContext());

        if(schedulesString.length>1) {
            Spinner spinnerSchedules = rootView.findViewById(R.id.spinnerSchedules);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                    R.layout.item_spinner_center,
                    schedulesString);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSchedules.setAdapter(adapter);
            rootView.findViewById(R.id.cardSchedules).setVisibility(View.VISIBLE);
            spinnerSchedules.setOnItemSelectedListener(spinnerScheduleListener);
            spinnerSchedules.setSelection(((ActivityHabitDetails)requireActivity()).getScheduleSeleccionadoPosition());
            rootView.findViewById(R.id.cardSchedules).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    spinnerSchedules.performClick();
                }
            });
        } else rootView.findViewById(R.id.cardSchedules).setVisibility(View.GONE);


        return rootView;
    }

    /**
     * After the initial programmatic selection, choosing a schedule tells the host to switch to it
     * and reload fragment 1.
     */
    private AdapterView.OnItemSelectedListener spinnerScheduleListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if(!loaded) {
                loaded = true;
                return;
            }
            ((ActivityHabitDetails)requireActivity()).setScheduleSeleccionado(position);
            ((ActivityHabitDetails)requireActivity()).loadFragment(1);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) { }
    };

    /**
     * Reloads on each resume, so changes made while the fragment was paused appear in the grid and
     * streak.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCalendar();
        setStreakText();
    }

    /**
     * Rebuilds the grid for mesMostrando/anoMostrando. habitosMes is replaced first because
     * setBackgroundsToCalendar reads it.
     */
    private void loadCalendar() {

        habitosMes = new ArrayList<>();
        habitosMes.addAll(dao.getHabitosYDiaMes(habito.getId(), anoMostrando, mesMostrando));

        Calendar calFirstDayMonth = Calendar.getInstance();
        // Day 1 is set so a current date such as the 31st cannot roll into the following month
        // once the month field changes. getActualMaximum then gives the month length, e.g. 29 for
        // a leap-year February.
        calFirstDayMonth.set(Calendar.DAY_OF_MONTH, 1);
        calFirstDayMonth.set(Calendar.MONTH, mesMostrando);
        calFirstDayMonth.set(Calendar.YEAR, anoMostrando);
        int lastDayMonth = calFirstDayMonth.getActualMaximum(Calendar.DAY_OF_MONTH);


        makeCalendarNumber(calFirstDayMonth, lastDayMonth);
        setBackgroundsToCalendar();
        createCommentsList();

    }

    private TextView tvNoComments;
    private DialogMonthYearPicker dialogMonthYearPicker;

    /**
     * Fills the 6×7 cells with day numbers. The first cell computes the gap, which is the weekday
     * of day 1 minus firstDayOfWeek, plus 7 if negative. With Monday (2) as first day and a month
     * starting on Wednesday (4), the gap is 2. A month starting on Sunday (1) gives −1+7=6. At
     * most 6 blanks plus 31 days fit in 42 cells.
     */
    private void makeCalendarNumber(Calendar firstDayMonth, int lastDayMonth) {

        tvNombreMes.setText(getMonthForInt(mesMostrando));
        String s = Integer.toString(anoMostrando);
        tvNombreAno.setText(s);

        int diaMes = 1;

        boolean dibujando = true;

        for (int semanas = 0; semanas < 6; semanas++) {

            ViewGroup semana = (ViewGroup) ccvg.getChildAt(semanas);

            for (int i = 0; i < 7; i++) {

                TextView tv;

                if(dibujando) {
                    String num = ""+diaMes;
                    if(semanas==0 && i == 0){
                        int diaEmpieza = firstDayMonth.get(Calendar.DAY_OF_WEEK);

                        int gap = diaEmpieza - this.firstDayOfWeek;
                        if (gap < 0) gap += 7;

                        for(int j=0; j< gap; j++) {
                            tv = (TextView) semana.getChildAt(j);
                            tv.setText("");
                            tv.setBackgroundResource(0);
                            // Every cell is cleared of its background and listeners, so colours
                            // and handlers from the previous month never survive.
                            tv.setOnClickListener(null); // remove old listener
                            tv.setOnLongClickListener(null);
                        }

                        // the first day of the month goes right after the empty cells
                        i = gap;
                    }



                    tv = (TextView) semana.getChildAt(i);
                    tv.setText(num);


                    tv.setBackgroundResource(0);
                    tv.setOnClickListener(null); // remove old listener
                    tv.setOnLongClickListener(null);


                    // After the last day, every remaining cell goes through the blanking branch.
                    // diaMes keeps counting there, but its value is no longer read.
                    if(diaMes==lastDayMonth) dibujando=false;

                } else  {

                    tv = (TextView) semana.getChildAt(i);
                    tv.setText("");
                    tv.setBackgroundResource(0);
                    tv.setOnClickListener(null); // remove old listener
                    tv.setOnLongClickListener(null);
                }

                diaMes++;
            }
        }

    }

    /**
     * Colours the numbered cells and attaches listeners. Days after today, and every day of a
     * month after the current one, stay blank and inert. Only days for which
     * habito.esVigenteEnPeriodo is true get any colour.
     */
    private void setBackgroundsToCalendar() {

        Calendar calHoyMes = Calendar.getInstance();
        int monthHoy = calHoyMes.get(Calendar.MONTH);
        int yearHoy = calHoyMes.get(Calendar.YEAR);

        // True when the shown month is later than the current one. Any earlier year is false, and
        // for the current year the month indexes are compared.
        boolean mesFuturo;
        if(anoMostrando>yearHoy) {
            mesFuturo = true;
        }
        else if(anoMostrando != yearHoy){
            mesFuturo = false;
        }
        else { //año de hoy
            mesFuturo = mesMostrando > monthHoy;
        }

        String hoy = CustomDateParser.dateToString(Calendar.getInstance());

        for (int semanas = 0; semanas < 6; semanas++) {

            ViewGroup semana = (ViewGroup) ccvg.getChildAt(semanas);

            for (int i = 0; i < 7; i++) {

                TextView tv = (TextView) semana.getChildAt(i);

                String numDia = tv.getText().toString();

                if(!numDia.isEmpty()) {

                    // The key is "year month day" with the zero-based month, e.g. cell "5" of
                    // January in year Y gives "Y 0 5". It is matched against stored dates and
                    // against hoy, so it must equal CustomDateParser's format.
                    String fechaView = this.anoMostrando + " " + this.mesMostrando + " "+ numDia;
                    Calendar diaCal = CustomDateParser.stringToDate(fechaView);

                    if(habito.esVigenteEnPeriodo(diaCal)) {

                        HabitoYDia hyd = null;
                        boolean guardada = false;

                        for (int j = 0; j < habitosMes.size(); j++) {
                            if (fechaView.equals(habitosMes.get(j).getHabitoXDia().getFecha())) {
                                hyd = habitosMes.get(j);
                                guardada = true; //si estaba
                                break;
                            }
                        }


                        // Days with no stored record get a temporary record carrying the current
                        // target amount. It is only used for colouring and is not saved here.
                        if (!guardada) {
                            hyd = new HabitoYDia(habito, new HabitoXDia(habito.getId(), habito.getCantidadObjetivoActual(), fechaView));
                        }


                        if(mesFuturo) {

                            tv.setBackgroundResource(0);
                            tv.setOnClickListener(null); // remove old listener
                            tv.setOnLongClickListener(null);

                        } else {

                            setBackgroundADia(hyd, tv, hoy, night);

                            tv.setOnClickListener(diaListener(fechaView)); // listener

                            // setting long click listener
                            tv.setOnLongClickListener(diaLongListener(fechaView));

                        }

                    }

                    // Placed outside the vigente check, so reaching today's cell makes all later
                    // cells inert even when the habit is not active today.
                    if(fechaView.equals(hoy)) mesFuturo=true;

                }
            }
        }

    }

    /**
     * Lets the record set its own background first, then overrides it by state. Not started gives
     * grey, or a yellow outline when isForToday is true, the date isn't today and isn't after now;
     * otherwise a grey outline. Done gives green and not done gives red, each outlined when
     * isForToday is true.
     */
    private void setBackgroundADia(HabitoYDia hyd, TextView tv, String hoy, boolean night) {

        hyd.setBackgroundToView(tv, dao, -1, night);

       if(!hyd.getHabitoXDia().isIniciado()) {
            //NO TOCADO
            if(!hyd.isForToday(dao)) tv.setBackgroundResource(night?R.drawable.gray_dark:R.drawable.gray_light);
            else {
                if(!hyd.getHabitoXDia().getFecha().equals(hoy) && !hyd.getHabitoXDia().getFechaCalendar().after(Calendar.getInstance())) {
                    tv.setBackgroundResource(night?R.drawable.yellow_outline_dark:R.drawable.yellow_outline_light);
                } else {
                    tv.setBackgroundResource(night?R.drawable.gray_outline_dark:R.drawable.gray_outline_light);

                }
            }
        } else if(hyd.getHabitoXDia().getEstado()) {
            //Hecho
            if(!hyd.isForToday(dao))    tv.setBackgroundResource(night?R.drawable.green_dark:R.drawable.green_light);
            else                        tv.setBackgroundResource(night?R.drawable.green_outline_dark:R.drawable.green_outline_light);
        } else {
            //No hecho
            if(!hyd.isForToday(dao))    tv.setBackgroundResource(night?R.drawable.red_dark:R.drawable.red_light);
            else                        tv.setBackgroundResource(night?R.drawable.red_outline_dark:R.drawable.red_outline_light);
        }

    }

    /**
     * On a long press, finds the day's record (the last match wins) or inserts a new row and
     * caches it. Any open note sheet is then replaced, so only one sheet is tracked for onPause. A
     * saved note refreshes the notes list, and a reset refreshes everything.
     */
    private View.OnLongClickListener diaLongListener(final String fechaView) {
        return new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                HabitoYDia hyd = null;

                for(int j=0; j<habitosMes.size(); j++) {
                    if(habitosMes.get(j).getHabitoXDia().getFecha().equals(fechaView)) {
                        hyd = habitosMes.get(j);
                    }
                }

                if(hyd==null) {
                    hyd = new HabitoYDia(habito,
                            new HabitoXDia(habito.getId(), habito.getCantidadObjetivoActual(), fechaView));
                    //insert to database
                    dao.insertHabitoXDia(hyd.getHabitoXDia());
                    habitosMes.add(hyd);
                }

                if(bottomSheetDialogNota !=null) bottomSheetDialogNota.dismiss();
                bottomSheetDialogNota = new BottomSheetDialogNota();
                bottomSheetDialogNota.setOnNoteSetted(new OnNoteSetted() {
                    @Override
                    public void onNoteSetted() {
                        if(!isVisible()) return;
                        createCommentsList();
                    }

                    @Override
                    public void onHabitReset() {
                        if(!isVisible()) return;
                        actualizarValores();
                    }

                    @Override
                    public void onTaskDeleted(int taskId) {

                    }
                });
                bottomSheetDialogNota.show(requireActivity().getSupportFragmentManager(), hyd);


                return true;
            }
        };
    }

    /**
     * A tap first resolves or inserts the day's record the same way as a long press. Yes/no habits
     * then cycle not started → done → not done → not started, and each step is saved through
     * setEstadoHABITO and repainted at once. Amount habits open the quantity dialog instead.
     */
    private View.OnClickListener diaListener(final String fechaView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                HabitoYDia hyd = null;

                for(int j=0; j<habitosMes.size(); j++) {
                    if(habitosMes.get(j).getHabitoXDia().getFecha().equals(fechaView)) {
                        hyd = habitosMes.get(j);
                    }
                }

                if(hyd==null) {
                    hyd = new HabitoYDia(habito,
                            new HabitoXDia(habito.getId(), habito.getCantidadObjetivoActual(), fechaView));
                    //insert to database
                    dao.insertHabitoXDia(hyd.getHabitoXDia());
                    habitosMes.add(hyd);
                }

                switch (habito.getTipoCantidad()) {
                case Habito.CANT_SI_NO: {
                    final boolean estado = hyd.getHabitoXDia().getEstado();

                    if (!hyd.getHabitoXDia().isIniciado()) {
                        hyd.getHabitoXDia().setDoneBoolean(true);
                        hyd.getHabitoXDia().setIniciado(true);
                        hyd.setEstadoHABITO(true, dao);
                        if(hyd.isForToday(dao)) {
                            v.setBackgroundResource(night?R.drawable.green_outline_dark:R.drawable.green_outline_light);
                        } else {
                            v.setBackgroundResource(night?R.drawable.green_dark:R.drawable.green_light); }
                    } else if (estado) {
                        hyd.getHabitoXDia().setDoneBoolean(false);
                        hyd.getHabitoXDia().setIniciado(true);
                        hyd.setEstadoHABITO(false, dao);
                        if(hyd.isForToday(dao))    //pinta el fondo
                            v.setBackgroundResource(night?R.drawable.red_outline_dark:R.drawable.red_outline_light);
                        else
                            v.setBackgroundResource(night?R.drawable.red_dark:R.drawable.red_light);
                    } else {
                        hyd.getHabitoXDia().setDoneBoolean(false);
                        hyd.getHabitoXDia().setIniciado(false);
                        hyd.setEstadoHABITO(false, dao);
                        if(hyd.isForToday(dao))
                            v.setBackgroundResource(night?R.drawable.yellow_outline_dark:R.drawable.yellow_outline_light);
                        else
                            v.setBackgroundResource(night?R.drawable.gray_dark:R.drawable.gray_light);
                    }
                    // When the tap lands on the last day of a habit that is not archived, the
                    // habit's strength is computed and a finish dialog is offered. Its callback
                    // archives the habit in two ways (arch 0 or 1), then refreshes.
                    if(!hyd.getHabito().isArchivado() && hyd.isLastDay()) {
                        OnModalFinishedClosed c = new OnModalFinishedClosed() {
                            @Override
                            public void onModalFinishedClosed(Habito h, USERDAO dao, int arch) {
                                if(!isVisible()) return;
                                switch (arch) {
                                case 0: {
                                    habito.setArchivado(true);
                                    // If an end date exists and is not after now, the habit is
                                    // archived and keeps that date. Otherwise it is archived with
                                    // today's date as the new end.
                                    if(h.getFecha_fin()!=null && !h.getFecha_fin().isEmpty() &&
                                            !CustomDateParser.stringToDate(h.getFecha_fin()).after(Calendar.getInstance())) {
                                        dao.archivarHabito(h.getId());
                                    } else {
                                        dao.archivarHabitoSetFechaFin(h.getId(), CustomDateParser.dateToString(Calendar.getInstance()));
                                    }
                                    break;
                                }
                                case 1:
                                    habito.setArchivado(true);
                                    dao.updateHabito(h);
                                    //Update
                                    break;
                                }
                                actualizarValores();
                            }
                        };

                        float fuerza = hyd.getHabito().calcularFuerzaDeHabito(DATABASE.getDB(v.getContext()).userDao());


                        if(!hyd.getHabito().isArchivado())
                            dialogFinished = new DialogFinished(v.getContext(), habito, fuerza, c);

                        dialogFinished.show();
                    }
                    // Runs after every yes/no toggle, whether or not a finish dialog appeared, so
                    // the streak and notes stay in step with the change.
                    actualizarValores();
                    break;
                }
                case Habito.CANT_AT_LEAST:
                case Habito.CANT_LESS_THAN:
                case Habito.CANT_EXACTLY: {
                    // The three amount types share one dialog. The focus and select-all calls let
                    // a typed number replace the prefilled amount.
                    final Dialog d = getDialogCantidad(hyd);
                    d.show();

                    editCantidad.requestFocus();
                    editCantidad.selectAll();
                    break;
                }
                }

            }
        };
    }

    /**
     * Refreshes after an edit without renumbering the cells, which is enough because the month has
     * not changed. It also recomputes the streak, which loadCalendar does not.
     */
    private void actualizarValores() {

        habitosMes = new ArrayList<>(dao.getHabitosYDiaMes(habito.getId(), anoMostrando, mesMostrando));
        setBackgroundsToCalendar();
        createCommentsList();
        setStreakText();

    }

    /**
     * Picks the streak unit: weeks or months for days-per-period habits, depending on whether the
     * period is a week, and days otherwise. The singular is used only for exactly 1, so 0 gives "0
     * days".
     */
    private void setStreakText() {
        int streakActual = habito.getRachaActual(dao);
        String streakNumeroString = Integer.toString(streakActual);
        String streakSemana;
        if(habito.getTipoFrecuencia() == Habito.FREC_DAYS_PER_PERIOD) {
            if(habito.getTipoPeriodo() == Habito.PERIODO_SEMANA) {
                streakSemana = streakActual==1? streakNumeroString + " "+getString(R.string.week) : streakNumeroString + " "+getString(R.string.weeks);
            } else {
                streakSemana = streakActual==1? streakNumeroString + " "+getString(R.string.month) : streakNumeroString + " "+getString(R.string.months);
            }
        } else  {
            streakSemana = streakActual == 1 ?
                    streakNumeroString+" "+getString(R.string.day) :
                    streakNumeroString+" "+getString(R.string.days);
        }
        tvStreak.setText(streakSemana);
    }

    /**
     * The button moves forward one month without animation. DECEMBER wraps to JANUARY of the next
     * year.
     */
    private View.OnClickListener nextMonth() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(mesMostrando ==Calendar.DECEMBER) {
                    mesMostrando=Calendar.JANUARY;
                    anoMostrando++;
                } else {
                    mesMostrando++;
                }
                loadCalendar();
            }
        };
    }

    /**
     * Slides the grid left by 1.3 widths, enough to leave the screen, while fading it out over 200
     * ms. After the same delay it changes the month, reloads, places the grid 1.3 widths to the
     * right and slides it back in.
     */
    private void callNextMonth() {
        ccvg.animate().translationX(-ccvg.getWidth() * 1.3f).setDuration(200);
        ccvg.animate().alpha(0f).setDuration(200);

        ccvg.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mesMostrando == Calendar.DECEMBER) {
                        mesMostrando = Calendar.JANUARY;
                        anoMostrando++;
                    } else {
                        mesMostrando++;
                    }

                    loadCalendar();

                    ccvg.setTranslationX(ccvg.getWidth() * 1.3f);
                    ccvg.animate().alpha(1f).setDuration(200);

                    ccvg.animate().translationX(0).setDuration(200);
                } catch (Exception e) {
                }
            }
        }, 200);
    }

    /**
     * Mirror of callNextMonth: the grid leaves to the right and comes back from the left. JANUARY
     * wraps to DECEMBER of the previous year.
     */
    private void callPrevMonth() {

        ccvg.animate().translationX(ccvg.getWidth() * 1.3f).setDuration(200);
        ccvg.animate().alpha(0f).setDuration(200);

        ccvg.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mesMostrando == Calendar.JANUARY) {
                        mesMostrando = Calendar.DECEMBER;
                        anoMostrando--;
                    } else {
                        mesMostrando--;
                    }
                    loadCalendar();

                    ccvg.setTranslationX(-ccvg.getWidth() * 1.3f);
                    ccvg.animate().alpha(1f).setDuration(200);

                    ccvg.animate().translationX(0).setDuration(200);

                } catch (Exception e) {
                }
            }
        }, 200);
    }


    /**
     * The button moves back one month without animation, with the same January wrap as the swipe.
     */
    private View.OnClickListener prevMonth() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(mesMostrando ==Calendar.JANUARY) {
                    mesMostrando =Calendar.DECEMBER;
                    anoMostrando--;
                } else {
                    mesMostrando--;
                }
                loadCalendar();
            }
        };
    }

    /**
     * Day 1 is set so changing the month cannot overflow, e.g. the 31st into a 30-day month. The
     * "MMMM" pattern in the default locale gives the full month name, which is uppercased to match
     * the headers.
     */
    private String getMonthForInt(int num) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, num);

        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.getDefault());
        String month = (month_date.format(cal.getTime())).toUpperCase();

        return month;
    }

    /**
     * Builds the quantity dialog only once, but rebinds Accept on each call so it saves the day
     * just tapped. The amount is prefilled with Locale.US and two decimals, e.g. 3 becomes "3.00",
     * so Float.parseFloat can read it back.
     */
    private Dialog getDialogCantidad(final HabitoYDia hyd) {

        if(dialogCantidad == null) {

            dialogCantidad = new Dialog(requireActivity());

            // Keeps the soft keyboard open while the dialog shows, so the amount can be typed at
            // once.
            if(dialogCantidad.getWindow()!=null)
                dialogCantidad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            CustomWindowManager.prepararDialogCorners(dialogCantidad, R.layout.dialog_numberpicker_main);

            editCantidad = dialogCantidad.findViewById(R.id.editTextCantidadTODO);
            tvCantidadObjetivo = dialogCantidad.findViewById(R.id.tv_objetivo);
            ImageButton addButton = dialogCantidad.findViewById(R.id.buttonAddTODO);
            ImageButton lessButton = dialogCantidad.findViewById(R.id.buttonLessTODO);
            Button buttonCancel = dialogCantidad.findViewById(R.id.buttonCancelarNumberPicker);
            buttonCancel.setOnClickListener(closeModal());
            lessButton.setOnClickListener(lessUnit());
            addButton.setOnClickListener(addUnit());
        }

        Button buttonAceptar = dialogCantidad.findViewById(R.id.buttonAceptarNumberPicker);
        buttonAceptar.setOnClickListener(guardarCantidad(hyd));
        editCantidad.setText(String.format(Locale.US,"%.2f", hyd.getHabitoXDia().getCantidadActual()));
        tvCantidadObjetivo.setText(hyd.getStringCantidad(requireContext()));
        dialogCantidad.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                editCantidad.requestFocus();
                editCantidad.selectAll();
            }
        });

        return dialogCantidad;
    }

    /**
     * Adds one to the typed amount, e.g. "2.50" becomes "3.50". Empty text becomes "1.00", and
     * text that can't be parsed counts as 0, so it also becomes "1.00".
     */
    private View.OnClickListener addUnit() {
        return new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View view) {
                if(!editCantidad.getText().toString().isEmpty()) {
                    float monto = 0;
                    try {
                        monto = Float.parseFloat(editCantidad.getText().toString());
                    } catch (Exception e) { }
                    monto++;
                    editCantidad.setText(String.format(Locale.US,"%.2f",monto));
                } else {
                    editCantidad.setText(String.format(Locale.US,"%.2f",1.0));
                }
            }
        };
    }

    /**
     * Subtracts one but never goes below zero, e.g. "2.50" becomes "1.50" and "0.40" becomes
     * "0.00". Empty or unparseable text becomes "0.00".
     */
    private View.OnClickListener lessUnit() {
        return new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View view) {
                if(!editCantidad.getText().toString().isEmpty()) {
                    float monto = 0;
                    try {
                        monto = Float.parseFloat(editCantidad.getText().toString());
                    } catch (Exception e) { }
                    if(monto>=1) {
                        monto--;
                        editCantidad.setText(String.format(Locale.US,"%.2f",monto));
                    } else {
                        editCantidad.setText(String.format(Locale.US,"%.2f",0.0));
                    }
                } else {
                    editCantidad.setText(String.format(Locale.US,"%.2f",0.0));
                }
            }
        };
    }

    private View.OnClickListener closeModal() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCantidad.dismiss();
            }
        };
    }

    private RecyclerAdapterNotes recyclerAdapterNotes;

    /**
     * Only while visible: reads the amount (0 if empty or unparseable), marks the day started,
     * lets setearEstadoPorCantidad derive done or not done, and saves the row. It then refreshes,
     * closes, and runs the same last-day finish flow as yes/no taps. This callback updates both
     * the record's habit and the fragment's copy.
     */
    private View.OnClickListener guardarCantidad(final HabitoYDia hyd) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if(isVisible()) {
                    float cant = 0;

                    if(!editCantidad.getText().toString().isEmpty()) {
                        try { cant =  Float.parseFloat(editCantidad.getText().toString());
                        } catch (Exception e) { } }
                    hyd.getHabitoXDia().setIniciado(true);
                    hyd.getHabitoXDia().setCantidadActual(cant);
                    hyd.setearEstadoPorCantidad(dao);
                    DATABASE.getDB(view.getContext()).userDao().updateHabitXDay(hyd.getHabitoXDia());

                    actualizarValores();

                    dialogCantidad.dismiss();

                    if(!hyd.getHabito().isArchivado() && hyd.isLastDay()) {
                        OnModalFinishedClosed c = new OnModalFinishedClosed() {
                            @Override
                            public void onModalFinishedClosed(Habito h, USERDAO dao, int arch) {
                                switch (arch) {
                                case 0: {
                                    hyd.getHabito().setArchivado(true);
                                    habito.setArchivado(true);
                                    if(h.getFecha_fin()!=null && !h.getFecha_fin().isEmpty() &&
                                            !CustomDateParser.stringToDate(h.getFecha_fin()).after(Calendar.getInstance())) {
                                        dao.archivarHabito(h.getId());
                                    } else {
                                        dao.archivarHabitoSetFechaFin(h.getId(), CustomDateParser.dateToString(Calendar.getInstance()));
                                    }
                                    break;
                                }
                                case 1:
                                    hyd.getHabito().setArchivado(true);
                                    habito.setArchivado(true);
                                    dao.updateHabito(h);
                                    //Update
                                    break;
                                }

                                actualizarValores();

                            }
                        };

                        float fuerza = hyd.getHabito().calcularFuerzaDeHabito(DATABASE.getDB(view.getContext()).userDao());

                        if(!hyd.getHabito().isArchivado())
                            dialogFinished2 = new DialogFinished(view.getContext(), habito, fuerza, c);
                        dialogFinished2.show();
                    }
                } else {
                    if(dialogCantidad!=null)
                        dialogCantidad.dismiss();
                }
            }
        };
    }

    private DialogFinished dialogFinished;
    private DialogFinished dialogFinished2;

    /**
     * Creates the fragment with an empty argument bundle. All data comes from the host activity in
     * onCreateView.
     */
    public static FragmentCalendar newInstance() {

        FragmentCalendar fragmentCalendar = new FragmentCalendar();

        Bundle args = new Bundle();

        fragmentCalendar.setArguments(args);
        return fragmentCalendar;
    }

    /**
     * Loads the notes stored under the habit's parent id into the list adapter. The "no comments"
     * text shows only when the list is empty.
     */
    private void createCommentsList() {

        ArrayList<HabitoXDia> notas = new ArrayList<>(DATABASE.getDB(requireContext()).userDao().
                getNotasDelMes(habito.getIdPadre()));

        recyclerAdapterNotes.setHxds(notas);

        if(notas.size()>0) tvNoComments.setVisibility(View.GONE);
        else tvNoComments.setVisibility(View.VISIBLE);
    }

    /**
     * Dismisses each dialog and sheet the fragment may have opened, so none stays on screen after
     * the fragment is paused.
     */
    @Override
    public void onPause() {
        if(dialogCantidad!=null)
            dialogCantidad.dismiss();
        if(bottomSheetDialogNota !=null) {
            bottomSheetDialogNota.dismiss();
        }
        if(dialogMonthYearPicker!=null) {
            dialogMonthYearPicker.dismiss();
        }
        if(dialogFinished!=null) {
            dialogFinished.dismiss();
        }
        if(dialogFinished2!=null) dialogFinished2.dismiss();
        super.onPause();
    }

}
