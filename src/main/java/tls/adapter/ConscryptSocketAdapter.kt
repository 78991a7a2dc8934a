/*
 * Adapts Conscrypt sockets to SocketAdapter through Conscrypt's static helpers, with a factory
 * that matches Conscrypt sockets only when the Conscrypt platform is supported.
 */
package tls.adapter

import okhttp3.Protocol
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun isAvailable() = ConscryptPlatform.isSupported

    /**
     * Non-Conscrypt sockets give null instead of being passed to Conscrypt.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (isSupported(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocolList: List<Protocol>,
    ) {
        if (isSupported(sslSocket)) {
            // Besides setting ALPN names this enables session tickets; non-Conscrypt sockets are
            // left unchanged.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val protocols = Platform.alpnProtocolNames(protocolList)
            Conscrypt.setApplicationProtocols(sslSocket, protocols.toTypedArray())
        }
    }

    companion object {
        val factory =
            object : DelegatingSocketAdapter.Factory {
                override fun isSupported(sslSocket: SSLSocket): Boolean = ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

                // Ignores the socket and returns a new adapter on each call.
                override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
            }
    }
}
