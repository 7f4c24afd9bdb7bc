package unnamed;

/** What an animator listener works on: the state of the thing being animated. */
public final class AnimationHolder {

    public final Object state;

    public AnimationHolder(Object state) {
        this.state = state;
    }
}
