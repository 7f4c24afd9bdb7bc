/*
 * Forwards each date change from a DatePicker to DateTimeSync.updateDateTime, together with the
 * holder and both pickers given at construction.
 */
package unnamed;

import android.widget.DatePicker;

import com.renlano.client.android.views.TimePicker;

public final class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    public final DateTimeHolder presenter;

    public final DatePicker datePicker;
    public final TimePicker timePicker;

    public DatePickerChangeListener(
            DateTimeHolder presenter,
            DatePicker datePicker,
            TimePicker timePicker) {
        super();
        this.presenter = presenter;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    @Override
    public void onDateChanged(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        // The year, month and day arguments go unused, and the stored pickers are read instead.
        DateTimeSync.updateDateTime(presenter, datePicker, timePicker);
    }
}
