/*
 * Builds a horizontally scrolling bar chart from an inflated layout and adds it to a container the
 * caller supplies. Data loading, value range, bar adjustment, label formatting, styling, summary
 * text and period navigation are left to subclasses. The constructor only inflates the layout and
 * looks up its views. setUpViews must then run once to wire the buttons, create the adapter and
 * attach the chart, and refreshChart works only after that because it reuses the adapter. Both
 * paths call prepareChart before buildBarEntries, which merges the subclass's raw entries into one
 * bar per position between the reported minimum and maximum.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class BaseBarChartView {

    public final Context context;
    public final RecordQuery settings;
    public final ChartValueMode chartMode;
    public final View rootView;
    public final LinearLayout container;
    public final TextView primaryLabel, secondaryLabel;
    public final View backButton, forwardButton;
    public final RecyclerView barRecyclerView;
    public final HabitTask dataSource;
    public final int barHeightPx;

    /**
     * Mutable current date; refreshChart copies it into the adapter on every rebuild.
     */
    public Calendar selectedDate;
    public BarChartListener chartListener;

    /**
     * Stays null until setUpViews runs, and refreshChart throws if it is still null.
     */
    public BarChartAdapter barChartAdapter;

    public BaseBarChartView(Context context,
                                 RecordQuery settings,
                                 ChartValueMode presentationMode,
                                 LinearLayout container,
                                 Calendar initialDate) {
        // The getClass calls act as null checks, throwing NullPointerException for a null
        // settings, mode or container; context and initialDate are not checked.
        settings.getClass();
        presentationMode.getClass();
        container.getClass();
        this.context = context;
        this.settings = settings;
        this.chartMode = presentationMode;
        this.container = container;
        this.selectedDate = initialDate;

        this.dataSource = settings.habitTask;
        // 220 dp converted to pixels with the system display density rather than the passed
        // context's resources, e.g. 440 px at density 2.0.
        barHeightPx = (int) (220 * Resources.getSystem().getDisplayMetrics().density);

        // Inflated with no parent, so the view is attached only later, when setUpViews calls
        // container.addView.
        View inflatedView = View.inflate(context, R.layout.statistics_barchart, null);
        inflatedView.getClass();
        rootView = inflatedView;

        // Inicializa los elementos de UI
        TextView tvPrimary = rootView.findViewById(R.id.tvPrimary);
        tvPrimary.getClass();
        primaryLabel = tvPrimary;

        TextView tvSecondary = rootView.findViewById(R.id.tvSecondary);
        tvSecondary.getClass();
        secondaryLabel = tvSecondary;

        View ibBack = rootView.findViewById(R.id.ibBack);
        ibBack.getClass();
        backButton = ibBack;

        View ibForward = rootView.findViewById(R.id.ibForward);
        ibForward.getClass();
        forwardButton = ibForward;

        RecyclerView rvBarChart = rootView.findViewById(R.id.recyclerViewBarChart);
        rvBarChart.getClass();
        barRecyclerView = rvBarChart;
    }

    public final void setUpViews() {
        // One dispatcher class handles all three click targets, told apart by code 0 for forward,
        // 1 for back and 2 for the title area.
        forwardButton.setOnClickListener(new ClickDispatcher2(this, 0));
        backButton.setOnClickListener(new ClickDispatcher2(this, 1));
        rootView.findViewById(R.id.layoutTitulos).setOnClickListener(new ClickDispatcher2(this, 2));

        prepareChart();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        barRecyclerView.setLayoutManager(layoutManager);

        ArrayList<BarEntry> adaptedList = buildBarEntries();
        LabelFormatter mode = createLabelFormatter();
        BarStyle style = createStyle();

        barChartAdapter = new BarChartAdapter(adaptedList, mode, style, dataSource);
        barRecyclerView.setAdapter(barChartAdapter);

        // Index 0 places the chart above any views already in the container.
        container.addView(rootView, 0);
        updateSummary();
    }
    
    public final ArrayList<BarEntry> buildBarEntries() {
        ArrayList<DailyStatus> rawEntries = loadRawEntries();
        ArrayList<BarEntry> result = new ArrayList<>();
        int min, max;

        min = getMinValue(rawEntries);
        max = getMaxValue(rawEntries);

        // One bar per position; positions without a raw entry get an empty bar
        int j = 0;
        // Walks positions min..max while j tracks the next unused raw entry, so rawEntries must be
        // in ascending position order. For example, min 1, max 4 and raw positions [1, 3] give
        // bars 1 (value), 2 (empty), 3 (value) and 4 (empty), and a min greater than max gives an
        // empty list.
        for (int i = min; i <= max; i++) {
            if (j < rawEntries.size() && i == rawEntries.get(j).position) {
                result.add(new BarEntry(
                        rawEntries.get(j).position,
                        (float) rawEntries.get(j).value,
                        rawEntries.get(j).payload
                ));

                j++;
            } else {
                result.add(new BarEntry(i, null, null));
            }
        }

        // Only SUM mode shows the merged bars unchanged; every other mode passes them through the
        // subclass's adjustEntries.
        if (chartMode == ChartValueMode.SUM) {
            return result;
        } else {
            return adjustEntries(result);
        }
    }

    public abstract ArrayList<DailyStatus> loadRawEntries();
    public abstract ArrayList<BarEntry> adjustEntries(ArrayList<BarEntry> raw);
    public abstract int getMaxValue(ArrayList<DailyStatus> flattenedEntries);
    public abstract int getMinValue(ArrayList<DailyStatus> flattenedEntries);
    public abstract LabelFormatter createLabelFormatter();
    public abstract BarStyle createStyle();
    public abstract void updateSummary();
    public abstract void resetPeriod();
    public abstract void moveForward();
    public abstract void moveBackward();
    public abstract void prepareChart();

    public final void refreshChart() {
        prepareChart();

        ArrayList<BarEntry> newList = buildBarEntries();

        BarChartAdapter adapter = barChartAdapter;
        if (adapter == null) {
            ClassEquality.throwUninitialized("barChartAdapter");
            throw null;
        }
        // The new list and selectedDate are assigned to the adapter before updateEntries and
        // refresh run, so both calls see the new data and date.
        adapter.entries = newList;
        adapter.currentDate = selectedDate;
        adapter.updateEntries(newList);
        adapter.refresh();

        updateSummary();
    }
}
