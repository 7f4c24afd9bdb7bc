/*
 * Holds one ItemValue as a BaseItemWrapper.
 */
package unnamed

class WrappedItemValue(val value: ItemValue) : BaseItemWrapper()
