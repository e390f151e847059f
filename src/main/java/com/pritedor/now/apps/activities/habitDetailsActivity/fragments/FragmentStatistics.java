/*
 * Builds the statistics screen for one habit, reading the habit and its DAO from the hosting
 * details activity and filling streak labels, a done/failed/skipped pie chart, done-day counters,
 * quantity totals, a per-day bar chart for one month, an optional start-to-end progress bar and a
 * 0–100 strength ring with a medal. onCreateView runs every preparation step once, in an order
 * that later steps rely on: contrastColor and typedValue are set before the charts use them, and
 * the strength value is computed before the medal reads it. The bar chart's month and year live in
 * fields that the arrow buttons and the month picker change before they redraw. The animators are
 * created during setup and started in onResume. Picking another schedule from the spinner asks the
 * activity to reload the fragment.
 */
package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.dialogMonthYearPicker.DialogMonthYearPicker;
import com.pritedor.now.apps.util.dialogMonthYearPicker.PickerDateChanged;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Every value comes from the Habito and USERDAO that the hosting ActivityHabitDetails hands over,
 * so the fragment must be attached to that activity type or the casts in onCreateView fail.
 */
public class FragmentStatistics extends Fragment {

    /**
     * Inflates the layout and fills every card from the current habit, then wires the month
     * navigation and the schedule spinner; returns the filled root view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_habit_stats, container, false);

        //init variables
        habito = ((ActivityHabitDetails)requireActivity()).getScheduleSeleccionado();
        // The DAO is taken from the activity rather than created here, so each query below uses
        // the activity's database access.
        dao = ((ActivityHabitDetails)requireActivity()).getDAO();
        // Read once here and passed to setProgressRound, which builds the strength animators only
        // when this is true and then resets the flag on the activity.
        boolean reloadFragmentAnimations = ((ActivityHabitDetails)requireActivity()).getReloadFragmentAnimations();

        // Shared scratch holder that preparePieChart reuses to resolve the background attribute,
        // so it must be created before that call.
        typedValue = new TypedValue();

        //streak objects
        final int RachaActual = habito.getRachaActual(dao);
        // Both streak counts are computed by the habit through the DAO and are only formatted
        // below; the number and the unit word are joined with a single space.
        final int BestRacha = habito.getBestRacha(dao);
        StringBuilder RachaActualB = new StringBuilder(Integer.toString(RachaActual));
        StringBuilder BestRachaB = new StringBuilder(Integer.toString(BestRacha));

        //string creation for streaks
        RachaActualB.append(" ");
        BestRachaB.append(" ");

        // Chooses the unit word. Days-per-period habits count streaks in weeks or months,
        // depending on the period type, and every other frequency counts them in days, using the
        // singular string only when the count is exactly 1, so a streak of 1 reads "1 " plus the
        // week string and a streak of 0 or 3 uses the plural.
        if (habito.getTipoFrecuencia() == Habito.FREC_DAYS_PER_PERIOD){
            //Si es de frecuencia 2
            if(habito.getTipoPeriodo()==Habito.PERIODO_SEMANA) {
                //Tipo semana
                if(RachaActual == 1)
                    RachaActualB.append(getString(R.string.week));
                else
                    RachaActualB.append(getString(R.string.weeks));
                if(BestRacha == 1)
                    BestRachaB.append(getString(R.string.week));
                else
                    BestRachaB.append(getString(R.string.weeks));
            }
            //tipo mes
            else {
                if(RachaActual == 1)
                    RachaActualB.append(getString(R.string.month));
                else
                    RachaActualB.append(getString(R.string.months));
                if(BestRacha == 1)
                    BestRachaB.append(getString(R.string.month));
                else
                    BestRachaB.append(getString(R.string.months));
            }
        }
        //Resto frecuencias
        else {
            if(RachaActual == 1)
                RachaActualB.append(getString(R.string.day));
            else
                RachaActualB.append(getString(R.string.days));
            if(BestRacha == 1)
                BestRachaB.append(getString(R.string.day));
            else
                BestRachaB.append(getString(R.string.days));
        }

        //set the streak strings
        ((TextView)root.findViewById(R.id.textCurrent)).setText(RachaActualB.toString());
        ((TextView)root.findViewById(R.id.textBest)).setText(BestRachaB.toString());

        //Get the secondary Color
        TypedValue colorTypedValue = new TypedValue();
        // Resolves the theme attribute to a resource id and then to a concrete color;
        // contrastColor is read later for chart text and legends, so it has to be set before
        // preparePieChart and prepareBarChart run.
        requireActivity().getTheme().resolveAttribute(R.attr.contrastColor, colorTypedValue, true);
        contrastColor = ResourcesCompat.getColor(getResources(), colorTypedValue.resourceId, null);
        requireActivity().getTheme().resolveAttribute(R.attr.colorAmbient, colorTypedValue, true);

        // PIE Chart
        pieDone = root.findViewById(R.id.pie_percent);
        pieDone.setCenterTextColor(R.color.fullGreen);
        // Runs after contrastColor is resolved, because the pie legend takes its text color from
        // it.
        preparePieChart(pieDone);

        //Prepare days done chart
        prepareDaysDone(root);

        //Prepare totales count
        prepareTotals(root);

        //prepare BarChart
        Calendar calendar = Calendar.getInstance();
        // The bar chart starts on the current month; Calendar.MONTH is zero-based, so January is 0
        // and December is 11.
        mesBC = calendar.get(Calendar.MONTH);
        anoBC = calendar.get(Calendar.YEAR);

        // First draw with firstBC still true, which lets prepareBarChart scroll toward today the
        // first time it shows the current month.
        prepareBarChart(root);

        //progress bar, if needed
        if(habito.getFecha_fin() != null && !habito.getFecha_fin().isEmpty())
            prepareProgressBar(root);
        else
            root.findViewById(R.id.cardProgress).setVisibility(View.GONE);

        //Listeners
        root.findViewById(R.id.ibForward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the month forward by one, rolling the year over when needed, and then
                // redraws from the fragment's current view.
                addMonth();
                prepareBarChart(requireView());
            }
        });

        // Mirror of the forward button: steps the month back by one, rolling the year back when
        // needed, and redraws.
        root.findViewById(R.id.ibBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                substractMonth();
                prepareBarChart(requireView());
            }
        });

        //lista de horarios (promedios)
        String[] s = ((ActivityHabitDetails)requireActivity()).getSchedulesString(requireContext());
        // The schedule selector and the average label are shown only when the activity reports
        // more than one schedule; with one or none, both stay hidden.
        if(s.length > 1) {
            root.findViewById(R.id.tvAverage).setVisibility(View.VISIBLE);
            Spinner spinnerSchedules = root.findViewById(R.id.spinnerSchedules);
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.item_spinner_center, s);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSchedules.setAdapter(adapter);
            root.findViewById(R.id.cardSchedules).setVisibility(View.VISIBLE);
            // The listener is attached before setSelection, so the selection made here reaches it;
            // the loaded flag makes it ignore that first call instead of reloading the fragment.
            spinnerSchedules.setOnItemSelectedListener(spinnerScheduleListener);
            spinnerSchedules.setSelection(((ActivityHabitDetails)requireActivity()).getScheduleSeleccionadoPosition());
            // Tapping anywhere on the card opens the spinner's dropdown, the same as tapping the
            // spinner itself.
            root.findViewById(R.id.cardSchedules).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    spinnerSchedules.performClick();
                }
            });
        }
        else {
            root.findViewById(R.id.tvAverage).setVisibility(View.GONE);
            root.findViewById(R.id.cardSchedules).setVisibility(View.GONE);
        }

        //Progress bar Strength
        ProgressBar circularBar = root.findViewById(R.id.background_progressbar);
        // Gives the strength ring its round drawable before setProgressRound sets its max and
        // progress.
        circularBar.setProgressDrawable(requireContext().getDrawable(R.drawable.custom_progress_bar_round));

        // Must run before setMedal, because it stores the computed strength in fuerza, and the
        // medal reads that field.
        setProgressRound(circularBar, root.findViewById(R.id.tvScore), reloadFragmentAnimations);

        //Set medal
        setMedal(root);

        return root;
    }

    /**
     * Shows a star only for habits where isArhivadoNoOculto is true: gold above 85, silver above
     * 50 and bronze otherwise, so exactly 85 gives silver and exactly 50 gives bronze; in every
     * other case the image is made invisible.
     */
    private void setMedal(View v) {
        ImageView medal = v.findViewById(R.id.ivMedal);
        if(habito.isArhivadoNoOculto()) {
            //Si esta archivado
            if (fuerza > 85)
                medal.setImageResource(R.mipmap.gold_star);
            else
            if (fuerza > 50)
                medal.setImageResource(R.mipmap.silver_star);
            else
                medal.setImageResource(R.mipmap.bronze_star);
        }
        else
            medal.setVisibility(View.INVISIBLE);
    }

