package unnamed;

import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.IParameter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.adapters.WheelViewAdapter;

/**
 * Helpers of the generalized parameter trees (DateTimeHolder) the screens show: the user's
 * choices kept in preferences (one JSON object under a key: each tree's key to its values in
 * IGeneralizedParameters.collectParameters order), wheels showing a parameter's choices, date and
 * time pickers, and the settings a request takes.
 */
public final class DateTimeSync {

    private DateTimeSync() {
    }

    /** The currency choice (chips or jm) in the tree: the "gamemoney" node on the chosen path. */
    public static DateTimeHolder findSelected(DateTimeHolder holder) {
        if ("gamemoney".equals(holder.getKey())) {
            return holder;
        }
        for (DateTimeHolder child : holder.getChildren(holder.value)) {
            DateTimeHolder found = findSelected(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Stores the values of each tree under key. */
    public static void saveParameters(SharedPreferences preferences, List<IGeneralizedParameters> list, String key) {
        JSONObject saved = new JSONObject();
        try {
            for (IGeneralizedParameters parameters : list) {
                ArrayList values = new ArrayList();
                IGeneralizedParameters.collectParameters(parameters.model, values);
                saved.put(parameters.model.getKey(), new JSONArray(values));
            }
        } catch (JSONException e) {
            Log.w("DateTimeSync", "Can't save parameters " + key, e);
            return;
        }
        preferences.edit().putString(key, saved.toString()).apply();
    }

    /** Stores the values of each tree in the application's preferences. */
    public static void putParameters(BaseApplication application, List<IGeneralizedParameters> list, String key) {
        saveParameters(application.preferences, list, key);
    }

    /**
     * Gives each tree the values stored under key. A tree whose stored values no longer fit it
     * (the server changed its parameters) keeps what was applied before the misfit.
     */
    public static void loadParameters(SharedPreferences preferences, List<IGeneralizedParameters> list, String key) {
        String stored = preferences.getString(key, null);
        if (stored == null || list == null) {
            return;
        }
        try {
            JSONObject saved = new JSONObject(stored);
            for (IGeneralizedParameters parameters : list) {
                JSONArray array = saved.optJSONArray(parameters.model.getKey());
                if (array == null) {
                    continue;
                }
                ArrayList values = new ArrayList(array.length());
                for (int i = 0; i < array.length(); i++) {
                    Object value = array.get(i);
                    // JSON gives back small numbers as Integer; the trees hold Long.
                    values.add(value instanceof Number ? (Object) ((Number) value).longValue() : value);
                }
                try {
                    IGeneralizedParameters.setParameterValues(parameters.model, values, 0);
                } catch (IndexOutOfBoundsException e) {
                    Log.w("DateTimeSync", "Stored parameters " + key + " don't fit " + parameters.model.getKey());
                }
            }
        } catch (JSONException e) {
            Log.w("DateTimeSync", "Can't read parameters " + key, e);
        }
    }

    /**
     * Before the tables list is asked for: a value that is no choice of its parameter (a stored
     * value the server no longer offers) goes back to the first choice.
     */
    public static void startSync(List<IGeneralizedParameters> list) {
        if (list == null) {
            return;
        }
        for (IGeneralizedParameters parameters : list) {
            resetInvalid(parameters.model);
        }
    }

    private static void resetInvalid(DateTimeHolder holder) {
        if (!holder.descriptor.options.isEmpty() && holder.indexOfOption(holder.value) < 0) {
            holder.setValue(holder.optionValue(0));
        }
        for (DateTimeHolder child : holder.getChildren(holder.value)) {
            resetInvalid(child);
        }
    }

    /** The settings of the trees as a registration request takes them. */
    public static ArrayList<IParameter> prepareParameters(ArrayList<IGeneralizedParameters> list) {
        ArrayList<IParameter> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        ArrayList<TableSetting> settings = new ArrayList<>();
        for (IGeneralizedParameters parameters : list) {
            parameters.model.toSettings(settings);
        }
        for (TableSetting setting : settings) {
            result.add(new IParameter(setting));
        }
        return result;
    }

    /** Shows the choices of a parameter on a wheel: names, or the parameter's own labels when null. */
    public static void bindWheel(DateTimeHolder holder, AbstractWheel wheel, List<String> names) {
        final List<String> labels = names != null ? names : holder.getValueNames();
        wheel.setViewAdapter(new WheelViewAdapter() {
            private final ArrayList<DataSetObserver> observers = new ArrayList<>();

            @Override
            public int itemCount() {
                return labels.size();
            }

            @Override
            public View getItem(int index, View convertView, ViewGroup parent) {
                TextView label = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.WHITE);
                label.setText(labels.get(index));
                return label;
            }

            @Override
            public void registerDataSetObserver(DataSetObserver observer) {
                observers.add(observer);
            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver observer) {
                observers.remove(observer);
            }
        });
    }

    /** The parameter takes the pickers' date and time, as milliseconds since 1970 (local time). */
    public static void updateDateTime(DateTimeHolder holder, DatePicker datePicker, TimePicker timePicker) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute());
        holder.setValue(calendar.getTimeInMillis());
    }
}
