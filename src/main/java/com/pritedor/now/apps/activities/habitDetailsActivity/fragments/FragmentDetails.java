/*
 * Builds a read-only detail page for the habit held by ActivityHabitDetails, filling every view
 * once in onCreateView. Rows with no data are hidden together with their labels and dividers: the
 * goal, the description and the end date. The state line shows completed when the end date is
 * today or already past. Otherwise it shows not started when the parent start date is in the
 * future, and in progress in every other case. The host must be ActivityHabitDetails, because the
 * habit and the DAO are read by casting requireActivity().
 */
package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Categoria;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.util.CustomDateParser;

import java.util.Calendar;

public class FragmentDetails extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_habit_details, container, false);
        // This cast throws if the fragment is hosted by any other activity.
        Habito habito = ((ActivityHabitDetails) requireActivity()).getHabito();

        Categoria categoria = Categorias.getCategoria(habito.getCategoria());
        categoria.setearIcon(view.findViewById(R.id.ivCat));

        ((TextView) view.findViewById(R.id.nomHab)).setText(habito.getNombre());

        ((TextView) view.findViewById(R.id.habitType)).setText(habito.getHabitTypeString());

        // A goal is shown only when getTipoCantidad is positive; otherwise the value, its label
        // and its divider are all hidden.
        if (habito.getTipoCantidad() > 0) {
            ((TextView) view.findViewById(R.id.habGoal)).setText(
                    habito.getStringCantidad(requireContext())
            );
        } else {
            view.findViewById(R.id.habGoal).setVisibility(View.GONE);
            view.findViewById(R.id.habGoalLabel).setVisibility(View.GONE);
            view.findViewById(R.id.dividerGoal).setVisibility(View.GONE);
        }
        if (habito.getDescripcion() != null && !habito.getDescripcion().isEmpty()) {
            ((TextView) view.findViewById(R.id.habDesc)).setText(habito.getDescripcion());
        } else {
            view.findViewById(R.id.cardViewDescription).setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.nomCat)).setText(
                categoria.getRecursoNombre()
        );
        // Stored dates are compared to this string with equals, so they must use the same
        // CustomDateParser format.
        Calendar hoy = Calendar.getInstance();
        String fechaActual = CustomDateParser.dateToString(hoy);
        boolean estado = false;
        int idText = -1;

        if (habito.getFecha_fin() != null && !habito.getFecha_fin().isEmpty()) {
            ((TextView) view.findViewById(R.id.habEnd)).setText(
                    CustomDateParser.parseDateToLocal(habito.getFecha_fin())
            );
            // The end date counts as completed when it equals today's string or when the current
            // moment is after getFechaFin().
            if (habito.getFecha_fin().equals(fechaActual) || hoy.after(habito.getFechaFin())) {
                estado = true;
                idText = R.string.completed;
            }
        } else {
            view.findViewById(R.id.endLabel).setVisibility(View.GONE);
            view.findViewById(R.id.habEnd).setVisibility(View.GONE);
            view.findViewById(R.id.dividerGoalDate).setVisibility(View.GONE);
        }

        // The not-started check only runs when the habit is not already completed, so completed
        // wins when both would apply. A parent start date equal to today counts as in progress.
        String fechaInicioPadre = habito.getFechaInicioPadre(((ActivityHabitDetails) requireActivity()).getDAO());
        Calendar inicioPadre = CustomDateParser.stringToDate(fechaInicioPadre);
        if (!estado
                && fechaInicioPadre != null
                && !fechaInicioPadre.equals(fechaActual)
                && hoy.before(inicioPadre)
        ) {
            estado = true;
            idText = R.string.noIniciado;
        }
        ((TextView) view.findViewById(R.id.habStart)).setText(
                CustomDateParser.parseDateToLocal(habito.getFechaInicioPadre(((ActivityHabitDetails) requireActivity()).getDAO()))
        );

        // Maps the three priority constants to their label resources.
        int idPrioridad = 0;
        switch (habito.getPrioridad()) {
            case Habito.PRIORIDAD_ALTA:
                idPrioridad = R.string.high_p;
                break;
            case Habito.PRIORIDAD_NORMAL:
                idPrioridad = R.string.mid_p;
                break;
            case Habito.PRIORIDAD_BAJA:
                idPrioridad = R.string.low_p;
                break;
        }
        ((TextView) view.findViewById(R.id.habPriority)).setText(getString(idPrioridad));

        ((TextView) view.findViewById(R.id.habState)).setText(
                (!estado) ? R.string.inProgress : idText
        );

        ((TextView) view.findViewById(R.id.habSchedule)).setText(
                habito.getStringFrecuencia(requireContext())
        );
        configurarViewHora(view, habito);

        return view;
    }

    /**
     * getIconAlarma returns -1 when there is no alarm icon. In that case the icon turns invisible,
     * keeping its space, and the text is removed.
     */
    private void configurarViewHora(View view, Habito habito) {
        int id = AlarmaXHabito.getIconAlarma(habito, requireContext());
        ImageView ivHora = view.findViewById(R.id.ivHora);
        TextView tvHora = view.findViewById(R.id.tvHora);
        if (id != -1) {
            ivHora.setImageResource(id);
            tvHora.setText(habito.getStringAlarmaDetalles(requireContext()));
            tvHora.setVisibility(View.VISIBLE);
        } else {
            ivHora.setVisibility(View.INVISIBLE);
            tvHora.setVisibility(View.GONE);
        }
    }

    /**
     * The arguments bundle stays empty because the fragment reads the habit from its host
     * activity.
     */
    public static FragmentDetails newInstance() {

        Bundle args = new Bundle();

        FragmentDetails fragment = new FragmentDetails();
        fragment.setArguments(args);
        return fragment;
    }
}
