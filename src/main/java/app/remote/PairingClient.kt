/*
 * ZalvalixController's connection to a computer. It is made with the phone's services, the
 * fingerprint of the phone's identity, which the computer knows the phone by, the controller's
 * updateDiscovery and updateScreens to call as its state and the connected computer's script
 * change, and the PairingEvents it reports to. It dials the computer's addresses in turn over a
 * TLS WebSocket pinned to the computer's certificate (CertificatePinner), greets it with a hello,
 * shows the pairing code a pending computer asks to compare, saves a computer that welcomes it,
 * answers its ticks, and reconnects on the back-off ladder when the connection drops. The
 * computers paired before are kept in the phone's preferences, and a start reconnects to the one
 * paired last. Once connected it follows the computer's prompter: its script, whether it is shown
 * on this phone, the position, the prompter's state and the look.
 */
package app.remote

import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import app.connection.ConnectTarget
import app.phone.PairingEvents
import app.phone.PhoneController
import app.remote2.Connected
import app.remote2.Connecting
import app.remote2.IdentityChanged
import app.remote2.Pending
import app.remote2.Reconnecting
import app.remote2.Stopped
import http.SocketSession
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** The phone's client of a computer's remote connection. */
class PairingClient(
    val phone: PhoneController,
    val fingerprint: String,
    val updateDiscovery: () -> Unit,
    val events: PairingEvents,
    val updateScreens: () -> Unit,
    val controller: ZalvalixController,
) {
    /** The computers paired before; a pairing that completes adds its computer. */
    val savedHosts = ArrayList<Peer>()

    /** Whether a connection to a computer is open. */
    @JvmField var isConnected = false

    /** The name and text of the script the computer sent, which "Save" copies; null before one came. */
    @JvmField var scriptName: String? = null
    @JvmField var scriptText: String? = null

    /** The token each saved computer gave in its welcome, by computer id; a hello hands it back. */
    private val tokens = HashMap<String, String>()
    private val prefs = phone.context.getSharedPreferences("zalvalix-remote", 0)
    private val http = OkHttpClient()
    private val handler = phone.mainHandler
    private var target: ConnectTarget? = null
    private var pinner: CertificatePinner? = null
    /** Bumped by every dial and close, so events of an earlier connection are told apart and dropped. */
    private var attempt = 0
    /** Index into the target's hosts of the host being dialled. */
    private var hostIndex = 0
    /** Index into RETRY_DELAYS. */
    private var retryCount = 0
    private var opened = false
    private var lastReplyTime = 0L
    /** The certificate fingerprint of the computer on the open connection. */
    private var computerFingerprint = ""
    /** The version of the computer's script held, which a shown prompter reports. */
    private var scriptVersion: String? = null
    private val retry = Runnable {
        hostIndex = 0
        dial()
    }
    /** Once welcomed, the computer must be heard from (a tick) at least every 8 s. */
    private val stallCheck = object : Runnable {
        override fun run() {
            if (SystemClock.elapsedRealtime() - lastReplyTime > 8000L) reconnect() else handler.postDelayed(this, 1000L)
        }
    }

    init {
        // An unreadable list starts empty.
        runCatching {
            for (item in Json.parseToJsonElement(prefs.getString("remote.computers", null) ?: "[]").jsonArray) {
                val computer = item.jsonObject
                val id = computer.string("id") ?: continue
                val hosts = computer["hosts"]?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList()
                savedHosts.add(Peer(id, computer.string("name") ?: id, computer.string("fp") ?: "", hosts,
                    computer["port"]?.jsonPrimitive?.content?.toIntOrNull() ?: 8766))
                tokens[id] = computer.string("token") ?: ""
            }
        }
        // The controller is still being built, so the reconnect to the computer paired last waits
        // for the main looper.
        val last = savedHosts.firstOrNull { it.id == prefs.getString("remote.last", null) }
        if (last != null) {
            handler.post {
                connect(ConnectTarget(last.port, last.name, last.name, last.fingerprint, null, last.hosts), true)
            }
        }
    }

    /** Connects to the target, or reconnects to it after the connection was lost. */
    fun connect(target: ConnectTarget, reconnect: Boolean) {
        close()
        this.target = target
        retryCount = 0
        hostIndex = 0
        setStatus(if (reconnect) Reconnecting(name()) else Connecting(name()))
        dial()
    }

    /** Tells the connected computer whether the prompter is shown, by the user or not, and for which peer. */
    fun announce(shown: Boolean, byUser: Boolean, peerId: String?) {
        send(buildJsonObject {
            put("t", "shown")
            put("prompter", shown)
            // The version of that peer's script only while shown, and "by":"user" only when the
            // user hid it.
            if (shown && peerId != null) scriptVersion?.let { put("scriptVersion", it) }
            if (!shown && byUser) put("by", "user")
        })
    }

    /** Tells the connected computer that this phone's session has ended, and why. */
    fun endSession(reason: String) {
        send(buildJsonObject {
            put("t", "voice")
            put("state", "failed")
            put("detail", reason)
        })
    }

    /** Sends one message to the connected computer; nothing is sent before the connection opens. */
    fun send(message: JsonObject) {
        if (opened) pinner?.webSocket?.send(message.toString())
    }

    /** Connects again to the computer whose certificate changed, without pinning the old one, so it pairs anew. */
    fun connectAgain() {
        target?.let { connect(it.copy(fingerprint = null), false) }
    }

    /** Says goodbye to the computer and drops the connection; the next start does not reconnect. */
    fun disconnect() {
        // The goodbye goes first, while the connection can still carry it.
        send(buildJsonObject { put("t", "bye") })
        close()
        target = null
        prefs.edit().remove("remote.last").apply()
        setStatus(ConnectionStatus.Idle)
    }

    /** The name the target was saved under, else its own. */
    private fun name(): String = target?.let { it.savedName ?: it.name } ?: ""

    private fun setStatus(status: ConnectionStatus) {
        controller.status.value = status
        // A stopped connection ends the computer's session on this phone.
        if ((status is Stopped || status is IdentityChanged || status == ConnectionStatus.Idle) && controller.active) {
            controller.active = false
            updateScreens()
        }
        updateDiscovery()
    }

    /** Dials the target's current host, or, with every host tried, retries or gives up. */
    private fun dial() {
        val target = target ?: return
        if (hostIndex >= target.hosts.size) {
            // A reconnect keeps retrying on the back-off ladder; a first connect gives up.
            if (controller.status.value is Reconnecting) {
                scheduleRetry(null)
            } else {
                stop("Could not reach ${name()}. Check that it is on the same network and that Let phones and tablets connect is ticked on the program's Remotes tab.")
            }
            return
        }
        val dialled = ++attempt
        opened = false
        val pinner = CertificatePinner(handler)
        this.pinner = pinner
        // Only this trust manager takes part: the computer's certificate is its own, not a CA's.
        val trust = PinningTrustManager(pinner, target.fingerprint)
        val tls = SSLContext.getInstance("TLS")
        tls.init(null, arrayOf(trust), SecureRandom())
        val client = http.newBuilder()
            .sslSocketFactory(tls.socketFactory, trust)
            .hostnameVerifier(PinningHostnameVerifier(pinner))
            .build()
        val host = target.hosts[hostIndex]
        // IPv6 literals go in brackets, without the zone id.
        val authority = if (':' in host) "[" + host.substringBefore('%') + "]" else host
        val request = Request.Builder().url("https://$authority:${target.port}/screen").build()
        pinner.webSocket = SocketSession(client.newWebSocket(request, Listener(dialled, pinner)))
        // A host that has not answered within 3 s is left for the next one.
        handler.postDelayed({
            if (attempt == dialled && !opened) {
                pinner.close()
                hostIndex++
                dial()
            }
        }, 3000L)
    }

    /** Drops the connection and the timers; the target stays for a retry. */
    private fun close() {
        attempt++
        handler.removeCallbacks(retry)
        handler.removeCallbacks(stallCheck)
        pinner?.close()
        pinner = null
        opened = false
        isConnected = false
    }

    private fun stop(message: String) {
        close()
        target = null
        setStatus(Stopped(message))
    }

    /** Drops the current connection and retries the same computer after the next back-off step. */
    private fun reconnect() {
        if (target == null) return
        close()
        setStatus(Reconnecting(name()))
        scheduleRetry(null)
    }

    /** Schedules the next dial after delay, or else the next back-off step: 1, 2, 4, 8, then every 15 s. */
    private fun scheduleRetry(delay: Long?) {
        val wait = delay ?: RETRY_DELAYS[retryCount.coerceIn(0, RETRY_DELAYS.size - 1)]
        retryCount++
        handler.removeCallbacks(retry)
        handler.postDelayed(retry, wait)
    }

    /** The connection is up: the computer's certificate is known, so the hello can name what the phone holds for it. */
    private fun opened() {
        val pinner = pinner ?: return
        pinner.closing = true
        val seen = pinner.lastSeenHash
        if (seen.isNullOrEmpty()) {
            pinner.close()
            hostIndex++
            dial()
            return
        }
        opened = true
        computerFingerprint = seen
        val known = savedHosts.firstOrNull { it.fingerprint == seen }
        val metrics = phone.context.resources.displayMetrics
        val deviceName = runCatching { Settings.Global.getString(phone.context.contentResolver, "device_name") }.getOrNull()
        send(buildJsonObject {
            put("t", "hello")
            put("protocol", 1)
            put("deviceId", fingerprint)
            // A blank device name sends the model instead.
            put("name", (deviceName?.takeUnless { it.isBlank() } ?: Build.MODEL).take(64))
            put("platform", "android")
            put("model", Build.MODEL)
            put("appVersion", controller.state.platform.version.toString())
            // The phone offers voice follow when its voice engine can run.
            put("caps", JsonArray(if (controller.state.platform.voiceEngine?.isEnabled == true) listOf(JsonPrimitive("voice")) else emptyList()))
            if (metrics.widthPixels > 0 && metrics.heightPixels > 0) {
                put("screen", buildJsonObject {
                    put("w", metrics.widthPixels)
                    put("h", metrics.heightPixels)
                })
            }
            // The token goes only to the computer whose certificate it was given with.
            known?.let { tokens[it.id] }?.takeIf { it.isNotEmpty() }?.let { put("token", it) }
            target?.pin?.let { put("pairCode", it) }
        })
    }

    private fun failed(pinner: CertificatePinner) {
        when {
            // The computer showed another certificate than the one this phone knows it by.
            pinner.failed -> {
                close()
                setStatus(IdentityChanged(name()))
            }
            !opened -> {
                hostIndex++
                dial()
            }
            else -> reconnect()
        }
    }

    private fun receive(text: String) {
        // Text that is not a JSON object, or has no type, is dropped.
        val message = runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull() ?: return
        when (message.string("t")) {
            "pending" -> setStatus(Pending(name(), pairingCode()))
            "welcome" -> welcome(message)
            "refused" -> refused(message.string("reason"))
            "tick" -> {
                lastReplyTime = SystemClock.elapsedRealtime()
                // The tock hands back the tick's "ms", so the computer can pair the two.
                send(buildJsonObject {
                    put("t", "tock")
                    message["ms"]?.let { put("ms", it) }
                })
            }
            "script" -> script(message)
            // The computer shows its prompter on this phone, or takes it away.
            "show" -> {
                val on = message.bool("on") ?: false
                controller.active = on
                updateScreens()
                if (on) controller.syncRemote() else announce(false, false, null)
            }
            "pos" -> position(message)
            // The computer asks this phone to follow its script by voice, or to stop; a message
            // without "on" changes nothing.
            "voice" -> message.bool("on")?.let { controller.voiceOn.value = it }
            "state" -> controller.remoteState.value = RemoteState(
                message.bool("playing") ?: false,
                message.string("mode") ?: "Scroll",
                message.string("slideUnit") ?: "Auto",
                message.bool("blackout") ?: false,
                message.number("countdown")?.toInt() ?: 0,
                message.string("banner"),
                message.string("corner"),
                message.number("progress")?.toFloat() ?: -1f,
                message.bool("follow") ?: true,
            )
            // The look's size, mirroring and turn come beside its style object.
            "look" -> (message["look"] as? JsonObject)?.let { look ->
                controller.remoteLook.value = RemoteLook(
                    C4.JsonObject(look),
                    message.number("fontPct")?.toFloat() ?: 6f,
                    message.bool("mirrorH") ?: false,
                    message.bool("mirrorV") ?: false,
                    message.number("rotation")?.toInt() ?: 0,
                )
            }
        }
    }

    /** A script from the computer becomes the remote screen's; the same version again changes nothing. */
    private fun script(message: JsonObject) {
        val version = message.string("version") ?: ""
        if (version == scriptVersion && controller.currentScript() != null) return
        val text = message.string("text") ?: ""
        scriptVersion = version
        scriptName = message.string("name") ?: ""
        scriptText = text
        // It becomes the remote screen's (and voice follow's) once read, off the main thread.
        val peer = controller.currentPeer() ?: return
        controller.state.scope.launch { controller.handlePeerConnected(peer) }
    }

    /** The computer's reading position: a paragraph and the fraction through it, which the shown view follows. */
    private fun position(message: JsonObject) {
        val paragraph = message.number("b")?.toInt() ?: 0
        val fraction = message.number("f")?.toFloat() ?: 0f
        // A new layout of the script comes back to the same place.
        controller.anchor = ScrollAnchor(paragraph, fraction, -1)
        val session = controller.session ?: return
        val layout = session.layout ?: return
        if (controller.remoteState.value.follow) {
            session.position.moveTo(layout.lineBottom(fraction, paragraph))
            session.scroller.scrollTo(session.position.offset)
        }
    }

    /**
     * The code the computer shows beside this phone's name: the first four bytes of the SHA-256
     * of "computer fingerprint|phone fingerprint", as an unsigned number, modulo a million, in six
     * digits.
     */
    private fun pairingCode(): String {
        val digest = MessageDigest.getInstance("SHA-256").digest("$computerFingerprint|$fingerprint".toByteArray())
        val value = ByteBuffer.wrap(digest).int.toLong() and 0xffffffffL
        return (value % 1_000_000L).toString().padStart(6, '0')
    }

    /** The computer accepted this phone: it is saved (replacing an earlier entry) and remembered as the last one. */
    private fun welcome(message: JsonObject) {
        val target = target ?: return
        val id = message.string("computerId") ?: computerFingerprint
        val computerName = message.string("computerName") ?: name()
        val known = savedHosts.firstOrNull { it.id == id }
        // The host in use first, then the offered ones, then those already known; at most eight.
        val hosts = (listOf(target.hosts[hostIndex]) + target.hosts + (known?.hosts ?: emptyList())).distinct().take(8)
        val peer = Peer(id, computerName, computerFingerprint, hosts, target.port)
        tokens[id] = message.string("token") ?: tokens[id] ?: ""
        savedHosts.removeAll { it.id == id }
        savedHosts.add(peer)
        save()
        prefs.edit().putString("remote.last", id).apply()
        // Later dials go to the merged hosts, pinned to this certificate, without the pairing pin.
        this.target = ConnectTarget(target.port, computerName, computerName, computerFingerprint, null, hosts)
        hostIndex = 0
        retryCount = 0
        lastReplyTime = SystemClock.elapsedRealtime()
        isConnected = true
        controller.peerState.value = peer
        controller.pendingPeerId = id
        setStatus(Connected(computerName))
        handler.removeCallbacks(stallCheck)
        handler.postDelayed(stallCheck, 1000L)
    }

    private fun refused(reason: String?) {
        val name = name()
        when (reason) {
            // The computer forgot this phone: so does the phone, and a start does not try it again.
            "forgotten" -> {
                savedHosts.removeAll { it.fingerprint == computerFingerprint }
                save()
                prefs.edit().remove("remote.last").apply()
                stop("$name no longer knows this device. Connect again to ask.")
            }
            "bad-hello" -> stop("The computer did not understand this version of the app. Update the app and the program.")
            // A busy computer is asked again in a minute.
            "busy" -> {
                close()
                setStatus(Reconnecting(name))
                scheduleRetry(60000L)
            }
            else -> {
                prefs.edit().remove("remote.last").apply()
                stop("$name refused this device. It stays refused until the program is started again.")
            }
        }
    }

    /** Writes the saved computers, each with its token, over the stored list. */
    private fun save() {
        prefs.edit().putString("remote.computers", buildJsonArray {
            for (peer in savedHosts) {
                add(buildJsonObject {
                    put("id", peer.id)
                    put("name", peer.name)
                    put("fp", peer.fingerprint)
                    put("hosts", JsonArray(peer.hosts.map { JsonPrimitive(it) }))
                    put("port", peer.port)
                    put("token", tokens[peer.id] ?: "")
                })
            }
        }.toString()).apply()
    }

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun JsonObject.number(key: String): Double? = (this[key] as? JsonPrimitive)?.takeUnless { it.isString }?.doubleOrNull

    private fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.takeUnless { it.isString }?.booleanOrNull

    /** Hands the socket's events, which come on OkHttp's threads, to the main thread, for the dial they belong to. */
    private inner class Listener(val dialled: Int, val pinner: CertificatePinner) : WebSocketListener() {
        private fun onMain(action: () -> Unit) {
            handler.post { if (attempt == dialled) action() }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) = onMain { opened() }

        override fun onMessage(webSocket: WebSocket, text: String) = onMain { receive(text) }

        // The computer closing the connection counts as losing it.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) = onMain { reconnect() }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = onMain { failed(pinner) }
    }

    companion object {
        /** Retry back-off in ms; the last value holds once the list runs out. */
        val RETRY_DELAYS = listOf(1000L, 2000L, 4000L, 8000L, 15000L)
    }
}
