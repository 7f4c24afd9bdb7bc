/*
 * Checks that an AuthEnvelope survives being carried as bytes inside an IntBytesMessage under a
 * service number and parsed back, for a guest request and its reply, and that malformed wire bytes
 * make IntBytesMessage.mergeFrom throw InvalidProtocolBufferMicroException. The helpers envelope
 * and open are the two halves of that path: envelope sets both outer fields with their has flags
 * and copies in the serialized payload, and open parses the outer message, requires service 3 and
 * parses the inner bytes as an AuthEnvelope.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import java.util.Arrays;
import org.junit.Test;

public class ProtocolEnvelopeTest {

    private static IntBytesMessage envelope(int serviceId, AuthEnvelope payload) {
        IntBytesMessage message = new IntBytesMessage();
        message.hasIntValue = true;
        message.intValue = serviceId;
        message.hasBytesValue = true;
        message.bytesValue = ByteStringMicro.copyFrom(payload.toByteArray());
        return message;
    }

    private static AuthEnvelope open(byte[] wire) throws InvalidProtocolBufferMicroException {
        IntBytesMessage message = new IntBytesMessage();
        message.mergeFrom(wire);
        // Every envelope these tests build uses service 3, so any other number here means the
        // outer int field was lost or misread.
        assertEquals(3, message.intValue);
        // mergeFrom returns the general message type, hence the cast back to AuthEnvelope.
        return (AuthEnvelope) new AuthEnvelope().mergeFrom(message.bytesValue.toByteArray());
    }

    @Test
    public void guestRequestAndReplyRoundTripThroughTheServiceEnvelope() throws Exception {
        AuthEnvelope request = new AuthEnvelope();
        request.hasGuest = true;
        request.guest = new GuestAuthRequest(1);
        request.guest.hasUid = true;
        request.guest.uid = "guest-42";
        AuthEnvelope sent = open(envelope(3, request).toByteArray());
        assertTrue(sent.hasGuest);
        // The guest choice must come back alone: hasPlain staying false shows the parse set no
        // other request.
        assertFalse(sent.hasPlain);
        assertEquals("guest-42", sent.guest.uid);

        AuthEnvelope reply = new AuthEnvelope();
        reply.hasGuestResult = true;
        reply.guestResult = new GuestAuthResult();
        reply.guestResult.hasCode = true;
        reply.guestResult.code = SessionInfo.ACCOUNT_CREATED;
        reply.guestResult.hasUserId = true;
        // A negative user id checks that a signed 64-bit value comes back unchanged through both
        // layers of encoding.
        reply.guestResult.userId = -7L;
        reply.guestResult.hasSessionData = true;
        reply.guestResult.sessionData = ByteStringMicro.copyFrom(new byte[] {1, 2, 3});
        AuthEnvelope received = open(envelope(3, reply).toByteArray());
        assertTrue(received.hasGuestResult);
        assertEquals(SessionInfo.ACCOUNT_CREATED, received.guestResult.code);
        assertEquals(-7L, received.guestResult.userId);
        assertTrue(Arrays.equals(new byte[] {1, 2, 3}, received.guestResult.sessionData.toByteArray()));
    }

    @Test
    public void badInputIsReportedAsInvalidProtocolBuffer() {
        // The valid wire form of an outer message whose payload is an empty envelope; dropping its
        // last byte gives the truncated sample below.
        byte[] wire = envelope(3, new AuthEnvelope()).toByteArray();
        byte[][] bad = {
            Arrays.copyOf(wire, wire.length - 1),          // truncated
            {(byte) 0x12, (byte) 0x7f, 1},                 // length past the end
            {(byte) 0x08, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
                (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff}, // varint too long
            {(byte) 0x0f},                                 // wire type 7
            {(byte) 0x00, 1},                              // tag 0
        };
        // Each sample must throw; parsing any of them without an exception fails the test and
        // names the bytes that got through.
        for (byte[] input : bad) {
            try {
                // A fresh message per sample, so nothing left by an earlier parse can affect the
                // next one.
                new IntBytesMessage().mergeFrom(input);
                fail("parsed " + Arrays.toString(input));
            } catch (InvalidProtocolBufferMicroException expected) {
                // reported as the protocol error the callers catch
            }
        }
    }
}
