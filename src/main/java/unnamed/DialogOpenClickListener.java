package unnamed;

import android.view.View;

import java.util.Calendar;

public final class DialogOpenClickListener implements View.OnClickListener {
    public final int type;
    public final TodoListFragment fragment;

    public DialogOpenClickListener(TodoListFragment todoListFragment, int i) {
        this.type = i;
        this.fragment = todoListFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        TodoListFragment todoListFragment = this.fragment;
        switch (i) {
            case 0:
                ActionSheet actionSheet = todoListFragment.presenter;
                // presenter may be null. Otherwise the old dialog is dismissed before the field is
                // overwritten, so the old one is not left showing.
                if (actionSheet != null) {
                    actionSheet.dismiss();
                }
                todoListFragment.presenter = new InformativeDialogFragment();
                // The dialog is shown with an empty tag.
                todoListFragment.presenter.show(todoListFragment.getParentActivity().getSupportFragmentManager(), "");
                return;
            default:
                ActionSheet actionSheet2 = todoListFragment.presenter;
                if (actionSheet2 != null) {
                    actionSheet2.dismiss();
                }
                SubscriptionManager calendarController = todoListFragment.calendarController;
                // When there is no calendarController, or it has no selected date, the date falls
                // back to a new calendar from CalendarUtils.
                Calendar selectedDate = calendarController != null ? calendarController.getSelectedDate() : null;
                if (selectedDate == null) {
                    selectedDate = CalendarUtils.newCalendar();
                }
                DelegatingCallback delegatingCallback = todoListFragment.dayClickListener;
                // The fragment's dayClickListener goes to the dialog along with the chosen date.
                todoListFragment.presenter = new DateSelectionDialog(selectedDate, delegatingCallback);
                todoListFragment.presenter.show(todoListFragment.getParentActivity().getSupportFragmentManager(), "");
                return;
        }
    }
}
