/*
 * Immutable bundle of two named expressions, a bounds expression and two value expressions. It
 * turns itself into JSON by delegating to a serializer fetched from Templates.component.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigPayload implements AnimationSerializable {

    public final NamedExpression name;
    public final BoundsExpression bounds;
    public final NamedExpression extra;

    public final ValueExpression primary;
    public final ValueExpression secondary;


    /**
     * Not set by the constructor, so it starts null and is the only mutable field.
     */
    public Integer cachedId;

    public ConfigPayload(
            NamedExpression name,
            BoundsExpression bounds,
            NamedExpression extra,
            ValueExpression primary,
            ValueExpression secondary
    ) {
        this.name = name;
        this.bounds = bounds;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is looked up and cast on every call, and it receives Templates.context
        // alongside this payload.
        return ((PayloadSerializer) Templates.component.configPayloadSerializer
                .getValue())
                .serialize(Templates.context, this);
    }
}
