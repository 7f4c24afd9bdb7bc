/*
 * Wraps one pattern field and serializes itself through PatternSerializer with the default
 * context.
 */
package unnamed

import org.json.JSONObject

class PatternTemplate(@JvmField val pattern: ActionField) : AnimationSerializable {
    override fun toJson(): JSONObject {
        val patternSerializer = Templates.components.patternSerializer.value
        val baseContext = Templates.defaultContext
        return PatternSerializer.serialize(baseContext, this)
    }

    /**
     * Starts null and is not set in this class.
     */
    @JvmField
    var cachedId: Int? = null
}
