/*
 * Wraps a single JsonSerializableObject as a ValueWrapperBase, adding no behavior of its own.
 */
package unnamed

class ValueWrapper3(val value: JsonSerializableObject) : ValueWrapperBase() {
}
