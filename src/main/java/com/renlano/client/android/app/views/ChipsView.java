package com.renlano.client.android.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.renlano.client.android.app.base.R;

/**
 * A flying stack of chips on the table (ChipsPool): its background is the chip of its value's
 * colour, as the bets show them (BetView).
 */
public class ChipsView extends View {
    public long value = -1L;

    public ChipsView(Context context) {
        super(context);
    }

    public ChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The chip drawable for an amount: each colour stands for a range of values. */
    public static int getChipResId(long value) {
        if (value < 5L) {
            return R.drawable.tc_chip_white;
        } else if (value < 25L) {
            return R.drawable.tc_chip_red;
        } else if (value < 100L) {
            return R.drawable.tc_chip_green;
        } else if (value < 500L) {
            return R.drawable.tc_chip_black;
        } else if (value < 1000L) {
            return R.drawable.tc_chip_purple;
        }
        return R.drawable.tc_chip_yellow;
    }

    public void setValue(long value) {
        if (this.value != value) {
            this.value = value;
            setBackgroundResource(getChipResId(value));
        }
    }
}
