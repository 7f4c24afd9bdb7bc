/*
 * Reads Ogg page headers from an ExtractorInput by peeking, so the read position is not advanced,
 * and finds the next page by scanning for the capture value. populate fills type, granule
 * position, segment count, header size, lace values and body size, reusing one scratch buffer,
 * while skipToNextPage consumes bytes up to a page start. In quiet mode, short or invalid input
 * makes populate return false instead of throwing.
 */
package unnamed;

import java.io.EOFException;

/* Ogg page header */
public final class OggPageHeader {
    private static final int EMPTY_PAGE_HEADER_SIZE = 27;
    private static final int MAX_SEGMENT_COUNT = 255;

    public int type;
    public long granulePosition;
    public int pageSegmentCount;
    public int headerSize;
    public int bodySize;
    /**
     * Segment sizes of the current page; only the first pageSegmentCount entries are valid, and
     * 255 covers the largest count one byte can hold.
     */
    public final int[] laceValues;

    public final ParsableByteArray scratch;

    public OggPageHeader() {
        laceValues = new int[MAX_SEGMENT_COUNT];
        scratch = new ParsableByteArray(MAX_SEGMENT_COUNT);
    }

    public final boolean populate(ExtractorInput input, boolean quiet)
    throws EOFException, ParserException {
        type = 0;
        granulePosition = 0;
        pageSegmentCount = 0;
        headerSize = 0;
        bodySize = 0;

        ParsableByteArray scratch = this.scratch;
        scratch.reset(EMPTY_PAGE_HEADER_SIZE);
        boolean headerPeeked;
        try {
            // Keeps the EOFException handler legal when peekFully declares no checked exception
            if (false) {
                throw (EOFException) null;
            }
            headerPeeked = input.peekFully(scratch.data, 0, EMPTY_PAGE_HEADER_SIZE, quiet);
        } catch (EOFException e) {
            if (!quiet)
                throw e;
            headerPeeked = false;
        }
        // A failed peek or a mismatched 4-byte capture value means no page starts here.
        if(!headerPeeked || scratch.readUnsignedInt() != 1332176723L) {
            return false;
        }

        int byteData = scratch.readUnsignedByte();
        if(byteData != 0) {
            if(!quiet)
                throw ParserException.create("unsupported bit stream revision");
            return false;
        }

        type = scratch.readUnsignedByte();
        granulePosition = scratch.readLittleEndianLong();
        // The 12 skipped bytes are the stream serial number, page sequence number and checksum,
        // none of which are kept.
        for(int i = 0; i < 12; ++i) {
            scratch.skipByte();
        }

        int pageSegmentCount = scratch.readUnsignedByte();
        this.pageSegmentCount = pageSegmentCount;
        // Example: 3 segments give a header size of 27 + 3 = 30 bytes, and lace values 255, 255
        // and 10 give a body size of 520.
        headerSize = EMPTY_PAGE_HEADER_SIZE + pageSegmentCount;

        scratch.reset(pageSegmentCount);
        boolean segmentsPeeked;
        try {
            if (false) {
                throw (EOFException) null;
            }
            segmentsPeeked = input.peekFully(scratch.data, 0, this.pageSegmentCount, quiet);
        } catch (EOFException e) {
            if (!quiet)
                throw e;
            segmentsPeeked = false;
        }
        if(!segmentsPeeked)
            return false;

        for(int i = 0; i < this.pageSegmentCount; ++i) {
            int laceValue = scratch.readUnsignedByte();
            laceValues[i] = laceValue;
            bodySize += laceValue;
        }
        return true;
    }

    public final boolean skipToNextPage(ExtractorInput input, long limit) {
        // Scanning requires no pending peeked bytes, since every match is peeked from the current
        // read position.
        Assertions.checkState(input.position == input.getPeekPosition());

        ParsableByteArray scratch = this.scratch;
        scratch.reset(4);
        // Each step peeks 4 bytes and, on no match, consumes one byte; only a match returns true,
        // with the peek buffer rewound so the next read starts at the page.
        while(limit == -1 || (input.position + 4) < limit) {
            boolean peeked = false;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                peeked = input.peekFully(scratch.data, 0 /*offset*/, 4 /*length*/, true /*allowEndOfInput*/);
            } catch (EOFException e) {
            }
            // When 4 bytes can no longer be peeked, scanning gives up and the remaining bytes up
            // to the limit or end of input are consumed.
            if(!peeked)
                break;
            scratch.setPosition(0);
            if(scratch.readUnsignedInt() == 1332176723L) {
                input.peekBufferPosition = 0;
                return true;
            }
            input.skipFully(1);
        }

        // Skip byte by byte, from the peek buffer first and then from upstream
        while(limit == -1 || input.position < limit) {
            int amountRead = Math.min(input.peekBufferLength, 1);
            input.updatePeekBuffer(amountRead);
            if(amountRead == 0) {
                byte[] scratchSpace = input.scratchSpace;
                amountRead = input.readFromUpstream(scratchSpace, 0, Math.min(1, scratchSpace.length), 0, true);
            }
            // An amount of -1 signals end of input.
            if(amountRead != -1)
                input.position += (long) amountRead;
            if(amountRead == -1)
                break;
        }

        return false;
    }
}
