/*
 * A field backed by a text expression. It parses the expression lazily, evaluates it against a
 * variable scope and keeps the last good value. It falls back to another field or a type default
 * when evaluation fails.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ExpressionValue(
    @JvmField val key: String,
    @JvmField val rawExpression: String,
    @JvmField val callback: Function1<Any?, Any?>?,
    @JvmField val validator: Validator,
    @JvmField val logger: ErrorLogger,
    @JvmField val typeHelper: TypeHelper,
    @JvmField val fallback: ActionField?
) : ActionField() {
    @JvmField
    var parsedExpression: ParsedExpression? = null

    @JvmField
    var lastValue: Any? = null

    override val rawValue: Any = rawExpression

    /**
     * On failure, the error is logged and reported only when it has a non-empty message. The
     * result is then the last good value if there is one, otherwise the fallback's value,
     * otherwise the type default. For example, after one success, every later failure returns that
     * earlier value.
     */
    override fun resolve(resolver: VariableScope): Any? {
        return try {
            val result = evaluate(resolver)
            lastValue = result
            result
        } catch (exception: EvaluationException) {
            val message = exception.message
            if (message != null && message.length != 0) {
                logger.logError(exception)
                resolver.reportError(exception)
            }

            lastValue ?: (try {
                fallback?.resolve(resolver)?.also {
                    lastValue = it
                }
            } catch (fallbackException: EvaluationException) {
                logger.logError(fallbackException)
                resolver.reportError(fallbackException)
                throw fallbackException
            }) ?: typeHelper.defaultValue()
        }
    }

    override fun observe(resolver: VariableScope, function: Function1<Any?, Unit>): Disposable {
        val raw = rawExpression
        val variables: List<*>
        try {
            variables = parseExpression().getVariables()
        } catch (e: Exception) {
            val error = ParsingErrors.resolveFailed(key, raw, e)
            logger.logError(error)
            resolver.reportError(error)
            // A parse failure is logged and reported here, not thrown, and the caller gets a no-op
            // subscription.
            return Disposable.EMPTY
        }
        // An expression with no variables can never change, so nothing is subscribed.
        if (!variables.isEmpty()) {
            return resolver.subscribe(
                raw,
                variables
            ) { or: Any? -> function(or) }
        }
        return Disposable.EMPTY
    }

    fun parseExpression(): Expression {
        val raw = rawExpression
        return try {
            // The parsed form is cached, so the text is parsed only once. A parse error is
            // rethrown as a resolve failure carrying the key and raw text.
            val parsedExpression = this.parsedExpression ?: ParsedExpression(raw)
            this.parsedExpression = parsedExpression
            parsedExpression
        } catch (parseException: ExpressionParseException) {
            throw ParsingErrors.resolveFailed(key, raw, parseException)
        }
    }

    fun evaluate(resolver: VariableScope): Any {
        val expression = parseExpression()
        val resolved = resolver.resolveExpression(
            key, rawExpression, expression, callback, validator, typeHelper, logger
        )
        val raw = rawExpression
        val expressionKey = key
        // A null result and a result of the wrong type raise different errors, and both carry the
        // key and raw text.
        if (resolved == null) {
            throw ParsingErrors.resolveFailed(expressionKey, raw, null)
        }
        if (typeHelper.isTypeValid(resolved)) {
            return resolved
        }
        throw ParsingErrors.invalidValue(expressionKey, raw, resolved, null)
    }

}
