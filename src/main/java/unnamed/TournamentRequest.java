/*
 * Protobuf-micro message with eighteen optional sub-message fields, numbered 1 to 18, each paired
 * with a has-flag. getSerializedSize adds up every flagged field and caches the total. writeTo
 * emits every flagged field in field-number order, and nothing here keeps more than one flag set.
 * mergeFrom dispatches on each tag and builds a fresh sub-message per occurrence. Several
 * sub-message types serve more than one field and are built with a different constructor argument
 * for each one.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Envelope of the tournament service requests: one sub-request set per message. */
public final class TournamentRequest extends MessageMicro {
    public boolean hasUnsubscribeTournamentList;
    /**
     * Every value field is null until set. A has-flag must only be true with its value assigned,
     * since the value is passed unchanged to the size and write calls.
     */
    public EmptyRequest unsubscribeTournamentList = null;
    public boolean hasUnsubscribeTournamentEvents;
    public TournamentIdRequest unsubscribeTournamentEvents = null;
    public boolean hasTournamentOperation;
    public TournamentOperationRequest tournamentOperation = null;
    public boolean hasSetSubscription;
    public TournamentSubscriptionRequest setSubscription = null;
    public boolean hasTournamentByName;
    public FindUsersByNickRequest tournamentByName = null;
    public boolean hasSubscribeTournamentEvents;
    public TournamentIdRequest subscribeTournamentEvents = null;
    public boolean hasTournamentStatus;
    public TournamentTypeRequest tournamentStatus = null;
    public boolean hasUserTournamentIds;
    /**
     * This field and tournamentListFilters are both TournamentQuery. On the wire only the field
     * number (8 or 11) tells them apart, and mergeFrom gives each a different kind.
     */
    public TournamentQuery userTournamentIds = null;
    public boolean hasRegistration;
    public RegistrationRequest registration = null;
    public boolean hasSubscribeTournamentList;
    public TournamentListSubscribeRequest subscribeTournamentList = null;
    public boolean hasTournamentListFilters;
    public TournamentQuery tournamentListFilters = null;
    public boolean hasMoneyOperation;
    public MoneyOperationRequest moneyOperation = null;
    public boolean hasTournamentTable;
    /**
     * IdPairRequest backs both this field (13) and presentTicket (15). EmptyRequest backs fields 1
     * and 14, and TournamentIdRequest backs fields 2 and 6.
     */
    public IdPairRequest tournamentTable = null;
    public boolean hasUserTickets;
    public EmptyRequest userTickets = null;
    public boolean hasPresentTicket;
    public IdPairRequest presentTicket = null;
    public boolean hasRegisterCompositeRound;
    public CompositeRoundRegistrationRequest registerCompositeRound = null;
    public boolean hasCompositeRounds;
    public CompositeRoundsRequest compositeRounds = null;
    public boolean hasInvitation;
    public TournamentInvitationRequest invitation = null;
    /**
     * Set only by getSerializedSize. After any flag or value changes, call getSerializedSize again
     * before using getCachedSize.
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
        // Each flagged field adds its tag, a length varint and its nested size. An empty
        // sub-message at field 1 costs 2 bytes (tag 10, then length 0).
        int size = 0;
        if (hasUnsubscribeTournamentList) {
            size += CodedOutputStreamMicro.computeMessageSize(1, unsubscribeTournamentList);
        }
        if (hasUnsubscribeTournamentEvents) {
            size += CodedOutputStreamMicro.computeMessageSize(2, unsubscribeTournamentEvents);
        }
        if (hasTournamentOperation) {
            size += CodedOutputStreamMicro.computeMessageSize(3, tournamentOperation);
        }
        if (hasSetSubscription) {
            size += CodedOutputStreamMicro.computeMessageSize(4, setSubscription);
        }
        if (hasTournamentByName) {
            size += CodedOutputStreamMicro.computeMessageSize(5, tournamentByName);
        }
        if (hasSubscribeTournamentEvents) {
            size += CodedOutputStreamMicro.computeMessageSize(6, subscribeTournamentEvents);
        }
        if (hasTournamentStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(7, tournamentStatus);
        }
        if (hasUserTournamentIds) {
            size += CodedOutputStreamMicro.computeMessageSize(8, userTournamentIds);
        }
        if (hasRegistration) {
            size += CodedOutputStreamMicro.computeMessageSize(9, registration);
        }
        if (hasSubscribeTournamentList) {
            size += CodedOutputStreamMicro.computeMessageSize(10, subscribeTournamentList);
        }
        if (hasTournamentListFilters) {
            size += CodedOutputStreamMicro.computeMessageSize(11, tournamentListFilters);
        }
        if (hasMoneyOperation) {
            size += CodedOutputStreamMicro.computeMessageSize(12, moneyOperation);
        }
        if (hasTournamentTable) {
            size += CodedOutputStreamMicro.computeMessageSize(13, tournamentTable);
        }
        if (hasUserTickets) {
            size += CodedOutputStreamMicro.computeMessageSize(14, userTickets);
        }
        if (hasPresentTicket) {
            size += CodedOutputStreamMicro.computeMessageSize(15, presentTicket);
        }
        if (hasRegisterCompositeRound) {
            // Field numbers from 16 upward need a two-byte tag (16 << 3 | 2 = 130, above 127), so
            // an empty sub-message here costs 3 bytes instead of 2.
            size += CodedOutputStreamMicro.computeMessageSize(16, registerCompositeRound);
        }
        if (hasCompositeRounds) {
            size += CodedOutputStreamMicro.computeMessageSize(17, compositeRounds);
        }
        if (hasInvitation) {
            size += CodedOutputStreamMicro.computeMessageSize(18, invitation);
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
                    // Tag 0 marks the end of input, and the message read so far is returned.
                    return this;
                // Each tag is the field number shifted left by 3, with wire type 2: tag 10 is
                // field 1, 18 is field 2, up to 146 for field 18.
                case 10: {
                    // EmptyRequest is built with 23 for this field and with 24 for field 14. That
                    // argument is the only difference between the two.
                    EmptyRequest value = new EmptyRequest(23);
                    input.readMessage(value);
                    hasUnsubscribeTournamentList = true;
                    this.unsubscribeTournamentList = value;
                    break;
                }
                case 18: {
                    // TournamentIdRequest gets 14 for the unsubscribe field 2 and 13 for the
                    // subscribe field 6.
                    TournamentIdRequest value = new TournamentIdRequest(14);
                    input.readMessage(value);
                    hasUnsubscribeTournamentEvents = true;
                    this.unsubscribeTournamentEvents = value;
                    break;
                }
                case 26: {
                    // Each occurrence of a tag builds a new sub-message, so a field that arrives
                    // twice keeps only the last one.
                    TournamentOperationRequest value = new TournamentOperationRequest();
                    input.readMessage(value);
                    hasTournamentOperation = true;
                    this.tournamentOperation = value;
                    break;
                }
                case 34: {
                    TournamentSubscriptionRequest value = new TournamentSubscriptionRequest();
                    input.readMessage(value);
                    hasSetSubscription = true;
                    this.setSubscription = value;
                    break;
                }
                case 42: {
                    FindUsersByNickRequest value = new FindUsersByNickRequest(3);
                    input.readMessage(value);
                    hasTournamentByName = true;
                    this.tournamentByName = value;
                    break;
                }
                case 50: {
                    TournamentIdRequest value = new TournamentIdRequest(13);
                    input.readMessage(value);
                    hasSubscribeTournamentEvents = true;
                    this.subscribeTournamentEvents = value;
                    break;
                }
                case 58: {
                    TournamentTypeRequest value = new TournamentTypeRequest(6);
                    input.readMessage(value);
                    hasTournamentStatus = true;
                    this.tournamentStatus = value;
                    break;
                }
                case 66: {
                    // Field 8 builds its TournamentQuery with kind 2, and field 11 builds its own
                    // with kind 1.
                    TournamentQuery value = new TournamentQuery(2);
                    input.readMessage(value);
                    hasUserTournamentIds = true;
                    this.userTournamentIds = value;
                    break;
                }
                case 74: {
                    RegistrationRequest value = new RegistrationRequest(1);
                    input.readMessage(value);
                    hasRegistration = true;
                    this.registration = value;
                    break;
                }
                case 82: {
                    TournamentListSubscribeRequest value = new TournamentListSubscribeRequest();
                    input.readMessage(value);
                    hasSubscribeTournamentList = true;
                    this.subscribeTournamentList = value;
                    break;
                }
                case 90: {
                    TournamentQuery value = new TournamentQuery(1);
                    input.readMessage(value);
                    hasTournamentListFilters = true;
                    this.tournamentListFilters = value;
                    break;
                }
                case 98: {
                    MoneyOperationRequest value = new MoneyOperationRequest(1);
                    input.readMessage(value);
                    hasMoneyOperation = true;
                    this.moneyOperation = value;
                    break;
                }
                case 106: {
                    // IdPairRequest gets 4 for the tournament table field 13 and 3 for the present
                    // ticket field 15.
                    IdPairRequest value = new IdPairRequest(4);
                    input.readMessage(value);
                    hasTournamentTable = true;
                    this.tournamentTable = value;
                    break;
                }
                case 114: {
                    EmptyRequest value = new EmptyRequest(24);
                    input.readMessage(value);
                    hasUserTickets = true;
                    this.userTickets = value;
                    break;
                }
                case 122: {
                    IdPairRequest value = new IdPairRequest(3);
                    input.readMessage(value);
                    hasPresentTicket = true;
                    this.presentTicket = value;
                    break;
                }
                // Tag 130 is field 16. readTag returns the full varint value, so it matches here
                // even though it spans two bytes.
                case 130: {
                    CompositeRoundRegistrationRequest value = new CompositeRoundRegistrationRequest();
                    input.readMessage(value);
                    hasRegisterCompositeRound = true;
                    this.registerCompositeRound = value;
                    break;
                }
                case 138: {
                    CompositeRoundsRequest value = new CompositeRoundsRequest();
                    input.readMessage(value);
                    hasCompositeRounds = true;
                    this.compositeRounds = value;
                    break;
                }
                case 146: {
                    TournamentInvitationRequest value = new TournamentInvitationRequest();
                    input.readMessage(value);
                    hasInvitation = true;
                    this.invitation = value;
                    break;
                }
                default:
                    // Unknown tags are skipped. When parseUnknownField returns false, the read
                    // stops and keeps the fields already set.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Written in the same field order as getSerializedSize counts them, so the output length
        // equals the cached size as long as nothing changed in between.
        if (hasUnsubscribeTournamentList) {
            output.writeMessage(1, unsubscribeTournamentList);
        }
        if (hasUnsubscribeTournamentEvents) {
            output.writeMessage(2, unsubscribeTournamentEvents);
        }
        if (hasTournamentOperation) {
            output.writeMessage(3, tournamentOperation);
        }
        if (hasSetSubscription) {
            output.writeMessage(4, setSubscription);
        }
        if (hasTournamentByName) {
            output.writeMessage(5, tournamentByName);
        }
        if (hasSubscribeTournamentEvents) {
            output.writeMessage(6, subscribeTournamentEvents);
        }
        if (hasTournamentStatus) {
            output.writeMessage(7, tournamentStatus);
        }
        if (hasUserTournamentIds) {
            output.writeMessage(8, userTournamentIds);
        }
        if (hasRegistration) {
            output.writeMessage(9, registration);
        }
        if (hasSubscribeTournamentList) {
            output.writeMessage(10, subscribeTournamentList);
        }
        if (hasTournamentListFilters) {
            output.writeMessage(11, tournamentListFilters);
        }
        if (hasMoneyOperation) {
            output.writeMessage(12, moneyOperation);
        }
        if (hasTournamentTable) {
            output.writeMessage(13, tournamentTable);
        }
        if (hasUserTickets) {
            output.writeMessage(14, userTickets);
        }
        if (hasPresentTicket) {
            output.writeMessage(15, presentTicket);
        }
        // Fields 16 to 18 are written with two-byte tags, matching the extra byte counted for them
        // in getSerializedSize.
        if (hasRegisterCompositeRound) {
            output.writeMessage(16, registerCompositeRound);
        }
        if (hasCompositeRounds) {
            output.writeMessage(17, compositeRounds);
        }
        if (hasInvitation) {
            output.writeMessage(18, invitation);
        }
    }
}
