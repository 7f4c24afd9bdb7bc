/*
 * A TextView that can use a font from the app's assets and shifts itself up by a small fixed
 * offset. The font name comes from the first attribute of the CustomTextView styleable; fonts load
 * from fonts/<name>.ttf and are cached by name in a map held by the shared MultiModeHandler
 * instance, so each font file is read once per process. setLayoutParams pulls the top margin up by
 * the offset once per params object.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsatix.client.android.app.texaspoker.R;

import java.util.HashMap;

import unnamed.MultiModeHandler;

public class CustomTextView extends TextView {

    private ViewGroup.LayoutParams mOffsetParams;
    private int mOffsetTopMargin;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView, defStyle, 0);

        String fontName = a.getString(0);
        if (fontName != null) {
            // custom fonts are not applied on emulators
            if (!"generic".equals(Build.MANUFACTURER) && !"sdk".equals(Build.MODEL)
                    && !"generic".equals(Build.DEVICE) && !"sdk".equals(Build.PRODUCT)) {
                // The shared cache is created lazily on first use and reused by every later view.
                if (MultiModeHandler.instance == null) {
                    MultiModeHandler handler = new MultiModeHandler(0, false);
                    handler.target = new HashMap<>();
                    MultiModeHandler.instance = handler;
                }
                HashMap<String, Typeface> typefaceCache = (HashMap<String, Typeface>) MultiModeHandler.instance.target;
                Typeface typeface;
                if (typefaceCache.containsKey(fontName)) {
                    typeface = typefaceCache.get(fontName);
                } else {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName + ".ttf");
                    typefaceCache.put(fontName, typeface);
                }

                setTypeface(typeface);
            }
        }
        a.recycle();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mparams = (ViewGroup.MarginLayoutParams)params;
            final float TEXT_OFFSET_Y = 2f;
            // With COMPLEX_UNIT_PX the value comes back unchanged, so offset is (int)(2 + 0.5) = 2
            // pixels.
            int offset = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, TEXT_OFFSET_Y,
                    getResources().getDisplayMetrics()) + 0.5f);
            // This check keeps the shift from stacking: topMargin 10 becomes 8 and is remembered,
            // so setting the same params again with margin 8 leaves them alone, while new params
            // or a changed margin are shifted again.
            if (params != mOffsetParams || mparams.topMargin != mOffsetTopMargin) {
                mparams.topMargin += -offset;
                mOffsetParams = params;
                mOffsetTopMargin = mparams.topMargin;
            }
        }
        super.setLayoutParams(params);
    }
}
