/*
 * Attaches a suppressed exception to its cause with Throwable.addSuppressed. It defers to the base
 * class only when the recorded SDK version is below 19; a null version also uses addSuppressed.
 */
package unnamed

open class ThrowableSuppressionStrategy : BasePlatformSupport {
    constructor() : super(0)

    constructor(flags: Int) : super(0)

    final override fun addSuppressedException(cause: Throwable, exception: Throwable) {
        val sdkVersion = SdkVersionHolder.sdkVersion
        if (sdkVersion != null && sdkVersion < 19) {
            super.addSuppressedException(cause, exception)
            return
        }
        cause.addSuppressed(exception)
    }
}
