package unnamed;

/**
 * Which entries the lobby's horizontal tournaments list shows (each lobby variant supplies its
 * own; see ShellActivity.getDefaultConfig).
 */
public interface TournamentsConfig {
    boolean accepts(TournamentEntry entry);
}
