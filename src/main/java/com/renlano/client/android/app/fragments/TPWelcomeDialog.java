/*
 * Supplies the three welcome page layouts before super.onCreate, and the base dialog builds one
 * scene per layout when it creates its dialog.
 */
package com.renlano.client.android.app.fragments;

import android.os.Bundle;

public class TPWelcomeDialog extends WelcomeDialog {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        pageLayoutIds = new int[] {
            2131624419,
            2131624420,
            2131624421
        };
        super.onCreate(savedInstanceState);
    }

}
