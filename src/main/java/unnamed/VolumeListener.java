package unnamed;

/**
 * Owner of the music that VolumeObserver stops and restarts when the music stream is muted and
 * unmuted. The application is the only one.
 */
public interface VolumeListener {
}
