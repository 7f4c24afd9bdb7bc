/*
 * Checks whether the audio service lists any device whose type code falls in a version-dependent
 * set; hasBluetoothAudioDevice rebuilds that set on each call and scans the devices once.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public abstract class BluetoothAudioUtil {
    private static final FrozenSet getBluetoothDeviceTypes() {
        FrozenSetBuilder len = new FrozenSetBuilder(4);
        len.addAll(new Integer[]{8, 7});
        // Two type codes are always included; SDK 31 adds two and SDK 33 one more, so the set
        // holds 2, 4 or 5 entries.
        if (Crc32Util.sdkInt >= 31) {
            len.addAll(new Integer[]{26, 27});
        }
        if (Crc32Util.sdkInt >= 33) {
            len.add(30);
        }
        return len.build();
    }

    public static final boolean hasBluetoothAudioDevice(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        AudioDeviceInfo[] devices = audioManager.getDevices(2);
        FrozenCollection types = getBluetoothDeviceTypes();

        // Returns on the first match; an empty device array gives false.
        for (int i = 0; i < devices.length; i++) {
            if (types.contains(Integer.valueOf(devices[i].getType()))) {
                return true;
            }
        }

        return false;
    }
}
