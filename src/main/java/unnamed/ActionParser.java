package unnamed;

/** Reads back the action names of StringUtils.toAction and StringUtils.eventName as their ids. */
public final class ActionParser {

    /** The id of a "BASE_ACTION_..." name, 0 when unknown. */
    public static int parseBaseAction(String name) {
        for (int id = 1; ; id++) {
            String action = StringUtils.toAction(id);
            if ("null".equals(action)) {
                return 0;
            }
            if (action.equals(name)) {
                return id;
            }
        }
    }

    /** The id of a "GAME_ACTION_<id>" name, 0 when it is not one. */
    public static int parseGameAction(String name) {
        if (name == null || !name.startsWith(StringUtils.GAME_ACTION_PREFIX)) {
            return 0;
        }
        try {
            return Integer.parseInt(name.substring(StringUtils.GAME_ACTION_PREFIX.length()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
