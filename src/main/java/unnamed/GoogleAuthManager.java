/*
 * Keeps the app's Google account state, signed in either through Google Sign-In with an ID token
 * (GP strategy) or through Play Games. trySilentSignIn starts the chosen flow, sets
 * interactiveInProgress and hands the task results to SignInCompleteListener together with this
 * manager. handleSignInResult copies an account's fields, and notifySignInResult records signedIn
 * and tells the listener. updateAccountToken later refreshes idToken by blocking on tasks; on the
 * GP path it starts an interactive sign-in with RC_ACTIVITY_GOOGLE_SIGN_IN when no token comes
 * back. loadAccountPhoto separately turns an account photo URI into JPEG bytes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.TransparentActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.GoogleSignInHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class GoogleAuthManager {
    // Request code for the interactive Google sign-in started from an activity
    public static final int RC_ACTIVITY_GOOGLE_SIGN_IN = 1333220;

    public StateListener listener;
    /**
     * Written only by notifySignInResult; while it is true, trySilentSignIn returns at once.
     */
    public boolean signedIn;
    public String accountId;
    /**
     * On the GP path this holds the Google ID token; on the other path updateAccountToken stores
     * the server auth code from requestServerSideAccess here instead.
     */
    public String idToken;
    /**
     * Created by trySilentSignIn on the GP path only; updateAccountToken needs it both to refresh
     * and to build the interactive sign-in intent.
     */
    public GoogleSignInClient client;
    public Uri photoUri;
    public String displayName;
    /**
     * Remembered by trySilentSignIn so that updateAccountToken refreshes through the same path.
     */
    public BaseApplication.AuthStrategy strategy;
    /**
     * Set before any asynchronous sign-in work starts. While it is true, trySilentSignIn returns
     * early and updateAccountToken skips, and a failed result passes its value to the listener's
     * setActive.
     */
    public boolean interactiveInProgress;

    public BaseApplication app;

    public static void showErrorDialog(BaseActivity activity, int errorCode) {
	// The dialog is shown only while the activity is started and not paused; otherwise the error
	// code is dropped.
	if (activity.started && !activity.paused) {
	    GoogleSignInHelper.ErrorDialogFragment errorDialogFragment = new GoogleSignInHelper.ErrorDialogFragment();
	    Bundle args = new Bundle();
	    args.putInt("dialog_error", errorCode);
	    errorDialogFragment.setArguments(args);
	    errorDialogFragment.show(activity.getFragmentManager(), "errordialog");
	}
    }

    /**
     * A null account counts as a failed sign-in; a non-null one replaces all four cached account
     * fields before the listener is told.
     */
    public void handleSignInResult(GoogleSignInAccount result) {
	String extra = result != null ? " (" + result.getDisplayName() + ")" : "";
	LogFormatter.logDebug(new StringBuilder("handleGoogleSignInResult: account=").append(result), extra, "fp3");
	if (result != null) {
	    accountId = result.getId();
	    idToken = result.getIdToken();
	    displayName = result.getDisplayName();
	    photoUri = result.getPhotoUrl();
	    Log.d("fp3", "handleGoogleSignInResult: account ID=" + result.getId());
	    notifySignInResult(true);
	} else {
	    Log.w("fp3", "handleGoogleSignInResult: account is null");
	    notifySignInResult(false);
	}
    }

    /**
     * Blocks for up to 5 seconds while a TaskDispatcher posted to the main looper gets the photo
     * array and the latch. Returns null on interrupt, when no drawable arrived or when compression
     * fails. Called on the main thread, the posted task cannot run until this method returns, so
     * photo[0] stays null and the result is null.
     */
    public static byte[] loadAccountPhoto(Context ctx, Uri photoUri) {
	ImageManager imageManager = ImageManager.create(ctx);
	final CountDownLatch latch = new CountDownLatch(1);
	final Drawable photo[] = { null };
	Handler handler = new Handler(Looper.getMainLooper());
	handler.post(new TaskDispatcher(imageManager, photo, latch, photoUri, 6));

	try {
	    // The boolean from await is ignored; after a timeout the code only checks whether the
	    // drawable arrived.
	    latch.await(5, TimeUnit.SECONDS);
	} catch (InterruptedException e) {
	    Log.e("fp3", "Can't get account photo", e);
	    return null;
	}

	byte[] result;
	if (photo[0] != null) {
	    // The bitmap takes the drawable's intrinsic size, which createBitmap requires to be
	    // positive.
	    Bitmap bitmap = Bitmap.createBitmap(photo[0].getIntrinsicWidth(),
		    photo[0].getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(bitmap);
	    photo[0].setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
	    photo[0].draw(canvas);

	    try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
		// JPEG at quality 100; transparent pixels lose their alpha because JPEG stores none.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		result = stream.toByteArray();
	    } catch (IOException e) {
		result = null;
		Log.e("fp3", "Can't compress account photo data", e);
	    }
	} else {
	    Log.d("fp3", "Account photo is null");
	    result = null;
	}
	return result;
    }

    /**
     * Success calls onStop2; failure calls setActive with the current interactiveInProgress value.
     */
    public void notifySignInResult(boolean signedIn) {
	this.signedIn = signedIn;

	if (listener != null) {
	    if (signedIn) {
		listener.onStop2();
	    } else {
		listener.setActive(interactiveInProgress);
	    }
	}
    }

    public void trySilentSignIn(final BaseApplication.AuthStrategy strategy, BaseActivity activity) {
	if (signedIn || interactiveInProgress) {
	    return;
	}

	Log.d("fp3", "trySilentSignIn: " + strategy);
	this.strategy = strategy;
	// Set before the asynchronous calls, so a second call made during sign-in returns at the guard
	// above.
	interactiveInProgress = true;

	if (strategy == BaseApplication.AuthStrategy.GP) {
	    // silent Google sign-in, the result is handled asynchronously
	    GoogleSignInOptions gso =
		    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
			    .requestIdToken(app.getString(R.string.default_web_client_id))
			    .build();
	    client = GoogleSignIn.getClient(app, gso);
	    Task<GoogleSignInAccount> task = client.silentSignIn();
	    task.addOnCompleteListener(new SignInCompleteListener(this, activity, 0));
	} else {
	    // Play Games path: initialize the SDK and show TransparentActivity. Then start signIn,
	    // whose result goes only to SimpleCompleteListener, and separately check isAuthenticated,
	    // whose result reaches SignInCompleteListener in mode 1.
	    PlayGamesSdk.initialize(activity);
	    activity.startActivity(new Intent(activity, TransparentActivity.class));

	    final GamesSignInClient gamesSignInClient = PlayGames.getGamesSignInClient(activity);
	    PlayGames.getGamesSignInClient(activity).signIn().addOnCompleteListener(new SimpleCompleteListener(11));

	    gamesSignInClient.isAuthenticated().addOnCompleteListener(new SignInCompleteListener(this, activity, 1));
	}
    }

    /**
     * Blocks the calling thread on Tasks.await, which throws on the main thread. The catch blocks
     * turn that into idToken = null, so this belongs on a worker thread.
     */
    public void updateAccountToken() {
	final BaseApplication.AuthStrategy strategy = this.strategy;
	Log.d("fp3", "updateAccountToken: " + strategy);

	if (interactiveInProgress) {
	    // Skip updating account token if there's interactive sign-in in progress.
	    Log.d("fp3", "Skipping update account token: interactive sign-in in progress");
	    return;
	}

	// Read once; both the GP fallback and the Play Games request use this activity.
	BaseActivity activity = app.currentActivity;

	if (strategy == BaseApplication.AuthStrategy.GP) {
	    if (client == null) {
		Log.w("fp3", "Can't update account token: sign-in client is not initialized");
		idToken = null;
	    } else {
		Task<GoogleSignInAccount> task = client.silentSignIn();
		try {
		    // Tasks.await is skipped when the silent sign-in has already finished synchronously.
		    if (!task.isComplete()) {
			Tasks.await(task);
		    }
		    try {
			GoogleSignInAccount result = task.getResult(ApiException.class);
			if (result != null) {
			    idToken = result.getIdToken();
			    Log.d("fp3", "Got updated account token using silent sign-in");
			} else {
			    Log.w("fp3", "Can't get updated account using silent sign-in: account is null");
			    idToken = null;
			}
		    } catch (ApiException e) {
			// SIGN_IN_REQUIRED is the expected case where the user must sign in again, so it is
			// logged at debug level rather than as an error.
			if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_REQUIRED) {
			    Log.e("fp3", "Can't get updated account token", e);
			} else {
			    Log.d("fp3", "Can't get updated account using silent sign-in: interactive sign-in required");
			}
			idToken = null;
		    }
		} catch (Exception e) {
		    Log.e("fp3", "Can't update account token", e);
		    idToken = null;
		}
	    }

	    // Any failure above leaves idToken null. That triggers the interactive fallback when a
	    // client exists and the current activity is alive; with no usable activity the token
	    // simply stays null.
	    if (idToken == null && client != null) {
		if (activity == null || activity.isDestroyed()) {
		    Log.d("fp3", "Can't start interactive sign-in: no current activity available");
		} else {
		    Log.d("fp3", "Starting interactive sign-in for activity: " + activity);
		    // Start the retrieved intent from the current activity.
		    GoogleSignInClient signInClient = client;
		    // Set before launching, so later refreshes skip until the flag is cleared.
		    interactiveInProgress = true;
		    activity.startActivityForResult(signInClient.getSignInIntent(), RC_ACTIVITY_GOOGLE_SIGN_IN);
		}
	    }
	} else {
	    // Unlike the GP path, a missing activity leaves idToken at its previous value.
	    if (activity == null) {
		Log.d("fp3", "Can't update account token: no current activity available");
	    } else {
		GamesSignInClient gamesSignInClient = PlayGames.getGamesSignInClient(activity);
		// Does not force a refresh; the awaited result is a server auth code, stored in idToken.
		Task<String> taskServerAuthCode = gamesSignInClient.requestServerSideAccess(app.getString(R.string.default_web_client_id), /* forceRefreshToken= */ false);
		try {
		    idToken = Tasks.await(taskServerAuthCode);
		    Log.d("fp3", "Got updated account token");
		} catch (Exception e) {
		    Log.e("fp3", "Can't update account token", e);
		    idToken = null;
		}
	    }
	}
    }
}
