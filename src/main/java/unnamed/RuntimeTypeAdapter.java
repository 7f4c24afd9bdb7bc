/*
 * Wraps a Gson type adapter so values are written with the adapter for their runtime class when
 * that is more specific than the declared type, while reading always goes to the delegate. write()
 * asks Gson for the runtime class's adapter and keeps the delegate only when the runtime adapter
 * is reflective and the delegate is not.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter extends JsonTypeAdapter {
    public final Gson gson;
    public final JsonTypeAdapter delegate;
    public final java.lang.reflect.Type declaredType;

    public RuntimeTypeAdapter(Gson gson, JsonTypeAdapter delegate, java.lang.reflect.Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public final Object read(JsonReader in) {
        return this.delegate.read(in);
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        java.lang.reflect.Type type = this.declaredType;
        java.lang.reflect.Type runtimeType = getRuntimeTypeIfMoreSpecific(type, value);
        JsonTypeAdapter chosen = this.delegate;
        // Identity comparison: when the runtime class is the declared Class itself, no second
        // adapter is looked up.
        if (runtimeType != type) {
            JsonTypeAdapter runtimeTypeAdapter = this.gson.getAdapter(TypeToken.get(runtimeType));
            // Prefer the runtime type's adapter, unless it is reflective
            // while the declared type's adapter is not.
            if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapter) || chosen instanceof ReflectiveTypeAdapter) {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    private java.lang.reflect.Type getRuntimeTypeIfMoreSpecific(java.lang.reflect.Type type, Object value) {
        // A null value keeps the declared type, so the delegate writes it.
        if (value == null) {
            return type;
        }
        // Object, a type variable or any plain Class is replaced by the value's class, so a field
        // declared as Number holding 3 is written with the Integer adapter; parameterized and
        // other generic types stay as declared.
        if (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class)) {
            return value.getClass();
        }
        return type;
    }
}
