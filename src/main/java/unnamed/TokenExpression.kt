/*
 * Models an expression of a single token with no arguments. evaluate returns the value of a value,
 * number or string token, and toString prints it back, with strings in single quotes. Equality and
 * hashing use both the token and the raw source text.
 */
package unnamed

class TokenExpression(
  val token: Token,
  val rawExpression: String
): Expression(rawExpression) {

  override val arguments: List<Any> = emptyList()

  override fun evaluate(evaluator: EditTextHelper): Any? {
    val current = token
    if (current is ValueToken) {
      return current.value
    }
    if (current is NumberToken) {
      return current.value
    }
    if (current !is StringToken) {
      // Any other token type throws IllegalPositionException(0).
      throw IllegalPositionException(0)
    }
    val value = current.value
    return value
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TokenExpression) return false
    val otherExpression = other
    val otherToken = otherExpression.token
    if (token != otherToken) return false
    if (rawExpression != otherExpression.rawExpression) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the same two fields that equals compares, so equal expressions share a hash.
    val i = token.hashCode() * 31
    return rawExpression.hashCode() + i
  }

  override fun toString(): String {
    val current = token
    if (current is StringToken) {
      return StringUtils3.appendWithSuffix(
        StringBuilder("'"),
        current.value,
        '\''
      )
    }
    if (current is ValueToken) {
      return current.value.toString()
    }
    // As in evaluate, any other token type throws IllegalPositionException(0).
    if (current !is NumberToken) {
      throw IllegalPositionException(0)
    }
    return """${current.value}"""
  }
}
