/*
 * Encodes and decodes five optional scalar fields with protobuf micro. Each value has a has-flag:
 * mergeFrom sets it when the field is read, and getSerializedSize and writeTo check it, so only
 * flagged fields go on the wire. getSerializedSize also stores the result in cachedSize, which
 * getCachedSize computes on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The user's premium account state, as AppSettings.setPremiumInfo keeps it: premium or not, whether
 * it is (or was) a trial, whether a trial can still be had, when the trial ends (ms) and the premium
 * purchase bonus. Sent empty, it asks the payment service for the state.
 */
public final class PremiumAccountInfoProto extends MessageMicro {
    public boolean hasPremium;
    public boolean premium;
    public boolean hasTrial;
    public boolean trial;
    public boolean hasTrialAvailable;
    public boolean trialAvailable;
    public boolean hasTrialExpirationTime;
    public long trialExpirationTime;
    public boolean hasPremiumBonus;
    public int premiumBonus;
    /**
     * -1 means not yet computed. Changing a field doesn't reset it, so getCachedSize can return an
     * old size until getSerializedSize runs again.
     */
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
        if (hasPremium) {
            size += CodedOutputStreamMicro.computeBoolSize(1, premium);
        }
        if (hasTrial) {
            size += CodedOutputStreamMicro.computeBoolSize(2, trial);
        }
        if (hasTrialAvailable) {
            size += CodedOutputStreamMicro.computeBoolSize(3, trialAvailable);
        }
        if (hasTrialExpirationTime) {
            // Written as a varint, so a millisecond time takes several bytes and a negative value
            // takes ten.
            size += CodedOutputStreamMicro.computeInt64Size(4, trialExpirationTime);
        }
        if (hasPremiumBonus) {
            size += CodedOutputStreamMicro.computeInt32Size(5, premiumBonus);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number shifted left three bits ORed with the wire type: 8, 16,
            // 24, 32 and 40 are fields 1 to 5 as varints, and 0 marks the end of input.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    premium = input.readBool();
                    hasPremium = true;
                    break;
                case 16:
                    trial = input.readBool();
                    hasTrial = true;
                    break;
                case 24:
                    trialAvailable = input.readBool();
                    hasTrialAvailable = true;
                    break;
                case 32:
                    trialExpirationTime = input.readInt64();
                    hasTrialExpirationTime = true;
                    break;
                case 40:
                    premiumBonus = input.readInt32();
                    hasPremiumBonus = true;
                    break;
                default:
                    // Fields this message doesn't know are skipped; when parseUnknownField returns
                    // false, parsing stops and the message read so far is returned.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending field-number order, each exactly when getSerializedSize
        // counted it.
        if (hasPremium) {
            output.writeBool(1, premium);
        }
        if (hasTrial) {
            output.writeBool(2, trial);
        }
        if (hasTrialAvailable) {
            output.writeBool(3, trialAvailable);
        }
        if (hasTrialExpirationTime) {
            output.writeInt64(4, trialExpirationTime);
        }
        if (hasPremiumBonus) {
            output.writeInt32(5, premiumBonus);
        }
    }
}
