/*
 * ListView adapter over DateTimeHolder items. Each row shows the item's name on top and, below it,
 * the display name of its current value, falling back to the value's string form.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a parameters list: each parameter's label with the label of its current choice (or its
 * value).
 */
public final class ParametersAdapter extends ArrayAdapter<DateTimeHolder> {

    public ParametersAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        DateTimeHolder parameter = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(parameter.getName());
        String valueText = String.valueOf(parameter.value);
        List<Object> values = parameter.getValues();
        // indexOf matches by equals, so a value of a different boxed type than the list entries
        // finds nothing; getValueNames must line up with getValues index by index.
        int index = values.indexOf(parameter.value);
        if (index >= 0) {
            valueText = parameter.getValueNames().get(index);
        }
        ((TextView) row.findViewById(android.R.id.text2)).setText(valueText);
        return row;
    }
}
