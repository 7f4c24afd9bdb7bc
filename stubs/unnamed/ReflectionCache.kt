// Stand-in for the reflection lookups of androidx.core.app.ActivityRecreator (package-private
// there); only the bundled library fragment (DispatchRunnable3's relaunch) uses it.
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object ReflectionCache {
  /** Main-thread handler the relaunch posts its steps to. */
  @JvmField val handler = Handler(Looper.getMainLooper())

  private val activityThreadClass: Class<*>? =
    try { Class.forName("android.app.ActivityThread") } catch (t: Throwable) { null }

  /** Activity.mToken; looked up on use, a failed lookup throws into the caller's catch. */
  val activityTokenField: Field by lazy { accessibleField("mToken") }

  /** Activity.mMainThread, the ActivityThread instance. */
  val activityInstanceField: Field by lazy { accessibleField("mMainThread") }

  /** ActivityThread.performStopActivity(IBinder, boolean, String), or null. */
  @JvmStatic val primaryHook: Method? = method(
    "performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)

  /** ActivityThread.performStopActivity(IBinder, boolean), or null. */
  @JvmStatic val fallbackHook: Method? = method(
    "performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType!!)

  /** ActivityThread.requestRelaunchActivity, needed on API 26 and 27 only; else null. */
  val invokeMethod: Method? =
    if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) method(
      "requestRelaunchActivity", IBinder::class.java, List::class.java, List::class.java,
      Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!,
      Configuration::class.java, Configuration::class.java,
      Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!) else null

  private fun accessibleField(name: String): Field =
    Activity::class.java.getDeclaredField(name).apply { isAccessible = true }

  private fun method(name: String, vararg types: Class<*>): Method? = try {
    activityThreadClass?.getDeclaredMethod(name, *types)?.apply { isAccessible = true }
  } catch (t: Throwable) {
    null
  }
}
