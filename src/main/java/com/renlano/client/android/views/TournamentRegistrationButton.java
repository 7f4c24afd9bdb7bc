package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The tournament info screen's registration button. buttonType says what it offers: 0 nothing
 * (hidden), 1 register, 2 cancel the registration, 3 open the user's table.
 */
public class TournamentRegistrationButton extends Button {
    public int buttonType;

    public TournamentRegistrationButton(Context context) {
        super(context);
    }

    public TournamentRegistrationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
