/*
 * Sends feedback reports to a remote service over signed HTTP requests. submitReport first reads
 * the client credentials saved in the app's files directory. If there are none, it registers,
 * saves what the server returns, and then posts the report through sendRequest. sendRequest signs
 * the request with those credentials, adjusted by clockSkew. Both clockSkew and the credentials
 * file persist across calls. Retries re-enter submitReport, which re-reads the file, so deleting
 * the file forces a fresh registration.
 */
package app.feedback

import app.prompter.AcceptedResult
import app.prompter.FailureResult
import app.prompter.FeedbackReport
import app.prompter.SubmitResult
import app.scripts.Credentials
import android.app.Activity
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Client of the feedback service.
 *
 * It registers once for its own credentials at /register and then sends
 * reports as signed POSTs to /submit, signed with HMAC-SHA256 over
 * "METHOD\nPATH\nUNIXTIME\nsha256hex(body)" using those credentials.
 */
class FeedbackClient {

    private val baseUrl: String

    /**
     * Holds the clientId and clientSecret as a small JSON object. submitReport creates it after
     * registering and deletes it on unknown_client.
     */
    private val credentialsFile: File

    /** Whatever correction the last stale_timestamp told us to make, seconds. */
    private var clockSkew = 0L

    constructor(activity: Activity) {
        baseUrl = "https://www.acme.example/api/feedback/v1/"
        credentialsFile =
            File(activity.filesDir, "feedback_client.json")
    }

    /**
     * Returns null when the file is missing, unreadable, malformed or lacks either key, because
     * runCatching swallows every failure. Callers treat all of these as "not registered".
     */
    fun loadCredentials(): Credentials? {
        return runCatching {
            val json = JSONObject(credentialsFile.readText())
            Credentials(
                clientId = json.getString("clientId"),
                clientSecret = json.getString("clientSecret"),
            )
        }.getOrNull()
    }

