/*
 * Holds the phone's pairing and remote-control state. It parses pairing links, tracks which script
 * and word index the remote shows, keeps the remote screen on the navigation stack in step with
 * that state, and starts or stops network service discovery. Compose state objects expose the
 * connection, discovered services, the script and notices to the UI. Plain flags such as
 * remoteActive and discovering are read by its own methods. A new script reaches script and
 * wordIndex through PairingRefresher, after which updateRemoteScreen and sendShownState act on it.
 * Discovery changes only through updateWifiLock, which compares the wanted state with discovering.
 */
package app.remote2

import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.markup.WordIndex
import app.pairing.PairingInfo
import app.prompter.ActionRunner
import app.prompter.PairingScreen
import app.prompter.RemoteScreen
import app.prompter.ScrollableListState
import app.remote.BytesDecoder
import app.remote.PhoneService
import app.remote.ServiceDiscoveryListener
import java.util.Locale
import kotlinx.serialization.json.Json

class PairingController(val state: ScrollableListState, val phone: PhoneService) {
    /**
     * Last remote position; SpeechLevelUpdater uses it to restore scrolling after a new layout.
     */
    var lastPosition: RemotePos? = null
    var viewModel: RemoteViewModel? = null
    /**
     * When true and a word index exists, the remote screen is kept open and shown state is sent.
     */
    var remoteActive: Boolean = false
    var pairingInProgress: Boolean = false
    var reconnectPending: Boolean = false
    var closed: Boolean = false
    /**
     * Id of the most recently requested script; PairingRefresher drops results for any other id.
     */
    var pendingScriptId: String? = null
    /**
     * The wanted discovery state; discovering records whether discovery is actually running.
     */
    var discoveryRequested: Boolean = false
    var discovering: Boolean = false
    val remotePrefs = state.remotePrefs
    /**
     * Unknown keys in incoming JSON are skipped instead of failing the decode.
     */
    val json: Json = Json { ignoreUnknownKeys = true }
    val hub: RemoteHub = RemoteHub(
        phone,
        remotePrefs.savedComputers,
        ActionRunner(this, 7),
        BytesDecoder(this),
        ActionRunner(this, 8),
        this
    )
    val connectionState: MutableState<ConnectionState> = mutableStateOf(Disconnected)
    val discoveredServices: SnapshotStateList<NsdServiceInfo> = mutableStateListOf()
    val noServicesFound: MutableState<Boolean> = mutableStateOf(false)
    val selectedService: MutableState<NsdServiceInfo?> = mutableStateOf(null)
    val script: MutableState<RemoteScript?> = mutableStateOf(null)
    val wordIndex: MutableState<WordIndex?> = mutableStateOf(null)
    val displayOptions: MutableState<BreakType> = mutableStateOf(
        BreakType(false, "Scroll", "Auto", false, 0, null, null, -1f, true)
    )
    val notice: MutableState<String?> = mutableStateOf(null)

    fun currentWordIndex(): WordIndex? {
        return wordIndex.value
    }

    fun currentScript(): RemoteScript? {
        return script.value
    }

