/*
 * Carries a PaymentDataParametersProto across Parcel boundaries. It can be built from an existing
 * message or rebuilt from a Parcel, and parseMessage tells the shared base which proto class the
 * bytes decode into.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PaymentDataParametersProto;
import unnamed.ReflectiveParcelableCreator;

public class IPaymentDataParameters extends ProtoParcelable<PaymentDataParametersProto> {

    public static final Parcelable.Creator<IPaymentDataParameters> CREATOR =
        new ReflectiveParcelableCreator(IPaymentDataParameters.class);

    public IPaymentDataParameters(MessageMicro message) {
        super(message);
    }

    public IPaymentDataParameters(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Merging into a newly made proto means the output reflects only the given bytes. Corrupt
        // data throws InvalidProtocolBufferMicroException.
        return new PaymentDataParametersProto().mergeFrom(data);
    }
}
