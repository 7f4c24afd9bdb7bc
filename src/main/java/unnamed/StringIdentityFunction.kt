/*
 * A one-argument lambda that casts its input to String and returns it unchanged, so a null or
 * non-String input throws at the cast. The shared INSTANCE is built with arity 1.
 */
package unnamed

import kotlin.jvm.functions.Function1

public class StringIdentityFunction : kotlin.jvm.internal.Lambda<Any?>, Function1<Any?, Any?> {

    public constructor() : super(1)

    public constructor(arity: Int) : super(arity)

    override fun invoke(str: Any?): Any? {
        return identity(str as String)
    }

    public fun identity(str: String): String {
        return str
    }

    companion object {

        @JvmField
        public val INSTANCE: StringIdentityFunction = StringIdentityFunction(1)
    }
}
