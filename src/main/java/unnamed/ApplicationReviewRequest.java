/*
 * Encodes and decodes a review request of up to four optional fields (app name, platform, rating,
 * comment) in the protobuf wire format. Each field has a has-flag, and only that flag decides
 * whether the field is sized and written. getSerializedSize computes the byte count and caches it
 * for getCachedSize, writeTo emits the flagged fields in field order, and mergeFrom fills the
 * fields and flags from a stream.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ApplicationReviewRequest extends MessageMicro {
  /** Which request of those sharing this form, as callers number it; the wire ignores it. */
  public final int kind;
  public boolean hasAppName; public String appName = "";
  public boolean hasPlatform; public String platform = "";
  public boolean hasRating; public int rating = 0;
  public boolean hasComment; public String comment = "";
  /**
   * -1 means not yet sized; the value goes stale if fields change after sizing, so size again
   * before writing.
   */
  public int cachedSize = -1;

  public ApplicationReviewRequest(int kind) {
    this.kind = kind;
  }

  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasAppName) {
      size += CodedOutputStreamMicro.computeStringSize(1, appName);
    }
    if (hasPlatform) {
      size += CodedOutputStreamMicro.computeStringSize(2, platform);
    }
    if (hasRating) {
      // A tag byte plus a varint: rating 5 takes 1 + 1 = 2 bytes, while a negative rating is
      // sign-extended to a ten-byte varint, 11 bytes in all.
      size += CodedOutputStreamMicro.computeInt32Size(3, rating);
    }
    if (hasComment) {
      size += CodedOutputStreamMicro.computeStringSize(4, comment);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Each tag is the field number times eight plus the wire type: 10 is field 1
      // length-delimited, 24 is field 3 varint, and 0 means the input ended.
      switch (tag) {
        case 0:
          return this;
        case 10: {
          appName = input.readString();
          hasAppName = true;
          break;
        }
        case 18: {
          platform = input.readString();
          hasPlatform = true;
          break;
        }
        case 24: {
          rating = input.readInt32();
          hasRating = true;
          break;
        }
        case 34: {
          comment = input.readString();
          hasComment = true;
          break;
        }
        default:
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasAppName) {
      output.writeString(1, appName);
    }
    if (hasPlatform) {
      output.writeString(2, platform);
    }
    if (hasRating) {
      output.writeInt32(3, rating);
    }
    if (hasComment) {
      output.writeString(4, comment);
    }
  }
}
