/*
 * Encodes and decodes one protobuf-micro message of seventeen optional fields, numbered 1 to 17,
 * each included only when its has flag is true. Ten fields hold nested message types, while seven
 * (5, 6 and 9 to 13) keep their payload as undecoded ByteStringMicro. getSerializedSize sums the
 * encoded size of the set fields and caches it in cachedSize, writeTo emits them in field-number
 * order, and mergeFrom reads tags until the input ends, replacing a field's value each time its
 * tag appears.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Messaging service traffic. Parts whose content no caller reads are kept as raw bytes. */
public final class ServiceMessage extends MessageMicro {
  /**
   * A has flag decides whether its field is sized and written; assigning a value without setting
   * the flag leaves it out of the encoding.
   */
  public boolean hasTextMessage; public TextMessage textMessage = null;
  public boolean hasPresence; public PresenceStanza presence = null;
  public boolean hasRosterQuery; public RosterQuery rosterQuery = null;
  /**
   * Field 4 reuses the RosterQuery type of field 3 and is parsed the same way.
   */
  public boolean hasBookmarkQuery; public RosterQuery bookmarkQuery = null;
  /**
   * Byte fields start as the empty string rather than null, so an unset one is not a null
   * reference.
   */
  public boolean hasHostedRoomsResponse; public ByteStringMicro hostedRoomsResponse = ByteStringMicro.EMPTY;
  public boolean hasRoomInfoResponse; public ByteStringMicro roomInfoResponse = ByteStringMicro.EMPTY;
  public boolean hasMucQueryResponse; public MucQueryResponse mucQueryResponse = null;
  public boolean hasInvitationQuery; public InvitationQuery invitationQuery = null;
  public boolean hasVersionQuery; public ByteStringMicro versionQuery = ByteStringMicro.EMPTY;
  public boolean hasSystemMessage; public ByteStringMicro systemMessage = ByteStringMicro.EMPTY;
  public boolean hasServiceNotification; public ByteStringMicro serviceNotification = ByteStringMicro.EMPTY;
  public boolean hasForwardedRequest; public ByteStringMicro forwardedRequest = ByteStringMicro.EMPTY;
  public boolean hasServiceEvent; public ByteStringMicro serviceEvent = ByteStringMicro.EMPTY;
  public boolean hasAuthRequest; public ResourceBinding authRequest = null;
  public boolean hasAuthResponse; public AuthResponse authResponse = null;
  public boolean hasDeauthResponse; public DeauthResponse deauthResponse = null;
  public boolean hasGameChatMessagesRequest; public ResourceBinding gameChatMessagesRequest = null;
  /**
   * -1 means not yet computed; afterwards it holds the size from the latest getSerializedSize
   * call, and changing fields later does not update it.
   */
  public int cachedSize = -1;

