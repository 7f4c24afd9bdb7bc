package unnamed;

import com.renlano.client.android.app.BaseApplication;

/**
 * Refers to the application instance from its construction on, for code that is handed the
 * holder before the application is fully created.
 */
public final class ApplicationHolder {
    public BaseApplication application;
}
