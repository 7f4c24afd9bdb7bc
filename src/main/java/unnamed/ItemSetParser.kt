/*
 * Reads and writes ItemSet JSON. Parsing reads the "items" list with the component's item parser
 * and checks it with the items validator. Serializing writes the list back with the same parser
 * and adds "type" set to "set". Both entry points force-unwrap the context and data.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class ItemSetParser(val component: ComponentHolder) : JsonDeserializer, JsonEntitySerializer {
    @Throws(JSONException::class)
    override fun parse(context: DecodeContext?, data: JSONObject?): ItemSet {
        val list = VisibilityHelper.readList(
            context!!,
            data!!,
            "items",
            component.itemEntityParser,
            IntentFactory.ITEMS_VALIDATOR
        )
        return ItemSet(list)
    }

    override fun toJson(context: DecodeContext?, data: Any?): JSONObject {
        return serialize(context!!, data as ItemSet)
    }

    fun serialize(context: DecodeContext, value: ItemSet): JSONObject {
        val obj = JSONObject()
        VisibilityHelper.writeList(context, obj, "items", value.items, component.itemEntityParser)
        VisibilityHelper.writeField(context, obj, "type", "set")
        return obj
    }
}
