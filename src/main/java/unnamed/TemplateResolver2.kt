/*
 * Parses JSON data against a template by checking which wrapper type the template is, running the
 * matching parser from the component holder on the inner template, and wrapping the output in the
 * matching result class.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class TemplateResolver2(@JvmField val component: ComponentHolder) : TemplateResolver {
  @Throws(JSONException::class)
  public override fun parse(lt: DecodeContext, template: DivTemplate, data: JSONObject): Any {
    return resolveState(lt, template as ResultTemplate, data)
  }

  @Throws(JSONException::class)
  fun resolveState(lt: DecodeContext, template: ResultTemplate, data: JSONObject): ParsedResult {
    return if (template is ValueTemplateWrapper) {
      val parser = this.component.valueParser.value as ValueParser
      val valueTemplate = template.template
      val parsed = parser.parse(lt, valueTemplate, data)
      ValueResult(parsed)
    } else if (template is ExpressionTemplateWrapper) {
      val parser = this.component.expressionParser.value as ExpressionParser
      val expressionTemplate = template.template
      val parsed = parser.parse(lt, expressionTemplate, data)
      ExpressionResult(parsed)
    } else {
      // A template that is neither a value wrapper nor an expression wrapper is rejected with an
      // exception instead of producing a result.
      throw IllegalPositionException(0)
    }
  }
}
