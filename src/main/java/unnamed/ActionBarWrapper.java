/*
 * Abstract contract for a bar's title and subtitle (settable from text or resource ids), custom
 * view, menu and menu inflater, with finish and invalidate left to subclasses.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionBarWrapper {

    /**
     * Free slot for a caller-attached object; nothing in this class reads it.
     */
    public Object tag;

    /**
     * Plain flag; this class never reads it, since isTitleOptional and setTitleOptional are
     * abstract.
     */
    public boolean titleOptionalHint;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract TabItem getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleRes(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleOptional(boolean titleOptional);

    public abstract void setTitleRes(int resId);
}
