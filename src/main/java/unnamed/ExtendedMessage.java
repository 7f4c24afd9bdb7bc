/*
 * Protocol buffer message with fifteen optional nested-message fields, each paired with a has flag
 * that alone decides whether the field is sized or written. mergeFrom reads tagged fields until
 * the input ends, building a fresh nested object for each field it meets and setting that field's
 * flag. getSerializedSize and writeTo walk the flags in field-number order 1 to 15 with the same
 * numbers, and cachedSize keeps the last computed size for getCachedSize. A field assigned without
 * setting its flag is left out of both size and output.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;

public final class ExtendedMessage extends MessageMicro {
  /**
   * hasDebugInfo and hasLastInfo are declared first but mark fields 14 and 15; the rest follow
   * wire order 1 to 13.
   */
  public boolean hasDebugInfo;
  public boolean hasLastInfo;
  public boolean hasHeaderData;
  public boolean hasBodyData;
  public boolean hasFooter;
  public boolean hasExtraInfo;
  public boolean hasSessionInfo;
  public boolean hasTrackingInfo;
  public boolean hasSettings;
  public boolean hasMeta;
  public boolean hasAssets;
  public boolean hasStats;
  public boolean hasSchedule;
  public boolean hasClickInfo;
  public boolean hasReplyInfo;
  /**
   * All null until parsed or set; wire numbers run headerData 1 through replyInfo 13, then
   * debugInfo 14 and lastInfo 15, which differs from declaration order.
   */
  public DataBlock            headerData            = null;
  public BodyData             bodyData              = null;
  public FooterData           footer                = null;
  public ExtraInfo            extraInfo             = null;
  public SessionData          sessionInfo           = null;
  public TrackingInfo         trackingInfo          = null;
  public SettingsData         settings              = null;
  public MetaData             meta                  = null;
  public DataBlock            assets                = null;
  public ValueRequest         stats                 = null;
  public EmptyRequest         schedule              = null;
  public ClickInfo            clickInfo             = null;
  public StringRequest        replyInfo             = null;
  public ReplyInfo            debugInfo             = null;
  public ValueRequest         lastInfo              = null;
  /**
   * -1 means no size has been computed yet; getSerializedSize overwrites it on every call, but
   * getCachedSize returns the stored value unchanged after later field edits until the size is
   * recomputed.
   */
  public int cachedSize = -1;

  @Override
  public final int getCachedSize() {
    // A negative cache triggers a full computation, which stores its result in cachedSize as a
    // side effect.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int getSerializedSize() {
    // Each flagged field adds its tag plus length-prefixed body as computed by computeMessageSize;
    // with no flags set the size is 0.
    int size = 0;
    if (hasHeaderData) {
      size += CodedOutputStreamMicro.computeMessageSize(1, headerData);
    }
    if (hasBodyData) {
      size += CodedOutputStreamMicro.computeMessageSize(2, bodyData);
    }
    if (hasFooter) {
      size += CodedOutputStreamMicro.computeMessageSize(3, footer);
    }
    if (hasExtraInfo) {
      size += CodedOutputStreamMicro.computeMessageSize(4, extraInfo);
    }
    if (hasSessionInfo) {
      size += CodedOutputStreamMicro.computeMessageSize(5, sessionInfo);
    }
    if (hasTrackingInfo) {
      size += CodedOutputStreamMicro.computeMessageSize(6, trackingInfo);
    }
    if (hasSettings) {
      size += CodedOutputStreamMicro.computeMessageSize(7, settings);
    }
    if (hasMeta) {
      size += CodedOutputStreamMicro.computeMessageSize(8, meta);
    }

    if (hasAssets) {
      size += CodedOutputStreamMicro.computeMessageSize(9, assets);
    }
    if (hasStats) {
      size += CodedOutputStreamMicro.computeMessageSize(10, stats);
    }
    if (hasSchedule) {
      size += CodedOutputStreamMicro.computeMessageSize(11, schedule);
    }
    if (hasClickInfo) {
      size += CodedOutputStreamMicro.computeMessageSize(12, clickInfo);
    }
    if (hasReplyInfo) {
      size += CodedOutputStreamMicro.computeMessageSize(13, replyInfo);
    }
    if (hasDebugInfo) {
      size += CodedOutputStreamMicro.computeMessageSize(14, debugInfo);
    }
    if (hasLastInfo) {
      size += CodedOutputStreamMicro.computeMessageSize(15, lastInfo);
    }
    cachedSize = size;
    return size;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    // Reads one tag per pass; a tag is the field number shifted left three bits ORed with wire
    // type 2 (length-delimited), e.g. field 1 gives 1<<3|2 = 10 and field 15 gives 15<<3|2 = 122.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input has no more data, so parsing ends keeping the fields read so far.
        case 0:
          return this;
        case 10: {
          // A field that appears twice gets a new object each time, so the later occurrence
          // replaces the earlier one instead of merging into it.
          DataBlock localDataBlock5 = new DataBlock(1);
          input.readMessage(localDataBlock5);
          hasHeaderData = true;
          headerData = localDataBlock5;
          break;
        }
        case 18: {
          BodyData localBodyData = new BodyData();
          // data starts empty and the size cache unset before readMessage fills the object.
          localBodyData.data = ByteStringMicro.EMPTY;
          localBodyData.cachedSize = -1;
          input.readMessage(localBodyData);
          hasBodyData = true;
          bodyData = localBodyData;
          break;
        }
        case 26: {
		  FooterData localFooterData = new FooterData(0);
          input.readMessage(localFooterData);
          hasFooter = true;
          footer = localFooterData;
          break;
        }
        case 34: {
          ExtraInfo localExtraInfo = new ExtraInfo();
          // payload starts null and the size cache unset before readMessage runs.
          localExtraInfo.payload = null;
          localExtraInfo.cachedSize = -1;
          input.readMessage(localExtraInfo);
          hasExtraInfo = true;
          extraInfo = localExtraInfo;
          break;
        }
        case 42: {
          SessionData localSessionInfo = new SessionData(1);
          input.readMessage(localSessionInfo);
          hasSessionInfo = true;
          sessionInfo = localSessionInfo;
          break;
        }
        case 50: {
          TrackingInfo localTrackingInfo = new TrackingInfo();
          localTrackingInfo.data = ByteStringMicro.EMPTY;
          localTrackingInfo.cachedSize = -1;
          input.readMessage(localTrackingInfo);
          hasTrackingInfo = true;
          trackingInfo = localTrackingInfo;
          break;
        }
        case 58: {
          SettingsData localSettings = new SettingsData(0);
          input.readMessage(localSettings);
		  hasSettings = true;
          settings = localSettings;
          break;
        }
		case 66: {
          MetaData localMeta = new MetaData();
          input.readMessage(localMeta);
          hasMeta = true;
          meta = localMeta;
          break;
        }
		case 74: {
          DataBlock localAssets = new DataBlock(2);
          input.readMessage(localAssets);
          hasAssets = true;
          assets = localAssets;
          break;
        }
		case 82: {
          ValueRequest localStats = new ValueRequest();
          input.readMessage(localStats);
          hasStats = true;
          stats = localStats;
          break;
        }
		case 90: {
          EmptyRequest localSchedule = new EmptyRequest(16);
          input.readMessage(localSchedule);
          hasSchedule = true;
          schedule = localSchedule;
          break;
        }
		case 98: {
          ClickInfo localChoiceInfo = new ClickInfo();
          // items starts as the shared empty list and the size cache unset before readMessage
          // runs.
          localChoiceInfo.items = Collections.EMPTY_LIST;
          localChoiceInfo.cachedSize = -1;
          input.readMessage(localChoiceInfo);
          hasClickInfo = true;
          clickInfo = localChoiceInfo;
          break;
        }
		case 106: {
          StringRequest localReplyInfo = new StringRequest(3);
          input.readMessage(localReplyInfo);
          hasReplyInfo = true;
          replyInfo = localReplyInfo;
          break;
        }
		case 114: {
          ReplyInfo localDebugInfo = new ReplyInfo();
          localDebugInfo.payload = null;
          localDebugInfo.cachedSize = -1;
          input.readMessage(localDebugInfo);
          hasDebugInfo = true;
          debugInfo = localDebugInfo;
          break;
        }
		case 122: {
          ValueRequest localLastInfo = new ValueRequest(4);
          input.readMessage(localLastInfo);
          hasLastInfo = true;
          lastInfo = localLastInfo;
          break;
        }
        default: {
          // Unrecognised tags go to parseUnknownField; when it returns false, parsing stops and
          // this message is returned with what was read so far.
          if (!parseUnknownField(input, tag)) {
             return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    // Uses the same flags and field numbers as getSerializedSize, in ascending field order, so the
    // bytes written follow the size computed there.
    if (hasHeaderData) {
      output.writeMessage(1, headerData);
    }
    if (hasBodyData) {
      output.writeMessage(2, bodyData);
    }
    if (hasFooter) {
      output.writeMessage(3, footer);
    }
    if (hasExtraInfo) {
      output.writeMessage(4, extraInfo);
    }
    if (hasSessionInfo) {
      output.writeMessage(5, sessionInfo);
    }
    if (hasTrackingInfo) {
      output.writeMessage(6, trackingInfo);
    }
    if (hasSettings) {
      output.writeMessage(7, settings);
    }
    if (hasMeta) {
      output.writeMessage(8, meta);
    }
    if (hasAssets) {
      output.writeMessage(9, assets);
    }
    if (hasStats) {
      output.writeMessage(10, stats);
    }
    if (hasSchedule) {
      output.writeMessage(11, schedule);
    }
    if (hasClickInfo) {
      output.writeMessage(12, clickInfo);
    }
    if (hasReplyInfo) {
      output.writeMessage(13, replyInfo);
    }
    if (hasDebugInfo) {
      output.writeMessage(14, debugInfo);
    }
    if (hasLastInfo) {
      output.writeMessage(15, lastInfo);
    }
  }
}
