/*
 * Routes cancel() by kind: 0 cancels the target as a PendingCall, 1 and every other value pass it
 * to static helpers.
 */
package unnamed

import com.yandex.mobile.ads.impl.n10
import com.yandex.mobile.ads.impl.ri0
import com.yandex.mobile.ads.impl.rw

class CancelDispatcher(val target: Any?, val kind: Int) : Cancelable {
    override fun cancel() {
                 when (kind) {
             0 -> (target as PendingCall).cancel()
             1 -> n10.c(target as ObjectHolder)
             else -> rw.b(target as ri0.c)
         }
    }
}
