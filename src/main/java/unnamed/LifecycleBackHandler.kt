/*
 * Reacts to lifecycle events in one of two modes chosen by kind. Mode 0 waits for ON_CREATE and
 * then gives the activity's platform back-invoked dispatcher to its OnBackPressedDispatcher. Any
 * other kind waits for ON_DESTROY and unregisters the observer in second from the registry in
 * first, so that registration ends when the owner is destroyed. Every other event is ignored in
 * both modes.
 */
package unnamed

import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

class LifecycleBackHandler(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : StateChangeObserver {

    override fun onStateChanged(source: LifecycleSource, event: LifecycleEvent) {
        when (kind) {
            0 -> {
                val staticValue = ComponentActivity.b
                val back = first as OnBackPressedDispatcher
                val activity = second as ComponentActivity
                if (event == LifecycleEvent.ON_CREATE) {
                    val dispatcher: OnBackInvokedDispatcher = BackInvokedApi.dispatcherFor(activity)
                    back.setOnBackInvokedDispatcher(dispatcher)
                }
            }
            else -> {
                val registry = first as ObserverRegistry
                if (event == LifecycleEvent.ON_DESTROY) {
                    registry.unregister(second as RegisteredObserver)
                }
            }
        }
    }
}
