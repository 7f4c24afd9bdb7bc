/*
 * Sends one optional string, resource, in field 1 of a protobuf-micro message, measured and
 * written only when hasResource is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ResourceBinding extends MessageMicro {
  /** Which request of those sharing this form, as callers number it; the wire ignores it. */
  public final int kind;
  /**
   * No setter exists, so a caller must set both resource and hasResource; a string without the
   * flag is neither measured nor written.
   */
  public boolean hasResource; public String resource = "";
  public int cachedSize = -1;

  public ResourceBinding(int kind) {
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
    if (hasResource) {
      size += CodedOutputStreamMicro.computeStringSize(1, resource);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // Tag 10 is field 1, length-delimited; a later occurrence replaces the string.
          resource = input.readString();
          hasResource = true;
          break;
        }
        default:
          // Unknown fields are skipped and dropped, not kept for writeTo.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasResource) {
      output.writeString(1, resource);
    }
  }
}
