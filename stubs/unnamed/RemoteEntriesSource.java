// Stand-in for the bundled library class that TaskDispatcher3's kind 3 fragment names
// "TournamentService" (a client of a remote binder service; not the app's tournament service,
// which has none of these members); only that fragment calls it: its config, its remote service
// and the entries it collects. Nothing posts that kind here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RemoteEntriesSource {
    public static class Config {
        public long tournamentId;
        public long[] ids = new long[0];

        public long getTournamentId() {
            return tournamentId;
        }

        public long[] getIds() {
            return ids;
        }
    }

    public final Config config = new Config();
    public Object remoteService;
    public final List<Object> entries = new ArrayList<>();

    public Config getConfig() {
        return config;
    }

    public Object getRemoteService() {
        return remoteService;
    }

    public void addEntry(Object entry, boolean notify) {
        entries.add(entry);
    }
}
