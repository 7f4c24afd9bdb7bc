/*
 * A ValueContainer subclass that holds one read-only ContainerValue set at construction.
 */
package unnamed

class ValueBox(val value: ContainerValue) : ValueContainer()
