package unnamed;

/**
 * A chat emoticon. name is its key in chat messages and also names its resource; names starting
 * with "_spa_" are animations.
 */
public final class Emoticon {

    public String name;
}
