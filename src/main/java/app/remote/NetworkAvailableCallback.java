/*
 * Relays a network becoming available to the discovery manager's main handler. onAvailable does no
 * work itself and only posts a CallbackTask that wraps the stored XmlPart, so the follow-up runs
 * on that handler rather than on the connectivity callback's thread.
 */
package app.remote;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;
import app.xml.XmlPart;

import ui.CallbackTask;

public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {
    public final RemoteDiscovery manager;
    public final XmlPart callback;

    public NetworkAvailableCallback(RemoteDiscovery remoteDiscovery, XmlPart xmlPart) {
        this.manager = remoteDiscovery;
        this.callback = xmlPart;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        RemoteDiscovery remoteDiscovery = this.manager;
        XmlPart part = this.callback;
        remoteDiscovery.mainHandler.post(new CallbackTask(2, part));
    }
}
