package unnamed;

/**
 * One platform a guest account can be linked to, with the platform account found for it (id,
 * name, access token) and whether a link is being made or exists.
 */
public final class AccountLinkItem {
    public final AuthStatus platform;
    public boolean inProgress;
    public boolean linked;
    public String token;
    public String accountId;
    public String accountName;

    public AccountLinkItem(AuthStatus platform) {
        this.platform = platform;
    }

    @Override
    public String toString() {
        return platform + (linked ? " (linked)" : "") + (inProgress ? " (in progress)" : "");
    }
}
