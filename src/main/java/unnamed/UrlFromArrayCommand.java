/*
 * A single shared command, built with the value 7, whose getName reports "getUrlFromArray".
 */
package unnamed;

public final class UrlFromArrayCommand extends BaseCommand {
    public static final UrlFromArrayCommand INSTANCE = new UrlFromArrayCommand(7);
    public static final String METHOD_NAME = "getUrlFromArray";

    @Override
    public final String getName() {
	return METHOD_NAME;
    }

    public UrlFromArrayCommand(int i) {
	super(i);
    }
}
