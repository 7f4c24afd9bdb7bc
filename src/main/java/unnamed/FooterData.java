/*
 * A protobuf-micro message with no fields. It sizes and writes as zero bytes. When parsed, it
 * reads and skips every field until tag 0 or until parseUnknownField returns false, and returns
 * itself either way.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FooterData extends MessageMicro {
  /** Constructor argument of the callers; the wire form is the same for every value. */
  public final int type;
  /**
   * A value of -1 means no size has been worked out yet. getCachedSize runs getSerializedSize once
   * and then returns the stored value.
   */
  public int cachedSize = -1;

  public FooterData(int type) {
    this.type = type;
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
    // The size is always zero, because writeTo puts nothing on the wire.
    cachedSize = 0;
    return 0;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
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
  }
}
