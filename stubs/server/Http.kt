/*
 * Part of the stand-in for the app's servers (stubs/server): the routing and JSON plumbing that ApiServer and
 * ChatServer share, on the JDK's com.sun.net.httpserver and Moshi. Routes are "METHOD path" with {name} parts.
 */
package server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder

typealias Obj = MutableMap<String, Any?>

/** One request: the path's {parts} in order, the query, the JSON body (maps, lists, Long, Double, String). */
class Call(val exchange: HttpExchange, val parts: List<String>, val query: Map<String, String>, val body: Any?) {
    fun part(i: Int) = parts[i]
    fun long(i: Int) = parts[i].toLong()
    fun int(i: Int) = parts[i].toInt()
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun q(name: String): String? = query[name]
    fun qInt(name: String, default: Int) = query[name]?.toIntOrNull() ?: default
    @Suppress("UNCHECKED_CAST")
    fun obj(): Map<String, Any?> = body as? Map<String, Any?> ?: emptyMap()
    /** This server's own address as the client reached it, for the file links it hands out. */
    fun base() = "http://${header("Host") ?: "127.0.0.1:8080"}"
}

/** An answer: JSON [body] (null: none), or raw [bytes] of [type]. */
class Reply(val status: Int, val body: Any? = null, val bytes: ByteArray? = null, val type: String = "application/json")

fun ok(body: Any?) = Reply(200, body)
fun noContent() = Reply(204)
fun error(status: Int, key: String, message: String) = Reply(status, mapOf("error" to mapOf("code" to status, "key" to key, "message" to message)))
fun notFound(what: String) = error(404, "not_found", "No such $what")

/** JSON in and out through Moshi's plain adapter; whole numbers come back as Long. */
object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)
    fun read(text: String): Any? = norm(adapter.fromJson(text))
    fun write(value: Any?): String = adapter.toJson(value)
    private fun norm(v: Any?): Any? = when (v) {
        is Double -> if (v == Math.floor(v) && !v.isInfinite() && Math.abs(v) < 1e15) v.toLong() else v
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, x) -> k as String to norm(x) }
        is List<*> -> v.mapTo(ArrayList()) { norm(it) }
        else -> v
    }
}

/** The routes of one server, matched in the order they were added. */
class Router {
    private class Route(val method: String, val regex: Regex, val handler: (Call) -> Reply)
    private val routes = mutableListOf<Route>()

    /** [spec] is "METHOD path", the path without its leading slash, {name} matching one path segment. */
    fun on(spec: String, handler: (Call) -> Reply) {
        val (method, path) = spec.split(" ", limit = 2)
        routes += Route(method, Regex(Regex.escape(path).replace(Regex("\\{\\w+}"), "\\\\E([^/]+)\\\\Q")), handler)
    }

    fun attach(server: HttpServer, context: String = "/") = server.createContext(context) { ex ->
        try {
            val path = ex.requestURI.rawPath.trimStart('/')
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
                k to v
            }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) null else runCatching { Json.read(text) }.getOrElse { formBody(text) }
            val match = routes.firstNotNullOfOrNull { r -> r.regex.matchEntire(path)?.takeIf { r.method == ex.requestMethod }?.let { r to it } }
            val reply = match?.let { (r, m) -> r.handler(Call(ex, m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }, query, body)) }
                ?: error(404, "not_found", "No route ${ex.requestMethod} /$path")
            val bytes = reply.bytes ?: reply.body?.let { Json.write(it).toByteArray() }
            if (System.getProperty("server.log") != null) println("server: ${ex.requestMethod} /$path?${ex.requestURI.rawQuery} ${reply.status} login=${ex.requestHeaders.getFirst("X-Login-Token")?.take(8)} profile=${ex.requestHeaders.getFirst("X-Profile-Token")?.take(8)}")
            ex.responseHeaders.add("Content-Type", reply.type)
            ex.sendResponseHeaders(reply.status, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
            bytes?.takeIf { it.isNotEmpty() }?.let { b -> ex.responseBody.use { it.write(b) } }
        } catch (e: Throwable) {
            System.err.println("server: ${ex.requestMethod} ${ex.requestURI}: $e")
            runCatching { ex.sendResponseHeaders(500, -1) }
        } finally {
            ex.close()
        }
    }

    /** A form-encoded body (the Pusher client's channel authorisation) as a map. */
    private fun formBody(text: String): Map<String, String> = text.split('&').filter { '=' in it }.associate {
        val (k, v) = it.split('=', limit = 2).map { s -> URLDecoder.decode(s, "UTF-8") }
        k to v
    }
}
