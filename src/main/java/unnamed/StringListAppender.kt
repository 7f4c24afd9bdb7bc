package unnamed

// Adds every string it is invoked with to the list
class StringListAppender(val list: ArrayList<String>) : (String) -> Unit {
    /**
     * Duplicates are kept and the order of calls is preserved.
     */
    override fun invoke(it: String) {
        list.add(it)
    }
}
