package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * One node of a generalized parameter tree (table creation parameters, filters, date and time
 * parameters): its descriptor, its current value (Long, String or Boolean; none for a group) and
 * its sub-parameters. A parameter with choices has sub-parameters per choice; those of each choice
 * are built once and kept, so switching back finds them as they were. A value change is reported
 * to the listeners of the node and of every node above it.
 */
public final class DateTimeHolder {
    public final ParameterDescriptor descriptor;
    /** How the parameter is shown; an empty one when the descriptor has none. */
    public final ParameterInfo info;
    public Object value;
    public DateTimeHolder parent;
    public final ArrayList<FilterChangeListener> listeners = new ArrayList<>();
    /** Sub-parameters per choice index, or at -1 those of a group. */
    public final HashMap<Integer, List<DateTimeHolder>> childrenByOption = new HashMap<>();

    public DateTimeHolder(ParameterDescriptor descriptor, ParameterValue value) {
        this.descriptor = descriptor != null ? descriptor : new ParameterDescriptor();
        this.info = this.descriptor.info != null ? this.descriptor.info : new ParameterInfo();
        Object current = value != null ? value.toObject() : null;
        // Without a value (or with one that is not a choice) the first choice is taken.
        if (!this.descriptor.options.isEmpty() && indexOfOption(current) < 0) {
            current = optionValue(0);
        }
        this.value = current;
        List<ParameterValue> childValues = value != null ? value.children : Collections.<ParameterValue>emptyList();
        int index = this.descriptor.options.isEmpty() ? -1 : indexOfOption(current);
        childrenByOption.put(index, buildChildren(index, childValues));
    }

    public final String getKey() {
        return descriptor.key;
    }

    public final String getName() {
        return descriptor.name;
    }

    /** A group has no value of its own. */
    public final boolean hasValue() {
        return !descriptor.options.isEmpty() || value != null;
    }

    public final boolean hasChildren() {
        if (!descriptor.children.isEmpty()) {
            return true;
        }
        for (ParameterOption option : descriptor.options) {
            if (!option.children.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** The sub-parameters that go with the given value (those of the group for a group). */
    public final List<DateTimeHolder> getChildren(Object forValue) {
        int index = descriptor.options.isEmpty() ? -1 : indexOfOption(forValue);
        if (index < 0 && !descriptor.options.isEmpty()) {
            return Collections.emptyList();
        }
        List<DateTimeHolder> children = childrenByOption.get(index);
        if (children == null) {
            children = buildChildren(index, Collections.<ParameterValue>emptyList());
            childrenByOption.put(index, children);
        }
        return children;
    }

    /** The values of the choices, in order. */
    public final List<Object> getValues() {
        ArrayList<Object> values = new ArrayList<>(descriptor.options.size());
        for (int i = 0; i < descriptor.options.size(); i++) {
            values.add(optionValue(i));
        }
        return values;
    }

    /** The labels of the choices, in order; the value itself where a choice has no label. */
    public final List<String> getValueNames() {
        ArrayList<String> names = new ArrayList<>(descriptor.options.size());
        for (int i = 0; i < descriptor.options.size(); i++) {
            ParameterOption option = descriptor.options.get(i);
            names.add(option.hasName ? option.name : String.valueOf(optionValue(i)));
        }
        return names;
    }

    public final void setValue(Object newValue) {
        Object previous = value;
        value = newValue;
        if (previous == null ? newValue != null : !previous.equals(newValue)) {
            notifyChanged(this, previous);
        }
    }

    /**
     * Chooses the choice labelled, or valued, as the given mode (e.g. "chips" or "jm"), if there is
     * one.
     */
    public final void setMode(String mode) {
        for (int i = 0; i < descriptor.options.size(); i++) {
            Object option = optionValue(i);
            ParameterOption described = descriptor.options.get(i);
            if ((described.hasName && described.name.equals(mode)) || (option != null && option.toString().equals(mode))) {
                setValue(option);
                return;
            }
        }
    }

    /**
     * Adds the shown parameters of this tree that have a number or flag value, as the table
     * settings requests take them (key and value), depth first.
     */
    public final void toSettings(List<TableSetting> out) {
        if (descriptor.hidden) {
            return;
        }
        if (value instanceof Number || value instanceof Boolean) {
            TableSetting setting = new TableSetting();
            setting.hasName = true;
            setting.name = descriptor.key;
            TableSetting.Value settingValue = new TableSetting.Value();
            if (value instanceof Boolean) {
                settingValue.hasBoolValue = true;
                settingValue.boolValue = (Boolean) value;
            } else {
                settingValue.hasLongValue = true;
                settingValue.longValue = ((Number) value).longValue();
            }
            setting.hasValue = true;
            setting.value = settingValue;
            out.add(setting);
        }
        for (DateTimeHolder child : getChildren(value)) {
            child.toSettings(out);
        }
    }

    public final void addListener(FilterChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(FilterChangeListener listener) {
        listeners.remove(listener);
    }

    /** The current value tree, as the server takes it back. */
    public final ParameterValue toValue() {
        ParameterValue result = new ParameterValue();
        if (!descriptor.options.isEmpty() || value != null) {
            result.setObject(value);
        }
        List<DateTimeHolder> children = getChildren(value);
        if (!children.isEmpty()) {
            result.children = new ArrayList<>(children.size());
            for (DateTimeHolder child : children) {
                result.children.add(child.toValue());
            }
        }
        return result;
    }

    /** The descriptor with the current value tree. */
    public final ParameterMessage toMessage() {
        ParameterMessage message = new ParameterMessage();
        message.hasDescriptor = true;
        message.descriptor = descriptor;
        message.hasValue = true;
        message.value = toValue();
        return message;
    }

    public final void notifyChanged(DateTimeHolder changed, Object previous) {
        for (FilterChangeListener listener : new ArrayList<>(listeners)) {
            listener.onFilterChanged(changed, previous);
        }
        if (parent != null) {
            parent.notifyChanged(changed, previous);
        }
    }

    public final int indexOfOption(Object candidate) {
        for (int i = 0; i < descriptor.options.size(); i++) {
            Object option = optionValue(i);
            if (option != null && option.equals(candidate)) {
                return i;
            }
        }
        return -1;
    }

    public final Object optionValue(int index) {
        ParameterOption option = descriptor.options.get(index);
        return option.value != null ? option.value.toObject() : null;
    }

    /** Builds the sub-parameters of a choice (or of the group at -1), each with its given value. */
    public final List<DateTimeHolder> buildChildren(int optionIndex, List<ParameterValue> values) {
        List<ParameterDescriptor> descriptors = optionIndex < 0
                ? descriptor.children : descriptor.options.get(optionIndex).children;
        ArrayList<DateTimeHolder> children = new ArrayList<>(descriptors.size());
        for (int i = 0; i < descriptors.size(); i++) {
            DateTimeHolder child = new DateTimeHolder(descriptors.get(i), i < values.size() ? values.get(i) : null);
            child.parent = this;
            children.add(child);
        }
        return children;
    }
}
