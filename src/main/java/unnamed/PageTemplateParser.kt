/*
 * Turns a page template plus JSON data into a page entity. The "page_width" field is resolved
 * through the component's size resolver and parser.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class PageTemplateParser(@JvmField val component: ComponentHolder) : TemplateParser {
    @Throws(JSONException::class)
    override fun parse(context: DecodeContext, template: DivTemplate, data: JSONObject): Any {
        return serializeTemplate(context, template as PageTemplate, data)
    }

    @Throws(JSONException::class)
    fun serializeTemplate(
        context: DecodeContext, template: PageTemplate, data: JSONObject
    ): PageEntity {
        val expression = template.pageWidth
        val pageWidth = TextUtils2.resolve(
            context, expression, data, "page_width",
            component.sizeTemplateResolver, component.sizeEntityParser
        )
        // The resolved width is cast to PageWidth, so any other result type fails here with a cast
        // error.
        return PageEntity(
            pageWidth as PageWidth
        )
    }
}
