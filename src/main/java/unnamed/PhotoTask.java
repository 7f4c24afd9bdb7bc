package unnamed;

/**
 * Registered with the photo service: run when pictures were asked for, it starts fetching what
 * the avatar and image loaders queued (kind 0).
 */
public final class PhotoTask implements Runnable {

    public final PhotoService service;
    public final int kind;

    public PhotoTask(PhotoService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            service.startFetching();
        }
    }
}
