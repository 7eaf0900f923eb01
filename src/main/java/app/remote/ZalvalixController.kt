/*
 * Turns a scanned pairing link into a connection request and keeps RemoteScreen on the screen
 * stack in step with activity and script presence. It also starts or stops DNS-SD discovery.
 * Compose state objects hold status, discovered peers, selection, the connected peer, its script
 * and remote state. PairingClient receives this controller and callbacks into updateDiscovery and
 * updateScreens, so client events drive both.
 */
package app.remote

import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.connection.ConnectTarget
import app.phone.DiscoveryListener
import app.phone.PairingEvents
import app.phone.PhoneController
import app.prompter.PairingScreen
import app.prompter.PrompterViewModel
import app.prompter.RemoteScreen
import app.script.Script
import kotlinx.serialization.json.Json

/** Owns pairing with the computer, peer discovery over NSD and the remote screen. */
class ZalvalixController(
    val state: PrompterViewModel,
    val phone: PhoneController,
) {
    var anchor: ScrollAnchor? = null
    var session: SessionState? = null
    var active = false
    var keepAwake = false
    var mirror = false
    var backgrounded = false
    /**
     * Id of the peer being connected; a script load that finishes after this changes is discarded.
     */
    var pendingPeerId: String? = null
    var discoveryRequested = false
    /**
     * Tracks whether discovery is running, so a call that wants the same state returns at once.
     */
    var discovering = false

    val identity = state.identity
    /**
     * Unknown keys in incoming JSON are skipped instead of failing decoding.
     */
    val json = Json { ignoreUnknownKeys = true }
    val client = PairingClient(
        phone,
        identity.fingerprint as String,
        { updateDiscovery() },
        PairingEvents(this),
        { updateScreens() },
        this,
    )
    val status = mutableStateOf<ConnectionStatus>(ConnectionStatus.Idle)
    val discovered = SnapshotStateList<Peer>()
    val nothingFound = mutableStateOf(false)
    val selectedPeer = mutableStateOf<Peer?>(null)
    val peerState = mutableStateOf<Peer?>(null)
    val scriptState = mutableStateOf<Script?>(null)
    val remoteState = mutableStateOf(RemoteState(false, "Scroll", "Auto", false, 0, null, null, -1.0f, true))
    val remoteError = mutableStateOf<String?>(null)
    /** Whether the computer's last voice message asked this phone to follow its script by voice. */
    val voiceOn = mutableStateOf(false)
    /** The computer's active session; null while none is active. */
    val sessionInfo = mutableStateOf<ActiveSessionInfo?>(null)
    /** How the computer wants the remote screen to show its script; null until it has said. */
    val remoteLook = mutableStateOf<RemoteLook?>(null)
    /** Set when the remote screen is left while the client has no connection to a computer. */
    @JvmField var connecting = false

    val activeSession: ActiveSessionInfo? get() = sessionInfo.value

    fun currentScript(): Script? = scriptState.value

    fun currentPeer(): Peer? = peerState.value

    /** Parses a scanned pairing link and starts connecting to the computer it names. */
    fun handleUrl(url: String) {
        val trimmed = url.trim()
        // Input without this prefix, compared case-insensitively, or without any host, yields no
        // code.
        val code = if (trimmed.startsWith("contosocue://pair", ignoreCase = true)) {
            val params = HashMap<String, String>()
            for (pair in trimmed.substringAfter('?', "").split('&')) {
                val key = pair.substringBefore('=', "")
                if (key.isNotEmpty()) {
                    var value = pair.substringAfter('=', "")
                    if (value.contains('%') || value.contains('+')) {
                        // Percent-decode into UTF-8 bytes; other characters are copied as they are.
                        val bytes = ArrayList<Byte>(value.length)
                        var i = 0
                        while (i < value.length) {
                            val ch = value[i]
                            // An escape needs two following hex digits; a truncated or invalid one
                            // like '%4' or '%zz' is copied literally. '+' is never turned into a
                            // space.
                            val high = if (ch == '%' && i + 2 < value.length) {
                                value.getOrNull(i + 1)?.digitToIntOrNull(16)
                            } else {
                                null
                            }
                            val low = if (high != null) value.getOrNull(i + 2)?.digitToIntOrNull(16) else null
                            if (high != null && low != null) {
                                // Multi-byte sequences are collected as separate bytes and decoded
                                // together when the loop ends.
                                bytes.add((low + high * 16).toByte())
                                i += 3
                                continue
                            }
                            for (b in ch.toString().toByteArray(Charsets.UTF_8)) {
                                bytes.add(b)
                            }
                            i++
                        }
                        value = String(bytes.toByteArray(), Charsets.UTF_8)
                    }
                    params[key] = value
                }
            }
            // Hosts are comma-separated and blanks are dropped, so 'a, b,' gives [a, b].
            val hosts = (params["h"] ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            if (hosts.isNotEmpty()) {
                // A missing or out-of-range port falls back to 8766; the fingerprint is lowercased
                // and kept only at exactly 64 characters.
                val port = params["p"]?.toIntOrNull()?.takeIf { it in 1..65535 } ?: 8766
                val fingerprint = params["fp"]?.lowercase()?.takeIf { it.length == 64 }
                val name = params["n"]?.takeUnless { it.isBlank() }
                val pin = params["c"]?.takeUnless { it.isBlank() }
                PairingCode(hosts, port, fingerprint, name, pin)
            } else {
                null
            }
        } else {
            null
        }
        if (code == null) {
            state.setMessage("That code is not from Contoso Cue on a computer.")
            return
        }
        // A saved host with the same fingerprint supplies its stored name to the connection
        // target.
        val saved = client.savedHosts.firstOrNull { it.fingerprint == code.fingerprint }
        val hosts = code.hosts
        val name = code.name ?: hosts.first()
        val savedName = saved?.name
        client.connect(ConnectTarget(code.port, name, savedName, code.fingerprint, code.pin, hosts), false)
        // PairingScreen is pushed only when neither it nor RemoteScreen is on top.
        if (state.backStack.lastOrNull() != PairingScreen) {
            val screens = state.backStack
            if (screens.lastOrNull() != RemoteScreen) {
                screens.add(PairingScreen)
            }
        }
    }

    fun syncRemote() {
        // Announces only while active with a script, passing the connected peer's id or null.
        if (active && currentScript() != null) {
            client.announce(true, false, currentPeer()?.id)
        }
    }

    /** Shows the remote screen while active with a script, and removes it when inactive. */
    fun updateScreens() {
        val screens = state.backStack
        val shown = screens.any { it == RemoteScreen }
        // The check against shown prevents a second RemoteScreen; removal clears every instance.
        if (active && currentScript() != null && !shown) {
            screens.add(RemoteScreen)
        }
        if (!active && shown) {
            screens.removeAll { it == RemoteScreen }
        }
    }

    /** Starts or stops NSD discovery depending on whether it is wanted. */
    fun updateDiscovery() {
        // Discovery is wanted while explicitly requested or while the status is Searching.
        val wanted = discoveryRequested || status.value is ConnectionStatus.Searching
        if (wanted == discovering) return
        discovering = wanted
        if (!wanted) {
            phone.stopDiscovery()
            return
        }
        // Each start clears previous results and the nothing-found flag, and stops any running
        // discovery first.
        discovered.clear()
        nothingFound.value = false
        phone.stopDiscovery()
        val wifi = phone.context.applicationContext.getSystemService("wifi") as WifiManager
        val lock = wifi.createMulticastLock("zalvalix")
        // Without reference counting, a single release frees the lock however many times it was
        // acquired.
        lock.setReferenceCounted(false)
        runCatching { lock.acquire() }
        phone.multicastLock = lock
        val listener = DiscoveryListener(phone, this)
        phone.discoveryListener = listener
        // An exception from discoverServices is swallowed, and discovering stays true.
        runCatching {
            phone.nsdManager.discoverServices("_contosocue._tcp", NsdManager.PROTOCOL_DNS_SD, listener)
        }
    }
}
