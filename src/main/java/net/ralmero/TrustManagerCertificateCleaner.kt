/*
 * Cleans a server certificate chain by passing it to the platform X509TrustManagerExtensions,
 * which verifies it for the hostname and returns the chain it built. A verification failure
 * becomes an SSLPeerUnverifiedException. Two cleaners are equal only when they wrap the same trust
 * manager instance.
 */
package net.ralmero

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class TrustManagerCertificateCleaner(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // The cast assumes that every entry is an X509Certificate.
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            // The auth type is always passed as the fixed string RSA.
            return extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (ce: CertificateException) {
            val sslException = SSLPeerUnverifiedException(ce.message)
            sslException.initCause(ce)
            throw sslException
        }
    }

    override fun equals(other: Any?) = other is TrustManagerCertificateCleaner && other.trustManager === trustManager

    /**
     * The trust manager's identity hash keeps hashCode consistent with the identity-based equals.
     */
    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
