/*
 * Holds one special offer: its kind, content, bonus, tournament name and expiry, plus whether it
 * has been shown or consumed. set fills every field and restarts the expiry clock by stamping
 * receivedTime. Expiry is computed from that stamp, so an offer counts as active only while time
 * remains and it is unconsumed. writeToParcel and the Parcel constructor move the fields in the
 * same fixed order, with the two flags stored as single bytes.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.DescriptorUtils;
import unnamed.ParcelableCreator;

public class ISpecialOfferInfo implements Parcelable {

    /**
     * REGULAR marks an ordinary offer. The two LOOSE_ types mark tournament offers, which
     * SpecialOfferInfoManager tells apart by the final-round flag.
     */
    public enum Type { REGULAR, LOOSE_ROUND_1, LOOSE_FINAL_ROUND };

    private Type          type;
    private String        contentName;
    /** Expire timeout in milliseconds */
    private long          expireTimeout;

    private int           bonus;
    private String        careerTournamentName;

    /**
     * Wall-clock milliseconds at the moment set was called; expiry is measured from here.
     */
    private long          receivedTime;
    private boolean       isConsumed;
    private boolean       isShown;

    public final Type getType() {
        return type;
    }

    public final String getContentName() {
        return contentName;
    }

    public final int getBonus() {
        return bonus;
    }

    public final String getCareerTournamentName() {
        return careerTournamentName;
    }

    /**
     * Gets a time until the offer is expired
     *
     * @return The time in milliseconds until the offer is expired. If offer has
     *         expired this method returns negative value.
     */
    public final long getRemainingExpireTime() {
        // For example, with an expireTimeout of 30000 and set called 10000 ms ago, 30000 - 10000
        // leaves 20000. After 40000 ms the result is -10000.
        return expireTimeout - (System.currentTimeMillis() - receivedTime);
    }

    /**
     * Checks the offer is not consumed and not expired yet
     *
     * @return <b>true</b> if offer is not consumed and not expired, otherwise
     *         <b>false</b>
     */
    public final boolean isActive() {
        // Expiry is checked first, and exactly zero remaining already counts as inactive.
        return (getRemainingExpireTime() > 0) && !isConsumed;
    }

    public final void set(Type type, String contentName, long expireTimeout, int bonus, String careerTournamentName) {
        this.type = type;
        this.contentName = contentName;
        this.expireTimeout = expireTimeout;
        this.bonus = bonus;
        this.careerTournamentName = careerTournamentName;
        this.receivedTime = System.currentTimeMillis();
        // A fresh offer always starts unconsumed and unshown, even if this object held a used
        // offer before.
        this.isConsumed = false;
        this.isShown = false;
    }

    public final boolean isShown() {
        return isShown;
    }

    public final void markShown() {
        isShown = true;
    }

    public final boolean isConsumed() {
        return isConsumed;
    }

    public final void markConsumed() {
        isConsumed = true;
    }

    @Override
    public final String toString() {
        return DescriptorUtils.appendAndClose(new StringBuilder()
            .append(this.getClass().getSimpleName()).append(" {\n")
            .append("type=").append(type)
            .append("\ncontentName=").append(contentName)
            .append("\nexpireTimeout=").append(expireTimeout)
            .append("\nbonus=").append(bonus)
            .append("\ncareerTournamentName=").append(careerTournamentName)
            .append("\nisConsumed=").append(isConsumed)
            .append("\nisShown="), isShown, "\n}");
    }

    public ISpecialOfferInfo(Parcel in) {
        // Fields are read in the exact order writeToParcel writes them, so any change must be made
        // on both sides.
        this.type = (Type) in.readSerializable();
        this.contentName = in.readString();
        this.expireTimeout = in.readLong();
        this.bonus = in.readInt();
        this.careerTournamentName = in.readString();
        this.receivedTime = in.readLong();
        // initializes AppUtils
        String tag = AppUtils.TAG;
        // Only a byte of 1 reads as true; any other value gives false.
        this.isConsumed = in.readByte() == 1;
        this.isShown = in.readByte() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(type);
        dest.writeString(contentName);
        dest.writeLong(expireTimeout);
        dest.writeInt(bonus);
        dest.writeString(careerTournamentName);
        dest.writeLong(receivedTime);
        // initializes AppUtils
        String tag = AppUtils.TAG;
        dest.writeByte((byte) (isConsumed ? 1 : 0));
        dest.writeByte((byte) (isShown ? 1 : 0));
    }

    /**
     * Leaves every field at its default, with type null and receivedTime 0. Gson in
     * SpecialOfferInfoManager builds instances through here before filling in the fields.
     */
    public ISpecialOfferInfo() {
    }

    public static final Parcelable.Creator<ISpecialOfferInfo> CREATOR = new ParcelableCreator(22);
}
