/*
 * Supplies device data through the DeviceInfo interface while honouring DataRestrictions: the
 * advertising ID lookup gets a restrict flag, and the user agent is returned only when device info
 * may be sent.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdvertisingDataManager;
import io.bidmachine.UserAgentProvider;
import io.bidmachine.models.DataRestrictions;
import io.bidmachine.models.DeviceInfo;

public class RestrictedDeviceInfo implements DeviceInfo {

    @NonNull
    private final DataRestrictions dataRestrictions;

    public RestrictedDeviceInfo(@NonNull DataRestrictions dataRestrictions) {
        this.dataRestrictions = dataRestrictions;
    }

    @Nullable
    @Override
    public String getIfa(@NonNull Context context) {
        // The second argument is the negation of canSendIfa; what comes back when restricted is up
        // to AdvertisingDataManager.
        return AdvertisingDataManager.getAdvertisingId(context, !dataRestrictions.canSendIfa());
    }

    @Nullable
    @Override
    public String getHttpAgent(@NonNull Context context) {
        // Returns null when canSendDeviceInfo is false.
        return dataRestrictions.canSendDeviceInfo() ? UserAgentProvider.getUserAgent(context) : null;
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        // Not gated by the restrictions.
        return AdvertisingDataManager.isLimitAdTrackingEnabled();
    }
}
