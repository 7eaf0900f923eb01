/*
 * A ProxySelector that sends every connection direct: select answers any non-null URI with a
 * one-element list holding Proxy.NO_PROXY.
 */
package net.rallaro;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    /**
     * Failed connections are not recorded, since there is no proxy to mark as unreachable.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
    }

    @Override
    public final List<Proxy> select(URI uri) {
        if (uri != null) {
            return CollectionsKt.listOf(new Proxy[]{Proxy.NO_PROXY});
        }
        // A null URI is rejected rather than answered.
        throw new IllegalArgumentException("uri must not be null");
    }
}
