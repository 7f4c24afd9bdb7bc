/*
 * Dispatches a back gesture by kind: 0 calls a delegate's onBackPressed, 1 and 2 pass target to
 * the static a of its activity class, 3 invokes a lambda, others run a Runnable.
 */
package unnamed

import android.window.OnBackInvokedCallback
import com.inmobi.ads.rendering.InMobiAdActivity
import io.bidmachine.rendering.ad.fullscreen.FullScreenActivity

class BackInvokedCallback(@JvmField val target: Any?, @JvmField val kind: Int) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (kind) {
            0 -> (target as BackHandlingDelegate).onBackPressed()
            1 -> FullScreenActivity.a(target as FullScreenActivity)
            2 -> InMobiAdActivity.a(target as InMobiAdActivity)
            3 -> (target as () -> Unit).invoke()
            else -> (target as Runnable).run()
        }
    }
}
