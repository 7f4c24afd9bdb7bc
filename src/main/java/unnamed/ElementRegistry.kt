/*
 * Keeps TreeElements by key in insertion order. putElement returns the element it replaced, and
 * snapshot hands the same live map to ElementMap.
 */
package unnamed

import java.util.LinkedHashMap

class ElementRegistry {
    val elements = LinkedHashMap<String, TreeElement>()

    fun snapshot() = ElementMap(this@ElementRegistry.elements)

    fun putElement(element: TreeElement, key: String): TreeElement? {
        return elements.put(key, element)
    }
}
