/*
 * Stands in for the feedback service FeedbackClient sends to (https://www.acme.example/api/
 * feedback/v1/), which can't be had here: a small HTTPS server on this machine, at the address the
 * service's host name resolves to (a hosts file points it here) and the https port. POST register
 * gives a new client its id and secret (201). POST submit checks the client, the timestamp
 * (within five minutes of the server's clock, which can be set to run ahead), the HMAC-SHA256
 * signature, keyed by the client's secret, over "METHOD\nPATH\nUNIXTIME\nsha256hex(body)", and
 * the report (a known kind, a title, a text), then answers with a new ticket id and its status
 * page (201), or with the error FeedbackClient reads. Its certificate, for the host name, is
 * self-signed, made by the JDK's keytool in the key store it is given; the client side trusts
 * that store.
 */
package feedback

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.util.Collections
import java.util.HexFormat
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** Starts the server with the certificate in keyStore, made there first if it is missing. */
class FeedbackServer(keyStore: File) {
    /** Seconds the server's clock runs ahead of this machine's. */
    @Volatile
    @JvmField
    var clockOffset = 0L

    /** Each registered client's secret, by its id. */
    @JvmField
    val clients: MutableMap<String, String> = ConcurrentHashMap()

    /** The reports taken, by ticket id, in the order they came. */
    @JvmField
    val tickets: MutableMap<String, JSONObject> = Collections.synchronizedMap(LinkedHashMap())

    private val lastTicket = AtomicInteger()
    private val random = SecureRandom()
    private val server: HttpsServer

    init {
        if (!keyStore.isFile) makeCertificate(keyStore)
        val keys = KeyStore.getInstance("PKCS12")
        keyStore.inputStream().use { keys.load(it, PASSWORD.toCharArray()) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagers.init(keys, PASSWORD.toCharArray())
        val tls = SSLContext.getInstance("TLS")
        tls.init(keyManagers.keyManagers, null, null)
        server = HttpsServer.create(InetSocketAddress(InetAddress.getByName(HOST), 443), 0)
        server.httpsConfigurator = HttpsConfigurator(tls)
        server.createContext(BASE, ::handle)
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val body = exchange.requestBody.readBytes()
            val path = exchange.requestURI.path
            when {
                exchange.requestMethod != "POST" -> answer(exchange, 405, JSONObject().put("error", "method_not_allowed"))
                path == BASE + "register" -> register(exchange, body)
                path == BASE + "submit" -> submit(exchange, path, body)
                else -> answer(exchange, 404, JSONObject().put("error", "not_found"))
            }
        }
    }

    private fun register(exchange: HttpExchange, body: ByteArray) {
        if (parse(body)?.optString("programId").isNullOrBlank()) {
            answer(exchange, 400, JSONObject().put("error", "invalid_registration"))
            return
        }
        val clientId = "c-" + randomHex(8)
        val clientSecret = randomHex(32)
        clients[clientId] = clientSecret
        answer(exchange, 201, JSONObject().put("clientId", clientId).put("clientSecret", clientSecret))
    }

    private fun submit(exchange: HttpExchange, path: String, body: ByteArray) {
        val now = System.currentTimeMillis() / 1000 + clockOffset
        val headers = exchange.requestHeaders
        val secret = headers.getFirst("X-Acme-Client")?.let { clients[it] }
        if (secret == null) {
            answer(exchange, 401, JSONObject().put("error", "unknown_client"))
            return
        }
        val timestamp = headers.getFirst("X-Acme-Timestamp")
        val time = timestamp?.toLongOrNull()
        if (time == null || Math.abs(time - now) > TOLERANCE_SECONDS) {
            answer(exchange, 401, JSONObject().put("error", "stale_timestamp").put("serverTime", now))
            return
        }
        val canonical = "${exchange.requestMethod}\n$path\n$timestamp\n" +
            HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(body))
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secret.toByteArray(Charsets.US_ASCII), "HmacSHA256"))
        val signature = HexFormat.of().formatHex(mac.doFinal(canonical.toByteArray(Charsets.UTF_8)))
        val given = headers.getFirst("X-Acme-Signature") ?: ""
        if (!MessageDigest.isEqual(given.toByteArray(Charsets.US_ASCII), signature.toByteArray(Charsets.US_ASCII))) {
            answer(exchange, 401, JSONObject().put("error", "bad_signature"))
            return
        }
        val report = parse(body)
        if (report == null || report.optString("kind") !in KINDS || report.optString("title").isBlank() ||
            report.optString("body").isBlank()
        ) {
            answer(exchange, 422, JSONObject().put("error", "invalid_report"))
            return
        }
        // A ticket id is the program's first three letters, the year and a running number.
        val program = report.optString("programId").filter { it.isLetter() }.uppercase()
        val year = Instant.ofEpochSecond(now).atZone(ZoneOffset.UTC).year
        val ticket = "${if (program.length >= 3) program.take(3) else "FBK"}-$year-${lastTicket.incrementAndGet()}"
        tickets[ticket] = report
        answer(exchange, 201, JSONObject().put("ticket", ticket).put("statusUrl", STATUS_PAGES + ticket))
    }

    private fun randomHex(bytes: Int): String = HexFormat.of().formatHex(ByteArray(bytes).also { random.nextBytes(it) })

    companion object {
        const val HOST = "www.acme.example"
        const val PASSWORD = "changeit"
        private const val BASE = "/api/feedback/v1/"
        private const val STATUS_PAGES = "https://www.vendor.example/feedback/"
        private const val TOLERANCE_SECONDS = 300L
        private val KINDS = setOf("bug", "feature", "question")

        private fun makeCertificate(keyStore: File) {
            val keytool = ProcessBuilder(
                System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "feedback",
                "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=$HOST", "-ext", "SAN=dns:$HOST",
                "-validity", "30", "-storetype", "PKCS12", "-keystore", keyStore.path, "-storepass", PASSWORD,
            ).redirectErrorStream(true).start()
            val output = keytool.inputStream.readBytes().toString(Charsets.UTF_8)
            if (keytool.waitFor() != 0) throw IOException("keytool could not make the certificate: $output")
        }

        private fun parse(body: ByteArray): JSONObject? = runCatching { JSONObject(body.toString(Charsets.UTF_8)) }.getOrNull()

        private fun answer(exchange: HttpExchange, status: Int, json: JSONObject) {
            val bytes = json.toString().toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}
