package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The time picker of the date and time parameters: the platform's, always in 24-hour mode, as
 * the dates the server takes are.
 */
public class TimePicker extends android.widget.TimePicker {

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIs24HourView(true);
    }
}
