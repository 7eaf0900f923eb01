/*
 * A computer the phone can connect to, as DiscoveryListener finds it on the network from its NSD
 * service and TXT record, or as it was saved when paired before.
 */
package app.remote

/** A computer: its id, name, certificate fingerprint, addresses and port. */
data class Peer(
    val id: String,
    val name: String,
    val fingerprint: String,
    val hosts: List<String>,
    val port: Int,
)
