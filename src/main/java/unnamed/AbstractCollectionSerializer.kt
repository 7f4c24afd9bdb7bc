/*
 * Writes a collection as a sized sequence of elements, each through the element serializer, and
 * reads it back one indexed element at a time, leaving the insertion into the builder to the
 * subclass's insert.
 */
package unnamed

abstract class AbstractCollectionSerializer<Element : Any, Collection : Any?, Builder : Any?>(
    element: ElementSerializer<Element>
) : CollectionSerializer<Element, Collection, Builder>() {
    abstract fun insert(index: Int, builder: Builder, element: Element)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder) {
        insert(index, builder, decoder.decodeSerializableElement(descriptor, index, element, null))
    }

    override fun serialize(encoder: Encoder, value: Collection) {
        val size = value.sizeOf()
        val encoder = encoder.beginCollection(descriptor, size)
        val iterator = value.collectionIterator()
        // The loop runs by the size taken up front, not by hasNext, so only the first size
        // elements of the iterator are written.
        for (index in 0..<size) {
            encoder.setMessage(descriptor, index, element, iterator.next())
        }
        encoder.clear(descriptor)
    }

    val element: ElementSerializer<Element> = element
}
