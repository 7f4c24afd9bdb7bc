package unnamed;

/**
 * One choice of the rate-app dialog: its key (names the emotion's picture), its title and the
 * stars it stands for (1 to 5).
 */
public final class EmotionItem {
    public final String key;
    public final int title;
    public final int stars;

    public EmotionItem(String key, int title, int stars) {
        this.key = key;
        this.title = title;
        this.stars = stars;
    }
}
