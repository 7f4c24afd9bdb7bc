/*
 * Queues the positions that onPageSelected reports and, once the pager's scroll state turns idle,
 * hands each queued page's editor actions to the host view as a DispatchActionsTask. Pages leave
 * the queue in the order they were selected. Before the first selection currentPage is -1, so that
 * first page is handled at once.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import kotlin.collections.ArrayDeque

// Pages selected while the pager is moving are queued and handled once it is idle.
class DeferredPageLoader(val host: PagerHost) : PageChangeCallback() {
    var currentPage = -1
    /**
     * Holds the positions waiting for an idle pager. A position selected more than once during one
     * scroll is queued each time.
     */
    val pendingPages = ArrayDeque<Int>()

    fun drainPendingPages() {
        while (pendingPages.isNotEmpty()) {
            val pageIndex = pendingPages.removeFirst()
            val tab = host.items[pageIndex] as PageItem

            val evaluator = tab.content.editor()
            evaluator.actions()?.let {
                host.view.runActions(DispatchActionsTask(host, tab, it))
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                drainPendingPages()
            }
            else -> {}
        }
    }

    override fun onPageSelected(position: Int) {
        if (currentPage == position) {
            return
        }
        if (position != -1) {
            pendingPages.add(position)
        }
        // Only the first real selection drains at once, with no wait for an idle callback. A -1
        // selection makes the next one drain at once too.
        if (currentPage == -1) {
            drainPendingPages()
        }
        currentPage = position
    }
}
