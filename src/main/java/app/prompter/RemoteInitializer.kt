/*
 * Runs once at startup through the pairing reached by model.importSource, and returns at once when
 * that is null. Saved JSON for the remote script and the look is decoded with the pairing's
 * serializer, and decode failures become null through runCatching. It then registers a
 * default-network callback, resumes a saved connection, and installs acceptFile and acceptScript
 * into shared top-level slots.
 */
package app.prompter

import android.net.ConnectivityManager
import app.remote.NetworkAvailableCallback
import app.remote2.RemoteScript
import app.remote2.LookSettings
import kotlinx.coroutines.launch

/**
 * At startup, restore the saved remote script and look, watch for the network becoming available, reconnect to
 * the last remote if one is saved, and install the handlers for incoming files and scripts.
 */
internal suspend fun remoteInitializer(model: ScriptStore) {
    val pairing = model.importSource ?: return
    val settings = pairing.settings
    val json = pairing.scope
    val text = settings.readScript("computer-script.json")
    if (text != null) {
        val remoteScript = runCatching<RemoteScript> {
            json.decodeFromString(
                RemoteScript.serializer(),
                text
            )
        }.getOrNull()
        if (remoteScript != null) {
            pairing.currentName = remoteScript.version
            // The refresh is launched in the app state's scope, so this function does not wait for
            // it.
            pairing.appState.scope.launch { pairing.refreshPairing(remoteScript) }
        }
    }
    val lookText = settings.preferences.getString("remote.look", null)
    if (lookText != null) {
        val look = runCatching<LookSettings> {
            json.decodeFromString(LookSettings.serializer(), lookText)
        }.getOrNull()
        // If decoding fails, pendingPair is still set, to null.
        pairing.pendingPair.value = look
    }
    val refresh = { pairing.onNetworkRestored() }
    val discovery = pairing.phone
    val manager = discovery.activity.applicationContext.getSystemService("connectivity") as ConnectivityManager
    // runCatching keeps a failed registration from stopping the rest of startup.
    runCatching { manager.registerDefaultNetworkCallback(NetworkAvailableCallback(discovery, refresh)) }
    val connector = pairing.controller
    if (connector.store.read("remote.last") != null && connector.savedToken() != null) {
        val token = connector.savedToken()
        if (token != null) connector.connect(connector.connectionFor(token), true)
    }
    currentDialog = pairing::acceptFile
    currentVersion = pairing::acceptScript
    val s1 = pendingText
    if (s1 != null) {
        // The slot is cleared before the call, so it is already empty while acceptScript runs.
        pendingText = null
        pairing.acceptScript(s1)
    }
}
