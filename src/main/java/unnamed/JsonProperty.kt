/*
 * Holds a named JSON object value; setJsonValue replaces it and calls notifyChanged only when the
 * new value is not equal to the current one by equals.
 */
package unnamed

import org.json.JSONObject

class JsonProperty(private val name: String, defaultValue: JSONObject) : JsonPropertyBase() {
    override fun getName(): String {
        return name
    }
    @JvmField
    var jsonValue: JSONObject
    fun setJsonValue(value: JSONObject) {
        if (jsonValue.equals(value)) {
            return
        }
        jsonValue = value
        notifyChanged(this)
    }

    init {
        this.jsonValue = defaultValue
    }
}
