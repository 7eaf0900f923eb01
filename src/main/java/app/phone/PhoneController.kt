/*
 * The phone's side of the remote: its context, Android's NSD service, fetched when discovery first
 * needs it, and the running discovery's listener and multicast lock. ZalvalixController starts
 * discovery through it and stops it with stopDiscovery, which also lets the lock go.
 */
package app.phone

import android.content.Context
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper

/** Android services the remote controller uses on the phone. */
open class PhoneController(val context: Context) {
    /** DiscoveryListener hands NSD events, which arrive on other threads, to the main thread. */
    val mainHandler = Handler(Looper.getMainLooper())
    val nsdManager: NsdManager by lazy { app.tasks.DispatchTask(12, this).invoke() as NsdManager }
    /** The listener of the discovery that is running, if any; events of any other are stale. */
    var discoveryListener: DiscoveryListener? = null
    /** Held while discovering, so Wi-Fi delivers the multicast packets DNS-SD answers come in. */
    var multicastLock: WifiManager.MulticastLock? = null

    /** Stops the running discovery, if any, and releases the multicast lock. */
    fun stopDiscovery() {
        // Stopping can throw for a listener NSD no longer knows; the state below is reset anyway.
        discoveryListener?.let { listener -> runCatching { nsdManager.stopServiceDiscovery(listener) } }
        discoveryListener = null
        multicastLock?.let { lock -> runCatching { if (lock.isHeld) lock.release() } }
        multicastLock = null
    }
}
