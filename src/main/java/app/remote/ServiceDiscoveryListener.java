/*
 * Receives NSD discovery callbacks and hands found and lost services to the manager's main handler
 * as ServiceEventTask modes 0 and 1. Each task carries this listener, so it can ignore events once
 * the manager's discovery listener has been replaced. The started, stopped and failure callbacks
 * only null-check their arguments and do nothing else.
 */
package app.remote;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import kotlin.jvm.internal.Intrinsics;
import app.remote2.PairingController;

public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    public final RemoteDiscovery manager;
    public final PairingController callback;

    public ServiceDiscoveryListener(RemoteDiscovery remoteDiscovery, PairingController pairingController) {
        this.manager = remoteDiscovery;
        this.callback = pairingController;
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStarted(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStopped(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceFound(NsdServiceInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        RemoteDiscovery remoteDiscovery = this.manager;
        // Mode 0 appends the service to the pending queue on the handler's thread, so queue
        // changes happen in one place.
        remoteDiscovery.mainHandler.post(new ServiceEventTask(remoteDiscovery, this, info, this.callback, 0));
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceLost(NsdServiceInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        RemoteDiscovery remoteDiscovery = this.manager;
        // Mode 1 forgets the service's resolved id and removes the alerts tied to it.
        remoteDiscovery.mainHandler.post(new ServiceEventTask(remoteDiscovery, this, info, this.callback, 1));
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }
}
