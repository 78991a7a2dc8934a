/*
 * Lazily builds one adapter from a Factory and forwards calls to it, so the real adapter is
 * created only once a supported socket is seen.
 */
package tls.adapter

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

internal class DelegatingSocketAdapter(
    private val factory: Factory,
) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    @Synchronized
    private fun findOrCreateDelegate(socket: SSLSocket): SocketAdapter? {
        if (delegate == null && factory.isSupported(socket)) {
            delegate = factory.create(socket)
        }
        return delegate
    }

    override fun isSupported(sslSocket: SSLSocket): Boolean = factory.isSupported(sslSocket)

    override fun isAvailable(): Boolean = true

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = findOrCreateDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocolList: List<Protocol>,
    ) {
        findOrCreateDelegate(sslSocket)?.configureProtocols(sslSocket, hostname, protocolList)
    }

    internal interface Factory {
        fun isSupported(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
