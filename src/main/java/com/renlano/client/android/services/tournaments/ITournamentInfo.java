package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.HashMap;

import unnamed.MemberRecord;
import unnamed.ReflectiveParcelableCreator;
import unnamed.TournamentDetails;
import unnamed.TournamentTableResponse;

/**
 * A tournament as the info screen keeps it: the details message plus its members and tables by
 * id, filled and updated as tournament events arrive. updateTime is the elapsed-realtime moment
 * of the last change, so the timers shown count from it.
 */
public class ITournamentInfo implements Parcelable {

    public static final Parcelable.Creator<ITournamentInfo> CREATOR = new ReflectiveParcelableCreator(ITournamentInfo.class);

    /** TournamentDetails */
    public MessageMicro data;
    public long updateTime;
    public final HashMap<Long, MemberRecord> members = new HashMap<>();
    public final HashMap<Long, TournamentTableResponse.TableData> tables = new HashMap<>();
    /** Prize place rows of the tournament panel, by place. */
    public final HashMap<Long, Object> rowsById = new HashMap<>();

    public ITournamentInfo(MessageMicro data) {
        this.data = data;
        this.updateTime = SystemClock.elapsedRealtime();
    }

    /** Reads what writeToParcel wrote: details, update time, members, tables. */
    public ITournamentInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        TournamentDetails details = new TournamentDetails();
        details.mergeFrom(in.createByteArray());
        data = details;
        updateTime = in.readLong();
        for (int n = in.readInt(); n > 0; n--) {
            MemberRecord member = new MemberRecord();
            member.mergeFrom(in.createByteArray());
            members.put(member.id, member);
        }
        for (int n = in.readInt(); n > 0; n--) {
            TournamentTableResponse.TableData table = new TournamentTableResponse.TableData();
            table.mergeFrom(in.createByteArray());
            tables.put(table.id, table);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(data.toByteArray());
        out.writeLong(updateTime);
        out.writeInt(members.size());
        for (MemberRecord member : members.values()) {
            out.writeByteArray(member.toByteArray());
        }
        out.writeInt(tables.size());
        for (TournamentTableResponse.TableData table : tables.values()) {
            out.writeByteArray(table.toByteArray());
        }
    }
}
