/*
 * A dialog with two forms chosen by the constructor: a numeric priority editor (dialogMode 1) and
 * a free-text editor (dialogMode 0). Both use the same input field. The priority form wires reset,
 * set, add, less and close buttons and reads the number back through getValue. The text form sets
 * a length limit and line count and passes the text to a callback through its accept button. show
 * runs differently per form: text mode focuses and selects the input before showing, while
 * priority mode shows first and then requests the keyboard.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.habitnow.R;

public class InputDialog extends Dialog {

    public final EditText input;

    /**
     * 0 for the text form, 1 for the priority form; show switches on it.
     */
    public int dialogMode;

    public InputDialog(final Context context,
                       int previousValue, PriorityListener listener, PriorityItemKind purpose) {
        super(context);
        dialogMode = 1;

        TimeFormatter.applyLayout(this, R.layout.dialog_set_priority);

        // Keeps the soft keyboard visible for as long as the priority dialog window is shown.
        final Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        View view;

        view = findViewById(R.id.editText);
        input = (EditText) view;

        // The previous priority is shown as decimal text, so 3 appears as "3".
        input.setText(String.valueOf(previousValue));

        input.addTextChangedListener(new IndexedTextWatcher(this, 5));

        // The app's private preferences supply the sort settings that decide whether the priority
        // hint stays visible.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "com.pritedor.now.apps", Context.MODE_PRIVATE);

        // The priority hint is only shown when the list is sorted by priority.
        switch (purpose.ordinal()) {
            // Ordinal 0 reads the task criteria, 2 the subtask criteria and 1 the habit criteria.
            // Only the first entry of each returned array is compared.
            case 0: {
                if (CommonUtils.readTaskSortCriteria(sharedPreferences)[0] != TaskSortOrder.ORDEN_PRIORIDAD
                ) {
                    findViewById(R.id.layoutInfoPriority).setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                if (CommonUtils.readSubtaskSortCriteria(sharedPreferences)[0] != SubtaskSortOrder.ORDEN_SUBTASKS_PRIORIDAD
                ) {
                    findViewById(R.id.layoutInfoPriority).setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                if (CommonUtils.readHabitSortCriteria(sharedPreferences)[0] != HabitSortOrder.ORDEN_PRIORIDAD
                ) {
                    findViewById(R.id.layoutInfoPriority).setVisibility(View.GONE);
                }
                break;
            }
            default: {
                // Any other ordinal is passed to NameValidator.unreachable. If that returns, throw
                // null raises a NullPointerException, so construction never completes.
                NameValidator.unreachable();
                throw null;
            }
        }

        TextView buttonMinPriority = findViewById(R.id.buttonResetPriority);
        // The reset button's label ends with the default priority, 1.
        buttonMinPriority.setText(context.getString(R.string.default_priority) + " - 1⚑");
        // The same listener class serves reset (kind 0) and set (kind 1), and both report to the
        // same PriorityListener.
        buttonMinPriority.setOnClickListener(new PriorityClickListener(this, listener, 0));

        findViewById(R.id.buttonSet).setOnClickListener(new PriorityClickListener(this, listener, 1));

        // Add, less and close share StepClickListener and are told apart by kinds 0, 1 and 2.
        findViewById(R.id.buttonAdd).setOnClickListener(new StepClickListener(this, 0));
        findViewById(R.id.buttonLess).setOnClickListener(new StepClickListener(this, 1));
        findViewById(R.id.buttonClose).setOnClickListener(new StepClickListener(this, 2));
    }

    public int getValue() {
        // Empty or non-numeric text leaves the fallback of 1, so "abc" yields 1. The parsed value
        // or the fallback then goes to DaoUtils.clamp with bounds 0 and 99999.
        int value = 1;
        String inputString = input.getText().toString();
        try {
            value = Integer.parseInt(inputString);
        } catch (Exception e) {
        }
        return DaoUtils.clamp(value, 0, 99999);
    }

    public static final int DEFAULT_VALUE = 0;

    public InputDialog(Context context, String title, String text, TextResultCallback handler) {
        // Defaults to four lines with allowEmpty set to false.
        this(context, title, text, handler, 4, false);
    }

    public InputDialog(
            Context context,
            String title,
            String text,
            TextResultCallback callback,
            int lines,
            boolean allowEmpty
    ) {
        super(context);
        dialogMode = 0;
        TimeFormatter.applyLayout(this, R.layout.dialog_text);
        TextInputLayout label = this.findViewById(R.id.inputLayout);
        input = this.findViewById(R.id.editTextSugerencia2);
        if (title != null) label.setHint(title);
        // Single-line input is capped at 250 characters and multi-line input at 800. The length
        // filter drops anything past the cap, so pasted text of 900 characters keeps only its
        // first 800.
        if (lines == 1) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
            input.setSingleLine(true);
        } else {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(800)});
        }
        input.setText(text);
        input.setLines(lines);
        findViewById(R.id.buttonCancelarNumberPicker).setOnClickListener(
                new CancelClickListener(this, 28)
        );
        findViewById(R.id.buttonAceptarNumberPicker).setOnClickListener(
                new ClickActionListener(this, allowEmpty, callback));
        setOnShowListener(new FocusOnShowListener());
    }

    @Override
    public final void show() {
        switch (dialogMode) {
            case 0: {
                // Focus and full selection are set before showing, so the existing text is
                // highlighted. A failure is only logged, and the dialog is still shown.
                try {
                    input.requestFocus();
                    input.selectAll();
                    if (getWindow() != null) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("com.habitnow.error", "Can't request focus.");
                }
                super.show();
                break;
            }
            default: {
                // The priority form shows first, then asks TimeFormatter to bring up the keyboard
                // for the input.
                super.show();
                TimeFormatter.requestKeyboard(this.input);
                break;
            }
        }
    }
}
