/*
 * Builds a ResolvedComponent from a ComponentTemplate and a JSON object. Each field comes from one
 * TextUtils2 helper, given the parsing context, the template's matching property, the data and the
 * field's snake_case key. The ComponentHolder supplies the reader and validator pairs for nested
 * objects and lists. FieldDefaults, CommonPresets and the converters supply type helpers,
 * validators and defaults for expression fields. Several fields end in an elvis fallback to a
 * FieldDefaults constant, so a null result from the helper becomes a fixed default rather than a
 * null field.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no parsing state of its own; everything a resolve call needs comes from its arguments and
 * from component. Many fields share one reader and validator pair from component. actionReader
 * with actionValidator serves action, actions and the doubletap, hover, longtap, press and
 * selected action lists. sizeReader serves width and height, and marginsReader serves margins and
 * paddings. transitionReader serves transition_in and transition_out, and visibilityActionReader
 * serves visibility_action and visibility_actions. Changing one of these pairs therefore changes
 * every field that uses it.
 */
class TemplateResolver(val component: ComponentHolder) : TemplateParser<ResolvedComponent, ComponentTemplate> {

    /**
     * Kotlin has no checked exceptions, so this annotation is what tells Java callers that resolve
     * may throw JSONException. The argument expressions run in the order they are written. If a
     * helper throws, the fields listed after it are not read and no ResolvedComponent is built.
     */
    @Throws(JSONException::class)
    override fun resolve(context: ParsingContext, template: ComponentTemplate, data: JSONObject): ResolvedComponent {
        // Fields with an elvis fallback are action_animation, alpha, both content alignments,
        // height, placeholder_color, preload_required, scale, visibility and width. For alpha and
        // the ...WithDefault reads the default is also passed to the helper, and the elvis still
        // covers a null result. The id, preview and reuse_id helpers take the template value
        // before the context and the data last, unlike the others. The alignment converters are
        // shared between alignment_* and content_alignment_*.
        return ResolvedComponent(
            accessibility = TextUtils2.readOptional(context, template.accessibility, data, "accessibility", component.accessibilityReader, component.accessibilityValidator),
            action = TextUtils2.readOptional(context, template.action, data, "action", component.actionReader, component.actionValidator),
            action_animation = TextUtils2.readOptional(context, template.actionAnimation, data, "action_animation", component.actionAnimationReader, component.actionAnimationValidator) ?: FieldDefaults.ACTION_ANIMATION_DEFAULT_VALUE,
            actions = TextUtils2.readOptionalList(context, template.actions, data, "actions", component.actionReader, component.actionValidator),
            alignment_horizontal = TextUtils2.readExpression(context, template.alignmentHorizontal, data, "alignment_horizontal", FieldDefaults.TYPE_HELPER_ALIGNMENT_HORIZONTAL, Alignment.HORIZONTAL_CONVERTER),
            alignment_vertical = TextUtils2.readExpression(context, template.alignmentVertical, data, "alignment_vertical", FieldDefaults.TYPE_HELPER_ALIGNMENT_VERTICAL, Alignment.VERTICAL_CONVERTER),
            alpha = TextUtils2.readOptionalExpression(context, template.alpha, data, "alpha", CommonPresets.FACTORY_THREE, ConverterFunction.NUMBER_TO_DOUBLE, FieldDefaults.ALPHA_VALIDATOR, FieldDefaults.ALPHA_DEFAULT_VALUE) ?: FieldDefaults.ALPHA_DEFAULT_VALUE,
            animators = TextUtils2.readOptionalList(context, template.animators, data, "animators", component.animatorsReader, component.animatorsValidator),
            aspect = TextUtils2.readOptional(context, template.aspect, data, "aspect", component.aspectReader, component.aspectValidator),
            background = TextUtils2.readOptionalList(context, template.background, data, "background", component.backgroundReader, component.backgroundValidator),
            border = TextUtils2.readOptional(context, template.border, data, "border", component.borderReader, component.borderValidator),
            column_span = TextUtils2.readExpressionWithValidator(context, template.columnSpan, data, "column_span", CommonPresets.FACTORY_THREE_EY, ConverterFunction.contextEmptyList, FieldDefaults.COLUMN_SPAN_VALIDATOR),
            content_alignment_horizontal = TextUtils2.readOptionalExpressionWithDefault(context, template.contentAlignmentHorizontal, data, "content_alignment_horizontal", FieldDefaults.TYPE_HELPER_CONTENT_ALIGNMENT_HORIZONTAL, Alignment.HORIZONTAL_CONVERTER, FieldDefaults.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT_VALUE) ?: FieldDefaults.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT_VALUE,
            content_alignment_vertical = TextUtils2.readOptionalExpressionWithDefault(context, template.contentAlignmentVertical, data, "content_alignment_vertical", FieldDefaults.TYPE_HELPER_CONTENT_ALIGNMENT_VERTICAL, Alignment.VERTICAL_CONVERTER, FieldDefaults.CONTENT_ALIGNMENT_VERTICAL_DEFAULT_VALUE) ?: FieldDefaults.CONTENT_ALIGNMENT_VERTICAL_DEFAULT_VALUE,
            disappear_actions = TextUtils2.readOptionalList(context, template.disappearActions, data, "disappear_actions", component.disappearActionsReader, component.disappearActionsValidator),
            doubletap_actions = TextUtils2.readOptionalList(context, template.doubletapActions, data, "doubletap_actions", component.actionReader, component.actionValidator),
            extensions = TextUtils2.readOptionalList(context, template.extensions, data, "extensions", component.extensionsReader, component.extensionsValidator),
            focus = TextUtils2.readOptional(context, template.focus, data, "focus", component.focusReader, component.focusValidator),
            functions = TextUtils2.readOptionalList(context, template.functions, data, "functions", component.functionsReader, component.functionsValidator),
            gif_url = TextUtils2.resolveExpression(context, template.gifUrl, data, "gif_url", CommonPresets.DEFAULT_URI_HOLDER, ConverterFunction.ANY_TO_URI),
            height = TextUtils2.readOptional(context, template.height, data, "height", component.sizeReader, component.sizeValidator) ?: FieldDefaults.HEIGHT_DEFAULT_VALUE,
            hover_end_actions = TextUtils2.readOptionalList(context, template.hoverEndActions, data, "hover_end_actions", component.actionReader, component.actionValidator),
            hover_start_actions = TextUtils2.readOptionalList(context, template.hoverStartActions, data, "hover_start_actions", component.actionReader, component.actionValidator),
            id = TextUtils2.readString(template.id, context, "id", NetworkUtils.ID_VALIDATOR, data),
            layout_provider = TextUtils2.readOptional(context, template.layoutProvider, data, "layout_provider", component.layoutProviderReader, component.layoutProviderValidator),
            longtap_actions = TextUtils2.readOptionalList(context, template.longtapActions, data, "longtap_actions", component.actionReader, component.actionValidator),
            margins = TextUtils2.readOptional(context, template.margins, data, "margins", component.marginsReader, component.marginsValidator),
            paddings = TextUtils2.readOptional(context, template.paddings, data, "paddings", component.marginsReader, component.marginsValidator),
            placeholder_color = TextUtils2.readOptionalExpressionWithDefault(context, template.placeholderColor, data, "placeholder_color", CommonPresets.FACTORY_TWO_EY, ConverterFunction.STRING_TO_COLOR_INT, FieldDefaults.PLACEHOLDER_COLOR_DEFAULT_VALUE) ?: FieldDefaults.PLACEHOLDER_COLOR_DEFAULT_VALUE,
            preload_required = TextUtils2.readOptionalExpressionWithDefault(context, template.preloadRequired, data, "preload_required", CommonPresets.FACTORY_TWO, ConverterFunction.ANY_TO_BOOLEAN, FieldDefaults.PRELOAD_REQUIRED_DEFAULT_VALUE) ?: FieldDefaults.PRELOAD_REQUIRED_DEFAULT_VALUE,
            press_end_actions = TextUtils2.readOptionalList(context, template.pressEndActions, data, "press_end_actions", component.actionReader, component.actionValidator),
            press_start_actions = TextUtils2.readOptionalList(context, template.pressStartActions, data, "press_start_actions", component.actionReader, component.actionValidator),
            preview = TextUtils2.readOptionalRawExpression(template.preview, context, "preview", data),
            reuse_id = TextUtils2.readOptionalRawExpression(template.reuseId, context, "reuse_id", data),
            row_span = TextUtils2.readExpressionWithValidator(context, template.rowSpan, data, "row_span", CommonPresets.FACTORY_THREE_EY, ConverterFunction.contextEmptyList, FieldDefaults.ROW_SPAN_VALIDATOR),
            scale = TextUtils2.readOptionalExpressionWithDefault(context, template.scale, data, "scale", FieldDefaults.TYPE_HELPER_SCALE, ScaleConverter.DEFAULT, FieldDefaults.SCALE_DEFAULT_VALUE) ?: FieldDefaults.SCALE_DEFAULT_VALUE,
            selected_actions = TextUtils2.readOptionalList(context, template.selectedActions, data, "selected_actions", component.actionReader, component.actionValidator),
            tooltips = TextUtils2.readOptionalList(context, template.tooltips, data, "tooltips", component.tooltipsReader, component.tooltipsValidator),
            transform = TextUtils2.readOptional(context, template.transform, data, "transform", component.transformReader, component.transformValidator),
            transition_change = TextUtils2.readOptional(context, template.transitionChange, data, "transition_change", component.transitionChangeReader, component.transitionChangeValidator),
            transition_in = TextUtils2.readOptional(context, template.transitionIn, data, "transition_in", component.transitionReader, component.transitionValidator),
            transition_out = TextUtils2.readOptional(context, template.transitionOut, data, "transition_out", component.transitionReader, component.transitionValidator),
            transition_triggers = TextUtils2.readListWithValidator(context, template.transitionTriggers, data, "transition_triggers", FieldDefaults.TRANSITION_TRIGGERS_VALIDATOR),
            variable_triggers = TextUtils2.readOptionalList(context, template.variableTriggers, data, "variable_triggers", component.variableTriggersReader, component.variableTriggersValidator),
            variables = TextUtils2.readOptionalList(context, template.variables, data, "variables", component.variablesReader, component.variablesValidator),
            visibility = TextUtils2.readOptionalExpressionWithDefault(context, template.visibility, data, "visibility", FieldDefaults.TYPE_HELPER_VISIBILITY, ConverterFunction.VISIBILITY_FROM_STRING, FieldDefaults.VISIBILITY_DEFAULT_VALUE) ?: FieldDefaults.VISIBILITY_DEFAULT_VALUE,
            visibility_action = TextUtils2.readOptional(context, template.visibilityAction, data, "visibility_action", component.visibilityActionReader, component.visibilityActionValidator),
            visibility_actions = TextUtils2.readOptionalList(context, template.visibilityActions, data, "visibility_actions", component.visibilityActionReader, component.visibilityActionValidator),
            width = TextUtils2.readOptional(context, template.width, data, "width", component.sizeReader, component.sizeValidator) ?: FieldDefaults.WIDTH_DEFAULT_VALUE
        )
    }
}
