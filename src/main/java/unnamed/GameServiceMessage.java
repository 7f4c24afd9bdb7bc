/*
 * Envelope message for the game service: seventy optional sub-message fields numbered 1 to 70,
 * each paired with a has flag. Fields 4 to 38 carry the named requests, and fields 39 to 70 carry
 * the replies, errors and the game event. Fields 1 to 3 hold a generic request, a generic response
 * and a nested envelope of this same type. getSerializedSize sums and caches the size of every
 * flagged field, and writeTo emits those fields in the same ascending order. mergeFrom reads tags
 * until the end of input and builds a new sub-message for each. The flags, not null checks, decide
 * what is present.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class GameServiceMessage extends MessageMicro {
    /**
     * Each has flag belongs to the field declared after it. getSerializedSize and writeTo test
     * only the flag, so code that builds an envelope must set the field and its flag together. A
     * field assigned with its flag false is neither counted nor sent; mergeFrom always sets both
     * at once.
     */
    public boolean hasRequest;
    public IntListRequest request = null;
    public boolean hasResponse;
    /**
     * Fields 1 to 3 stand apart from the named requests and replies, but they are sized, written
     * and parsed exactly like every other slot.
     */
    public GameServiceResponse response = null;
    public boolean hasEvent;
    /**
     * The nested envelope has the same type as its container. Sizing, writing and parsing all
     * recurse into it through the library's message calls, one level per nesting, with the same
     * rules at each level.
     */
    public GameServiceMessage event = null;
    public boolean hasSubscribeTablesListRequest;
    public TablesListSubscribeRequest subscribeTablesListRequest = null;
    public boolean hasUnsubscribeTablesListRequest;
    public EmptyMessage unsubscribeTablesListRequest = null;
    public boolean hasVotePostponePartyRequest;
    /**
     * TableValueRequest serves two fields: field 6 is parsed with TableValueRequest(2) and field
     * 21 with TableValueRequest(1, false). The wire tag alone picks which constructor runs, so a
     * new field of this type needs its own case in mergeFrom with its own arguments.
     */
    public TableValueRequest votePostponePartyRequest = null;
    public boolean hasAddBuyInRequest;
    /**
     * TableUserRequest backs three fields, 7, 14 and 29, which mergeFrom builds with the arguments
     * 0, 2 and 1 respectively. The argument a parsed instance carries follows only from the field
     * it arrived in.
     */
    public TableUserRequest addBuyInRequest = null;
    public boolean hasConfirmInvitationRequest;
    public ConfirmInvitationRequest confirmInvitationRequest = null;
    public boolean hasGameModuleInfoRequest;
    /**
     * GameRequest backs six fields: this one (field 9, variant 4) and fields 16, 18, 30, 34 and 35
     * with variants 3, 5, 6, 7 and 8. GameRequest never writes its variant, so all six look the
     * same on the wire. The variant is set only from the field number when mergeFrom builds the
     * object.
     */
    public GameRequest gameModuleInfoRequest = null;
    public boolean hasAddToWaitingQueueRequest;
    /**
     * TableRequestMicro backs nine fields: 10, 11, 12, 19, 24, 25, 26, 37 and 38. mergeFrom gives
     * each one its own constructor argument from 1 to 9: 1 for this one, 7 for field 11, 3 for
     * field 12, and so on. Each slot keeps the argument of the case that filled it.
     */
    public TableRequestMicro addToWaitingQueueRequest = null;
    public boolean hasRemoveFromWaitingQueueRequest;
    public TableRequestMicro removeFromWaitingQueueRequest = null;
    public boolean hasComeUpRequest;
    public TableRequestMicro comeUpRequest = null;
    public boolean hasCreateTableRequest;
    public CreateTableRequest createTableRequest = null;
    public boolean hasKickMemberRequest;
    public TableUserRequest kickMemberRequest = null;
    public boolean hasCreatePrivateTableRequest;
    /**
     * PairGameRequestMessage backs fields 15 and 36, built with the arguments 1 and 0.
     * ConfigMessage below likewise backs fields 17 and 31, built with 2 and 1. These arguments
     * come only from the case in mergeFrom, never from the bytes read.
     */
    public PairGameRequestMessage createPrivateTableRequest = null;
    public boolean hasPairGameParametersRequest;
    public GameRequest pairGameParametersRequest = null;
    public boolean hasJoinQuickGameRequest;
    public ConfigMessage joinQuickGameRequest = null;
    public boolean hasLeaveQuickGameRequest;
    public GameRequest leaveQuickGameRequest = null;
    public boolean hasTimeoutRequest;
    public TableRequestMicro timeoutRequest = null;
    public boolean hasSitDownRequest;
    public SitDownRequest sitDownRequest = null;
    public boolean hasSetTableParameterRequest;
    public TableValueRequest setTableParameterRequest = null;
    public boolean hasTablePasswordRequest;
    public TablePasswordRequest tablePasswordRequest = null;
    public boolean hasSetReadyRequest;
    public SetReadyRequest setReadyRequest = null;
    public boolean hasSubscribePlayerStatusRequest;
    public TableRequestMicro subscribePlayerStatusRequest = null;
    public boolean hasUnsubscribePlayerStatusRequest;
    public TableRequestMicro unsubscribePlayerStatusRequest = null;
    public boolean hasJoinTableRequest;
    public TableRequestMicro joinTableRequest = null;
    public boolean hasUserTablesRequest;
    public UserTablesRequest userTablesRequest = null;
    public boolean hasTableDataRequest;
    public TableDataRequest tableDataRequest = null;
    public boolean hasInvitationResultRequest;
    public TableUserRequest invitationResultRequest = null;
    public boolean hasQuickGameParametersRequest;
    public GameRequest quickGameParametersRequest = null;
    public boolean hasTableCreationParametersRequest;
    public ConfigMessage tableCreationParametersRequest = null;
    public boolean hasTableInfoRequest;
    public TableInfoRequest tableInfoRequest = null;
    public boolean hasPairGameInvitationOperationRequest;
    public PairGameInvitationRequest pairGameInvitationOperationRequest = null;
    public boolean hasRandomPlayersRequest;
    public GameRequest randomPlayersRequest = null;
    public boolean hasTableEventsFiltersRequest;
    public GameRequest tableEventsFiltersRequest = null;
    public boolean hasPairGameRequest;
    public PairGameRequestMessage pairGameRequest = null;
    public boolean hasSpectatorRequest;
    public TableRequestMicro spectatorRequest = null;
    public boolean hasTableRequest;
    public TableRequestMicro tableRequest = null;
    public boolean hasTablesListSubscribeResponse;
    /**
     * From field 39 to field 70, mergeFrom builds every slot with a no-argument constructor. Among
     * fields 1 to 38, only fields 2, 3, 4, 8, 20 and 32 are built that way; the rest get a
     * constructor argument.
     */
    public TablesListSubscribeResponse tablesListSubscribeResponse = null;
    public boolean hasConfirmInvitationResponse;
    public ConfirmInvitationResponse confirmInvitationResponse = null;
    public boolean hasGameModuleInfoResponse;
    /**
     * The serialized body of GameModuleInfoResponse is always zero bytes, so the has flag is what
     * tells the receiver that this reply arrived.
     */
    public GameModuleInfoResponse gameModuleInfoResponse = null;
    public boolean hasGameEvent;
    public GameEvent gameEvent = null;
    public boolean hasComeUpSpectatorResponse;
    /**
     * TableInfoResponse fills both field 43 and field 65, and TableErrorResponse fills both fields
     * 44 and 50 below. In a parsed envelope, only the field tells which reply it is, not the
     * object's class.
     */
    public TableInfoResponse comeUpSpectatorResponse = null;
    public boolean hasLeaveSpectatorResponse;
    public TableErrorResponse leaveSpectatorResponse = null;
    public boolean hasSitDownResponse;
    public SitDownResponse sitDownResponse = null;
    public boolean hasStandUpResponse;
    public LeaveTableResponse standUpResponse = null;
    public boolean hasAddBuyInResponse;
    public AddBuyInResponse addBuyInResponse = null;
    public boolean hasSitOutResponse;
    public PlayerStateResponse sitOutResponse = null;
    public boolean hasSessionParameterResponse;
    public SessionParameterResponse sessionParameterResponse = null;
    public boolean hasGameMoveError;
    public TableErrorResponse gameMoveError = null;
    public boolean hasSpectatorReady;
    /**
     * spectatorReady (field 51) is parsed as StandUpResponse, while standUpResponse (field 46)
     * uses LeaveTableResponse: slots follow field numbers, not class names.
     */
    public StandUpResponse spectatorReady = null;
    public boolean hasAddToWaitingQueueResponse;
    public AddToWaitingQueueResponse addToWaitingQueueResponse = null;
    public boolean hasRemoveFromWaitingQueueResponse;
    public RemoveFromWaitingQueueResponse removeFromWaitingQueueResponse = null;
    public boolean hasComeUpResponse;
    public ComeUpResponse comeUpResponse = null;
    public boolean hasCreateTableResponse;
    public CreateTableResponseMessage createTableResponse = null;
    public boolean hasKickMemberResponse;
    public KickMemberResponse kickMemberResponse = null;
    public boolean hasCreatePrivateTableResponse;
    public CreatePrivateTableResponse createPrivateTableResponse = null;
    public boolean hasPairGameParametersResponse;
    public PairGameParametersResponse pairGameParametersResponse = null;
    public boolean hasQuickGameJoinResponse;
    public QuickGameJoinResponse quickGameJoinResponse = null;
    public boolean hasTablePasswordResponse;
    public TablePasswordResponse tablePasswordResponse = null;
    public boolean hasUserTablesResponse;
    public UserTablesResponse userTablesResponse = null;
    public boolean hasInvitationResultResponse;
    public InvitationResponseProto invitationResultResponse = null;
    public boolean hasQuickGameParametersResponse;
    public QuickGameParametersResponse quickGameParametersResponse = null;
    public boolean hasTableCreationParametersResponse;
    public TableCreationParameterResponseMessage tableCreationParametersResponse = null;
    public boolean hasTableInfoResponse;
    public TableInfoResponse tableInfoResponse = null;
    public boolean hasPairGameInvitationOperationResponse;
    public PairGameInvitationResponse pairGameInvitationOperationResponse = null;
    public boolean hasRandomPlayersResponse;
    public RandomPlayersResponse randomPlayersResponse = null;
    public boolean hasTableEventsFiltersResponse;
    public TableFiltersResponse tableEventsFiltersResponse = null;
    public boolean hasPairGameResponse;
    public PairGameResponse pairGameResponse = null;
    public boolean hasTablePlayersResponse;
    /**
     * tablePlayersResponse is field 70, the highest number the three methods know; a higher one is
     * left to parseUnknownField.
     */
    public TablePlayersResponse tablePlayersResponse = null;
    /**
     * -1 marks the size as not yet computed. Only getSerializedSize updates it, so after any field
     * or flag changes, this value is stale until getSerializedSize runs again. The library's
     * toByteArray calls it first; a bare writeTo does not.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computes on first use only: a negative value triggers getSerializedSize, which stores
        // the result. Later calls return the stored number even if fields have changed since.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each flagged field adds its tag bytes, a varint holding the sub-message size, and that
        // size. Take an envelope holding only field 9, a GameRequest whose gameId is 5. The
        // sub-message is 2 bytes and its length varint 1 byte, and the tag 9 << 3 | 2 = 74 fits in
        // 1 byte, so the total is 4.
        int size = 0;
        if (hasRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(1, request);
        }
        // computeMessageSize calls the sub-message's getSerializedSize. Sizing the envelope
        // therefore also refreshes the cachedSize of every present sub-message, which writeTo
        // later relies on.
        if (hasResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(2, response);
        }
        if (hasEvent) {
            // Recursion into the nested envelope: its size, including any envelope it nests in
            // turn, is computed before being added here.
            size += CodedOutputStreamMicro.computeMessageSize(3, event);
        }
        if (hasSubscribeTablesListRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(4, subscribeTablesListRequest);
        }
        if (hasUnsubscribeTablesListRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(5, unsubscribeTablesListRequest);
        }
        if (hasVotePostponePartyRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(6, votePostponePartyRequest);
        }
        if (hasAddBuyInRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(7, addBuyInRequest);
        }
        if (hasConfirmInvitationRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(8, confirmInvitationRequest);
        }
        if (hasGameModuleInfoRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(9, gameModuleInfoRequest);
        }
        // Every block has the same shape. A new field needs a matching block here, a case in
        // mergeFrom and a write in writeTo, all with the same field number.
        if (hasAddToWaitingQueueRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(10, addToWaitingQueueRequest);
        }
        if (hasRemoveFromWaitingQueueRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(11, removeFromWaitingQueueRequest);
        }
        if (hasComeUpRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(12, comeUpRequest);
        }
        if (hasCreateTableRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(13, createTableRequest);
        }
        if (hasKickMemberRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(14, kickMemberRequest);
        }
        if (hasCreatePrivateTableRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(15, createPrivateTableRequest);
        }
        // From field 16 on, the tag no longer fits in one varint byte: 16 << 3 | 2 = 130 takes
        // two. The same GameRequest with gameId 5 costs 2 + 1 + 2 = 5 bytes here instead of the 4
        // it costs in field 9.
        if (hasPairGameParametersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(16, pairGameParametersRequest);
        }
        if (hasJoinQuickGameRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(17, joinQuickGameRequest);
        }
        if (hasLeaveQuickGameRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(18, leaveQuickGameRequest);
        }
        if (hasTimeoutRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(19, timeoutRequest);
        }
        if (hasSitDownRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(20, sitDownRequest);
        }
        if (hasSetTableParameterRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(21, setTableParameterRequest);
        }
        if (hasTablePasswordRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(22, tablePasswordRequest);
        }
        if (hasSetReadyRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(23, setReadyRequest);
        }
        if (hasSubscribePlayerStatusRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(24, subscribePlayerStatusRequest);
        }
        if (hasUnsubscribePlayerStatusRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(25, unsubscribePlayerStatusRequest);
        }
        if (hasJoinTableRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(26, joinTableRequest);
        }
        if (hasUserTablesRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(27, userTablesRequest);
        }
        if (hasTableDataRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(28, tableDataRequest);
        }
        if (hasInvitationResultRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(29, invitationResultRequest);
        }
        if (hasQuickGameParametersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(30, quickGameParametersRequest);
        }
        if (hasTableCreationParametersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(31, tableCreationParametersRequest);
        }
        if (hasTableInfoRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(32, tableInfoRequest);
        }
        if (hasPairGameInvitationOperationRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(33, pairGameInvitationOperationRequest);
        }
        if (hasRandomPlayersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(34, randomPlayersRequest);
        }
        if (hasTableEventsFiltersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(35, tableEventsFiltersRequest);
        }
        if (hasPairGameRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(36, pairGameRequest);
        }
        if (hasSpectatorRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(37, spectatorRequest);
        }
        if (hasTableRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(38, tableRequest);
        }
        if (hasTablesListSubscribeResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(39, tablesListSubscribeResponse);
        }
        if (hasConfirmInvitationResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(40, confirmInvitationResponse);
        }
        // A present GameModuleInfoResponse is zero bytes long, yet it still adds 3 bytes: two for
        // tag 41 << 3 | 2 = 330 and one for the length 0. The flag, not any content, puts it on
        // the wire.
        if (hasGameModuleInfoResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(41, gameModuleInfoResponse);
        }
        // gameEvent is sized like any other slot: 2 tag bytes for 42 << 3 | 2 = 338, then the
        // length varint and GameEvent's own size.
        if (hasGameEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(42, gameEvent);
        }
        if (hasComeUpSpectatorResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(43, comeUpSpectatorResponse);
        }
        if (hasLeaveSpectatorResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(44, leaveSpectatorResponse);
        }
        if (hasSitDownResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(45, sitDownResponse);
        }
        if (hasStandUpResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(46, standUpResponse);
        }
        if (hasAddBuyInResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(47, addBuyInResponse);
        }
        if (hasSitOutResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(48, sitOutResponse);
        }
        if (hasSessionParameterResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(49, sessionParameterResponse);
        }
        if (hasGameMoveError) {
            size += CodedOutputStreamMicro.computeMessageSize(50, gameMoveError);
        }
        if (hasSpectatorReady) {
            size += CodedOutputStreamMicro.computeMessageSize(51, spectatorReady);
        }
        if (hasAddToWaitingQueueResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(52, addToWaitingQueueResponse);
        }
        if (hasRemoveFromWaitingQueueResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(53, removeFromWaitingQueueResponse);
        }
        if (hasComeUpResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(54, comeUpResponse);
        }
        if (hasCreateTableResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(55, createTableResponse);
        }
        if (hasKickMemberResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(56, kickMemberResponse);
        }
        if (hasCreatePrivateTableResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(57, createPrivateTableResponse);
        }
        if (hasPairGameParametersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(58, pairGameParametersResponse);
        }
        if (hasQuickGameJoinResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(59, quickGameJoinResponse);
        }
        if (hasTablePasswordResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(60, tablePasswordResponse);
        }
        if (hasUserTablesResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(61, userTablesResponse);
        }
        if (hasInvitationResultResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(62, invitationResultResponse);
        }
        if (hasQuickGameParametersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(63, quickGameParametersResponse);
        }
        if (hasTableCreationParametersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(64, tableCreationParametersResponse);
        }
        if (hasTableInfoResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(65, tableInfoResponse);
        }
        if (hasPairGameInvitationOperationResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(66, pairGameInvitationOperationResponse);
        }
        if (hasRandomPlayersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(67, randomPlayersResponse);
        }
        if (hasTableEventsFiltersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(68, tableEventsFiltersResponse);
        }
        if (hasPairGameResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(69, pairGameResponse);
        }
        // Field 70 is the highest. Its tag, 562, still fits in two varint bytes, as every tag up
        // to field 2047 does.
        if (hasTablePlayersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(70, tablePlayersResponse);
        }
        // The sum is stored before returning, so getCachedSize and the length prefix a containing
        // message writes for this envelope both reuse it without recomputing.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Reads field after field until readTag returns 0 or parseUnknownField returns false.
        // Fields already parsed stay on the message, which is returned either way.
        while (true) {
            // Every known field is a length-delimited message, so each tag is field << 3 | 2:
            // field 1 reads as 10, field 9 as 74, field 16 as 130 and field 70 as 562. Any other
            // wire type for a known number misses all the cases.
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 once the input is used up, which is the normal end of a parse.
                case 0:
                    return this;
                case 10: {
                    // A new object per occurrence: if a tag appears twice, the second sub-message
                    // replaces the first rather than merging into it, and nothing from the earlier
                    // one survives. IntListRequest is built with the argument 2 for this field.
                    IntListRequest v = new IntListRequest(2);
                    input.readMessage(v);
                    request = v;
                    // The field and flag change only after readMessage returns. An IOException
                    // from a truncated or malformed sub-message therefore leaves this slot as it
                    // was before the call.
                    hasRequest = true;
                    break;
                }
                case 18: {
                    GameServiceResponse v = new GameServiceResponse();
                    input.readMessage(v);
                    response = v;
                    hasResponse = true;
                    break;
                }
                case 26: {
                    // The nested envelope is parsed by this same method on a new instance, one
                    // call level deeper per nesting in the input.
                    GameServiceMessage v = new GameServiceMessage();
                    input.readMessage(v);
                    event = v;
                    hasEvent = true;
                    break;
                }
                case 34: {
                    TablesListSubscribeRequest v = new TablesListSubscribeRequest();
                    input.readMessage(v);
                    subscribeTablesListRequest = v;
                    hasSubscribeTablesListRequest = true;
                    break;
                }
                case 42: {
                    EmptyMessage v = new EmptyMessage(11);
                    input.readMessage(v);
                    unsubscribeTablesListRequest = v;
                    hasUnsubscribeTablesListRequest = true;
                    break;
                }
                case 50: {
                    TableValueRequest v = new TableValueRequest(2);
                    input.readMessage(v);
                    votePostponePartyRequest = v;
                    hasVotePostponePartyRequest = true;
                    break;
                }
                case 58: {
                    TableUserRequest v = new TableUserRequest(0);
                    input.readMessage(v);
                    addBuyInRequest = v;
                    hasAddBuyInRequest = true;
                    break;
                }
                case 66: {
                    ConfirmInvitationRequest v = new ConfirmInvitationRequest();
                    input.readMessage(v);
                    confirmInvitationRequest = v;
                    hasConfirmInvitationRequest = true;
                    break;
                }
                case 74: {
                    // Tag 74 is field 9. This GameRequest is built as variant 4, a value written
                    // nowhere in the bytes and known only from this case.
                    GameRequest v = new GameRequest(4);
                    input.readMessage(v);
                    gameModuleInfoRequest = v;
                    hasGameModuleInfoRequest = true;
                    break;
                }
                case 82: {
                    TableRequestMicro v = new TableRequestMicro(1);
                    input.readMessage(v);
                    addToWaitingQueueRequest = v;
                    hasAddToWaitingQueueRequest = true;
                    break;
                }
                case 90: {
                    TableRequestMicro v = new TableRequestMicro(7);
                    input.readMessage(v);
                    removeFromWaitingQueueRequest = v;
                    hasRemoveFromWaitingQueueRequest = true;
                    break;
                }
                case 98: {
                    TableRequestMicro v = new TableRequestMicro(3);
                    input.readMessage(v);
                    comeUpRequest = v;
                    hasComeUpRequest = true;
                    break;
                }
                case 106: {
                    CreateTableRequest v = new CreateTableRequest(0);
                    input.readMessage(v);
                    createTableRequest = v;
                    hasCreateTableRequest = true;
                    break;
                }
                case 114: {
                    TableUserRequest v = new TableUserRequest(2);
                    input.readMessage(v);
                    kickMemberRequest = v;
                    hasKickMemberRequest = true;
                    break;
                }
                case 122: {
                    PairGameRequestMessage v = new PairGameRequestMessage(1);
                    input.readMessage(v);
                    createPrivateTableRequest = v;
                    hasCreatePrivateTableRequest = true;
                    break;
                }
                case 130: {
                    // Tag 130 is field 16, the first tag that takes two bytes on the wire. readTag
                    // decodes the varint, so the case still compares a single int. This builds
                    // variant 3 of GameRequest.
                    GameRequest v = new GameRequest(3);
                    input.readMessage(v);
                    pairGameParametersRequest = v;
                    hasPairGameParametersRequest = true;
                    break;
                }
                case 138: {
                    ConfigMessage v = new ConfigMessage(2);
                    input.readMessage(v);
                    joinQuickGameRequest = v;
                    hasJoinQuickGameRequest = true;
                    break;
                }
                case 146: {
                    GameRequest v = new GameRequest(5);
                    input.readMessage(v);
                    leaveQuickGameRequest = v;
                    hasLeaveQuickGameRequest = true;
                    break;
                }
                case 154: {
                    TableRequestMicro v = new TableRequestMicro(4);
                    input.readMessage(v);
                    timeoutRequest = v;
                    hasTimeoutRequest = true;
                    break;
                }
                case 162: {
                    SitDownRequest v = new SitDownRequest();
                    input.readMessage(v);
                    sitDownRequest = v;
                    hasSitDownRequest = true;
                    break;
                }
                case 170: {
                    // Field 21 is the only case that passes TableValueRequest a second argument;
                    // field 6 above builds it with just 2.
                    TableValueRequest v = new TableValueRequest(1, false);
                    input.readMessage(v);
                    setTableParameterRequest = v;
                    hasSetTableParameterRequest = true;
                    break;
                }
                case 178: {
                    TablePasswordRequest v = new TablePasswordRequest(0);
                    input.readMessage(v);
                    tablePasswordRequest = v;
                    hasTablePasswordRequest = true;
                    break;
                }
                case 186: {
                    SetReadyRequest v = new SetReadyRequest(0);
                    input.readMessage(v);
                    setReadyRequest = v;
                    hasSetReadyRequest = true;
                    break;
                }
                case 194: {
                    TableRequestMicro v = new TableRequestMicro(5);
                    input.readMessage(v);
                    subscribePlayerStatusRequest = v;
                    hasSubscribePlayerStatusRequest = true;
                    break;
                }
                case 202: {
                    TableRequestMicro v = new TableRequestMicro(6);
                    input.readMessage(v);
                    unsubscribePlayerStatusRequest = v;
                    hasUnsubscribePlayerStatusRequest = true;
                    break;
                }
                case 210: {
                    TableRequestMicro v = new TableRequestMicro(9);
                    input.readMessage(v);
                    joinTableRequest = v;
                    hasJoinTableRequest = true;
                    break;
                }
                case 218: {
                    UserTablesRequest v = new UserTablesRequest(0);
                    input.readMessage(v);
                    userTablesRequest = v;
                    hasUserTablesRequest = true;
                    break;
                }
                case 226: {
                    TableDataRequest v = new TableDataRequest(0);
                    input.readMessage(v);
                    tableDataRequest = v;
                    hasTableDataRequest = true;
                    break;
                }
                case 234: {
                    TableUserRequest v = new TableUserRequest(1);
                    input.readMessage(v);
                    invitationResultRequest = v;
                    hasInvitationResultRequest = true;
                    break;
                }
                case 242: {
                    GameRequest v = new GameRequest(6);
                    input.readMessage(v);
                    quickGameParametersRequest = v;
                    hasQuickGameParametersRequest = true;
                    break;
                }
                case 250: {
                    ConfigMessage v = new ConfigMessage(1);
                    input.readMessage(v);
                    tableCreationParametersRequest = v;
                    hasTableCreationParametersRequest = true;
                    break;
                }
                case 258: {
                    TableInfoRequest v = new TableInfoRequest();
                    input.readMessage(v);
                    tableInfoRequest = v;
                    hasTableInfoRequest = true;
                    break;
                }
                case 266: {
                    PairGameInvitationRequest v = new PairGameInvitationRequest(0);
                    input.readMessage(v);
                    pairGameInvitationOperationRequest = v;
                    hasPairGameInvitationOperationRequest = true;
                    break;
                }
                case 274: {
                    GameRequest v = new GameRequest(7);
                    input.readMessage(v);
                    randomPlayersRequest = v;
                    hasRandomPlayersRequest = true;
                    break;
                }
                case 282: {
                    GameRequest v = new GameRequest(8);
                    input.readMessage(v);
                    tableEventsFiltersRequest = v;
                    hasTableEventsFiltersRequest = true;
                    break;
                }
                case 290: {
                    PairGameRequestMessage v = new PairGameRequestMessage(0);
                    input.readMessage(v);
                    pairGameRequest = v;
                    hasPairGameRequest = true;
                    break;
                }
                case 298: {
                    TableRequestMicro v = new TableRequestMicro(2);
                    input.readMessage(v);
                    spectatorRequest = v;
                    hasSpectatorRequest = true;
                    break;
                }
                case 306: {
                    TableRequestMicro v = new TableRequestMicro(8);
                    input.readMessage(v);
                    tableRequest = v;
                    hasTableRequest = true;
                    break;
                }
                case 314: {
                    // Tag 314, field 39 (39 << 3 | 2), is the first of the reply tags. Tags step
                    // by 8 from here up to 562 for field 70.
                    TablesListSubscribeResponse v = new TablesListSubscribeResponse();
                    input.readMessage(v);
                    tablesListSubscribeResponse = v;
                    hasTablesListSubscribeResponse = true;
                    break;
                }
                case 322: {
                    ConfirmInvitationResponse v = new ConfirmInvitationResponse();
                    input.readMessage(v);
                    confirmInvitationResponse = v;
                    hasConfirmInvitationResponse = true;
                    break;
                }
                case 330: {
                    // The empty GameModuleInfoResponse reads its whole body through
                    // parseUnknownField. hasGameModuleInfoResponse becomes true even when that
                    // body is zero bytes long.
                    GameModuleInfoResponse v = new GameModuleInfoResponse();
                    input.readMessage(v);
                    gameModuleInfoResponse = v;
                    hasGameModuleInfoResponse = true;
                    break;
                }
                case 338: {
                    // A received GameEvent lands here under tag 338 (field 42), among the reply
                    // fields, and sets hasGameEvent.
                    GameEvent v = new GameEvent();
                    input.readMessage(v);
                    gameEvent = v;
                    hasGameEvent = true;
                    break;
                }
                case 346: {
                    // Fields 43 and 65 both produce a TableInfoResponse, so code handling the
                    // reply must check which has flag is set, not the object's class.
                    TableInfoResponse v = new TableInfoResponse();
                    input.readMessage(v);
                    comeUpSpectatorResponse = v;
                    hasComeUpSpectatorResponse = true;
                    break;
                }
                case 354: {
                    TableErrorResponse v = new TableErrorResponse();
                    input.readMessage(v);
                    leaveSpectatorResponse = v;
                    hasLeaveSpectatorResponse = true;
                    break;
                }
                case 362: {
                    SitDownResponse v = new SitDownResponse();
                    input.readMessage(v);
                    sitDownResponse = v;
                    hasSitDownResponse = true;
                    break;
                }
                case 370: {
                    LeaveTableResponse v = new LeaveTableResponse();
                    input.readMessage(v);
                    standUpResponse = v;
                    hasStandUpResponse = true;
                    break;
                }
                case 378: {
                    AddBuyInResponse v = new AddBuyInResponse();
                    input.readMessage(v);
                    addBuyInResponse = v;
                    hasAddBuyInResponse = true;
                    break;
                }
                case 386: {
                    PlayerStateResponse v = new PlayerStateResponse();
                    input.readMessage(v);
                    sitOutResponse = v;
                    hasSitOutResponse = true;
                    break;
                }
                case 394: {
                    SessionParameterResponse v = new SessionParameterResponse();
                    input.readMessage(v);
                    sessionParameterResponse = v;
                    hasSessionParameterResponse = true;
                    break;
                }
                case 402: {
                    // Same TableErrorResponse type as field 44: gameMoveError and
                    // leaveSpectatorResponse differ only in tag, 402 versus 354.
                    TableErrorResponse v = new TableErrorResponse();
                    input.readMessage(v);
                    gameMoveError = v;
                    hasGameMoveError = true;
                    break;
                }
                case 410: {
                    // Field 51 fills spectatorReady with a StandUpResponse, while field 46 above
                    // fills standUpResponse with a LeaveTableResponse.
                    StandUpResponse v = new StandUpResponse();
                    input.readMessage(v);
                    spectatorReady = v;
                    hasSpectatorReady = true;
                    break;
                }
                case 418: {
                    AddToWaitingQueueResponse v = new AddToWaitingQueueResponse();
                    input.readMessage(v);
                    addToWaitingQueueResponse = v;
                    hasAddToWaitingQueueResponse = true;
                    break;
                }
                case 426: {
                    RemoveFromWaitingQueueResponse v = new RemoveFromWaitingQueueResponse();
                    input.readMessage(v);
                    removeFromWaitingQueueResponse = v;
                    hasRemoveFromWaitingQueueResponse = true;
                    break;
                }
                case 434: {
                    ComeUpResponse v = new ComeUpResponse();
                    input.readMessage(v);
                    comeUpResponse = v;
                    hasComeUpResponse = true;
                    break;
                }
                case 442: {
                    CreateTableResponseMessage v = new CreateTableResponseMessage();
                    input.readMessage(v);
                    createTableResponse = v;
                    hasCreateTableResponse = true;
                    break;
                }
                case 450: {
                    KickMemberResponse v = new KickMemberResponse();
                    input.readMessage(v);
                    kickMemberResponse = v;
                    hasKickMemberResponse = true;
                    break;
                }
                case 458: {
                    CreatePrivateTableResponse v = new CreatePrivateTableResponse();
                    input.readMessage(v);
                    createPrivateTableResponse = v;
                    hasCreatePrivateTableResponse = true;
                    break;
                }
                case 466: {
                    PairGameParametersResponse v = new PairGameParametersResponse();
                    input.readMessage(v);
                    pairGameParametersResponse = v;
                    hasPairGameParametersResponse = true;
                    break;
                }
                case 474: {
                    QuickGameJoinResponse v = new QuickGameJoinResponse();
                    input.readMessage(v);
                    quickGameJoinResponse = v;
                    hasQuickGameJoinResponse = true;
                    break;
                }
                case 482: {
                    TablePasswordResponse v = new TablePasswordResponse();
                    input.readMessage(v);
                    tablePasswordResponse = v;
                    hasTablePasswordResponse = true;
                    break;
                }
                case 490: {
                    UserTablesResponse v = new UserTablesResponse();
                    input.readMessage(v);
                    userTablesResponse = v;
                    hasUserTablesResponse = true;
                    break;
                }
                case 498: {
                    InvitationResponseProto v = new InvitationResponseProto();
                    input.readMessage(v);
                    invitationResultResponse = v;
                    hasInvitationResultResponse = true;
                    break;
                }
                case 506: {
                    QuickGameParametersResponse v = new QuickGameParametersResponse();
                    input.readMessage(v);
                    quickGameParametersResponse = v;
                    hasQuickGameParametersResponse = true;
                    break;
                }
                case 514: {
                    TableCreationParameterResponseMessage v = new TableCreationParameterResponseMessage();
                    input.readMessage(v);
                    tableCreationParametersResponse = v;
                    hasTableCreationParametersResponse = true;
                    break;
                }
                case 522: {
                    TableInfoResponse v = new TableInfoResponse();
                    input.readMessage(v);
                    tableInfoResponse = v;
                    hasTableInfoResponse = true;
                    break;
                }
                case 530: {
                    PairGameInvitationResponse v = new PairGameInvitationResponse();
                    input.readMessage(v);
                    pairGameInvitationOperationResponse = v;
                    hasPairGameInvitationOperationResponse = true;
                    break;
                }
                case 538: {
                    RandomPlayersResponse v = new RandomPlayersResponse();
                    input.readMessage(v);
                    randomPlayersResponse = v;
                    hasRandomPlayersResponse = true;
                    break;
                }
                case 546: {
                    TableFiltersResponse v = new TableFiltersResponse();
                    input.readMessage(v);
                    tableEventsFiltersResponse = v;
                    hasTableEventsFiltersResponse = true;
                    break;
                }
                case 554: {
                    PairGameResponse v = new PairGameResponse();
                    input.readMessage(v);
                    pairGameResponse = v;
                    hasPairGameResponse = true;
                    break;
                }
                case 562: {
                    // Field 70 is the last case: 70 << 3 | 2 = 562. Any field numbered above 70
                    // falls to default.
                    TablePlayersResponse v = new TablePlayersResponse();
                    input.readMessage(v);
                    tablePlayersResponse = v;
                    hasTablePlayersResponse = true;
                    break;
                }
                // Every other tag goes to parseUnknownField: unknown field numbers, and known
                // numbers sent with another wire type, such as 72 for field 9 as a varint. A true
                // return continues the loop; a false return ends the parse at once and keeps the
                // fields read so far.
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Tests the same flags in the same ascending order as getSerializedSize. A parent writes
        // this envelope's length from getCachedSize before calling here. Any difference between
        // the two methods would leave that length prefix out of step with the bytes that follow.
        if (hasRequest) {
            // writeMessage puts out the tag, then the sub-message's cached size as a varint, then
            // its body. getSerializedSize must therefore have run since the last change:
            // toByteArray does that first, but a bare writeTo call does not.
            output.writeMessage(1, request);
        }
        if (hasResponse) {
            output.writeMessage(2, response);
        }
        if (hasEvent) {
            // The nested envelope is written by this same method, after its own length taken from
            // its cachedSize.
            output.writeMessage(3, event);
        }
        if (hasSubscribeTablesListRequest) {
            output.writeMessage(4, subscribeTablesListRequest);
        }
        if (hasUnsubscribeTablesListRequest) {
            output.writeMessage(5, unsubscribeTablesListRequest);
        }
        if (hasVotePostponePartyRequest) {
            output.writeMessage(6, votePostponePartyRequest);
        }
        if (hasAddBuyInRequest) {
            output.writeMessage(7, addBuyInRequest);
        }
        if (hasConfirmInvitationRequest) {
            output.writeMessage(8, confirmInvitationRequest);
        }
        // Field 9's GameRequest writes only its gameId, as field 1 inside it; its variant number
        // is not written.
        if (hasGameModuleInfoRequest) {
            output.writeMessage(9, gameModuleInfoRequest);
        }
        if (hasAddToWaitingQueueRequest) {
            output.writeMessage(10, addToWaitingQueueRequest);
        }
        if (hasRemoveFromWaitingQueueRequest) {
            output.writeMessage(11, removeFromWaitingQueueRequest);
        }
        if (hasComeUpRequest) {
            output.writeMessage(12, comeUpRequest);
        }
        if (hasCreateTableRequest) {
            output.writeMessage(13, createTableRequest);
        }
        if (hasKickMemberRequest) {
            output.writeMessage(14, kickMemberRequest);
        }
        if (hasCreatePrivateTableRequest) {
            output.writeMessage(15, createPrivateTableRequest);
        }
        // Tags grow to two bytes from here, matching the extra byte getSerializedSize counts from
        // field 16 on.
        if (hasPairGameParametersRequest) {
            output.writeMessage(16, pairGameParametersRequest);
        }
        if (hasJoinQuickGameRequest) {
            output.writeMessage(17, joinQuickGameRequest);
        }
        if (hasLeaveQuickGameRequest) {
            output.writeMessage(18, leaveQuickGameRequest);
        }
        if (hasTimeoutRequest) {
            output.writeMessage(19, timeoutRequest);
        }
        if (hasSitDownRequest) {
            output.writeMessage(20, sitDownRequest);
        }
        if (hasSetTableParameterRequest) {
            output.writeMessage(21, setTableParameterRequest);
        }
        if (hasTablePasswordRequest) {
            output.writeMessage(22, tablePasswordRequest);
        }
        if (hasSetReadyRequest) {
            output.writeMessage(23, setReadyRequest);
        }
        if (hasSubscribePlayerStatusRequest) {
            output.writeMessage(24, subscribePlayerStatusRequest);
        }
        if (hasUnsubscribePlayerStatusRequest) {
            output.writeMessage(25, unsubscribePlayerStatusRequest);
        }
        if (hasJoinTableRequest) {
            output.writeMessage(26, joinTableRequest);
        }
        if (hasUserTablesRequest) {
            output.writeMessage(27, userTablesRequest);
        }
        if (hasTableDataRequest) {
            output.writeMessage(28, tableDataRequest);
        }
        if (hasInvitationResultRequest) {
            output.writeMessage(29, invitationResultRequest);
        }
        if (hasQuickGameParametersRequest) {
            output.writeMessage(30, quickGameParametersRequest);
        }
        if (hasTableCreationParametersRequest) {
            output.writeMessage(31, tableCreationParametersRequest);
        }
        if (hasTableInfoRequest) {
            output.writeMessage(32, tableInfoRequest);
        }
        if (hasPairGameInvitationOperationRequest) {
            output.writeMessage(33, pairGameInvitationOperationRequest);
        }
        if (hasRandomPlayersRequest) {
            output.writeMessage(34, randomPlayersRequest);
        }
        if (hasTableEventsFiltersRequest) {
            output.writeMessage(35, tableEventsFiltersRequest);
        }
        if (hasPairGameRequest) {
            output.writeMessage(36, pairGameRequest);
        }
        if (hasSpectatorRequest) {
            output.writeMessage(37, spectatorRequest);
        }
        if (hasTableRequest) {
            output.writeMessage(38, tableRequest);
        }
        // Writing of the reply fields starts at 39. An envelope with both request and reply fields
        // flagged writes both kinds, since nothing here checks for that.
        if (hasTablesListSubscribeResponse) {
            output.writeMessage(39, tablesListSubscribeResponse);
        }
        if (hasConfirmInvitationResponse) {
            output.writeMessage(40, confirmInvitationResponse);
        }
        if (hasGameModuleInfoResponse) {
            // Written even though its body is empty: tag 330 and a zero length, 3 bytes in all,
            // which lets the receiver see hasGameModuleInfoResponse set.
            output.writeMessage(41, gameModuleInfoResponse);
        }
        if (hasGameEvent) {
            output.writeMessage(42, gameEvent);
        }
        if (hasComeUpSpectatorResponse) {
            output.writeMessage(43, comeUpSpectatorResponse);
        }
        if (hasLeaveSpectatorResponse) {
            output.writeMessage(44, leaveSpectatorResponse);
        }
        if (hasSitDownResponse) {
            output.writeMessage(45, sitDownResponse);
        }
        if (hasStandUpResponse) {
            output.writeMessage(46, standUpResponse);
        }
        if (hasAddBuyInResponse) {
            output.writeMessage(47, addBuyInResponse);
        }
        if (hasSitOutResponse) {
            output.writeMessage(48, sitOutResponse);
        }
        if (hasSessionParameterResponse) {
            output.writeMessage(49, sessionParameterResponse);
        }
        if (hasGameMoveError) {
            output.writeMessage(50, gameMoveError);
        }
        if (hasSpectatorReady) {
            output.writeMessage(51, spectatorReady);
        }
        if (hasAddToWaitingQueueResponse) {
            output.writeMessage(52, addToWaitingQueueResponse);
        }
        if (hasRemoveFromWaitingQueueResponse) {
            output.writeMessage(53, removeFromWaitingQueueResponse);
        }
        if (hasComeUpResponse) {
            output.writeMessage(54, comeUpResponse);
        }
        if (hasCreateTableResponse) {
            output.writeMessage(55, createTableResponse);
        }
        if (hasKickMemberResponse) {
            output.writeMessage(56, kickMemberResponse);
        }
        if (hasCreatePrivateTableResponse) {
            output.writeMessage(57, createPrivateTableResponse);
        }
        if (hasPairGameParametersResponse) {
            output.writeMessage(58, pairGameParametersResponse);
        }
        if (hasQuickGameJoinResponse) {
            output.writeMessage(59, quickGameJoinResponse);
        }
        if (hasTablePasswordResponse) {
            output.writeMessage(60, tablePasswordResponse);
        }
        if (hasUserTablesResponse) {
            output.writeMessage(61, userTablesResponse);
        }
        if (hasInvitationResultResponse) {
            output.writeMessage(62, invitationResultResponse);
        }
        if (hasQuickGameParametersResponse) {
            output.writeMessage(63, quickGameParametersResponse);
        }
        if (hasTableCreationParametersResponse) {
            output.writeMessage(64, tableCreationParametersResponse);
        }
        if (hasTableInfoResponse) {
            output.writeMessage(65, tableInfoResponse);
        }
        if (hasPairGameInvitationOperationResponse) {
            output.writeMessage(66, pairGameInvitationOperationResponse);
        }
        if (hasRandomPlayersResponse) {
            output.writeMessage(67, randomPlayersResponse);
        }
        if (hasTableEventsFiltersResponse) {
            output.writeMessage(68, tableEventsFiltersResponse);
        }
        if (hasPairGameResponse) {
            output.writeMessage(69, pairGameResponse);
        }
        if (hasTablePlayersResponse) {
            // Field 70 is written last: fields always go out in ascending number, whatever order
            // they were set in.
            output.writeMessage(70, tablePlayersResponse);
        }
    }
}
