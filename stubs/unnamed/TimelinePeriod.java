// Stand-in for the period of a bundled media library copy's timeline (a library internal, not
// served); only the bundled library fragments name it: the uid of the period.
package unnamed;

public class TimelinePeriod {
    public Object uid;
}
