/*
 * Holds one EntryValue as a BaseEntryWrapper.
 */
package unnamed

class WrappedEntryValue(val value: EntryValue) : BaseEntryWrapper()
