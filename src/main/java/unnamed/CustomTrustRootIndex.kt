/*
 * Finds the trusted certificate that issued a given certificate by reflectively calling a lookup
 * method on an X509TrustManager with that certificate. Equality and hashing use the manager and
 * method pair.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

// custom trust root index using findByIssuerAndSignature TrustAnchor
class CustomTrustRootIndex(
    @JvmField val trustManager: X509TrustManager,
    @JvmField val findByIssuerAndSignatureMethod: Method
) : TrustedCertLookup {
    override fun findTrustedCert(cert: X509Certificate): X509Certificate? {
        try {
            // The method must return a TrustAnchor; a null return makes the non-null cast throw
            // instead of yielding null.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            return trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure means the method could not be called at all, so it surfaces as an
            // AssertionError rather than a missing result.
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // Any exception thrown inside the looked-up method is treated as no trusted issuer
            // found.
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CustomTrustRootIndex)
            return false
        if (trustManager != other.trustManager)
            return false
        if (findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod)
            return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal indexes always hash alike.
     */
    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomTrustRootIndex(trustManager=" + trustManager +
            ", findByIssuerAndSignatureMethod=" + findByIssuerAndSignatureMethod + ")"
    }
}
