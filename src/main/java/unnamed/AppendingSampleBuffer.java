/*
 * Merges several input samples into this one buffer: each append copies the sample's bytes onto
 * data, the first sample sets timeUs and flags, and clear() resets the count so the next append
 * starts a new batch.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AppendingSampleBuffer extends InputBuffer {
    public int maxSampleCount;
    public int sampleCount;
    public long lastTimestampUs;

    public AppendingSampleBuffer(int i) {
        super(i);
    }

    @Override // unnamed.InputBuffer
    public final void clear() {
        super.clear();
        this.sampleCount = 0;
    }

    public final boolean appendSample(InputBuffer inputBuffer) {
        // Inputs with flag bits 1073741824, 268435456 or 4 throw here rather than being merged.
        Assertions.checkArgument(!inputBuffer.hasFlag(1073741824));
        Assertions.checkArgument(!inputBuffer.hasFlag(268435456));
        Assertions.checkArgument(!inputBuffer.hasFlag(4));
        // Limits apply only once a sample is held, so the first is always taken, even past 3072000
        // bytes; later ones are refused at the maxSampleCount cap or when position plus incoming
        // bytes exceeds 3072000, e.g. 3000000 + 80000.
        if (hasSamples()) {
            if (this.sampleCount >= this.maxSampleCount) {
                return false;
            }
            ByteBuffer byteBuffer = inputBuffer.data;
            if (byteBuffer != null) {
                ByteBuffer bufferOrDefault = this.data;
                if (bufferOrDefault != null && bufferOrDefault.position() + byteBuffer.remaining() > 3072000) {
                    return false;
                }
            }
        }
        int i = this.sampleCount;
        this.sampleCount = i + 1;
        if (i == 0) {
            this.timeUs = inputBuffer.timeUs;
            if (inputBuffer.hasFlag(1)) {
                this.flags = 1;
            }
        }
        ByteBuffer byteBuffer2 = inputBuffer.data;
        if (byteBuffer2 != null) {
            ensureCapacity(byteBuffer2.remaining());
            this.data.put(byteBuffer2);
        }
        this.lastTimestampUs = inputBuffer.timeUs;
        return true;
    }

    public final boolean hasSamples() {
        return this.sampleCount > 0;
    }
}
