/*
 * Protobuf-micro message describing a tournament in fields 1 to 10: a validity flag, display
 * strings, an optional nested season message, a repeated list of prize places, a minimum career
 * level and a related tournament id. Sizing and writing walk the fields in the same numbered
 * order, and each scalar's has-flag alone decides whether it is written. mergeFrom reads onto the
 * existing object, so scalars and the season are overwritten while prize places are appended to
 * whatever the list already holds.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TournamentInfo extends MessageMicro {
    public boolean hasValid;
    public boolean valid = false;
    public boolean hasName;
    public String name = "";
    public boolean hasTitle;
    public String title = "";
    public boolean hasImageId;
    public String imageId = "";
    public boolean hasCompetitionId;
    public String competitionId = "";
    public boolean hasCompetitionName;
    public String competitionName = "";
    public boolean hasSeason;
    /**
     * Null until field 7 is parsed or assigned; getSerializedSize and writeTo touch it only when
     * hasSeason is true.
     */
    public VariantMessage season = null;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add, and code adding entries directly needs the same swap.
     */
    public List<PrizePlaceProto> prizes = Collections.emptyList();
    /** The career level a user needs to play the tournament (field 9). */
    public boolean hasMinCareerLevel;
    public int minCareerLevel = 0;
    /** The tournament that plays the career tournament's round now, which its info screen shows (field 10). */
    public boolean hasTournamentId;
    public long tournamentId = 0;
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
        if (hasValid) {
            size += CodedOutputStreamMicro.computeBoolSize(1, valid);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(3, title);
        }
        if (hasImageId) {
            size += CodedOutputStreamMicro.computeStringSize(4, imageId);
        }
        if (hasCompetitionId) {
            size += CodedOutputStreamMicro.computeStringSize(5, competitionId);
        }
        if (hasCompetitionName) {
            size += CodedOutputStreamMicro.computeStringSize(6, competitionName);
        }
        if (hasSeason) {
            size += CodedOutputStreamMicro.computeMessageSize(7, season);
        }
        // Repeated field: each prize place is sized as its own field-8 entry with tag and length
        // prefix, so an empty list adds nothing.
        for (PrizePlaceProto v : prizes) {
            size += CodedOutputStreamMicro.computeMessageSize(8, v);
        }
        if (hasMinCareerLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(9, minCareerLevel);
        }
        if (hasTournamentId) {
            size += CodedOutputStreamMicro.computeInt64Size(10, tournamentId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Each tag is (field number << 3) | wire type: 8 is field 1 varint, 18 to 66 are
            // fields 2 to 8 length-delimited, 72 and 80 are fields 9 and 10 varint, and 0 means
            // the input ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    boolean value = input.readBool();
                    hasValid = true;
                    this.valid = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    hasName = true;
                    this.name = value;
                    break;
                }
                case 26: {
                    String value = input.readString();
                    hasTitle = true;
                    this.title = value;
                    break;
                }
                case 34: {
                    String value = input.readString();
                    hasImageId = true;
                    this.imageId = value;
                    break;
                }
                case 42: {
                    String value = input.readString();
                    hasCompetitionId = true;
                    this.competitionId = value;
                    break;
                }
                case 50: {
                    String value = input.readString();
                    hasCompetitionName = true;
                    this.competitionName = value;
                    break;
                }
                case 58: {
                    // A fresh message is read for each occurrence, so a repeated field 7 replaces
                    // the earlier season instead of merging into it.
                    VariantMessage value = new VariantMessage(1);
                    input.readMessage(value);
                    hasSeason = true;
                    this.season = value;
                    break;
                }
                case 66: {
                    PrizePlaceProto value = new PrizePlaceProto();
                    input.readMessage(value);
                    // The isEmpty test catches the shared empty list on the first entry; later
                    // entries go into the same ArrayList.
                    if (prizes.isEmpty()) {
                        prizes = new ArrayList<>();
                    }
                    prizes.add(value);
                    break;
                }
                case 72: {
                    hasMinCareerLevel = true;
                    minCareerLevel = input.readInt32();
                    break;
                }
                case 80: {
                    hasTournamentId = true;
                    tournamentId = input.readInt64();
                    break;
                }
                default:
                    // Unrecognized fields are skipped rather than rejected; a false return from
                    // parseUnknownField ends parsing with what was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValid) {
            output.writeBool(1, valid);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasTitle) {
            output.writeString(3, title);
        }
        if (hasImageId) {
            output.writeString(4, imageId);
        }
        if (hasCompetitionId) {
            output.writeString(5, competitionId);
        }
        if (hasCompetitionName) {
            output.writeString(6, competitionName);
        }
        if (hasSeason) {
            output.writeMessage(7, season);
        }
        // Prize places are written in list order, which mergeFrom keeps when reading them back.
        for (PrizePlaceProto v : prizes) {
            output.writeMessage(8, v);
        }
        if (hasMinCareerLevel) {
            output.writeInt32(9, minCareerLevel);
        }
        if (hasTournamentId) {
            output.writeInt64(10, tournamentId);
        }
    }
}
