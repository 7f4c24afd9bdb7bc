package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;

/**
 * A loader whose result is computed once in the background and kept: a started loader with a
 * result delivers it again at once, otherwise it loads.
 */
public abstract class BaseListLoader extends AsyncTaskLoader<Object> {
    public Object result;
    /** The context given, kept as it is (the loader itself holds the application's). */
    public final Context activityContext;

    public BaseListLoader(Context context) {
        super(context);
        activityContext = context;
    }

    @Override
    public void deliverResult(Object data) {
        result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        onStopLoading();
        result = null;
    }
}
