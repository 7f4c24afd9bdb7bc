// Stand-in for unnamed.LoadData (media3's MediaLoadData, renamed in the bundled library fragments):
// only the members the bundled code calls.
package unnamed;

public class LoadData {
}
