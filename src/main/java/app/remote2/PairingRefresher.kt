/*
 * Builds the word index for a script off the main thread. If the script is still the pending one,
 * it publishes the script and index, reloads the voice controller's index and syncs the view
 * model. It then refreshes the remote screen and sends shown state.
 */
package app.remote2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PairingRefresher(private val owner: PairingController, private val pairing: RemoteScript) {
    suspend operator fun invoke() {
        val mapper = withContext(Dispatchers.Default) {
            buildWordIndex(pairing)
        }
        // A newer script may have been requested while this one was indexed.
        if (owner.pendingScriptId != pairing.id) return
        owner.script.value = pairing
        owner.wordIndex.value = mapper
        owner.viewModel?.let { vm ->
            vm.pairing.currentWordIndex()?.let { navigation ->
                vm.controller.loadWordIndex(navigation)
            }
            vm.syncState()
        }
        owner.updateRemoteScreen()
        owner.sendShownState()
    }
}
