/*
 * Supplies BidMachine initialization settings: the data restrictions as given, targeting info
 * built once from the targeting params and those restrictions, and a test-mode flag read on each
 * call.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.bidmachine.InitializationParams;
import io.bidmachine.TargetingParams;
import io.bidmachine.models.DataRestrictions;
import io.bidmachine.models.TargetingInfo;

public class BidMachineInitializationParams implements InitializationParams {

    @NonNull
    private final TargetingInfo targetingInfo;
    @NonNull
    private final DataRestrictions dataRestrictions;

    public BidMachineInitializationParams(
            @NonNull final TargetingParams targetingParams,
            @NonNull final DataRestrictions dataRestrictions) {
        // The same restrictions object goes into the targeting info and is also returned by
        // getDataRestrictions, so both views share it.
        this.targetingInfo = new TargetingInfoImpl(dataRestrictions, targetingParams);
        this.dataRestrictions = dataRestrictions;
    }

    @Override
    @NonNull
    public DataRestrictions getDataRestrictions() {
        return dataRestrictions;
    }

    @Override
    @NonNull
    public TargetingInfo getTargetingInfo() {
        return targetingInfo;
    }

    @Override
    public boolean isTestMode() {
        // Not cached at construction, so a later change in the flag reported by the object from
        // f.get() shows up on the next call.
        return io.bidmachine.f.get().isTestMode();
    }
}
