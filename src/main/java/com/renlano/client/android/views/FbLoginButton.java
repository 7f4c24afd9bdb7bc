/*
 * Adds nothing to the SDK's LoginButton; each of its three constructors hands its arguments to the
 * matching superclass constructor.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.login.widget.LoginButton;

/**
 * The Facebook login button of the login screen (layouts btn_fb_login*).
 */
public class FbLoginButton extends LoginButton {

    public FbLoginButton(Context context) {
        super(context);
    }

    public FbLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
