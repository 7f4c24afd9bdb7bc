/*
 * Adapts one CuesHandler to two consumer interfaces, picking the handler call by the kind fixed at
 * construction.
 */
package unnamed;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.extractor.text.CuesWithTiming;

public final class ForwardingConsumer implements Consumer, ValueConsumer {
    public final int kind;
    public final CuesHandler listener;

    public ForwardingConsumer(CuesHandler listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // io.bidmachine.media3.common.util.Consumer
    public final void accept(Object cuesWithTiming) {
        // Kind 0 expects CuesWithTiming and any other kind expects a CueEntry, so an argument of
        // the other type throws ClassCastException.
        switch (kind) {
            case 0:
                CuesWithTiming uiWaitOptions = (CuesWithTiming) cuesWithTiming;
                listener.handleCuesWithTiming(uiWaitOptions);
                return;
            default:
                CueEntry cuesWithTiming2 = (CueEntry) cuesWithTiming;
                listener.handleEntry(cuesWithTiming2);
                return;
        }
    }
}
