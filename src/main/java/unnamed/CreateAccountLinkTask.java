package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Asks the profile service to link this (guest) account to a platform account: the platform, the
 * platform account's id, its access token and its name. The response is the task's result.
 */
public final class CreateAccountLinkTask implements Callable<Object> {
    public final Context context;
    public final UserProfileInterface service;
    public final AuthStatus platform;
    public final String token;
    public final String accountId;
    public final String accountName;

    public CreateAccountLinkTask(Context context, UserProfileInterface service, AuthStatus platform, String token, String accountId, String accountName) {
        this.context = context;
        this.service = service;
        this.platform = platform;
        this.token = token;
        this.accountId = accountId;
        this.accountName = accountName;
    }

    @Override
    public final Object call() throws Exception {
        return service.createPlatformAccountLink(platform.value, accountId, token, accountName);
    }
}
