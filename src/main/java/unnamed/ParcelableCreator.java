package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.action.ISpecialOfferInfo;

import java.util.ArrayList;

/**
 * Parcel creator shared by the parcelables that write themselves by hand. Kind 17: a generalized
 * parameter set (message bytes, then the chosen values); kind 22: a special offer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        if (kind == 22) {
            return new ISpecialOfferInfo(source);
        }
        // In the order IGeneralizedParameters.writeToParcel writes them.
        byte[] bytes = source.createByteArray();
        ParameterMessage message = new ParameterMessage();
        try {
            message.mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalStateException("Bad generalized parameters in parcel", e);
        }
        IGeneralizedParameters parameters = new IGeneralizedParameters(message);
        ArrayList values = source.readArrayList(getClass().getClassLoader());
        IGeneralizedParameters.setParameterValues(parameters.model, values, 0);
        return parameters;
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 22 ? new ISpecialOfferInfo[size] : new IGeneralizedParameters[size];
    }
}
