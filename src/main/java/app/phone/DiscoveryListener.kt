/*
 * Listens to one NSD discovery that ZalvalixController.updateDiscovery started. NSD calls back off
 * the main thread, so each event is posted to the main looper, and dropped there once this is no
 * longer the phone's current listener (discovery stopped or restarted). Found services are resolved
 * one at a time, as NSD allows. A resolved service whose TXT record names an id and that has an
 * address becomes a Peer in the controller's discovered list, replacing the entry with the same id;
 * a lost service removes its peer.
 */
package app.phone

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.remote.Peer
import app.remote.ZalvalixController
import java.util.Locale

/** Turns the computers NSD finds and loses into the controller's discovered peers. */
class DiscoveryListener(
    val phone: PhoneController,
    val controller: ZalvalixController,
) : NsdManager.DiscoveryListener {
    /** Found services waiting to be resolved. */
    private val pending = ArrayDeque<NsdServiceInfo>()
    /** Peer id of each resolved service by service name, as a lost event carries only the name. */
    private val resolved = HashMap<String, String>()
    private var resolving = false

    private fun onMain(action: () -> Unit) {
        phone.mainHandler.post { if (phone.discoveryListener === this) action() }
    }

    override fun onDiscoveryStarted(serviceType: String) {}

    override fun onDiscoveryStopped(serviceType: String) {}

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {}

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}

    override fun onServiceFound(info: NsdServiceInfo) = onMain {
        pending.addLast(info)
        resolveNext()
    }

    override fun onServiceLost(info: NsdServiceInfo) = onMain {
        val id = resolved.remove(info.serviceName)
        if (id != null) controller.discovered.removeAll { it.id == id }
    }

    private fun resolveNext() {
        if (resolving) return
        val service = pending.removeFirstOrNull() ?: return
        resolving = true
        val listener = object : NsdManager.ResolveListener {
            override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) = onMain { next() }

            override fun onServiceResolved(serviceInfo: NsdServiceInfo) = onMain {
                peerOf(serviceInfo)?.let { peer ->
                    resolved[serviceInfo.serviceName] = peer.id
                    val index = controller.discovered.indexOfFirst { it.id == peer.id }
                    if (index >= 0) controller.discovered[index] = peer else controller.discovered.add(peer)
                }
                next()
            }
        }
        // A request that throws at once is skipped, so the queue does not stall.
        if (runCatching { phone.nsdManager.resolveService(service, listener) }.isFailure) next()
    }

    private fun next() {
        resolving = false
        resolveNext()
    }

    /** The peer a resolved service describes, or null without an id or any address. */
    private fun peerOf(info: NsdServiceInfo): Peer? {
        // A missing TXT attribute and one without a value both read as "".
        fun attribute(name: String) = info.attributes[name]?.toString(Charsets.UTF_8) ?: ""
        val id = attribute("id")
        if (id.isEmpty()) return null
        val address = info.host?.hostAddress?.takeIf { it.isNotEmpty() }
        // The resolved address first, then the computer's other addresses from "ips".
        val ips = attribute("ips").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val hosts = (listOfNotNull(address) + ips).distinct()
        if (hosts.isEmpty()) return null
        val name = attribute("n").ifEmpty { info.serviceName }
        return Peer(id, name, attribute("fp").lowercase(Locale.ROOT), hosts, info.port)
    }
}
