/*
 * Wraps a ParameterMessage together with a DateTimeHolder tree built from its descriptor and
 * value, and parcels both. collectParameters flattens the tree's values depth-first, with each
 * parent before its children. setParameterValues writes a flat list back in that same order, so
 * the two methods must keep identical skip rules. writeToParcel emits the message bytes first and
 * the flattened value list second.
 */
package com.renlano.client.android.helpers.parametermodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateTimeHolder;
import unnamed.ParameterMessage;
import unnamed.ParcelableCreator;

public class IGeneralizedParameters implements Parcelable {

    public final ParameterMessage  parameters;
    public final DateTimeHolder      model;

    public IGeneralizedParameters(ParameterMessage parameters) {
        this.parameters = parameters;
        model = new DateTimeHolder(parameters.descriptor, parameters.value);
    }

    @SuppressWarnings("unchecked")
    public static void collectParameters(DateTimeHolder holder, ArrayList result) {
        // A hidden node returns before its own value or any child is visited, so its whole subtree
        // adds nothing to the list.
        if (holder.descriptor.hidden) {
            return;
        }

        if (holder.hasValue()) {
            result.add(holder.value);
        }
        if (holder.hasChildren()) {
            // Children are fetched through the node's current value, so the shape of the flattened
            // list follows the values held.
            for (DateTimeHolder child: (List<DateTimeHolder>) holder.getChildren(holder.value)) {
                collectParameters(child, result);
            }
        }
    }

    /** Reads the values in collectParameters' order; returns the offset after the last one read. */
    @SuppressWarnings("unchecked")
    public static int setParameterValues(DateTimeHolder holder, ArrayList data, int offset) {
        if (holder.descriptor.hidden) {
            return offset;
        }

        if (holder.hasValue()) {
            // Post-increment reads the item at offset and then advances. For example, a valued
            // root with two valued leaf children, starting at 0, consumes items 0, 1 and 2 and
            // returns 3.
            holder.setValue(data.get(offset++));
        }
        if (holder.hasChildren()) {
            for (DateTimeHolder child: (List<DateTimeHolder>) holder.getChildren(holder.value)) {
                offset = setParameterValues(child, data, offset);
            }
        }
        return offset;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(parameters.toByteArray());
        ArrayList parameterList = new ArrayList<>();
        collectParameters(model, parameterList);
        dest.writeList(parameterList);
    }

    public static final Parcelable.Creator<IGeneralizedParameters> CREATOR = new ParcelableCreator(17);
}
