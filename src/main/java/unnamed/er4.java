/*
 * Checks whether a video codec's declared performance points cover a requested size and frame
 * rate, with an extra sanity check for video/avc.
 */
package unnamed;

import android.media.MediaCodecInfo;

import java.util.List;

public abstract class er4 {
    // returns 0 when no performance points are known, 1 when none covers the request, 2 when one does
    public static int a(MediaCodecInfo.VideoCapabilities capabilities, String mimeType, int width, int height, double frameRate) {
        int result;
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> points = capabilities.getSupportedPerformancePoints();
        if (points == null || points.isEmpty()) {
            return 0;
        }
        da4.l();
        // The frame rate is truncated to int, so 29.97 is checked as 29.
        MediaCodecInfo.VideoCapabilities.PerformancePoint requested = da4.h(width, height, (int) frameRate);
        int index = 0;
        while (true) {
            if (index >= points.size()) {
                result = 1;
                break;
            } else if (points.get(index).covers(requested)) {
                result = 2;
                break;
            } else {
                index++;
            }
        }
        // For video/avc, a miss counts only if some point covers the da4.g reference. If none
        // does, the result drops to 0, the same as when no points are known.
        if (result == 1 && mimeType.equals("video/avc")) {
            MediaCodecInfo.VideoCapabilities.PerformancePoint reference = da4.g();
            for (int i = 0; i < points.size(); i++) {
                if (points.get(i).covers(reference)) {
                    return result;
                }
            }
            return 0;
        }
        return result;
    }
}
