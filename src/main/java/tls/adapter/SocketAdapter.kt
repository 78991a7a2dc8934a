/*
 * Common interface for per-provider TLS socket handling: support checks plus reading and
 * configuring ALPN protocols.
 */
package tls.adapter

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

internal interface SocketAdapter {
    fun isSupported(sslSocket: SSLSocket): Boolean

    fun isAvailable(): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocolList: List<Protocol>,
    )
}
