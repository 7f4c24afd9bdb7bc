/*
 * Static pass-throughs to an ImageDecoder's dequeue and queue calls; queueInputBuffer casts its
 * Object argument to DecoderInputBuffer, so any other type throws ClassCastException.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;

public abstract class ImageDecoderAccess {
    public static Object dequeueOutputBuffer(ImageDecoder decoder) throws ImageDecoderException {
        return decoder.dequeueOutputBuffer();
    }

    public static void queueInputBuffer(ImageDecoder decoder, Object input) throws ImageDecoderException {
        decoder.queueInputBuffer((DecoderInputBuffer) input);
    }
}
