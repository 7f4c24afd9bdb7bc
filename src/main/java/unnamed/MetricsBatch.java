/*
 * Protobuf micro message for a batch of metrics, with scalar fields guarded by has-flags and five
 * repeated fields. mergeFrom reads tags until end of input, setting each scalar along with its
 * has-flag or appending to a list. getSerializedSize sums the encoded size of every present field
 * and caches it, and writeTo emits the same fields in field-number order. A scalar is serialized
 * only when its has-flag is true, so setting the value alone leaves it out of the output.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetricsBatch extends MessageMicro {
  public int batchSize;
  public int threadCount;
  public long startTimeMs;
  public long endTimeMs;
  public long durationMs;
  public long timestampMs;
  public int retryCount;
  public int statusCode;
  public int errorCode;
  /**
   * Repeated fields start as the shared immutable empty list and are replaced by an ArrayList on
   * the first parsed element; adding to the initial list directly would throw
   * UnsupportedOperationException.
   */
  public List<CardMessage> frames = Collections.emptyList();
  public List<EventMessage> events = Collections.emptyList();
  public long uptimeMs;
  public long sleepMs;
  public List<Integer> flags = Collections.emptyList();
  public List<Long> ids = Collections.emptyList();
  public List<CardMessage> extras = Collections.emptyList();
  public long budgetMs;
  public int priority;
  public int quota;
  public int limit;
  public ConfigMessage config;
  public int offset;
  public int version;
  public boolean enabled;
  public int level;
  /**
   * -1 means not yet computed; getSerializedSize overwrites it on each call.
   */
  public int cachedSerializedSize = -1;
  /**
   * Each has-flag marks its field as present; mergeFrom sets it, and size and write only consider
   * fields whose flag is true.
   */
  public boolean hasEndTimeMs;
  public boolean hasRetryCount;
  public boolean hasStartTimeMs;
  public boolean hasDurationMs;
  public boolean hasBudgetMs;
  public boolean hasThreadCount;
  public boolean hasSleepMs;
  public boolean hasErrorCode;
  public boolean hasPriority;
  public boolean hasOffset;
  public boolean hasQuota;
  public boolean hasVersion;
  public boolean hasUptimeMs;
  public boolean hasStatusCode;
  public boolean hasLevel;
  public boolean hasLimit;
  public boolean hasConfig;
  public boolean hasEnabled;
  public boolean hasTimestampMs;
  public boolean hasBatchSize;

  public MetricsBatch() {
  }

  @Override
  public final int getCachedSize() {
    // Computes the size only once; later calls return the cached value even if fields changed
    // since, until getSerializedSize is called again.
    int size = this.cachedSerializedSize;
    if (size < 0) {
      getSerializedSize();
    }
    return this.cachedSerializedSize;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      // Each tag is the field number shifted left three bits plus the wire type, e.g. 8 is field 1
      // varint, 82 is field 10 length-delimited (10*8+2) and 208 is field 26 varint (26*8).
      int tag = input.readTag();
      switch (tag) {
        default:
          // An unrecognised tag is skipped by parseUnknownField; if that returns false the switch
          // falls through to case 0 and parsing stops.
          if (parseUnknownField(input, tag))
            continue;
        // Tag 0 means end of input.
        case 0:
          return this;
        case 8:
          this.batchSize = input.readInt32();
          this.hasBatchSize = true;
          continue;
        case 16:
          this.threadCount = input.readInt32();
          this.hasThreadCount = true;
          continue;
        case 24:
          this.startTimeMs = input.readInt64();
          this.hasStartTimeMs = true;
          continue;
        case 32:
          this.endTimeMs = input.readInt64();
          this.hasEndTimeMs = true;
          continue;
        case 40:
          this.durationMs = input.readInt64();
          this.hasDurationMs = true;
          continue;
        case 48:
          this.timestampMs = input.readInt64();
          this.hasTimestampMs = true;
          continue;
        case 56:
          this.retryCount = input.readInt32();
          this.hasRetryCount = true;
          continue;
        case 64:
          this.statusCode = input.readInt32();
          this.hasStatusCode = true;
          continue;
        case 72:
          this.errorCode = input.readInt32();
          this.hasErrorCode = true;
          continue;
        // Each occurrence appends one new CardMessage, so repeated fields accumulate rather than
        // being replaced.
        case 82:
          CardMessage card = new CardMessage();
          input.readMessage(card);
          if (frames.isEmpty())
            this.frames = new ArrayList<>();
          this.frames.add(card);
          continue;
        case 90:
          EventMessage event = new EventMessage();
          // default field values, set before parsing
          event.closed = false;
          event.players = Collections.EMPTY_LIST; event.bets = Collections.EMPTY_LIST;
          event.cachedSize = -1;
          input.readMessage(event);
          if (events.isEmpty())
            this.events = new ArrayList<>();
          this.events.add(event);
          continue;
        case 96:
          this.uptimeMs = input.readInt64();
          this.hasUptimeMs = true;
          continue;
        case 104:
          this.sleepMs = input.readInt64();
          this.hasSleepMs = true;
          continue;
        // Field 14 is read only in unpacked form, one varint per tag 112; a packed encoding would
        // carry tag 114 and is skipped as unknown.
        case 112:
          int flag = input.readInt32();
          if (flags.isEmpty())
            this.flags = new ArrayList<>();
          this.flags.add(flag);
          continue;
        // Tag 128 is field 16 varint; field 15 has no case and is skipped as unknown.
        case 128:
          long id = input.readInt64();
          if (ids.isEmpty())
            this.ids = new ArrayList<>();
          this.ids.add(id);
          continue;
        case 138:
          CardMessage extra = new CardMessage();
          input.readMessage(extra);
          if (extras.isEmpty())
            this.extras = new ArrayList<>();
          this.extras.add(extra);
          continue;
        case 144:
          this.budgetMs = input.readInt64();
          this.hasBudgetMs = true;
          continue;
        case 152:
          this.priority = input.readInt32();
          this.hasPriority = true;
          continue;
        case 160:
          this.quota = input.readInt32();
          this.hasQuota = true;
          continue;
        case 168:
          this.limit = input.readInt32();
          this.hasLimit = true;
          continue;
        // A later config replaces the earlier one instead of merging into it, so the last
        // occurrence wins, as with every scalar here.
        case 178:
          ConfigMessage configMessage = new ConfigMessage(3);
          input.readMessage(configMessage);
          this.hasConfig = true;
          this.config = configMessage;
          continue;
        case 184:
          this.offset = input.readInt32();
          this.hasOffset = true;
          continue;
        case 192:
          this.version = input.readInt32();
          this.hasVersion = true;
          continue;
        case 200:
          this.enabled = input.readBool();
          this.hasEnabled = true;
          continue;
        // Case 208 has no body, so it leaves the switch and reaches the level assignment below;
        // only this tag gets there, since every other case continues or returns.
        case 208:
      }
      this.level = input.readInt32();
      this.hasLevel = true;
    }
  }

  @Override
  public final int getSerializedSize() {
    int size;
    // Counts tag plus value bytes of each present field in the order writeTo emits them, e.g.
    // batchSize 5 gives one tag byte and one value byte, 2.
    if (this.hasBatchSize)
      size = CodedOutputStreamMicro.computeInt32Size(1, this.batchSize) + 0;
    else
      size = 0;
    if (this.hasThreadCount)
      size += CodedOutputStreamMicro.computeInt32Size(2, this.threadCount);
    if (this.hasStartTimeMs)
      size += CodedOutputStreamMicro.computeInt64Size(3, this.startTimeMs);
    if (this.hasEndTimeMs)
      size += CodedOutputStreamMicro.computeInt64Size(4, this.endTimeMs);
    if (this.hasDurationMs)
      size += CodedOutputStreamMicro.computeInt64Size(5, this.durationMs);
    if (this.hasTimestampMs)
      size += CodedOutputStreamMicro.computeInt64Size(6, this.timestampMs);
    if (this.hasRetryCount)
      size += CodedOutputStreamMicro.computeInt32Size(7, this.retryCount);
    if (this.hasStatusCode)
      size += CodedOutputStreamMicro.computeInt32Size(8, this.statusCode);
    if (this.hasErrorCode)
      size += CodedOutputStreamMicro.computeInt32Size(9, this.errorCode);
    // Each message contributes its tag, a length prefix and its own serialized size.
    for(CardMessage card : frames)
        size += CodedOutputStreamMicro.computeMessageSize(10, card);

    for(EventMessage event : events)
        size += CodedOutputStreamMicro.computeMessageSize(11, event);

    if (this.hasUptimeMs)
      size += CodedOutputStreamMicro.computeInt64Size(12, this.uptimeMs);
    if (this.hasSleepMs)
      size += CodedOutputStreamMicro.computeInt64Size(13, this.sleepMs);
    // Tag 112 for field 14 fits in one byte, so each flag adds 1 plus its varint size; e.g. flags
    // 1 and 300 give 1+2 value bytes and 2 tag bytes, 5 in total.
    int flagsSize = 0;
    for(int flag : flags) {
      flagsSize += CodedOutputStreamMicro.computeInt32SizeNoTag(flag);
    }
    size = size + flagsSize + flags.size();
    int idsSize = 0;
    for(long id : ids) {
      idsSize += CodedOutputStreamMicro.computeInt64SizeNoTag(id);
    }
    // field 16 has a two-byte tag
    size = size + idsSize + 2 * ids.size();
    for(CardMessage extra : extras) {
        size += CodedOutputStreamMicro.computeMessageSize(17, extra);
    }

    if (this.hasBudgetMs)
      size += CodedOutputStreamMicro.computeInt64Size(18, budgetMs);
    if (this.hasPriority)
      size += CodedOutputStreamMicro.computeInt32Size(19, this.priority);
    if (this.hasQuota)
      size += CodedOutputStreamMicro.computeInt32Size(20, this.quota);
    if (this.hasLimit)
      size += CodedOutputStreamMicro.computeInt32Size(21, this.limit);
    if (this.hasConfig)
      size += CodedOutputStreamMicro.computeMessageSize(22, this.config);
    if (this.hasOffset)
      size += CodedOutputStreamMicro.computeInt32Size(23, this.offset);
    if (this.hasVersion)
      size += CodedOutputStreamMicro.computeInt32Size(24, this.version);
    if (this.hasEnabled)
      size += CodedOutputStreamMicro.computeBoolSize(25, this.enabled);
    if (this.hasLevel)
      size += CodedOutputStreamMicro.computeInt32Size(26, this.level);
    // Stored so getCachedSize can reuse it without recomputing.
    this.cachedSerializedSize = size;
    return size;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    // Field order and presence tests must stay matched with getSerializedSize, since a length
    // computed there and the bytes written here have to agree.
    if (this.hasBatchSize)
      output.writeInt32(1, this.batchSize);
    if (this.hasThreadCount)
      output.writeInt32(2, this.threadCount);
    if (this.hasStartTimeMs)
      output.writeInt64(3, this.startTimeMs);
    if (this.hasEndTimeMs)
      output.writeInt64(4, this.endTimeMs);
    if (this.hasDurationMs)
      output.writeInt64(5, this.durationMs);
    if (this.hasTimestampMs)
      output.writeInt64(6, this.timestampMs);
    if (this.hasRetryCount)
      output.writeInt32(7, this.retryCount);
    if (this.hasStatusCode)
      output.writeInt32(8, this.statusCode);
    if (this.hasErrorCode)
      output.writeInt32(9, this.errorCode);

    for(CardMessage card : frames)
        output.writeMessage(10, card);

    for(EventMessage event : events)
        output.writeMessage(11, event);

    if (this.hasUptimeMs)
      output.writeInt64(12, this.uptimeMs);
    if (this.hasSleepMs)
      output.writeInt64(13, this.sleepMs);

    // Each flag and id is written with its own tag, the unpacked form mergeFrom reads.
    for(int flag : flags) {
      output.writeInt32(14, flag);
    }
    for(long id : ids) {
      output.writeInt64(16, id);
    }
    for(CardMessage extra : extras) {
      output.writeMessage(17, extra);
    }

    if (this.hasBudgetMs)
      output.writeInt64(18, this.budgetMs);
    if (this.hasPriority)
      output.writeInt32(19, this.priority);
    if (this.hasQuota)
      output.writeInt32(20, this.quota);
    if (this.hasLimit)
      output.writeInt32(21, this.limit);
    if (this.hasConfig)
      output.writeMessage(22, this.config);
    if (this.hasOffset)
      output.writeInt32(23, this.offset);
    if (this.hasVersion)
      output.writeInt32(24, this.version);
    if (this.hasEnabled)
      output.writeBool(25, this.enabled);
    if (this.hasLevel)
      output.writeInt32(26, this.level);
  }
}
