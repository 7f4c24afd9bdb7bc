/*
 * Defers a report of a message and a Throwable about a wz0 target until run() is called, then
 * passes all three values to one of two static wz0 methods chosen by kind.
 */
package unnamed;

public final class ErrorReportTask implements Runnable {
    public final String message;
    public final Throwable error;
    public final int kind;
    public final com.yandex.mobile.ads.impl.wz0 target;

    public ErrorReportTask(com.yandex.mobile.ads.impl.wz0 target, String message, Throwable error, int kind) {
        this.kind = kind;
        this.target = target;
        this.message = message;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 goes to d; every other kind, negative ones included, goes to c.
        switch (this.kind) {
            case 0:
                com.yandex.mobile.ads.impl.wz0.d(this.target, this.message, this.error);
                return;
            default:
                com.yandex.mobile.ads.impl.wz0.c(this.target, this.message, this.error);
                return;
        }
    }
}
