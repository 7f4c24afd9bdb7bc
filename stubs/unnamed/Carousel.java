// Stand-in for androidx.constraintlayout.helper.widget.Carousel under the member names of the
// bundled (minified) copy, which the served version lacks: o is the carousel's MotionLayout, n
// its current index. Only the bundled library fragments use it.
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class Carousel {
    public MotionLayout o;
    public int n;
}
