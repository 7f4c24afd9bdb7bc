/*
 * Wraps a NodeValue as one DivNode case.
 */
package unnamed

class ValueBox3(val value: NodeValue) : DivNode()
