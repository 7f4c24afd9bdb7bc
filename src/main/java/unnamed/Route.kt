/*
 * Value type naming an address, proxy and socket address, compared by all three.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

/** The concrete route used by a connection to reach an abstract origin server.  */
class Route(
    @JvmField val address: Address,
    @JvmField val proxy: Proxy,
    @JvmField val socketAddress: InetSocketAddress
) {

    override fun equals(other: Any?): Boolean {
        return other is Route &&
            other.address == address &&
            other.proxy == proxy &&
            other.socketAddress == socketAddress
    }

    /**
     * Combines the same three fields that equals compares, starting at 17 with factor 31, so equal
     * routes hash alike.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    /**
     * Only the socket address is shown, so routes differing only in address or proxy print the
     * same.
     */
    override fun toString(): String {
        return "Route{$socketAddress}"
    }
}
