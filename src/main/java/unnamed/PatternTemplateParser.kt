/*
 * Deserializes a pattern template. deserialize casts the generic template and delegates to
 * parsePattern, which resolves the "pattern" field of the JSON against the parent template into an
 * expression and wraps it.
 */
package unnamed

import org.json.JSONObject

class PatternTemplateParser : Deserializer {
  override fun deserialize(
    context: DecodeContext,
    template: DivTemplate,
    data: JSONObject
  ): Any = parsePattern(context, template as PatternTemplateParent, data)

  companion object {
    private const val PATTERN_KEY = "pattern"

    @JvmStatic
    fun parsePattern(
      context: DecodeContext,
      template: PatternTemplateParent,
      data: JSONObject
    ): PatternTemplate {
      val patternExpression = TextUtils2.resolveExpression(
        context,
        template.parent,
        data,
        PATTERN_KEY,
        CommonPresets.FACTORY_FOUR
      )
      return PatternTemplate(patternExpression)
    }
  }
}
