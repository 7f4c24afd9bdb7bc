/*
 * Base for serializers that decode a collection into a mutable builder and then build the final
 * value. Subclasses supply the builder operations and the per-element read.
 */
package unnamed

abstract class CollectionSerializer<Element : Any?, Collection, Builder> : Serializer<Collection> {
    override fun deserialize(decoder: Decoder): Collection =
        decodeCollection(decoder)

    abstract fun createBuilder(): Builder

    abstract fun Builder.builderSize(): Int

    abstract fun Collection.sizeOf(): Int

    abstract fun Collection.toBuilder(): Builder

    abstract fun Builder.build(): Collection

    abstract fun Builder.builderIterator(): Iterator<Element>

    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder)


    fun decodeCollection(decoder: Decoder): Collection {
        val builder = createBuilder()
        // With a fresh, empty builder this offset is zero, so decoded indices are used unchanged.
        val size = builder.builderSize()

        val compositeDecoder = decoder.beginStructure(descriptor)
        while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // An index of -1 from the decoder ends the element loop.
            if (index == -1) {
                break
            }

            // Element indices continue after the builder's existing elements
            readElement(
                compositeDecoder,
                index + size,
                builder
            )
        }

        // The structure is closed before building, so the decoder sees the end even if build()
        // fails.
        compositeDecoder.endStructure(descriptor)


        return builder.build()
    }


}
