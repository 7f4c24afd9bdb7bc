package unnamed;

/**
 * The surface of a Spine scene: with an alpha channel, so the table shows through around the
 * skeleton.
 */
public class SpineConfig extends AndroidConfig {
    public SpineConfig() {
        red = 8;
        green = 8;
        blue = 8;
        alpha = 8;
        depth = 0;
    }
}
