/*
 * Serializes CharArray values through the generic array serializer, with each char handled by the
 * char element serializer. When decoding, toBuilder wraps the existing array in an accumulator
 * whose position starts at its end, and readElement then appends each decoded char. When encoding,
 * writeContent emits the first size chars by index.
 */
package unnamed

class CharArraySerializer(elementSerializer: ElementSerializer) :
    ArrayElementSerializer<Char, CharArray, CharArrayAccumulator>(elementSerializer) {

    companion object {
        @JvmField
        val instance = CharArraySerializer(CharElementSerializer.instance)
    }

    override fun CharArray.size(): Int {
        return this.size
    }

    override fun empty(): CharArray {
        return CharArray(0)
    }

    override fun CharArray.toBuilder(): CharArrayAccumulator {
        val data = this
        return CharArrayAccumulator().apply {
            buffer = data
            position = data.size
            ensureCapacity(10)
        }
    }

    override fun readElement(decoder: StructureDecoder, index: Int, builder: CharArrayAccumulator) {
        val decodedValue = decoder.decodeChar(descriptor, index)

        GrowableArrayBuilder.ensureCapacityDefault(builder)

        // Stores the char at the current position and then advances it, so position always equals
        // the count of chars held; the capacity call just above runs before every store.
        builder.buffer[builder.position++] = decodedValue
    }

    override fun writeContent(encoder: StructureEncoder, content: CharArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeChar(descriptor, i, content[i])
        }
    }
}
