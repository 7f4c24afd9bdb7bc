// Stand-in for unnamed.MatroskaTrack, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class MatroskaTrack {
    public int audioBitDepth;

    public int bitsPerChannel;

    public int blockAddIdType;

    public int channelCount;

    public Object codecDelayNs;

    public Object codecId;

    public byte[] codecPrivate;

    public int colorRange;

    public Object colorSpace;

    public Object colorTransfer;

    public Object cryptoData;

    public int defaultSampleDurationNs;

    public int displayHeight;

    public int displayUnit;

    public int displayWidth;

    public byte[] dolbyVisionConfigBytes;

    public Object flagDefault;

    public Object flagForced;

    public boolean hasColorInfo;

    public int height;

    public int maxBlockAdditionId;

    public int maxContentLuminance;

    public int maxFrameAverageLuminance;

    public int number;

    public Object output;

    public byte[] projectionData;

    public int projectionType;

    public Object seekPreRollNs;

    public int stereoMode;

    public byte[] strippedHeaderBytes;

    public int trackType;

    public int width;
}
