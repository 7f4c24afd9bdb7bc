/*
 * Finds a certificate's issuer among a fixed set of CA certificates. The constructor groups them
 * by subject name. A lookup takes the group named by the certificate's issuer, then the first
 * member whose public key verifies the certificate's signature.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class IssuerCertificateStore(
  vararg caCerts: X509Certificate
) : IssuerResolver {

  /**
   * Certificates sharing a subject are kept side by side, so each key under that name is tried.
   */
  private val certificatesByIssuer: LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> =
    LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>().apply {
      for (caCert in caCerts) {
        getOrPut(caCert.subjectX500Principal) { LinkedHashSet() }.add(caCert)
      }
    }

  /**
   * Returns null when no group matches or no key verifies. Any Exception from verify counts as a
   * mismatch.
   */
  override fun findIssuerCertificate(certificate: X509Certificate): X509Certificate? {
    val issuerX500Principal = certificate.issuerX500Principal
    return certificatesByIssuer[issuerX500Principal]
      ?.firstOrNull {
        try {
          certificate.verify(it.publicKey)
          true
        } catch (e: Exception) {
          false
        }
      }
  }

  /**
   * Map and set equality ignore insertion order, so stores built from the same certificates in any
   * order are equal.
   */
  override fun equals(other: Any?): Boolean = other === this ||
    other is IssuerCertificateStore &&
    other.certificatesByIssuer == certificatesByIssuer

  override fun hashCode(): Int = certificatesByIssuer.hashCode()
}
