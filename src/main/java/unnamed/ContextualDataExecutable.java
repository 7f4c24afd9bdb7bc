/*
 * An executable that applies a value to a ContextualData builder. Kind 0 hands an AdsType to
 * AdsTypeBinder.bindAdsType, and any other kind sets impression data on the builder.
 */
package unnamed;

import io.bidmachine.AdsType;
import io.bidmachine.Executable;
import io.bidmachine.protobuf.sdk.ContextualData;

public final class ContextualDataExecutable implements Executable {
    public final int kind_;
    public final ContextualData.Builder builder;

    public ContextualDataExecutable(int i, ContextualData.Builder builder2) {
        this.kind_ = i;
        this.builder = builder2;
    }

    @Override
    public final void execute(Object obj) {
        // The cast depends on kind_, so an argument of the wrong type throws ClassCastException.
        switch (this.kind_) {
            case 0:
                AdsTypeBinder.bindAdsType(this.builder, (AdsType) obj);
                return;
            default:
                this.builder.setData((ContextualData.ImpressionData.Builder) obj);
                return;
        }
    }
}
