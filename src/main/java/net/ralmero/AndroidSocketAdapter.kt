/*
 * Adapts the SSLSockets API from API level 29 to OkHttp's SocketAdapter, so OkHttp can turn on
 * session tickets and ALPN on platform TLS sockets and read back the negotiated protocol.
 * isSupported limits use to Android at API 29 or above, and matchesSocket accepts only sockets
 * that the platform API recognises. configureTlsExtensions sets up such a socket, and
 * getSelectedProtocol reports what was negotiated on it.
 */
package net.ralmero

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * The class targets API 29 socket and parameter methods; callers gate use on isSupported.
 */
@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter 
{
    override fun matchesSocket(socket: SSLSocket): Boolean 
    {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun isSupported(): Boolean 
    {
        // True only when OkHttp reports an Android runtime and the SDK level is 29 or higher;
        // every other case returns false.
        val result : Boolean ; if(Platform.isAndroid == true && Build.VERSION.SDK_INT >= 29)
        {
            result = true
        }
        else
        {
            result = false
        }
        return result 
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? 
    {
        val applicationProtocol = socket.applicationProtocol
        // An empty string means no protocol was negotiated, so it is reported as null, the same as
        // a missing value.
        return if (applicationProtocol == null || applicationProtocol == "") 
        {
            null
        } 
        else 
        {
            applicationProtocol
        }
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try 
        {
            // Session tickets are turned on before the parameters are read and written back.
            SSLSockets.setUseSessionTickets(socket, true)
            val sslParameters = socket.sslParameters
            // OkHttp turns the Protocol list into ALPN name strings for the parameters.
            val os = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslParameters.applicationProtocols = os
            // The parameters are written back through the setter; changing the object alone would
            // not reach the socket.
            socket.sslParameters = sslParameters
        } 
        catch (e: IllegalArgumentException) 
        {
            // An IllegalArgumentException from the platform becomes an IOException that keeps the
            // original as its cause.
            throw IOException("Android internal error", e)
        }
    }
}
