/*
 * Keeps the configured formats and a reusable output buffer for an audio processor. configure()
 * stores the input format and asks the subclass for an output format through onConfigure; the
 * processor is active only when that result is not NOT_SET. Subclasses fill the buffer returned by
 * replaceOutputBuffer, getOutput hands it out once, and flush and reset clear state before calling
 * their hooks.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public boolean inputEnded;
    public ByteBuffer outputBuffer;
    /**
     * Backing allocation, reused across calls and kept through flush; only reset drops it back to
     * EMPTY_BUFFER.
     */
    public ByteBuffer buffer;

    public BaseAudioProcessor() {
        this.buffer = EMPTY_BUFFER;
        this.outputBuffer = EMPTY_BUFFER;
        this.inputFormat = AudioFormat.NOT_SET;
        this.outputFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioFormat.NOT_SET;
    }

    @Override
    public final AudioFormat configure(AudioFormat audioFormat) throws AudioProcessingException {
        this.inputFormat = audioFormat;
        this.outputFormat = onConfigure(audioFormat);
        // An inactive processor reports NOT_SET to the caller, while outputFormat keeps whatever
        // onConfigure returned.
        return isActive() ? outputFormat : AudioFormat.NOT_SET;
    }

    public abstract AudioFormat onConfigure(AudioFormat audioFormat) throws AudioProcessingException;

    public void onFlush() {}
    public void onQueueEndOfStream() {}
    public void onReset() {}

    public final ByteBuffer replaceOutputBuffer(int length) {
        ByteBuffer byteBuffer = this.buffer;
        // A new native-order direct buffer is allocated only when capacity is too small: capacity
        // 4096 with length 8192 allocates, while length 1024 clears and reuses. Either way the
        // buffer becomes the pending output.
        if (byteBuffer.capacity() < length) {
            this.buffer = ByteBuffer.allocateDirect(length).order(ByteOrder.nativeOrder());
        } else {
            // Called through Buffer so the call also links on runtimes where ByteBuffer has no clear() override
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.buffer;
        this.outputBuffer = byteBuffer2;
        return byteBuffer2;
    }

    @Override
    public final void flush() {
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        this.pendingInputFormat = this.inputFormat;
        this.pendingOutputFormat = this.outputFormat;
        onFlush();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Each output is returned once; a second call gets EMPTY_BUFFER until new output is
        // produced.
        this.outputBuffer = EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        return this.outputFormat != AudioFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public final void reset() {
        flush();
        this.buffer = EMPTY_BUFFER;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        onReset();
    }
}
