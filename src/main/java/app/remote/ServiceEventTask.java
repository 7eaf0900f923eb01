/*
 * Runs one NSD event posted to the discovery manager's main handler by the discovery and resolve
 * listeners, choosing its work by mode. Mode 0 queues a found service for resolution, mode 1
 * forgets a lost one and clears its alerts, and any other value handles a resolved service. Each
 * branch does its main work only while the listener it carries is still the manager's current
 * discovery listener. A resolved service becomes a FoundComputer that is recorded by service name
 * and cached on the connector. It may trigger an immediate reconnect, is inserted or replaced in
 * the alerts list, and the resolve queue then moves on.
 */
package app.remote;

import app.tasks.DispatchTask;

import app.remote2.FoundComputer;
import app.remote2.KnownComputer;
import app.remote2.PairingController;
import app.remote2.RemoteConnector;

import app.state.ObservableListIterator;
import app.state.PairingInfo;

import kotlin.jvm.internal.Intrinsics;
import app.collections.CollectionBuilders;
import kotlin.collections.CollectionsKt;
import app.collections.EmptyAttributes;
import app.collections.ListRemoval;
import app.snapshot.ObservableList;
import kotlin.text.StringsKt;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public final class ServiceEventTask implements Runnable {
    /**
     * 0 means found, 1 means lost, and any other value (2 from ServiceResolveListener) means
     * resolved.
     */
    public final int mode;
    public final RemoteDiscovery manager;
    public final NsdServiceInfo serviceInfo;
    public final PairingController callback;
    public final NsdManager.DiscoveryListener listener;

    public ServiceEventTask(RemoteDiscovery remoteDiscovery, NsdManager.DiscoveryListener discoveryListener, NsdServiceInfo nsdServiceInfo, PairingController pairingController, int mode) {
        this.mode = mode;
        this.manager = remoteDiscovery;
        this.listener = discoveryListener;
        this.serviceInfo = nsdServiceInfo;
        this.callback = pairingController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NsdServiceInfo nsdServiceInfo = this.serviceInfo;
        PairingController pairingController = this.callback;
        NsdManager.DiscoveryListener listener = this.listener;
        RemoteDiscovery remoteDiscovery = this.manager;
        switch (this.mode) {
            case 0:
                // The identity check drops events from a discovery listener that has since been
                // replaced.
                if (remoteDiscovery.discoveryListener == ((ServiceDiscoveryListener) listener)) {
                    remoteDiscovery.pendingServices.addLast(nsdServiceInfo);
                    remoteDiscovery.resolveNext(pairingController, (ServiceDiscoveryListener) listener);
                    break;
                }
                break;
            case 1:
                if (remoteDiscovery.discoveryListener == ((ServiceDiscoveryListener) listener)) {
                    // resolvedServices maps service name to computer id. A service that never
                    // resolved has no entry, so nothing else happens.
                    String removedId = (String) remoteDiscovery.resolvedServices.remove(nsdServiceInfo.getServiceName());
                    if (removedId != null) {
                        ListRemoval.removeWhere(pairingController.alerts, new TextReport(removedId, 9));
                        break;
                    }
                }
                break;
            default:
                if (remoteDiscovery.discoveryListener == listener) {
                    FoundComputer found = null;
                    String attribute = RemoteDiscovery.getAttribute(nsdServiceInfo, "id");
                    // A service without an "id" attribute is skipped, leaving found null.
                    if (attribute.length() != 0) {
                        InetAddress host = nsdServiceInfo.getHost();
                        String hostAddress = host != null ? host.getHostAddress() : null;
                        // An empty host address counts as no address.
                        if (hostAddress == null || hostAddress.length() <= 0) {
                            hostAddress = null;
                        }
                        List hosts = hostAddress != null ? CollectionBuilders.listOf(hostAddress) : EmptyAttributes.INSTANCE;
                        Iterable<String> ipParts = StringsKt.split(RemoteDiscovery.getAttribute(nsdServiceInfo, "ips"), new char[]{','}, false, 0);
                        ArrayList trimmedIps = new ArrayList(CollectionBuilders.sizeOrDefault(ipParts, 10));
                        for (String str : ipParts) {
                            trimmedIps.add(StringsKt.trim(str).toString());
                        }
                        ArrayList ips = new ArrayList();
                        for (Object obj : trimmedIps) {
                            if (((String) obj).length() > 0) {
                                ips.add(obj);
                            }
                        }
                        List addresses = CollectionsKt.distinct(CollectionsKt.plus(hosts, ips));
                        // A computer is built only when at least one address is known.
                        if (!addresses.isEmpty()) {
                            String attribute2 = RemoteDiscovery.getAttribute(nsdServiceInfo, "n");
                            if (attribute2.length() == 0) {
                                attribute2 = nsdServiceInfo.getServiceName();
                            }
                            Intrinsics.checkNotNullExpressionValue(attribute2, "ifEmpty(...)");
                            // Locale.ROOT keeps the fingerprint's lowercasing independent of the
                            // device language.
                            String lowerCase = RemoteDiscovery.getAttribute(nsdServiceInfo, "fp").toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            found = new FoundComputer(attribute, attribute2, lowerCase, addresses, nsdServiceInfo.getPort());
                        }
                    }
                    if (found != null) {
                        // The name-to-id entry lets a later loss event find which alerts to clear.
                        remoteDiscovery.resolvedServices.put(nsdServiceInfo.getServiceName(), found.computerId);
                        RemoteConnector controller = pairingController.controller;
                        controller.getClass();
                        // The host cache is keyed by computer id, so a fresh resolve replaces the
                        // older entry.
                        controller.hostCache.put(found.computerId, found);
                        // Reconnect right away when the awaited computer reappears, at most every 5 s.
                        if (controller.retryTimer != null) {
                            PairingInfo pairingInfo = controller.selected;
                            // The time gap must exceed 5000 strictly. With lastSeen 10000, a clock
                            // of 14000 does nothing, while 15500 reconnects and stores 15500.
                            if (Intrinsics.areEqual(pairingInfo != null ? (String) pairingInfo.computerId : null, found.computerId) && ((Number) controller.clock.run()).longValue() - controller.lastSeen > 5000) {
                                controller.lastSeen = ((Number) controller.clock.run()).longValue();
                                DispatchTask dispatchTask = controller.retryTimer;
                                if (dispatchTask != null) {
                                    // The stored retry handle is run once and then cleared, so
                                    // this path fires only once per wait.
                                    dispatchTask.run();
                                }
                                controller.retryTimer = null;
                                Object match = null;
                                ArrayList computers = controller.computers;
                                int size = computers.size();
                                int position = 0;
                                while (position < size) {
                                    Object candidate = computers.get(position);
                                    position++;
                                    // The first known computer with the same id refreshes the
                                    // selection; if none matches, selected stays as it was.
                                    if (Intrinsics.areEqual(((KnownComputer) candidate).id, found.computerId)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                KnownComputer knownComputer = (KnownComputer) match;
                                if (knownComputer != null) {
                                    controller.selected = controller.toHost(knownComputer);
                                }
                                // Connecting restarts from host index 0.
                                controller.hostIndex = 0;
                                controller.connect();
                            }
                        }
                        // Upsert by computer id: an entry at the first matching index is replaced
                        // in place, otherwise the computer is appended. A rediscovered computer
                        // therefore updates its alert instead of adding another.
                        ObservableList alerts = pairingController.alerts;
                        ListIterator iterator = alerts.listIterator();
                        int index = 0;
                        while (true) {
                            ObservableListIterator listIterator = (ObservableListIterator) iterator;
                            if (!listIterator.hasNext()) {
                                index = -1;
                                break;
                            } else if (((FoundComputer) listIterator.next()).computerId.equals(found.computerId)) {
                                break;
                            } else {
                                index++;
                            }
                        }
                        if (index >= 0) {
                            alerts.set(index, found);
                        } else {
                            alerts.add(found);
                        }
                    }
                }
                // This runs even when the listener check failed or no computer was built, so one
                // bad record never stalls the resolve queue.
                remoteDiscovery.resolving = false;
                remoteDiscovery.resolveNext(pairingController, listener);
                break;
        }
    }
}
