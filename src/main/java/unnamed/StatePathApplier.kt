/*
 * Rebinds a div view after state changes described by state paths. Mode 0 binds once, at the
 * deepest path shared by all paths. Any other mode reduces the paths to their outermost members
 * and binds each distinct state layout they reach. If none is bound, it binds the root instead.
 * Both routes take the div view's first child as the root view and end with divBinder.complete().
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.widgets.DivStateLayout

class StatePathApplier(
    val divView: Div2View,
    val divBinder: DivBinder,
    val mode: Int,
) {

    fun applyStatePaths(state: StateSnapshot, paths: List<StatePath>, resolver: VariableScope) {
        if (mode == 0) {
            applyCommonStatePath(state, paths, resolver)
            return
        }

        val rootView = divView.getChildAt(0)
        val rootData = state.root

        // Keeps only the outermost path of each nested chain.
        val compactPaths = if (paths.isEmpty()) paths else paths.sortedWith(PathComparator(27))
            .let { sortedPaths ->
                sortedPaths.runningFold(sortedPaths.first()) { lastPath, newPath ->
                    if (isPathNestedInto(lastPath, newPath)) lastPath
                    else newPath
                }
            }
            .distinct()
        // Paths with no pairs, naming only the top-level state, never reach the lookup; if every
        // path is dropped, the root branch below binds.
        val actualPaths = compactPaths.filter { it.pairs.isNotEmpty() }

        val bindingCompleters = mutableSetOf<DivStateLayout>()
        for (path in actualPaths) {
            // Any path that resolves to nothing ends the whole call, skipping the remaining paths,
            // the root branch and complete().
            val stateLayout = StateViewResolver.findStateLayout(
                rootView,
                state,
                path,
                resolver
            ) ?: return

            val bindingCompleter = stateLayout.first
            val completerDivData = stateLayout.second
            // A null layout is skipped, and a layout already reached through an earlier path is
            // bound only once.
            if (bindingCompleter == null || bindingCompleters.contains(bindingCompleter)) {
                continue
            }

            val bindingContext = bindingCompleter.n.e ?: divView.H
            divBinder.bind(bindingContext, bindingCompleter, completerDivData, path.snapshot())
            bindingCompleters.add(bindingCompleter)
        }

        if (bindingCompleters.isEmpty()) {
            // Need to bind to initial state;
            val bindingContext = divView.H
            // An empty pair list makes this path point at the top-level state itself.
            val rootPath = StatePath(state.stateId, mutableListOf())
            divBinder.bind(bindingContext, rootView, rootData, rootPath)
        }

        divBinder.complete()
    }

    // Binds once, at the deepest path shared by all given paths.
    private fun applyCommonStatePath(state: StateSnapshot, paths: List<StatePath>, resolver: VariableScope) {
        val rootView = divView.getChildAt(0)
        var divData = state.root
        val rootPath = StatePath(state.stateId, mutableListOf())

        // Paths with different top-level ids reduce to rootPath, and later steps continue from
        // that empty path. Example: (0,[(a,b),(c,d)]) and (0,[(a,b),(e,f)]) reduce to (0,[(a,b)]).
        val commonPath = when (paths.size) {
            0 -> rootPath
            1 -> paths.first()
            else -> paths.reduce { acc, path -> lowestCommonAncestor(acc, path) ?: rootPath }
        }

        var view: View = rootView
        var bindingPath = rootPath
        // A common path without pairs binds the root directly without a lookup.
        if (commonPath.pairs.isNotEmpty()) {
            val stateLayout = StateViewResolver.findStateLayout(
                rootView,
                state,
                commonPath,
                resolver
            ) ?: return

            val layout = stateLayout.first
            val layoutData = stateLayout.second
            // If the lookup yields no layout, binding stays on the root view, root data and
            // rootPath, even though commonPath is deeper.
            if (layout != null) {
                divData = layoutData
                view = layout
                bindingPath = commonPath
            }
        }

        // The binding context is looked up from the chosen view, with divView.H used when none is
        // found.
        val bindingContext = TextUtils2.findBindingContext(view) ?: divView.H
        divBinder.bind(bindingContext, view, divData, bindingPath.snapshot())
        divBinder.complete()
    }

    private fun lowestCommonAncestor(somePath: StatePath, otherPath: StatePath): StatePath? {
        if (somePath.topLevelStateId != otherPath.topLevelStateId) {
            return null
        }
        val commonPairs = mutableListOf<Pair<String, String>>()
        // Compares position by position and stops at the first differing pair or at the end of the
        // shorter path. The result is their shared prefix, which may be empty; null comes only
        // from differing top-level ids.
        for ((index, pair) in somePath.pairs.withIndex()) {
            val otherPair = otherPath.pairs.getOrNull(index)
            if (otherPair == null || pair != otherPair) {
                break
            }
            commonPairs.add(pair)
        }
        return StatePath(somePath.topLevelStateId, commonPairs)
    }

    // True when other lies strictly inside path.
    private fun isPathNestedInto(path: StatePath, other: StatePath): Boolean {
        if (path.topLevelStateId != other.topLevelStateId) {
            return false
        }
        // Equal length counts as not nested, so a path is never nested into itself. Example:
        // (0,[(a,b)]) against (0,[(a,b),(c,d)]) gives true.
        if (path.pairs.size >= other.pairs.size) {
            return false
        }
        path.pairs.forEachIndexed { index, pair ->
            val otherPair = other.pairs[index]
            if (pair.first != otherPair.first || pair.second != otherPair.second) {
                return false
            }
        }
        return true
    }
}
