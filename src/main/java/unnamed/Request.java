/*
 * Wraps up to two offer requests, a special offer in field 1 and a tournament offer in field 2,
 * each present only when its has-flag is set. Both may be set at once; writeTo emits them in field
 * order and getSerializedSize sums both, so the cached size matches what is written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Request extends MessageMicro {
  public boolean hasSpecialOfferRequest; public SpecialOfferRequest specialOfferRequest = null;
  public boolean hasSpecialTournamentOfferRequest; public TournamentOfferRequest specialTournamentOfferRequest = null;
  public int cachedSize = -1;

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
    // A nested message costs its tag, a length varint and its own serialized size.
    if (hasSpecialOfferRequest) {
      size += CodedOutputStreamMicro.computeMessageSize(1, specialOfferRequest);
    }
    if (hasSpecialTournamentOfferRequest) {
      size += CodedOutputStreamMicro.computeMessageSize(2, specialTournamentOfferRequest);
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
          // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; each read builds a new
          // nested object that replaces the field's earlier value.
          SpecialOfferRequest value = new SpecialOfferRequest(8);
          input.readMessage(value);
          hasSpecialOfferRequest = true;
          specialOfferRequest = value;
          break;
        }
        case 18: {
          TournamentOfferRequest value = new TournamentOfferRequest();
          input.readMessage(value);
          hasSpecialTournamentOfferRequest = true;
          specialTournamentOfferRequest = value;
          break;
        }
        default:
          if (!parseUnknownField(input, tag)) {
            // An unknown tag that cannot be skipped ends the parse, returning what was read so
            // far.
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasSpecialOfferRequest) {
      output.writeMessage(1, specialOfferRequest);
    }
    if (hasSpecialTournamentOfferRequest) {
      output.writeMessage(2, specialTournamentOfferRequest);
    }
  }
}