    /** Sends one request and returns the HTTP status with the answer's JSON, if it had any. */
    fun sendRequest(method: String, path: String, body: ByteArray, credentials: Credentials?): Pair<Int, JSONObject?> {
        // baseUrl ends in a slash, so relative paths such as "submit" join directly.
        val url = URL(baseUrl + path)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            // Redirects are not followed, so a 3xx status reaches the caller as the result.
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            if (method == "POST") {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }
            connection.setRequestProperty("User-Agent", "Acme-Feedback/1 (zalvalix-phone/0.5.0)")
            if (credentials != null) {
                // Whole seconds plus the learned offset; for example, a device clock at 970 with
                // clockSkew 30 signs with "1030".
                val timestamp = (System.currentTimeMillis() / 1000 + clockSkew).toString()
                // Lowercase hex SHA-256 of the exact bytes written below. An empty body still
                // hashes to a fixed value.
                val bodyHash = MessageDigest.getInstance("SHA-256").digest(body)
                    .joinToString("") { "%02x".format(it) }
                // url.path is the full path of the URL, base prefix included, not just the path
                // argument. The server must build the same string for the signature to match.
                val canonical = "$method\n${url.path}\n$timestamp\n$bodyHash"
                val mac = Mac.getInstance("HmacSHA256")
                // The secret is used as raw ASCII bytes for the HMAC key.
                mac.init(SecretKeySpec(credentials.clientSecret.toByteArray(Charsets.US_ASCII), "HmacSHA256"))
                connection.setRequestProperty("X-Acme-Client", credentials.clientId)
                connection.setRequestProperty("X-Acme-Timestamp", timestamp)
                val signature = mac.doFinal(canonical.toByteArray(Charsets.UTF_8))
                    .joinToString("") { "%02x".format(it) }
                connection.setRequestProperty("X-Acme-Signature", signature)
            }
            if (method == "POST") {
                connection.outputStream.use { it.write(body) }
            }
            val code = connection.responseCode
            // Error statuses carry their body on errorStream, and either stream may be null, in
            // which case text stays null.
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            val text = stream?.use { String(it.readBytes(), Charsets.UTF_8) }
            // An empty or non-JSON answer gives null rather than throwing, so only the status code
            // remains for the caller.
            val json = runCatching { JSONObject(text ?: "") }.getOrNull()
            return code to json
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Sends one report and says how it ended.
     *
     * [attempt] bounds the resends after a stale clock or a forgotten
     * registration.
     */
    fun submitReport(report: FeedbackReport, attempt: Int): SubmitResult {
        // Read again on each call, including retries, so a file deleted below causes registration
        // on the next pass.
        var credentials = loadCredentials()
        val file = credentialsFile
        if (credentials == null) {
            val registrationBody = JSONObject()
                .put("program", "Zalvalix by Acme for phones")
                .put("programId", "zalvalix-phone")
                .put("version", "0.5.0")
                .toString()
            val (registeredCode, registeredJson) = sendRequest(
                method = "POST", path = "register",
                body = registrationBody.toByteArray(Charsets.UTF_8),
                credentials = null,
            )
            // Only 201 with both fields non-blank counts as a registration. Any other answer
            // leaves credentials null.
            credentials = if (registeredCode == HttpURLConnection.HTTP_CREATED && registeredJson != null) {
                val clientId = registeredJson.optString("clientId")
                val clientSecret = registeredJson.optString("clientSecret")
                if (clientId.isBlank() || clientSecret.isBlank()) null else {
                    file.writeText(
                        JSONObject()
                            .put("clientId", clientId)
                            .put("clientSecret", clientSecret)
                            .toString()
                    )
                    Credentials(clientId, clientSecret)
                }
            } else null
            // Registration failure ends the call without trying to submit.
            if (credentials == null) return FailureResult("www.acme.example did not accept this phone. Try again later.")
        }

        val body = JSONObject().apply {
            put("kind", report.kind)
            // Title and body are cut to 200 and 50,000 characters, and each system value to 300
            // below.
            put("title", report.title.take(200))
            put("body", report.body.take(50_000))
            // The address is trimmed only when sent. A blank email also forces allowContact to
            // false.
            if (!report.email.isBlank()) put("email", report.email.trim())
            // Contact is only allowed when an address was given.
            put("allowContact", report.allowContact && !report.email.isBlank())
            put("program", "Zalvalix by Acme for phones")
            put("programId", "zalvalix-phone")
            put("version", "0.5.0")
            put("build", "5")
            if (report.system.isNotEmpty()) put("system", JSONObject(report.system.mapValues { it.value.take(300) }))
            put("clientTime", report.clientTime)
            put("outboxAttempt", 0)
        }.toString()

        val (code, json) = sendRequest(
            method = "POST", path = "submit",
            body = body.toByteArray(Charsets.UTF_8),
            credentials = credentials,
        )
        // Empty when there is no JSON or no error field, so the retry branches cannot match.
        val error = json?.optString("error") ?: ""
        return when {
            // Success requires 201 and a JSON answer. 201 with an unreadable body falls through to
            // the last branch.
            code == HttpURLConnection.HTTP_CREATED && json != null ->
                AcceptedResult(
                    ticket = json.optString("ticket"),
                    statusUrl = json.optString("statusUrl"),
                )
            // Each retry decrements attempt, so attempt 2 allows at most two resends, three
            // submits in all. Attempt 0 reports the error as it stands.
            error == "stale_timestamp" && attempt > 0 -> {
                // The server's clock differs beyond its tolerance: learn the
                // offset from its answer, wait a second and resend.
                clockSkew = if (json != null) json.optLong("serverTime") - System.currentTimeMillis() / 1000 else 0L
                Thread.sleep(1100)
                submitReport(report, attempt - 1)
            }
            error == "unknown_client" && attempt > 0 -> {
                // The server no longer knows this registration: drop it and
                // register again.
                file.delete()
                submitReport(report, attempt - 1)
            }
            // The server's own message is preferred, with the error code as a fallback.
            json != null && error.isNotEmpty() ->
                // The service answered and refused the report.
                FailureResult(json.optString("message").ifBlank { "www.acme.example refused the report ($error)." })
            else ->
                // No answer in a shape we know.
                FailureResult("www.acme.example did not answer (HTTP $code). Try again later.")
        }
    }
}
