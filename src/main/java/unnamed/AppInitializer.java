package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;

/**
 * Base initialization done first in the application's onCreate: the Firebase app that analytics,
 * messaging and crash reporting hang on. Without a Firebase configuration in the resources the
 * app runs on without them.
 */
public final class AppInitializer {

    public static void init(Context context) {
        try {
            if (FirebaseApp.initializeApp(context) == null) {
                Log.i("AppInitializer", "No Firebase configuration, Firebase services are off");
            }
        } catch (RuntimeException e) {
            Log.w("AppInitializer", "Firebase initialization failed", e);
        }
    }
}
