/*
 * Holds one user profile service request as twenty optional sub-messages, fields 1 to 20, each
 * guarded by a has-flag. mergeFrom reads tags until the input ends and stores each sub-message it
 * meets. getSerializedSize adds up the bytes of the flagged fields and caches the total. writeTo
 * emits those same flagged fields in ascending field order, so a sub-message counts only while its
 * flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// The user profile service request: one sub-request is set per call. The parser builds each
// sub-request with the kind UserProfileServiceStub gives it.
public final class ServiceRequest extends MessageMicro {
  /**
   * Each has-flag must be true only while its field holds a message, because getSerializedSize and
   * writeTo hand the field straight to the library and a set flag over null fails there. Nothing
   * here clears the other flags when one is set, so keeping to one sub-request is up to the
   * caller.
   */
  public boolean hasFindUsersByNick; public FindUsersByNickRequest findUsersByNick = null;
  public boolean hasFindUsersBySocialId; public SocialIdsRequest findUsersBySocialId = null;
  public boolean hasFindUserById; public TableRequestMicro findUserById = null;
  public boolean hasChangeLocale; public StringRequest changeLocale = null;
  public boolean hasChangeNickname; public ChangeNickRequest changeNickname = null;
  public boolean hasChangeTimeZone; public TimeZoneRequest changeTimeZone = null;
  public boolean hasChangeSlogan; public StringRequest changeSlogan = null;
  public boolean hasChangeLocality; public StringRequest changeLocality = null;
  public boolean hasUpdatePrivacy; public PrivacyChangeRequest updatePrivacy = null;
  public boolean hasPushToken; public PushTokenRequest pushToken = null;
  public boolean hasChangeGender; public ValueRequest changeGender = null;
  public boolean hasChangeBirthday; public TableRequestMicro changeBirthday = null;
  public boolean hasApplicationReview; public ApplicationReviewRequest applicationReview = null;
  public boolean hasPlatformAccountLinks; public EmptyRequest platformAccountLinks = null;
  public boolean hasResetPlatformAccountLink; public ValueRequest resetPlatformAccountLink = null;
  public boolean hasCreatePlatformAccountLink; public PrivacyChangeRequest createPlatformAccountLink = null;
  public boolean hasConfirmPlatformAccountLink; public AuthReply confirmPlatformAccountLink = null;
  public boolean hasRequestUserAccountDelete; public EmptyRequest requestUserAccountDelete = null;
  public boolean hasRestoreUserAccount; public UserAccountRestoreRequest restoreUserAccount = null;
  public boolean hasGetPrivacy; public TableRequestMicro getPrivacy = null;
  /**
   * Minus one means no size has been computed yet. Only getSerializedSize refreshes it, so after
   * changing a field, call that again before relying on getCachedSize.
   */
  public int cachedSize = -1;

  @Override
  public final int getCachedSize() {
    // The size is computed lazily on first use; getSerializedSize stores its result in cachedSize
    // as a side effect.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    // Each flagged field costs its tag, a varint length and the sub-message's own size: a
    // findUsersByNick of 3 bytes adds 1 + 1 + 3 = 5.
    if (hasFindUsersByNick) {
      size += CodedOutputStreamMicro.computeMessageSize(1, findUsersByNick);
    }
    if (hasFindUsersBySocialId) {
      size += CodedOutputStreamMicro.computeMessageSize(2, findUsersBySocialId);
    }
    if (hasFindUserById) {
      size += CodedOutputStreamMicro.computeMessageSize(3, findUserById);
    }
    if (hasChangeLocale) {
      size += CodedOutputStreamMicro.computeMessageSize(4, changeLocale);
    }
    if (hasChangeNickname) {
      size += CodedOutputStreamMicro.computeMessageSize(5, changeNickname);
    }
    if (hasChangeTimeZone) {
      size += CodedOutputStreamMicro.computeMessageSize(6, changeTimeZone);
    }
    if (hasChangeSlogan) {
      size += CodedOutputStreamMicro.computeMessageSize(7, changeSlogan);
    }
    if (hasChangeLocality) {
      size += CodedOutputStreamMicro.computeMessageSize(8, changeLocality);
    }
    if (hasUpdatePrivacy) {
      size += CodedOutputStreamMicro.computeMessageSize(9, updatePrivacy);
    }
    if (hasPushToken) {
      size += CodedOutputStreamMicro.computeMessageSize(10, pushToken);
    }
    if (hasChangeGender) {
      size += CodedOutputStreamMicro.computeMessageSize(11, changeGender);
    }
    if (hasChangeBirthday) {
      size += CodedOutputStreamMicro.computeMessageSize(12, changeBirthday);
    }
    if (hasApplicationReview) {
      size += CodedOutputStreamMicro.computeMessageSize(13, applicationReview);
    }
    if (hasPlatformAccountLinks) {
      size += CodedOutputStreamMicro.computeMessageSize(14, platformAccountLinks);
    }
    if (hasResetPlatformAccountLink) {
      size += CodedOutputStreamMicro.computeMessageSize(15, resetPlatformAccountLink);
    }
    // From field 16 on, the tag no longer fits in one byte: 16 << 3 | 2 is 130, which needs a
    // two-byte varint, so these fields cost one byte more than fields 1 to 15 with the same
    // payload.
    if (hasCreatePlatformAccountLink) {
      size += CodedOutputStreamMicro.computeMessageSize(16, createPlatformAccountLink);
    }
    if (hasConfirmPlatformAccountLink) {
      size += CodedOutputStreamMicro.computeMessageSize(17, confirmPlatformAccountLink);
    }
    if (hasRequestUserAccountDelete) {
      size += CodedOutputStreamMicro.computeMessageSize(18, requestUserAccountDelete);
    }
    if (hasRestoreUserAccount) {
      size += CodedOutputStreamMicro.computeMessageSize(19, restoreUserAccount);
    }
    if (hasGetPrivacy) {
      size += CodedOutputStreamMicro.computeMessageSize(20, getPrivacy);
    }
    // Stored so getCachedSize can return it without walking the fields again.
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    // Reads tag after tag until readTag gives 0 at the end of the input. Each tag is the field
    // number shifted left by three with wire type 2 (length-delimited) in the low bits, so field 1
    // is 10 and field 20 is 162.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // A fresh sub-message is built for each occurrence, so if a field appears twice the
          // later one replaces the earlier rather than merging into it. The constructor arguments
          // in these cases are fixed per field and are not read from the stream.
          FindUsersByNickRequest message = new FindUsersByNickRequest(5);
          input.readMessage(message);
          findUsersByNick = message;
          hasFindUsersByNick = true;
          break;
        }
        case 18: {
          SocialIdsRequest message = new SocialIdsRequest(4);
          input.readMessage(message);
          findUsersBySocialId = message;
          hasFindUsersBySocialId = true;
          break;
        }
        case 26: {
          // findUserById and getPrivacy both get TableRequestMicro(17) while changeBirthday gets
          // 16, so a copied case must keep its own argument.
          TableRequestMicro message = new TableRequestMicro(17);
          input.readMessage(message);
          findUserById = message;
          hasFindUserById = true;
          break;
        }
        case 34: {
          // The three StringRequest fields differ only in the argument: 5 for the locale, 6 for
          // the slogan, 7 for the locality.
          StringRequest message = new StringRequest(5);
          input.readMessage(message);
          changeLocale = message;
          hasChangeLocale = true;
          break;
        }
        case 42: {
          ChangeNickRequest message = new ChangeNickRequest();
          input.readMessage(message);
          changeNickname = message;
          hasChangeNickname = true;
          break;
        }
        case 50: {
          TimeZoneRequest message = new TimeZoneRequest(22);
          input.readMessage(message);
          changeTimeZone = message;
          hasChangeTimeZone = true;
          break;
        }
        case 58: {
          StringRequest message = new StringRequest(6);
          input.readMessage(message);
          changeSlogan = message;
          hasChangeSlogan = true;
          break;
        }
        case 66: {
          StringRequest message = new StringRequest(7);
          input.readMessage(message);
          changeLocality = message;
          hasChangeLocality = true;
          break;
        }
        case 74: {
          // PrivacyChangeRequest serves field 9 with argument 1 and field 16,
          // createPlatformAccountLink, with argument 2.
          PrivacyChangeRequest message = new PrivacyChangeRequest(1);
          input.readMessage(message);
          updatePrivacy = message;
          hasUpdatePrivacy = true;
          break;
        }
        case 82: {
          PushTokenRequest message = new PushTokenRequest(1);
          input.readMessage(message);
          pushToken = message;
          hasPushToken = true;
          break;
        }
        case 90: {
          // Gender and resetPlatformAccountLink share the ValueRequest type and are told apart by
          // the first argument: 8 here and 9 for field 15.
          ValueRequest message = new ValueRequest(8, false);
          input.readMessage(message);
          changeGender = message;
          hasChangeGender = true;
          break;
        }
        case 98: {
          TableRequestMicro message = new TableRequestMicro(16);
          input.readMessage(message);
          changeBirthday = message;
          hasChangeBirthday = true;
          break;
        }
        case 106: {
          ApplicationReviewRequest message = new ApplicationReviewRequest(1);
          input.readMessage(message);
          applicationReview = message;
          hasApplicationReview = true;
          break;
        }
        case 114: {
          // EmptyRequest likewise carries 26 here and 27 for requestUserAccountDelete, field 18.
          EmptyRequest message = new EmptyRequest(26);
          input.readMessage(message);
          platformAccountLinks = message;
          hasPlatformAccountLinks = true;
          break;
        }
        case 122: {
          ValueRequest message = new ValueRequest(9, false);
          input.readMessage(message);
          resetPlatformAccountLink = message;
          hasResetPlatformAccountLink = true;
          break;
        }
        case 130: {
          PrivacyChangeRequest message = new PrivacyChangeRequest(2);
          input.readMessage(message);
          createPlatformAccountLink = message;
          hasCreatePlatformAccountLink = true;
          break;
        }
        case 138: {
          // AuthReply is built with no argument, as is ChangeNickRequest for field 5.
          AuthReply message = new AuthReply();
          input.readMessage(message);
          confirmPlatformAccountLink = message;
          hasConfirmPlatformAccountLink = true;
          break;
        }
        case 146: {
          EmptyRequest message = new EmptyRequest(27);
          input.readMessage(message);
          requestUserAccountDelete = message;
          hasRequestUserAccountDelete = true;
          break;
        }
        case 154: {
          UserAccountRestoreRequest message = new UserAccountRestoreRequest(3);
          input.readMessage(message);
          restoreUserAccount = message;
          hasRestoreUserAccount = true;
          break;
        }
        case 162: {
          TableRequestMicro message = new TableRequestMicro(17);
          input.readMessage(message);
          getPrivacy = message;
          hasGetPrivacy = true;
          break;
        }
        default:
          // Any other tag is skipped by parseUnknownField; when it reports false, parsing stops
          // and returns what has been read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Fields go out in ascending number, each only when its flag is set. The flagged fields here
    // must match those counted in getSerializedSize, or the cached size would disagree with the
    // bytes written.
    if (hasFindUsersByNick) {
      output.writeMessage(1, findUsersByNick);
    }
    if (hasFindUsersBySocialId) {
      output.writeMessage(2, findUsersBySocialId);
    }
    if (hasFindUserById) {
      output.writeMessage(3, findUserById);
    }
    if (hasChangeLocale) {
      output.writeMessage(4, changeLocale);
    }
    if (hasChangeNickname) {
      output.writeMessage(5, changeNickname);
    }
    if (hasChangeTimeZone) {
      output.writeMessage(6, changeTimeZone);
    }
    if (hasChangeSlogan) {
      output.writeMessage(7, changeSlogan);
    }
    if (hasChangeLocality) {
      output.writeMessage(8, changeLocality);
    }
    if (hasUpdatePrivacy) {
      output.writeMessage(9, updatePrivacy);
    }
    if (hasPushToken) {
      output.writeMessage(10, pushToken);
    }
    if (hasChangeGender) {
      output.writeMessage(11, changeGender);
    }
    if (hasChangeBirthday) {
      output.writeMessage(12, changeBirthday);
    }
    if (hasApplicationReview) {
      output.writeMessage(13, applicationReview);
    }
    if (hasPlatformAccountLinks) {
      output.writeMessage(14, platformAccountLinks);
    }
    if (hasResetPlatformAccountLink) {
      output.writeMessage(15, resetPlatformAccountLink);
    }
    if (hasCreatePlatformAccountLink) {
      output.writeMessage(16, createPlatformAccountLink);
    }
    if (hasConfirmPlatformAccountLink) {
      output.writeMessage(17, confirmPlatformAccountLink);
    }
    if (hasRequestUserAccountDelete) {
      output.writeMessage(18, requestUserAccountDelete);
    }
    if (hasRestoreUserAccount) {
      output.writeMessage(19, restoreUserAccount);
    }
    if (hasGetPrivacy) {
      output.writeMessage(20, getPrivacy);
    }
  }
}
