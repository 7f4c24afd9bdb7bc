// Stand-in for unnamed.PagerHolder, a DivKit pager view internal of the bundled fragments (not
// served): only the members they call. Holds the ViewPager2 it shows.
package unnamed;

public class PagerHolder {
    public Object viewPager;
}
