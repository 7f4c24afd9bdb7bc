/*
 * A minimal continuation with an empty context. It stores whatever value it is resumed with and
 * drops its link to the next continuation.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.DefaultConstructorMarker

class SuspendResult(marker: DefaultConstructorMarker?) :
    ContinuationBase(marker), Continuation2 {
    @JvmField
    var scope: Scope? = null
    @JvmField
    var unitResult: Unit? = null
    @JvmField
    var continuation: Continuation2? = null
    override fun getContext(): CoroutineContext = EmptyCoroutineContext

    @JvmField
    var result: Any? = null

    override fun resumeWith(value: Any?) {
        continuation = null
        // The value is stored as given, with no unwrapping of a failure.
        result = value
    }
}
