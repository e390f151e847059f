/*
 * Dialog that inflates the informative event layout and fills it with a calendar event's title and
 * formatted date. Everything happens in the constructor after the superclass receives the same
 * arguments; the description view, action button and checkbox are stored in inherited fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.habitnow.R;

public final class InformativeEventDialog extends EventDialog {
    public InformativeEventDialog(Context context, CalendarEvent calendarEvent, ActionFunction actionFunction, ActivityPickCallback activityPickCallback, ActivityPickCallback activityPickCallback2, ActivityPickCallback activityPickCallback3, boolean flag) {
        super(context, calendarEvent, actionFunction, activityPickCallback, activityPickCallback2, activityPickCallback3, flag);
        // Each getClass call throws NullPointerException on null, so the event, the title view,
        // the date view and the date view's context are required, while the description view,
        // button and checkbox are stored without a check.
        calendarEvent.getClass();
        TimeFormatter.setupDialog(this, R.layout.dialog_informative_event);
        View titleView = findViewById(R.id.tv_event_title);
        titleView.getClass();
        TextView titleText = (TextView) titleView;
        View dateView = findViewById(R.id.tv_event_date);
        dateView.getClass();
        TextView dateText = (TextView) dateView;
        this.descriptionView = (TextView) findViewById(R.id.tv_event_description);
        this.actionButton = (MaterialButton) findViewById(R.id.event_action);
        titleText.setText(calendarEvent.title);
        Context context2 = dateText.getContext();
        context2.getClass();
        // The date text is built from the event and the date view's own context.
        dateText.setText(EventFormatter.formatDate(calendarEvent, context2));
        this.doNotShowAgain = (CheckBox) findViewById(R.id.checkboxDoNotShowAgain);
    }
}
