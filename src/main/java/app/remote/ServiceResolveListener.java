/*
 * Bridges NsdManager resolve results back to the discovery manager's main handler. A resolved
 * service becomes ServiceEventTask mode 2, which builds the computer entry and then continues the
 * queue. A failed resolve posts DiscoveryTask mode 1 with the same discovery manager, controller
 * and discovery listener.
 */
package app.remote;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import kotlin.jvm.internal.Intrinsics;
import app.remote2.PairingController;

import ui.DiscoveryTask;

public final class ServiceResolveListener implements NsdManager.ResolveListener {

    public final RemoteDiscovery discovery;
    public final PairingController controller;
    public final NsdManager.DiscoveryListener discoveryListener;

    public ServiceResolveListener(RemoteDiscovery remoteDiscovery, PairingController pairingController, NsdManager.DiscoveryListener discoveryListener) {
        this.discovery = remoteDiscovery;
        this.controller = pairingController;
        this.discoveryListener = discoveryListener;
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
        RemoteDiscovery remoteDiscovery = this.discovery;
        // No service info is forwarded on failure; the posted task gets only the discovery
        // manager, controller and listener.
        remoteDiscovery.mainHandler.post(new DiscoveryTask(remoteDiscovery, this.controller, this.discoveryListener, 1));
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onServiceResolved(NsdServiceInfo s) {
        Intrinsics.checkNotNullParameter(s, "s");
        RemoteDiscovery remoteDiscovery = this.discovery;
        // The discovery listener is passed on so the task can drop results from a discovery run
        // that has been replaced.
        remoteDiscovery.mainHandler.post(new ServiceEventTask(remoteDiscovery, this.discoveryListener, s, this.controller, 2));
    }
}
