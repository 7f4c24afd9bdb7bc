// Stand-in for com.badlogic.gdx.graphics.g2d.Gdx2DPixmap as the bundled library fragments call it:
// the served libGDX class lacks these shrunk member names (b, c, d()), and only the bundled
// library fragments call them. b: width, c: height, d(): GL format; they answer empty.
package unnamed;

public class Gdx2DPixmap {
    public int b;
    public int c;

    public int d() {
        return 0;
    }
}