  @Override
  public final int getCachedSize() {
    // Computed lazily on first use; getSerializedSize stores the result as a side effect.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasTextMessage) {
      // computeMessageSize counts the tag, the length prefix and the nested message's own size;
      // for field 1 the tag takes one byte.
      size += CodedOutputStreamMicro.computeMessageSize(1, textMessage);
    }
    if (hasPresence) {
      size += CodedOutputStreamMicro.computeMessageSize(2, presence);
    }
    if (hasRosterQuery) {
      size += CodedOutputStreamMicro.computeMessageSize(3, rosterQuery);
    }
    if (hasBookmarkQuery) {
      size += CodedOutputStreamMicro.computeMessageSize(4, bookmarkQuery);
    }
    if (hasHostedRoomsResponse) {
      // Bytes fields count tag, length varint and raw bytes; a 300-byte payload at field 5 costs 1
      // + 2 + 300 = 303 bytes.
      size += CodedOutputStreamMicro.computeBytesSize(5, hostedRoomsResponse);
    }
    if (hasRoomInfoResponse) {
      size += CodedOutputStreamMicro.computeBytesSize(6, roomInfoResponse);
    }
    if (hasMucQueryResponse) {
      size += CodedOutputStreamMicro.computeMessageSize(7, mucQueryResponse);
    }
    if (hasInvitationQuery) {
      size += CodedOutputStreamMicro.computeMessageSize(8, invitationQuery);
    }
    if (hasVersionQuery) {
      size += CodedOutputStreamMicro.computeBytesSize(9, versionQuery);
    }
    if (hasSystemMessage) {
      size += CodedOutputStreamMicro.computeBytesSize(10, systemMessage);
    }
    if (hasServiceNotification) {
      size += CodedOutputStreamMicro.computeBytesSize(11, serviceNotification);
    }
    if (hasForwardedRequest) {
      size += CodedOutputStreamMicro.computeBytesSize(12, forwardedRequest);
    }
    if (hasServiceEvent) {
      size += CodedOutputStreamMicro.computeBytesSize(13, serviceEvent);
    }
    if (hasAuthRequest) {
      size += CodedOutputStreamMicro.computeMessageSize(14, authRequest);
    }
    if (hasAuthResponse) {
      size += CodedOutputStreamMicro.computeMessageSize(15, authResponse);
    }
    if (hasDeauthResponse) {
      // Field numbers from 16 up need a two-byte tag, since 16 << 3 | 2 = 130 is over 127; the
      // compute helpers include this.
      size += CodedOutputStreamMicro.computeMessageSize(16, deauthResponse);
    }
    if (hasGameChatMessagesRequest) {
      size += CodedOutputStreamMicro.computeMessageSize(17, gameChatMessagesRequest);
    }
    // Stored so getCachedSize can return it without another pass over the fields.
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      // readTag returns 0 at the end of the input, the normal way out of this loop.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Each tag is field number << 3 | 2, the length-delimited wire type: field 1 gives 10,
        // field 2 gives 18, up to field 17 giving 138.
        case 10: {
          TextMessage value = new TextMessage();
          input.readMessage(value);
          hasTextMessage = true;
          // A fresh object is read each time, so a repeated field 1 replaces the earlier value
          // instead of merging into it.
          textMessage = value;
          break;
        }
        case 18: {
          PresenceStanza value = new PresenceStanza(0);
          input.readMessage(value);
          hasPresence = true;
          presence = value;
          break;
        }
        case 26: {
          RosterQuery value = new RosterQuery(1);
          input.readMessage(value);
          hasRosterQuery = true;
          rosterQuery = value;
          break;
        }
        case 34: {
          RosterQuery value = new RosterQuery(1);
          input.readMessage(value);
          hasBookmarkQuery = true;
          bookmarkQuery = value;
          break;
        }
        // Kept undecoded: only the bytes are stored, and writeTo sends them back unchanged.
        case 42: {
          ByteStringMicro value = input.readBytes();
          hasHostedRoomsResponse = true;
          hostedRoomsResponse = value;
          break;
        }
        case 50: {
          ByteStringMicro value = input.readBytes();
          hasRoomInfoResponse = true;
          roomInfoResponse = value;
          break;
        }
        case 58: {
          MucQueryResponse value = new MucQueryResponse();
          input.readMessage(value);
          hasMucQueryResponse = true;
          mucQueryResponse = value;
          break;
        }
        case 66: {
          InvitationQuery value = new InvitationQuery();
          input.readMessage(value);
          hasInvitationQuery = true;
          invitationQuery = value;
          break;
        }
        case 74: {
          ByteStringMicro value = input.readBytes();
          hasVersionQuery = true;
          versionQuery = value;
          break;
        }
        case 82: {
          ByteStringMicro value = input.readBytes();
          hasSystemMessage = true;
          systemMessage = value;
          break;
        }
        case 90: {
          ByteStringMicro value = input.readBytes();
          hasServiceNotification = true;
          serviceNotification = value;
          break;
        }
        case 98: {
          ByteStringMicro value = input.readBytes();
          hasForwardedRequest = true;
          forwardedRequest = value;
          break;
        }
        case 106: {
          ByteStringMicro value = input.readBytes();
          hasServiceEvent = true;
          serviceEvent = value;
          break;
        }
        case 114: {
          // Fields 14 and 17 share the ResourceBinding type but are constructed with different
          // arguments, 0 here and 1 for field 17.
          ResourceBinding value = new ResourceBinding(0);
          input.readMessage(value);
          hasAuthRequest = true;
          authRequest = value;
          break;
        }
        case 122: {
          AuthResponse value = new AuthResponse();
          input.readMessage(value);
          hasAuthResponse = true;
          authResponse = value;
          break;
        }
        // Tag 130 is field 16 with wire type 2, read as a two-byte varint.
        case 130: {
          DeauthResponse value = new DeauthResponse();
          input.readMessage(value);
          hasDeauthResponse = true;
          deauthResponse = value;
          break;
        }
        case 138: {
          ResourceBinding value = new ResourceBinding(1);
          input.readMessage(value);
          hasGameChatMessagesRequest = true;
          gameChatMessagesRequest = value;
          break;
        }
        default:
          // Unknown fields are skipped; parseUnknownField returns false on an end-group tag, which
          // ends this message.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Fields go out in ascending number order, the same set getSerializedSize counted; a field
    // added to one of the three methods but not the others breaks sizes or round trips.
    if (hasTextMessage) {
      output.writeMessage(1, textMessage);
    }
    if (hasPresence) {
      output.writeMessage(2, presence);
    }
    if (hasRosterQuery) {
      output.writeMessage(3, rosterQuery);
    }
    if (hasBookmarkQuery) {
      output.writeMessage(4, bookmarkQuery);
    }
    if (hasHostedRoomsResponse) {
      output.writeBytes(5, hostedRoomsResponse);
    }
    if (hasRoomInfoResponse) {
      output.writeBytes(6, roomInfoResponse);
    }
    if (hasMucQueryResponse) {
      output.writeMessage(7, mucQueryResponse);
    }
    if (hasInvitationQuery) {
      output.writeMessage(8, invitationQuery);
    }
    if (hasVersionQuery) {
      output.writeBytes(9, versionQuery);
    }
    if (hasSystemMessage) {
      output.writeBytes(10, systemMessage);
    }
    if (hasServiceNotification) {
      output.writeBytes(11, serviceNotification);
    }
    if (hasForwardedRequest) {
      output.writeBytes(12, forwardedRequest);
    }
    if (hasServiceEvent) {
      output.writeBytes(13, serviceEvent);
    }
    if (hasAuthRequest) {
      output.writeMessage(14, authRequest);
    }
    if (hasAuthResponse) {
      output.writeMessage(15, authResponse);
    }
    if (hasDeauthResponse) {
      output.writeMessage(16, deauthResponse);
    }
    if (hasGameChatMessagesRequest) {
      output.writeMessage(17, gameChatMessagesRequest);
    }
  }
}
