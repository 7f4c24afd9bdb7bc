/*
 * Holds the text of any serializable value as a JSON primitive, marked as a string or not, and
 * optionally tied to an inline descriptor.
 */
package unnamed

import java.io.Serializable

public class StringLiteral(
    body: Serializable,
    @JvmField public val isString: Boolean,
    @JvmField public val serializationDescriptor: SerialDescriptor?
) : JsonPrimitiveBase() {

    public override val content: String = body.toString()

    init {
        // Rejects any descriptor that is not inline; null passes.
        require(serializationDescriptor == null || serializationDescriptor.isInline)
    }

    // Literals are equal iff both are strings or both are not, and their contents match
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other === null || StringLiteral::class.java != other.javaClass) return false
        val literal = other as StringLiteral
        if (isString != literal.isString) return false
        return content == literal.content
    }

    override fun hashCode(): Int {
        // Mixes the same two fields that equals compares, so equal literals hash alike.
        var result = isString.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        // Strings print quoted through appendQuoted and others raw, so content 1 prints as 1 when
        // the literal is not a string.
        if (isString) {
            val sb = StringBuilder()
            StringQuoting.appendQuoted(sb, content)
            return sb.toString()
        }
        return content
    }
}
