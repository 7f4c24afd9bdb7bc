/*
 * Resolves any ProductTemplate to a new, empty Product; the context, template and JSON data are
 * not read.
 */
package unnamed

import org.json.JSONObject

class DefaultTemplateParser : TemplateParser<Product, ProductTemplate> {
  override fun resolve(context: ParsingContext, template: ProductTemplate, data: JSONObject): Product {
    return Product()
  }
}
