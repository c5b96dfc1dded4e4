/*
 * Runs an in-process HTTP server on a free local port that answers every path through one
 * callback. The first serve call installs a JVM-wide https handler that sends every https URL to
 * that server, keeping its path and query. The port sits in a system property, so each request
 * uses the newest server and later serve calls need no new handler. stop shuts the server down and
 * points the handler at port 1.
 */
package com.calleto.guguliulanqicc

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.concurrent.Executors

/**
 * Test helper: a local HTTP server on 127.0.0.1, with the JVM's https URLs (whatever host the code
 * names) routed to it, so the code keeps its URLs while the network is closed. [answer] gets the path
 * with its query and returns the body, or null for a 404.
 */
object LocalServer {
    private var server: HttpServer? = null

    fun serve(answer: (String) -> ByteArray?) {
        // Any earlier server is shut down first, so only one answers at a time.
        stop()
        // Port 0 lets the OS choose a free port. The real port is read back from address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = answer(exchange.requestURI.toString())
                // -1 as the length means the 404 has no body. A 200 gets a fixed length equal to
                // the answer's size.
                exchange.sendResponseHeaders(if (body == null) 404 else 200, if (body == null) -1 else body.size.toLong())
                body?.let { exchange.responseBody.write(it) }
                exchange.close()
            }
            executor = Executors.newCachedThreadPool() // an answer that waits holds up no other
            start()
        }
        // Robolectric may load this class more than once; the port lives where every copy sees it.
        System.setProperty(PORT, server!!.address.port.toString())
        // URL.setURLStreamHandlerFactory may be called only once per JVM and throws on a second
        // call. The property records that it was already done.
        if (System.getProperty(INSTALLED) == null) {
            System.setProperty(INSTALLED, "1")
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    override fun openConnection(u: URL): URLConnection =
                        URL("http", "127.0.0.1", System.getProperty(PORT).toInt(), u.file).openConnection()
                }
            }
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
        // After stop, redirected https requests go to local port 1 instead of a stopped server's
        // old port.
        System.setProperty(PORT, "1")
    }

    private const val PORT = "localserver.port"
    private const val INSTALLED = "localserver.installed"
}