    fun pairFromLink(url: String) {
        val uriDecode = url.trim()
        val pairLink2: PairLink?
        if (uriDecode.startsWith("cuedeck://pair", ignoreCase = true)) {
            val strI = uriDecode.substringAfter('?', "")
            val map = HashMap<String, String>()
            for (pair in strI.split('&')) {
                val strL = pair.substringBefore('=', "")
                if (strL.length > 0) {
                    var strI2 = pair.substringAfter('=', "")
                    // Values without % or + skip decoding, and a + is kept as a plus rather than
                    // turned into a space.
                    if (strI2.contains('%') || strI2.contains('+')) {
                        // Decode %XX escapes; every other character is kept as its UTF-8 bytes.
                        val bytes = ArrayList<Byte>(strI2.length)
                        var i = 0
                        while (i < strI2.length) {
                            val c = strI2[i]
                            // A % needs two hex digits after it, so %41 gives byte 0x41, while %4
                            // at the end or %zz keeps the % as a literal character.
                            val high = if (c == '%' && i + 2 < strI2.length) {
                                strI2.getOrNull(i + 1)?.digitToIntOrNull(16)
                            } else {
                                null
                            }
                            val low = if (high != null) {
                                strI2.getOrNull(i + 2)?.digitToIntOrNull(16)
                            } else {
                                null
                            }
                            if (high != null && low != null) {
                                bytes.add((high * 16 + low).toByte())
                                i += 3
                                continue
                            }
                            for (b in c.toString().toByteArray(Charsets.UTF_8)) {
                                bytes.add(b)
                            }
                            i++
                        }
                        // Byte sequences that are not valid UTF-8 become replacement characters.
                        strI2 = String(bytes.toByteArray(), Charsets.UTF_8)
                    }
                    map.put(strL, strI2)
                }
            }
            // Hosts come comma-separated in h, so "a, ,b" yields [a, b]; if no host remains, the
            // link is rejected.
            val arrayList = (map.get("h") ?: "").split(',').map { it.trim() }
            val arrayList2 = arrayList.filter { it.length > 0 }
            if (!arrayList2.isEmpty()) {
                // Port must be 1 to 65535; a missing, non-numeric or out-of-range value such as
                // 70000 becomes 8766.
                val port = map.get("p")?.toIntOrNull()?.takeIf { it in 1 until 65536 } ?: 8766
                // The fingerprint is lowercased and kept only when exactly 64 characters long,
                // otherwise it is null.
                val strProcess = map.get("fp")?.lowercase(Locale.ROOT)?.takeIf { it.length == 64 }
                // A blank name or code counts as absent.
                val name = map.get("n")?.takeIf { !it.isBlank() }
                val code = map.get("c")?.takeIf { !it.isBlank() }
                pairLink2 = PairLink(ArrayList(arrayList2), port, strProcess, name, code)
            } else {
                pairLink2 = null
            }
        } else {
            pairLink2 = null
        }
        if (pairLink2 == null) {
            state.showError("That code is not from CueDeck on a computer.")
            return
        }
        // A saved computer with the same fingerprint supplies its session hint.
        val computer = hub.computers.firstOrNull { it.fingerprint == pairLink2.fingerprint }
        val hosts = pairLink2.hosts
        // Without a name the first host is shown, which exists because the host list was checked
        // to be non-empty.
        val pairingInfo = PairingInfo(
            pairLink2.port,
            pairLink2.name ?: hosts.first(),
            computer?.sessionHint,
            pairLink2.fingerprint,
            pairLink2.code,
            hosts
        )
        hub.selectComputer(pairingInfo, false)
        val screens = state.screens
        // Pushes the pairing screen unless the pairing or remote screen is already on top.
        if (screens.lastOrNull() != PairingScreen) {
            if (screens.lastOrNull() != RemoteScreen) {
                screens.add(PairingScreen)
            }
        }
    }

    /**
     * Reports only when the remote is active and an index is loaded, and includes the current
     * script id.
     */
    fun sendShownState() {
        if (remoteActive && currentWordIndex() != null) {
            hub.sendShown(true, false, currentScript()?.id)
        }
    }

    /**
     * Adds the remote screen once when the remote is active with an index loaded, and removes
     * every copy when the remote goes inactive; otherwise the stack is left unchanged.
     */
    fun updateRemoteScreen() {
        val screens = state.screens
        val showing = screens.any { it == RemoteScreen }
        if (remoteActive && currentWordIndex() != null && !showing) {
            screens.add(RemoteScreen)
        }
        if (!remoteActive && showing) {
            screens.removeAll { it == RemoteScreen }
        }
    }

    fun updateWifiLock() {
        // Discovery runs while it is requested or while a computer is being searched for.
        val z_ = discoveryRequested || connectionState.value is Searching
        // An unchanged wanted state returns early, so repeated calls don't restart discovery.
        if (z_ == discovering) {
            return
        }
        discovering = z_
        val connected = phone
        if (!z_) {
            connected.stopDiscovery()
            return
        }
        // Starting clears earlier results and stops any previous listener before registering a new
        // one.
        discoveredServices.clear()
        noServicesFound.value = false
        connected.stopDiscovery()
        val mgr = connected.context.applicationContext.getSystemService("wifi") as WifiManager
        val mcl = mgr.createMulticastLock("zalvalix")
        // A non-reference-counted lock is freed by a single release, however often it was
        // acquired; an error from acquire is ignored.
        mcl.setReferenceCounted(false)
        runCatching { mcl.acquire() }
        connected.multicastLock = mcl
        val mcv = ServiceDiscoveryListener(connected, this)
        connected.discoveryListener = mcv
        // Protocol 1 is DNS-SD; an exception from starting discovery is caught and ignored, and
        // discovering stays true.
        runCatching { connected.nsdManager.discoverServices("_siggyprompter._tcp", 1, mcv) }
    }
}
