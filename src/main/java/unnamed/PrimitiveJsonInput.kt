package unnamed

/**
 * An input which is directly initialised with a primitive JSON value to process
 */
class PrimitiveJsonInput(json : JsonFormat, @JvmField val value : JsonNode) : TreeDecoderBase(json) {
    init {
        tagStack.add("primitive")
    }

    override fun getTagValue(tag : String) : JsonNode {
        // This is a reference comparison, so only the interned "primitive" literal pushed in init
        // matches.
        if(tag !== "primitive")
            throw IllegalArgumentException("This input can only handle primitives with 'primitive' tag")
        return value
    }

    override fun getCurrentElement() : JsonNode {
        return value
    }

    /**
     * Always 0, because the single value is the only element.
     */
    override fun decodeElementIndex(descriptor: ElementDescriptor): Int = 0
}
