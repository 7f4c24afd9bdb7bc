package unnamed;

import java.util.HashMap;

/**
 * The pages of the tournament list of one tournament type: pageSize tournaments a page, kept by
 * page number.
 */
public final class TournamentPager {
    public TournamentService service;
    public HashMap pages;
    public int pageSize;
    public int type;
}
