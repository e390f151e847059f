/*
 * Frequency step of the new-habit form. It inflates the layout, builds a FrequencyController over
 * it tinted with the theme's contrastHighEmphasis color, and wires the radio group and the period
 * spinner. validate copies the controller's result into the Habit held by the host activity.
 * onStop dismisses any open controller dialog, and back presses go to TimeFormatter.confirmExit
 * and are reported as handled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.ActivityNewRecurringActivity;
import com.habitnow.R;

public class NewHabitFrequencyFragment extends BaseFragment {
	public Habit form;

	public FrequencyController frequencyController;

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_new_habit_fragment4_frecuencia, container, false);
		final ActivityNewRecurringActivity activity =
				(ActivityNewRecurringActivity) requireActivity();
		// `form` is the activity's own Habit reference, so validate writes straight into the
		// shared form data.
		this.form =
				activity.habit;

		final View root = view.findViewById(R.id.parentLayout);
		final Context context = requireActivity();
		final TypedValue typedResourceVs = new TypedValue();
		// The attribute resolves to a color resource id, which is then read as the controller's
		// color; the theme must define contrastHighEmphasis.
		context.getTheme().resolveAttribute(R.attr.contrastHighEmphasis,
				typedResourceVs, true);
		this.frequencyController =
				new FrequencyController(root, context.getResources()
						.getColor(typedResourceVs.resourceId,
								null));
		final View rbfrec = root.findViewById(R.id.rbFrec);
		((RadioGroup) rbfrec).setOnCheckedChangeListener(
				new FrequencyCheckListener(this.frequencyController));
		// setup runs after the radio listener is attached, and finishSetup only after the spinner
		// has its adapter.
		this.frequencyController.setup();
		final ArrayAdapter<CharSequence> adapter =
				ArrayAdapter.createFromResource(requireContext(),
						R.array.spinner_cant_periodo,
						R.layout.item_spinner_outlined_frecuencia);
		final Spinner freqSpin = view.findViewById(R.id.spinnerFrecuencia);
		freqSpin.setAdapter(adapter);
		this.frequencyController.finishSetup();
		return view;
	}

	@Override
	public final void onStop() {
		this.called = true;
		if (this.frequencyController != null) {
			// The controller may not exist if the view was never created, so both it and its
			// dialog are null-checked.
			if (this.frequencyController.dialog != null) {
				this.frequencyController.dialog.dismiss();
			}
		}
	}

	@Override
	public final boolean onBackPressed() {
		TimeFormatter.confirmExit(getActivity());
		return true;
	}

	@Override
	public final boolean validate() {
		// This uses fields set in onCreateView, so calling validate before the view exists throws
		// a NullPointerException.
		final FrequencyResult formData =
				this.frequencyController.buildResult(requireActivity());
		final Integer val =
				formData.scheduleType;
		// A null scheduleType makes validate return false and leaves every form field unchanged.
		if (val == null) {
			return false;
		}
		this.form.scheduleType = val;
		this.form.monthlyMode =
				formData.monthlyMode;
		this.form.reminderText =
				formData.reminderText;
		this.form.sortOrder =
				formData.sortOrder;
		return true;
	}
}
