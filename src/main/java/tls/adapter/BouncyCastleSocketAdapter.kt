/*
 * Adapts BouncyCastle JSSE sockets to SocketAdapter, reading and setting ALPN protocols through
 * BCSSLSocket, with a factory that matches only BCSSLSocket instances and only when the
 * BouncyCastle platform is supported.
 */
package tls.adapter

import http.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform
import platform.Platform
import javax.net.ssl.SSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun isAvailable() = BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol
        // An absent negotiated protocol and an empty one both come back as null.
        return if (protocol.isNullOrEmpty()) null else protocol
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocolList: List<Protocol>,
    ) {
        // Sockets that are not BCSSLSocket are left unchanged.
        if (isSupported(sslSocket)) {
            (sslSocket as BCSSLSocket).let {
                val params = it.parameters
                val protocols = Platform.alpnProtocolNames(protocolList)
                params.applicationProtocols = protocols.toTypedArray()
                it.parameters = params
            }
        }
    }

    companion object {
        val factory =
            object : DelegatingSocketAdapter.Factory {
                override fun isSupported(sslSocket: SSLSocket): Boolean = BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

                // Ignores the socket and returns a new adapter on each call.
                override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
            }
    }
}
