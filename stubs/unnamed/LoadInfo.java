// Stand-in for unnamed.LoadInfo (media3's LoadEventInfo, renamed in the bundled library fragments):
// only the members the bundled code calls.
package unnamed;

public class LoadInfo {
}
