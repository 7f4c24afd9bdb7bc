package unnamed;

/** Told of a fling across the screen (GestureHelper); the gameplay screen hands it to its table. */
public interface SwipeListener {
    void onSwipeLeft2();

    void onSwipeRight2();

    void onSwipeTop2();

    void onSwipeBottom2();
}
