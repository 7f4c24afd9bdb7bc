/*
 * Single-constant enum whose only value is TOURNAMENT_RULES.
 */
package unnamed;

public enum TournamentRules {
    TOURNAMENT_RULES
}
