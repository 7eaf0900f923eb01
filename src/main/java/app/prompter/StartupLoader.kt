/*
 * Restores remote-sync state at startup. It reloads the saved computer script and remote look,
 * registers a network watcher and reconnects to the last host. It then installs the command and
 * voice-text handlers and passes on any voice text that arrived early.
 */
package app.prompter

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import app.platform.NetworkWatcher
import app.remote.ComputerScript
import app.remote.RemoteLook
import app.scripts.ConnectionCallback
import kotlinx.coroutines.launch

// Restores the remote state at startup: the stored computer script, the last look,
// the network watcher, the last connection and the handlers for incoming text.
private suspend fun StartupLoader(editor: PrompterViewModel) {
    // Without a sync service, none of this setup runs.
    val s = editor.syncService ?: return
    val platform = s.platform
    val json = s.json
    val scriptText = platform.readFile("computer-script.json")
    if (scriptText != null) {
        // A stored script that cannot be decoded counts as absent.
        val stored = runCatching { json.decodeFromString(ComputerScript.serializer(), scriptText) }.getOrNull()
        if (stored != null) {
            s.currentScript = stored.script
            // currentScript is set right away, while the restore runs later in the UI state's
            // scope.
            s.uiState.scope.launch { s.restoreComputerScript(stored) }
        }
    }
    val lookText = (platform.prefs as SharedPreferences).getString("remote.look", null)
    if (lookText != null) {
        // A look that fails to decode sets the value to null.
        val look = runCatching { json.decodeFromString(RemoteLook.serializer(), lookText) }.getOrNull()
        s.remoteLook.value = look
    }
    val callback = ConnectionCallback(11, s)
    val network = s.network
    val manager = network.context.applicationContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A failed registration is ignored.
    runCatching { manager.registerDefaultNetworkCallback(NetworkWatcher(network, callback)) }
    // Reconnect to the last remote host, if there is one.
    val connection = s.connection
    // Reconnecting needs both a saved "remote.last" preference and a host that lastHost resolves.
    if (connection.prefs.get("remote.last") != null && connection.lastHost() != null) {
        val host = connection.lastHost()
        if (host != null) connection.connect(connection.addressOf(host), true)
    }
    // The handlers are installed before pending text is drained, so the early text reaches the new
    // handler.
    remoteCommandHandler = RemoteCommandHandler(s, 0)
    val handler = VoiceTextHandler(s, 0)
    voiceTextHandler = handler
    // Text that arrived before the handler was set is handed over now.
    pendingVoiceText?.let { pendingVoiceText = null; handler.handle(it) }
}
