/*
 * Reassembles table sections carried in transport stream packet payloads and hands each complete
 * section to a SectionPayloadSink. consume() first copies the 3-byte header into sectionBuffer to
 * learn the section length, then copies body bytes until that length is reached, across as many
 * calls as needed, keeping progress in bytesRead. createTracks and seek set waitingForSync, so
 * data is dropped until a packet flags a section start, whose pointer field tells where that
 * section begins.
 */
package unnamed;

public final class SectionReader implements ElementaryStreamReader {
    public int bytesRead;
    public final SectionPayloadSink payloadSink;
    public final ParsableByteArray sectionBuffer;
    public int sectionLength;
    public boolean sectionSyntaxIndicator;
    public boolean waitingForSync;

    public SectionReader(SectionPayloadSink sectionPayloadSink) {
        this.payloadSink = sectionPayloadSink;
        this.sectionBuffer = new ParsableByteArray(32);
    }

    @Override
    public final void consume(int i, ParsableByteArray parsableByteArray) {
        int payloadStart;
        // Bit 0 of the flags marks a packet in which a new section starts, and only then is a
        // pointer field read.
        boolean payloadUnitStart = (i & 1) != 0;
        if (payloadUnitStart) {
            // The pointer field gives the offset of the first section in this packet.
            int pointerField = parsableByteArray.readUnsignedByte();
            payloadStart = parsableByteArray.position + pointerField;
        } else {
            payloadStart = -1;
        }
        // While out of sync, packets without a section start are skipped whole; the first one with
        // a start jumps to the pointed section and discards any partial header.
        if (this.waitingForSync) {
            if (!payloadUnitStart) {
                return;
            }
            this.waitingForSync = false;
            parsableByteArray.setPosition(payloadStart);
            this.bytesRead = 0;
        }
        while (parsableByteArray.bytesLeft() > 0) {
            int headerBytesRead = this.bytesRead;
            ParsableByteArray buffer = this.sectionBuffer;
            if (headerBytesRead < 3) {
                if (headerBytesRead == 0) {
                    int tableId = parsableByteArray.readUnsignedByte();
                    // The table id is peeked, not consumed: the position steps back so the header
                    // copy below includes it.
                    parsableByteArray.setPosition(parsableByteArray.position - 1);
                    // 0xFF marks stuffing up to the end of the packet.
                    if (tableId == 255) {
                        this.waitingForSync = true;
                        return;
                    }
                }
                // The header may be split across packets, so the copy is limited to what this
                // packet holds; with 2 bytes left and 0 read, 2 are copied and the third comes on
                // the next call.
                int min = Math.min(parsableByteArray.bytesLeft(), 3 - this.bytesRead);
                parsableByteArray.readBytes(buffer.data, this.bytesRead, min);
                int newBytesRead = this.bytesRead + min;
                this.bytesRead = newBytesRead;
                if (newBytesRead == 3) {
                    buffer.setPosition(0);
                    buffer.setLimit(3);
                    buffer.skipBytes(1);
                    int flagsAndLength = buffer.readUnsignedByte();
                    int lengthLow = buffer.readUnsignedByte();
                    this.sectionSyntaxIndicator = (flagsAndLength & 128) != 0;
                    // The low 4 bits of the second byte and the third byte form a 12-bit length of
                    // the bytes after the header, so 3 is added: 0xB0 and 0x0D give 13 + 3 = 16,
                    // with the syntax indicator set.
                    int totalLength = (((flagsAndLength & 15) << 8) | lengthLow) + 3;
                    this.sectionLength = totalLength;
                    byte[] data = buffer.data;
                    if (data.length < totalLength) {
                        // The array doubles but is at least the section size and at most 4098, the
                        // largest 12-bit length 4095 plus the 3 header bytes.
                        buffer.ensureCapacity(Math.min(4098, Math.max(totalLength, data.length * 2)));
                    }
                }
            } else {
                // Body bytes go in at offset bytesRead, after the header already in the buffer, so
                // the buffer ends up holding the whole section.
                int min2 = Math.min(parsableByteArray.bytesLeft(), this.sectionLength - this.bytesRead);
                parsableByteArray.readBytes(buffer.data, this.bytesRead, min2);
                int sectionBytesRead = this.bytesRead + min2;
                this.bytesRead = sectionBytesRead;
                if (sectionBytesRead == this.sectionLength) {
                    // Sections with the syntax indicator end in a 4-byte CRC that is checked and
                    // then cut off by the limit; other sections are passed whole.
                    if (this.sectionSyntaxIndicator) {
                        // A non-zero CRC over the whole section means it is corrupt.
                        if (Crc32Util.crc32(buffer.data, 0, this.sectionLength, -1) != 0) {
                            // A failed CRC drops the rest of this packet and waits for the next
                            // section start.
                            this.waitingForSync = true;
                            return;
                        }
                        buffer.setLimit(this.sectionLength - 4);
                    } else {
                        buffer.setLimit(this.sectionLength);
                    }
                    buffer.setPosition(0);
                    this.payloadSink.consume(buffer);
                    // Resetting bytesRead lets the loop read another section from the same packet.
                    this.bytesRead = 0;
                }
            }
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator, EsInfo esInfo) {
        this.payloadSink.init(extractorOutput, trackIdGenerator, esInfo);
        // Starts in sync-wait so the first section is read only from a packet that flags a section
        // start.
        this.waitingForSync = true;
    }

    @Override
    public final void seek() {
        // After a seek any partial section no longer lines up with new data, so reading waits for
        // the next section start.
        this.waitingForSync = true;
    }
}