    /**
     * Computes the strength index, clamps it to 0–100, stores it in fuerza and shows it on the
     * ring and in the score text, either immediately or through animators that onResume starts.
     */
    private void setProgressRound(ProgressBar circularBar, TextView tvScore, boolean showAnimations) {
        //Calculando fuerza
        //La fuerza es un índice que va de 0 a 100

        fuerza = habito.calcularFuerzaDeHabito(dao);

        //validaciones
        if (fuerza < 0) fuerza = 0;
        // The clamp keeps the value in 0–100, so any result outside that range shows as the
        // nearest limit.
        if (fuerza > 100) fuerza = 100;

        //SET PROGRESS BAR
        final int fuerzaInt = Math.round(fuerza);

        // The ring shows the ratio progress/max = (fuerzaInt * multiplyF) / (100 * multiplyF); for
        // example, 40 gives multiplyF 2.5, max 250 and progress 100, which fills 40% of the ring.
        float multiplyF = 100f/fuerzaInt;

        circularBar.setMax(Math.round(100 * multiplyF));

        // With animations, only the animators are built here and the ring and text stay unchanged
        // until onResume starts them; both run for 1300 ms, the ring toward the scaled progress
        // and the number counting from 0 up to fuerzaInt.
        if(showAnimations) {
            //Progress
            animatorProgress = ObjectAnimator.ofInt(circularBar, "progress", Math.round(fuerzaInt * multiplyF));
            animatorProgress.setDuration(1300);

            //TextView Number
            animatorNumber = ValueAnimator.ofInt(0, fuerzaInt);
            animatorNumber.setDuration(1300);
            // Each frame writes the current animated integer into the score text, so the number
            // climbs in step with the ring.
            animatorNumber.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    tvScore.setText(animation.getAnimatedValue().toString());
                }
            });
            ((ActivityHabitDetails)requireActivity()).setReloadFragmentAnimations(false);
        }
        else {
            // Without animation, the same scaled progress and the final score are set at once.
            circularBar.setProgress(Math.round(fuerzaInt * multiplyF));
            tvScore.setText(Integer.toString(fuerzaInt));
        }
    }

    /**
     * Draws one bar per day of the month held in mesBC and anoBC, colored green or red by each
     * day's stored state, updates the month and year labels, and registers the month picker; it is
     * called again whenever the month changes.
     */
    private void prepareBarChart(View v) {
        BarChart barChart = v.findViewById(R.id.barChart);

        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 so that the month name and getActualMaximum describe the chosen
        // month; for example, February of a leap year gives 29 days.
        calendar.set(Calendar.MONTH, mesBC);
        calendar.set(Calendar.YEAR, anoBC);
        calendar.set(Calendar.DAY_OF_MONTH, 1);


        ((TextView)v.findViewById(R.id.tvMonth)).setText(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
        String ano = Integer.toString(anoBC);
        ((TextView)v.findViewById(R.id.tvYear)).setText(ano);

        // Fetches the month's per-day records; the loops below only advance through this list when
        // a record's day matches, so they expect the records in ascending day order.
        List<HabitoXDia> HxD = dao.getHabitosXDiaMes(habito.getId(), anoBC, mesBC);
        // Sets the number of bars and the size of the colors array, giving one slot per day.
        int dias = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int i = 0;
        int start = 1;

        int hXd = 0;
        int[] colors = new int[dias];

        int green = getResources().getColor(R.color.fullGreen);
        int red = getResources().getColor(R.color.fullRed);

        // The click handler is registered again on every redraw; when the picker reports a year
        // and month, it stores them and redraws this same root view.
        v.findViewById(R.id.dateSelectorBarchart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogMonthYearPicker dialogMonthPicker = new DialogMonthYearPicker(getContext(), mesBC, anoBC, -1);
                dialogMonthPicker.setPdc(new PickerDateChanged() {
                    @Override
                    public void pickerDateChanged(Calendar date) {
                    }

                    @Override
                    public void pickerDateChanged(int year, int month) {
                        mesBC = month;
                        anoBC = year;
                        prepareBarChart(v);
                    }
                });
            }
        });

        // Only the bottom X axis with day numbers stays visible; both Y axes, the legend, the grid
        // lines and zooming are turned off, and bars start from 0.
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getAxisLeft().setAxisMinimum(0f);


        // X values are day numbers stored as floats, so the labels round them back to integers,
        // for example 7.0 to "7".
        final IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return Integer.toString(java.lang.Math.round(value));
            }
        };
        barChart.getXAxis().setValueFormatter(formatter);

        //Move to current day
        boolean move = false;
        List<BarEntry> entries = new ArrayList<>();
        // Auto-scrolling is considered only when the shown month is the current calendar month.
        if (anoBC == Calendar.getInstance().get(Calendar.YEAR) && mesBC == Calendar.getInstance().get(Calendar.MONTH))
            move = true;
        boolean drawPorcentage = true;
        // When the amount type is positive, each bar's height is the stored current quantity;
        // otherwise the habit is treated as a started-or-not progress habit, below.
        if(habito.getTipoCantidad() > 0) {
            //rango
            for (int j = start; j <= dias; j++) {
                //if i es menor al count de resultados
                if (i < HxD.size()) {
                    //es j?
                    if(j == HxD.get(i).getDia()) {
                        // The walk merges days 1..dias with the record list: a matching record
                        // gives its quantity and a green or red color from getEstado, and then i
                        // moves to the next record.
                        entries.add(new BarEntry(j, HxD.get(i).getCantidadActual()));
                        //set color acorde
                        colors[hXd] = (HxD.get(i).getEstado())? green : red;
                        //next i
                        i++;
                    }
                    //NO es day
                    else {
                        // Days with no record, before the list runs out or after it, get a
                        // zero-height red bar, so the colors array stays aligned one-to-one with
                        // the entries.
                        entries.add(new BarEntry(j, 0f));
                        colors[hXd] = red;
                    }
                }
                else {
                    //el faltante... ok
                    entries.add(new BarEntry(j, 0f));
                    colors[hXd] = red;
                }
                hXd++;
            }
        }
        else {
            //progreso
            barChart.getAxisLeft().setAxisMaximum(1f);
            // For progress habits, both axes are capped at 1, so a started day fills the full
            // height and any other day is empty.
            barChart.getAxisRight().setAxisMaximum(1f);
            for (int j = start; j <= dias; j++) {
                //if i es menor al count de resultados
                if (i < HxD.size()) {
                    //es j?
                    if(j == HxD.get(i).getDia()) {
                        // The bar height comes from isIniciado (1 or 0), while the color still
                        // follows getEstado, so a day can be started and still be red.
                        entries.add(new BarEntry(j, (HxD.get(i).isIniciado())? 1f : 0f));
                        //set color acorde
                        colors[hXd] = (HxD.get(i).getEstado())? green : red;
                        //next i
                        i++;
                    }
                    //NO es day
                    else {
                        entries.add(new BarEntry(j, 0f));
                        colors[hXd] = red;
                    }
                }
                else {
                    //el faltante... ok
                    entries.add(new BarEntry(j, 0f));
                    colors[hXd] = red;
                }
                hXd++;
            }
            // Value labels above the bars are hidden for the 0/1 progress bars and kept for
            // quantity bars.
            drawPorcentage = false;
        }

        //set data to dataset
        BarDataSet barDataSet = new BarDataSet(entries, "BarDataSet");
        // Colors are set per entry in day order, which works because entries and colors were
        // filled with the same index.
        barDataSet.setColors(colors);

        BarData barData = new BarData(barDataSet);
        // Taps don't highlight bars; the data is attached before the text colors are set, and
        // everything is redrawn by the invalidate at the end.
        barData.setHighlightEnabled(false);
        barData.setDrawValues(drawPorcentage);
        barChart.setData(barData);
        barData.setValueTextColor(contrastColor);
        barChart.getXAxis().setTextColor(contrastColor);
        barChart.getAxisLeft().setTextColor(contrastColor);
        barChart.getAxisRight().setTextColor(contrastColor);
        barChart.getDescription().setEnabled(false);

        // Scrolls only on the first draw that shows the current month; after that firstBC stays
        // false, so returning to this month later does not scroll again.
        if(move && firstBC) {
            //move to this day
            int dayCurrent = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            // Starts the view 13 days before today; for example, day 20 moves to x = 7, while on
            // day 13 or earlier the result is 0 or less and the chart stays at the start.
            dayCurrent = dayCurrent - 13;
            if(dayCurrent > 0)
                barChart.moveViewToX(dayCurrent);
            firstBC = false;
        }

        //Depends of the month
        int widthColumn = Math.round((dias - 1) / 2f);
        // Shows about half the month at a time: 31 and 30 days give round(15.0) and round(14.5),
        // both 15 columns, while 28 days gives round(13.5), which is 14.
        barChart.setVisibleXRangeMaximum(widthColumn);
        barChart.getXAxis().setLabelCount(widthColumn);

        //Invalidate
        barChart.invalidate();
    }

    /**
     * Fills the done-day counters for this week, month, year and all time, with each number coming
     * from a DAO count for the habit.
     */
    private void prepareDaysDone(View v) {
        //get the calendar model
        Calendar todayAltered = Calendar.getInstance();
        int weekThis = todayAltered.get(Calendar.WEEK_OF_YEAR);
        int monthThis = todayAltered.get(Calendar.MONTH);
        int yearThis = todayAltered.get(Calendar.YEAR);

        //get diasDone
        int diasDoneWeek;
        // Week 1 can start in the previous December or end in the next January, so for week 1 the
        // count adds the DAO result for week number 55 of one year to week 1 of the next; in
        // December the pair is this year and the next, and otherwise it is the previous year and
        // this one.
        if(weekThis == 1) {
            if(monthThis == Calendar.DECEMBER) {
                int i = dao.getCountDiasDoneWeek(habito.getId(), yearThis, 55);

                int i2 = dao.getCountDiasDoneWeek(habito.getId(), yearThis + 1, 1);
                diasDoneWeek = i + i2;
            }
            else {
                int i = dao.getCountDiasDoneWeek(habito.getId(), yearThis - 1, 55);

                int i2 = dao.getCountDiasDoneWeek(habito.getId(), yearThis, 1);
                diasDoneWeek = i + i2;
            }
        }
        else
            diasDoneWeek = dao.getCountDiasDoneWeek(habito.getId(), yearThis, weekThis);


        //Numbers
        String diasDoneWeekS = Integer.toString(diasDoneWeek);
        // Month, year and all-time counts need no adjustment and come straight from the DAO using
        // today's month and year.
        String diasDoneMonth = Integer.toString(dao.getCountDiasDoneMes(habito.getId(), yearThis, monthThis));
        String diasDoneYear = Integer.toString(dao.getCountDiasDoneAno(habito.getId(), yearThis));
        String diasDoneAll = Integer.toString(dao.getCountDiasDone(habito.getId()));

        //Set strings
        ((TextView)v.findViewById(R.id.doneWeek)).setText(diasDoneWeekS);
        ((TextView)v.findViewById(R.id.doneMonth)).setText(diasDoneMonth);
        ((TextView)v.findViewById(R.id.doneYear)).setText(diasDoneYear);
        ((TextView)v.findViewById(R.id.doneAll)).setText(diasDoneAll);
    }

    /**
     * The totals card is hidden for yes/no and less-than amount types; for every other type it
     * shows summed quantities for the same periods and the same week-1 handling as
     * prepareDaysDone.
     */
    private void prepareTotals(View v) {
        //if tipo de cantidad es none... no mostrar
        if(habito.getTipoCantidad() == Habito.CANT_SI_NO || habito.getTipoCantidad() ==Habito.CANT_LESS_THAN)
            v.findViewById(R.id.cvTotales).setVisibility(View.GONE);
        else {
            //get the calendar model
            Calendar todayAltered = Calendar.getInstance();
            int weekThis = todayAltered.get(Calendar.WEEK_OF_YEAR);
            int monthThis = todayAltered.get(Calendar.MONTH);
            int yearThis = todayAltered.get(Calendar.YEAR);

            //get diasDone
            int diasDoneWeek;
            // Same year-boundary rule as the done-day counters, but applied to the total-quantity
            // queries.
            if(weekThis == 1) {
                if(monthThis == Calendar.DECEMBER) {
                    int i = dao.getTotalCountDiasDoneWeek(habito.getId(), yearThis, 55);

                    int i2 = dao.getTotalCountDiasDoneWeek(habito.getId(), yearThis + 1, 1);
                    diasDoneWeek = i + i2;
                }
                else {
                    int i = dao.getTotalCountDiasDoneWeek(habito.getId(), yearThis - 1, 55);

                    int i2 = dao.getTotalCountDiasDoneWeek(habito.getId(), yearThis, 1);
                    diasDoneWeek = i + i2;
                }
            }
            else
                diasDoneWeek = dao.getTotalCountDiasDoneWeek(habito.getId(), yearThis, weekThis);


            //Numbers
            String diasDoneWeekS = Integer.toString(diasDoneWeek);
            String diasDoneMonth = Integer.toString(dao.getTotalCountDiasDoneMes(habito.getId(), yearThis, monthThis));
            String diasDoneYear = Integer.toString(dao.getTotalCountDiasDoneAno(habito.getId(), yearThis));
            String diasDoneAll = Integer.toString(dao.getTotalCountDiasDone(habito.getId()));

            //Set strings
            ((TextView)v.findViewById(R.id.totalWeek)).setText(diasDoneWeekS);
            ((TextView)v.findViewById(R.id.totalMonth)).setText(diasDoneMonth);
            ((TextView)v.findViewById(R.id.totalYear)).setText(diasDoneYear);
            ((TextView)v.findViewById(R.id.totalAll)).setText(diasDoneAll);

            //Set text unidad
            if(habito.getUnidad() != null && !habito.getUnidad().isEmpty()) {
                //hay strings unidad ... setear el extra
                String str = getResources().getString(R.string.total);
                String unidad = habito.getUnidad();
                // When the "total" prefix string is empty, the unit's first letter is capitalized
                // because it starts the label; for example, a unit of "km" becomes "Km". This
                // requires a non-empty unit, which the check above ensures.
                if(str.isEmpty())
                    unidad = unidad.substring(0, 1).toUpperCase() + unidad.substring(1);
                // The label is built as prefix + unit + suffix from string resources and replaces
                // the card's title text.
                unidad = str + unidad + getResources().getString(R.string.total_end);
                ((TextView)v.findViewById(R.id.textView331)).setText(unidad);
            }
        }

    }

    /**
     * Shows how far the habit has gone from its start date to its end date, counted in the habit's
     * own units, and prepares an animation that onResume starts; onCreateView calls it only when
     * an end date is set.
     */
    private void prepareProgressBar(View v) {
        ProgressBar progressBar = v.findViewById(R.id.progressBar);

        //HOY
        Calendar calendar = Calendar.getInstance();

        //variables
        int total = 0;
        int av = 0;

        //Switch depends durability
        switch (habito.getTipoFrecuencia()) {
            // Everyday habits count calendar days between start and end, and between start and
            // today.
            case Habito.FREC_EVERYDAY:
                //frec 0
                total = CustomDateParser.calcularDiferenciaEnDias(habito.getFechaInicio(), habito.getFechaFin());
                av = CustomDateParser.calcularDiferenciaEnDias(habito.getFechaInicio(), calendar);
                break;
            // Days-of-the-week habits pass the selected weekdays to the same day-difference
            // helper.
            case Habito.FREC_DAYS_OF_THE_WEEK:
                //frec 1
                total = CustomDateParser.calcularDiferenciaEnDias(habito.getFechaInicio(), habito.getFechaFin(), habito.getDiasSemanaInt());
                av = CustomDateParser.calcularDiferenciaEnDias(habito.getFechaInicio(), calendar, habito.getDiasSemanaInt());
                break;
            // Days-per-period habits count whole weeks or months, depending on the period type.
            case Habito.FREC_DAYS_PER_PERIOD:
                if(habito.getTipoPeriodo() == Habito.PERIODO_SEMANA) {
                    //SEMANAS
                    total = CustomDateParser.calcularSemanas(habito.getFechaInicio(), habito.getFechaFin());
                    av = CustomDateParser.calcularSemanas(habito.getFechaInicio(), calendar);
                }
                else {
                    //MESES
                    total = CustomDateParser.calcularMeses(habito.getFechaInicio(), habito.getFechaFin());
                    av = CustomDateParser.calcularMeses(habito.getFechaInicio(), calendar);
                }
                break;
            // Repeat habits count cycles of getDiasPorPeriodo days and round a partial cycle up;
            // for example, 10 days with a period of 3 gives 10 % 3 = 1, then 10 / 3 = 3, and
            // finally 4.
            case Habito.FREC_REPEAT:
                //frec 3
                boolean totalIncompleto = false;
                boolean avIncompleto = false;
                total = CustomDateParser.calcularDiferenciaEnDias(habito.getFechaInicio(), habito.getFechaFin());
                // This divides by getDiasPorPeriodo, so the period length must be non-zero for
                // this frequency.
                if(total % habito.getDiasPorPeriodo() > 0)
                    totalIncompleto = true;
                total = total/habito.getDiasPorPeriodo();
                if(totalIncompleto)
                    total++;
                // Elapsed progress uses the same round-up, so any started cycle counts as one.
                av = CustomDateParser.calcularDiferenciaEnDias(habito.getFechaInicio(), calendar);
                if(av % habito.getDiasPorPeriodo() > 0)
                    avIncompleto = true;
                av = av/habito.getDiasPorPeriodo();
                if(avIncompleto)
                    av++;
                break;
            default:
                //otro
                break;
        }

        //calcular porcentaje
        String s = "0/" + total;
        // Three outcomes: reaching or passing the total shows "total/total" at 100%; zero or
        // positive progress shows "av/total" with an integer percentage, for example 3 of 8 gives
        // 37; and negative progress leaves "0/total" at 0%.
        int percentage = 0;
        if (av >= total) {
            //ha terminado
            s = total+"/"+total;
            percentage = 100;
        }
        else if (av >= 0) {
            //reached
            percentage = (av*100)/total;
            //string
            s = av + "/" + total;
        }

        //string
        s += " " + requireContext().getResources().getString(habito.getRecursoUnidad(total));

        //set progressBar
        float mulF = 100f/percentage;
        // The bar shows (percentage * mul) / (100 * mul), so the rounded multiplier cancels out;
        // for example, 30% gives mul 3, max 300 and progress 90.
        int mul = Math.round(mulF);

        progressBar.setMax(Math.round(100 * mul));

        //animation progress
        animatorDayProgress = ObjectAnimator.ofInt(progressBar, "progress", Math.round(percentage * mul));
        // Like the strength ring, the animator is created here and started only in onResume.
        animatorDayProgress.setDuration(1300);

        //set strings
        ((TextView)v.findViewById(R.id.tvProgressDivision)).setText(s);
        ((TextView)v.findViewById(R.id.dateEnd)).setText(CustomDateParser.parseDateToLocal(habito.getFecha_fin()));
        ((TextView)v.findViewById(R.id.dateStart)).setText(CustomDateParser.parseDateToLocal(habito.getFecha_inicio()));
    }

    /**
     * Builds the done/failed/skipped pie for the period from the start date to the end date or to
     * today, whichever comes first; the counts come from DAO queries, and the arithmetic depends
     * on the frequency type.
     */
    private void preparePieChart(PieChart pie) {
        //get BG Color
        requireActivity().getTheme().resolveAttribute(R.attr.bgLighter, typedValue, true);
        // Resolves the lighter background color, which fills the pie's center hole.
        int colorBg = ResourcesCompat.getColor(getResources(), typedValue.resourceId, null);

        // These hold color resource ids rather than color values; the PieDataSet resolves them
        // through the activity context.
        int red = R.color.fullRed;
        int yellow = R.color.fullYellow;
        int green = R.color.fullGreen;
        int diasDone = 0;
        int diasYellow = 0;
        int diasRed = 0;

        List<PieEntry> pieEntries = new ArrayList<>();
        // A missing end date, or one after today, is replaced by today, so days after today never
        // count.
        Calendar calendarStart = habito.getFechaInicio();
        Calendar calendarEnd;
        if(habito.getFecha_fin() == null || habito.getFecha_fin().isEmpty())
            calendarEnd = null;
        else
            calendarEnd = habito.getFechaFin();
        Calendar calendarToday = Calendar.getInstance();

        if(calendarEnd == null || calendarEnd.after(calendarToday))
            calendarEnd = calendarToday;

        int[] colores = new int[3];

        //HXD DE HOY
        HabitoYDia habitoXDiaDeHoy;
        // Today's record is looked up only for habits that are not archived; archived habits skip
        // all of the "today" adjustments below.
        if(!habito.isArchivado())
            habitoXDiaDeHoy = dao.getHabitoYDiaDeHoy(habito.getId() ,CustomDateParser.dateToString(calendarEnd));
        else
            habitoXDiaDeHoy = null;

        int diasTotales = 0;
        switch (habito.getTipoFrecuencia()) {
            // Everyday habits take done and failed counts from the DAO; every other day in the
            // range counts as skipped. For example, 10 days with 6 done and 2 failed leaves 2
            // skipped.
            case Habito.FREC_EVERYDAY:
                // FREC 0
                int dias0 = CustomDateParser.calcularDiferenciaEnDias(calendarStart, calendarEnd);

                diasDone = dao.countDiasTrueFrec0(habito.getId());
                diasRed = dao.countDiasFalseFrec0(habito.getId());
                // If today's record is not started, today is removed from the skipped count; if it
                // is started but failed and the amount type is positive, it is removed from the
                // failed count instead.
                diasYellow = dias0 - (diasDone + diasRed);

                //restar si hoy está en gris
                if(habitoXDiaDeHoy!= null && habitoXDiaDeHoy.getHabitoXDia() != null) {
                    if(!habitoXDiaDeHoy.getHabitoXDia().isIniciado())
                        diasYellow--;
                    else if(!habitoXDiaDeHoy.getHabitoXDia().getEstado() && habito.getTipoCantidad() > 0)
                        diasRed--;
                }

                //Asignar valores a grafica
                diasTotales = 0;
                // Only non-zero slices are added, and diasTotales counts how many colors were
                // assigned, so the slice colors stay in order.
                if(diasDone > 0) {
                    pieEntries.add(new PieEntry(diasDone, getString(R.string.done)));
                    colores[diasTotales] = green;
                    diasTotales++;
                }
                if(diasRed > 0) {
                    pieEntries.add(new PieEntry(diasRed, getString(R.string.fail)));
                    colores[diasTotales] = red;
                    diasTotales++;
                }
                if(diasYellow > 0) {
                    pieEntries.add(new PieEntry(diasYellow, getString(R.string.skip)));
                    colores[diasTotales] = yellow;
                    diasTotales++;
                }
                break;
            // Same done/failed/skipped arithmetic as for everyday habits, but only over the
            // selected weekdays; the today adjustment also requires isForToday to return true.
            case Habito.FREC_DAYS_OF_THE_WEEK:
                // FREC 1
                //Days objects
                int[] Dias = habito.getDiasSemanaInt();

                int dias1 = CustomDateParser.calcularDiferenciaEnDias(calendarStart, calendarEnd, Dias);

                diasDone = dao.countDiasTrueFrec1(habito.getId(), Dias);
                diasRed = dao.countDiasFalseFrec1(habito.getId(), Dias);
                diasYellow = dias1 - (diasDone + diasRed);

                //restar si hoy está en gris
                if(habitoXDiaDeHoy!= null && habitoXDiaDeHoy.getHabitoXDia() != null && habitoXDiaDeHoy.isForToday(dao)) {
                    if(!habitoXDiaDeHoy.getHabitoXDia().isIniciado())
                        diasYellow--;
                    else if(!habitoXDiaDeHoy.getHabitoXDia().getEstado() && habito.getTipoCantidad() > 0)
                        diasRed--;
                }

                //Asignar valores a grafica
                diasTotales = 0;
                if(diasDone > 0) {
                    pieEntries.add(new PieEntry(diasDone, getString(R.string.done)));
                    colores[diasTotales] = green;
                    diasTotales++;
                }
                if(diasRed > 0) {
                    pieEntries.add(new PieEntry(diasRed, getString(R.string.fail)));
                    colores[diasTotales] = red;
                    diasTotales++;
                }
                if(diasYellow > 0) {
                    pieEntries.add(new PieEntry(diasYellow, getString(R.string.skip)));
                    colores[diasTotales] = yellow;
                    diasTotales++;
                }
                break;
            // Days-per-period habits are counted in whole periods: done periods come from the DAO,
            // and every other elapsed period counts as failed and uses the yellow color.
            case Habito.FREC_DAYS_PER_PERIOD:
                // FREC 2
                int periodosTotales;
                if(habito.getTipoPeriodo() == Habito.PERIODO_SEMANA) {
                    //Semanal
                    periodosTotales = CustomDateParser.calcularSemanas(calendarStart, calendarEnd);
                    // The DAO counts the weeks that reached getDiasPorPeriodo done days.
                    int periodosDone = dao.countDiasTrueFrec2Semana(habito.getId(), habito.getDiasPorPeriodo());

                    //tamaño primera semana... y si la cuenta a considerar

                    if(habito.getTamanoPrimeraSemana() < habito.getDiasPorPeriodo()) {
                        //era incompleta, posible contemplar la primera semana en conteo
                        HabitoXDia primero = new HabitoXDia(habito.getId(), habito.getFechaInicio());
                        // When the first week is shorter than the target, it counts as done if its
                        // done days equal its length; the query uses the start date's week and
                        // year.
                        int daysThis = dao.getDiasDoneWeek(habito.getId(), primero.getSemanaDelAno(), primero.getAno());
                        // A first week numbered 1 in January also adds the previous year's count
                        // for week 55, and a December week 55 also adds the next year's week 1.
                        if(primero.getMes() == Calendar.JANUARY && primero.getSemanaDelAno() == 1) {
                            int daysNext = dao.getDiasDoneWeek(habito.getId(), 55, primero.getAno() - 1);
                            daysThis += daysNext;
                        }
                        else if(primero.getMes() == Calendar.DECEMBER && primero.getSemanaDelAno() == 55) {
                            int daysNext = dao.getDiasDoneWeek(habito.getId(), 1, primero.getAno() + 1);
                            daysThis += daysNext;
                        }

                        if(daysThis == habito.getTamanoPrimeraSemana()) {
                            //hacerla completa
                            periodosDone++;
                        }
                    }
                    // Failed periods are all elapsed periods minus the done ones; for an active
                    // habit, the current period is also taken out when today has no record or its
                    // getNumRacha is 0.
                    int periodosRed = periodosTotales - periodosDone;
                    //Restar el actual si contaba
                    if(!habito.isArchivado())
                        if(habitoXDiaDeHoy == null || habitoXDiaDeHoy.getHabitoXDia() == null || habitoXDiaDeHoy.getHabitoXDia().getNumRacha() == 0)
                            periodosRed--;

                    //Add eventos
                    diasTotales = 0;
                    if(periodosDone > 0) {
                        pieEntries.add(new PieEntry(periodosDone, getString(R.string.period_done)));
                        colores[diasTotales] = green;
                        diasTotales++;
                    }
                    if(periodosRed > 0) {
                        pieEntries.add(new PieEntry(periodosRed, getString(R.string.period_fail)));
                        colores[diasTotales] = yellow;
                        diasTotales++;
                    }
                }
                else {
                    //MENSUAL
                    periodosTotales = CustomDateParser.calcularMeses(calendarStart, calendarEnd);
                    // Monthly version of the same rule: a short first month counts as done when
                    // its done days equal its length.
                    int periodosDone = dao.countDiasTrueFrec2Mes(habito.getId(), habito.getDiasPorPeriodo());

                    //tamaño primer mes... y si la cuenta a considerar

                    if(habito.getTamanoPrimerMes() < habito.getDiasPorPeriodo()) {
                        //era incompleto, posible contemplar el primer mes en conteo
                        HabitoXDia primero = new HabitoXDia(habito.getId(), habito.getFechaInicio());
                        int daysThis = dao.getDiasDoneMes(habito.getId(), primero.getMes(), primero.getAno());

                        if(daysThis == habito.getTamanoPrimerMes()) {
                            //hacerlo completo
                            periodosDone++;
                        }
                    }
                    int periodosRed = periodosTotales - periodosDone;

                    //Restar el actual si contaba
                    if(!habito.isArchivado())
                        if(habitoXDiaDeHoy == null || habitoXDiaDeHoy.getHabitoXDia() == null || habitoXDiaDeHoy.getHabitoXDia().getNumRacha() == 0)
                            periodosRed--;

                    //Add eventos
                    diasTotales = 0;
                    if(periodosDone > 0) {
                        pieEntries.add(new PieEntry(periodosDone, getString(R.string.period_done)));
                        colores[diasTotales] = green;
                        diasTotales++;
                    }
                    if(periodosRed > 0) {
                        pieEntries.add(new PieEntry(periodosRed, getString(R.string.period_fail)));
                        colores[diasTotales] = yellow;
                        diasTotales++;
                    }
                }
                break;
            // For repeat habits, the DAO returns every stored record for the habit, and only those
            // where isForToday returns true are counted as started-not-done, done or failed.
            case Habito.FREC_REPEAT:
                // FREC 3
                ArrayList<HabitoYDia> HxD = new ArrayList<>(dao.getHabitosXDiaHabito(habito.getId()));
                //rango de dias FrecuenciaDias
                int diasGrises = 0;
                int diasRojos = 0;
                int diasVerdes = 0;

                for (HabitoYDia hxd : HxD) {
                    if(hxd.isForToday(dao)) {
                        //today
                        if(!hxd.getHabitoXDia().isIniciado())
                            diasGrises++;
                        else if(hxd.getHabitoXDia().getEstado())
                            diasVerdes++;
                        else
                            diasRojos++;
                    }
                }

                //gris por calcular
                int dias3 = CustomDateParser.calcularDiferenciaEnDias(calendarStart, calendarEnd);
                // dias3 is increased by one when the range leaves a partial cycle (and is not
                // zero), when the habit is archived, or when today's record already counts:
                // started for yes/no habits, or done for other amount types.
                boolean esPeriodoInc = dias3 % habito.getDiasPorPeriodo() != 0;
                if(esPeriodoInc && dias3 != 0 || habito.isArchivado()
                        || habitoXDiaDeHoy != null && habitoXDiaDeHoy.getHabitoXDia() != null
                        && (habitoXDiaDeHoy.getHabitoXDia().isIniciado() && habito.getTipoCantidad() == Habito.CANT_SI_NO
                        || habitoXDiaDeHoy.getHabitoXDia().getEstado() && habito.getTipoCantidad() != Habito.CANT_SI_NO))
                    dias3++;

                // This simplifies to dias3 / period − failed − done; for example, 11 days with a
                // period of 3 gives 3 cycles, and with 2 done and 0 failed that leaves 1 skipped.
                diasGrises = diasGrises + ((dias3)/habito.getDiasPorPeriodo()) - (diasGrises+diasRojos+diasVerdes);
                //Restar el actual si contaba
                //Restar el actual si estaba a la mitad
                if(habitoXDiaDeHoy != null && habitoXDiaDeHoy.getHabitoXDia() != null && habitoXDiaDeHoy.isForToday(dao)) {
                    if(!habitoXDiaDeHoy.getHabitoXDia().isIniciado())
                        diasGrises--;
                    else if(!habitoXDiaDeHoy.getHabitoXDia().getEstado() && habito.getTipoCantidad() > 0)
                        diasRojos--;
                }

                //Asignar valores a grafica
                diasTotales = 0;
                // Slices are added in the same order as above (done, failed, skipped), and only
                // when their count is positive.
                if(diasVerdes > 0) {
                    pieEntries.add(new PieEntry(diasVerdes, getString(R.string.done)));
                    colores[diasTotales] = green;
                    diasTotales++;
                }
                if(diasRojos > 0) {
                    pieEntries.add(new PieEntry(diasRojos, getString(R.string.fail)));
                    colores[diasTotales] = red;
                    diasTotales++;
                }
                if(diasGrises > 0) {
                    pieEntries.add(new PieEntry(diasGrises, getString(R.string.skip)));
                    colores[diasTotales] = yellow;
                    diasTotales++;
                }
                break;
        }

        //Fill color array, if dont has any color... prefer green
        for (int v = 0; v < colores.length; v++) {
            // Color slots left unused after the slices are set to the green resource, so all three
            // entries of the array hold a valid resource id.
            if(diasTotales <= v)
                colores[v] = green;
        }


        //Create dataset
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        // This overload of setColors treats the values as color resource ids and resolves them
        // with the given context.
        pieDataSet.setColors(colores, requireActivity());
        pieDataSet.setSliceSpace(1);

        //Pie data
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextSize(16);
        pieData.setValueTextColor(Color.WHITE);
        // Slices show whole-number counts instead of percentages, and entry labels are hidden, so
        // only the legend names the slices.
        pieData.setValueFormatter(new MyValueFormatter());

        //Set lengend
        pie.getLegend().setYOffset(5f);
        pie.getLegend().setOrientation(Legend.LegendOrientation.VERTICAL);
        pie.getLegend().setWordWrapEnabled(true);
        pie.getLegend().setTextColor(contrastColor);

        //Generic stuff
        pie.getDescription().setEnabled(false);
        pie.setUsePercentValues(false);
        pie.setDrawEntryLabels(false);
        pie.setHoleColor(colorBg);

        //Set PieData and relaunch
        pie.setData(pieData);

    }

    /**
     * Returns a fragment with an empty argument bundle; everything it shows comes from the
     * activity in onCreateView.
     */
    public static FragmentStatistics newInstance() {

        Bundle args = new Bundle();

        FragmentStatistics fragment = new FragmentStatistics();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts each animator that setup created, so the ring, the score text and the end-date bar
     * animate every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(animatorProgress != null)
            animatorProgress.start();
        if(animatorNumber != null)
            animatorNumber.start();
        if(animatorDayProgress != null)
            animatorDayProgress.start();
        // Forces the pie to redraw with the data set during setup.
        pieDone.invalidate();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Moves one month forward; for example, December (11) becomes 12, which wraps to January (0)
     * of the next year.
     */
    private void addMonth() {
        mesBC = mesBC + 1;
        if(mesBC > Calendar.DECEMBER) {
            mesBC = Calendar.JANUARY;
            anoBC = anoBC + 1;
        }
    }

    /**
     * Moves one month back; January (0) becomes −1, which wraps to December (11) of the previous
     * year.
     */
    private void substractMonth() {
        mesBC = mesBC - 1;
        if(mesBC < Calendar.JANUARY) {
            mesBC = Calendar.DECEMBER;
            anoBC = anoBC - 1;
        }
    }

    //Listeners
    private AdapterView.OnItemSelectedListener spinnerScheduleListener = new AdapterView.OnItemSelectedListener() {
        // After the first call, choosing a schedule stores it on the activity and asks the
        // activity to load fragment 2 so the statistics are rebuilt.
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // The first call comes from the setSelection during setup and only sets loaded, so
            // opening the screen never triggers a reload.
            if(loaded) {
                //Set el horario seleccionado
                ((ActivityHabitDetails)requireActivity()).setScheduleSeleccionado(position);
                //relaunch fragment to load data...
                ((ActivityHabitDetails)requireActivity()).loadFragment(2);
            }
            else
                loaded = true;
        }
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    //Objects
    private PieChart pieDone;

    //Dao y hábito
    private Habito habito;
    /**
     * Both are set in onCreateView before any other method here runs, and all queries and
     * calculations go through them.
     */
    private USERDAO dao;

    //Bar Chart
    private int mesBC;
    /**
     * The month (zero-based) and year shown in the bar chart; the arrows and the picker change
     * them and then call prepareBarChart.
     */
    private int anoBC;
    /**
     * True until the first draw of the current month has scrolled toward today.
     */
    private boolean firstBC = true;

    //animations
    private ValueAnimator animatorNumber;
    /**
     * Stay null unless setup created them; onResume checks for null before starting each one.
     */
    private ObjectAnimator animatorProgress;
    private ObjectAnimator animatorDayProgress;

    /**
     * Theme color resolved in onCreateView and used for the text of both charts.
     */
    private int contrastColor;
    private TypedValue typedValue;

    /**
     * The clamped strength from setProgressRound, kept so setMedal can choose the star.
     */
    private float fuerza = 0;
    /**
     * Lets the spinner listener ignore its first selection event.
     */
    private boolean loaded = false;

    /**
     * Formats pie slice values as grouped integers using the default locale's symbols.
     */
    static class MyValueFormatter implements IValueFormatter {

        private final DecimalFormat mFormat;

        MyValueFormatter() {
            // The pattern has no fraction digits, so DecimalFormat's half-even rounding applies;
            // for example, 1234.6 formats as "1,235" in locales that group with commas.
            mFormat = new DecimalFormat("###,###,##0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // The entry, data set index and view port are ignored; only the value is formatted.
            return mFormat.format(value);
        }
    }
}
