/*
 * Dispatches each proxied call by method name, return type and argument count. It reports support,
 * records an unsupported signal, hands out its own protocol list, picks a protocol from the peer's
 * list, and records a protocol chosen elsewhere.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

// Answers protocol negotiation callbacks delivered through a dynamic proxy.
class ProtocolSelector(@JvmField val protocols: ArrayList<String>) : InvocationHandler {
    @JvmField var unsupportedFlag: Boolean = false
    @JvmField var selectedProtocol: String? = null

    override fun invoke(proxy: Any, method: Method, arguments: Array<out Any>?) : Any? {
        // A null argument array, as for a call with no arguments, becomes empty so the size checks
        // below work.
        val args = arguments ?: arrayOf<Any>()
        val methodName = method.name
        val returnType = method.returnType

        if (methodName == "supports" && java.lang.Boolean.TYPE == returnType) {
            return true
        }
        if (methodName == "unsupported" && java.lang.Void.TYPE == returnType) {
            this.unsupportedFlag = true
            return null
        }
        if (methodName == "protocols" && args.isEmpty()) {
            return protocols
        }
        if ((methodName == "selectProtocol" || methodName == "select")
            && String::class.java == returnType && args.size == 1) {
            // A non-List argument skips selection and falls through to the checks that follow.
            val serverProtocols = args[0] as? List<*>

            if (serverProtocols != null) {
                // The first peer protocol also in the local list wins, e.g. peer [h2, http/1.1]
                // with local [http/1.1] picks http/1.1; with no match the first local protocol is
                // used, which throws if protocols is empty.
                for (size in 0 .. serverProtocols.size - 1) {
                    val serverProtocol = serverProtocols[size] as String
                    if (protocols.contains(serverProtocol)) {
                        this.selectedProtocol = serverProtocol
                        return this.selectedProtocol
                    }
                }
                this.selectedProtocol = protocols[0]
                return this.selectedProtocol
            }
        }
        // Any call not matched above is invoked reflectively on this handler itself with the same
        // arguments.
        if (!(methodName == "protocolSelected" || methodName == "selected") || args.size != 1) {
            return method.invoke(this, *args)
        }

        // A one-argument protocolSelected or selected call stores its String argument as the
        // choice.
        this.selectedProtocol = args[0] as String
        return null
    }

}
