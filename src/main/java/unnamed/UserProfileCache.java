package unnamed;

import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.userprofile.IFindUserByIdResponse;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of records loaded from a service, with the requests under way and the handlers waiting
 * for each. kind says which slot holds what: 1 (profiles) primary the loading service and
 * secondary the shared lookup key; 0 (statistics) primary the lookup key and secondary the service.
 * Profiles are loaded with the service's find-user-by-id request, one background task per request;
 * a handler joining a request under way waits for the same answer.
 */
public final class UserProfileCache {
    public final int kind;
    public Object primary;
    public Object secondary;
    /** Loaded records by id. */
    public LruCache cache;
    /** Requests under way (by identity) and their waiting handlers. */
    private final LinkedHashMap<Object, ArrayList<UserProfileHandler>> requests = new LinkedHashMap<>();

    public UserProfileCache(int kind) {
        this.kind = kind;
    }

    /** The service the records are loaded from. */
    public final Object loader() {
        return kind == 1 ? primary : secondary;
    }

    /** The request under way that asks for the same record as key; null when none. */
    public final synchronized Object findRequest(Object key) {
        for (Object request : requests.keySet()) {
            if (sameRecord(request, key)) {
                return request;
            }
        }
        return null;
    }

    private static boolean sameRecord(Object a, Object b) {
        if (a instanceof UserProfileRequest && b instanceof UserProfileRequest) {
            return ((UserProfileRequest) a).userId == ((UserProfileRequest) b).userId;
        }
        return a.equals(b);
    }

    /** Adds a handler to a request, and starts the request when it is new. */
    public final void addRequest(final Object request, UserProfileHandler handler) {
        boolean start;
        synchronized (this) {
            ArrayList<UserProfileHandler> handlers = requests.get(request);
            start = handlers == null;
            if (start) {
                handlers = new ArrayList<>();
                requests.put(request, handlers);
            }
            if (!handlers.contains(handler)) {
                handlers.add(handler);
            }
        }
        if (start) {
            final UserProfileServiceImpl service = (UserProfileServiceImpl) loader();
            // On a pool thread of its own: the application's one-thread executor may be held by a
            // slow request of another service, and a waiting screen gives up after 15 s.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    deliver(request, loadProfile(service, ((UserProfileRequest) request).userId));
                }
            });
        }
    }

    /** The profile of a user from the server, kept in the cache; null when none came. */
    private IUserProfile loadProfile(UserProfileServiceImpl service, long userId) {
        IFindUserByIdResponse response = ((UserProfileServiceStub) service.getService()).findUserById(userId);
        FindUserByIdResponse found = response == null ? null : (FindUserByIdResponse) response.message;
        if (found == null || !UserProfileServiceImpl.isSuccess(found.result) || found.user == null) {
            Log.w("z56", "Can't get user profile of user #" + userId);
            return null;
        }
        IUserProfile profile = new IUserProfile(found.user.userId);
        profile.nick = found.user.nick;
        cache.put(userId, profile);
        return profile;
    }

    /** Ends a request: each of its handlers gets the record (null when it could not be loaded). */
    private void deliver(Object request, IUserProfile profile) {
        ArrayList<UserProfileHandler> handlers;
        synchronized (this) {
            handlers = requests.remove(request);
        }
        if (handlers == null) {
            return;
        }
        for (UserProfileHandler handler : handlers) {
            try {
                handler.onProfileReceived(profile);
            } catch (RemoteException e) {
                Log.w("z56", "Can't deliver user profile", e);
            }
        }
    }

    /** Removes a handler from a request, or from every request when request is null. */
    public final synchronized void removeHandler(Object request, UserProfileHandler handler) {
        for (Iterator<Map.Entry<Object, ArrayList<UserProfileHandler>>> it = requests.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Object, ArrayList<UserProfileHandler>> entry = it.next();
            if (request == null || entry.getKey() == request) {
                entry.getValue().remove(handler);
            }
        }
    }
}
