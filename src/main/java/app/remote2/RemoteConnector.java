/*
 * Manages the phone's link to one paired computer. selectComputer resets state and calls connect,
 * which builds a TLS client around a trust manager made from the computer's stored fingerprint and
 * queues a WebSocket upgrade to /screen on the host at hostIndex. Each dial takes a new attempt
 * number, and the timeout task and socket callback made for it carry that number. When every host
 * has been tried, connect either schedules a retry on the RETRY_DELAYS ladder, if the state is
 * Reconnecting, or disconnects and reports Stopped. onTimerTick fires a waiting retry early or
 * reconnects after 8 s without a reply, and setState publishes every change to the hub.
 */
package app.remote2;

import app.callbacks.ThrowUncheckedException;
import app.pairing.PairingInfo;
import app.prompter.ActionRunner;
import app.prompter.RemoteEntry;
import app.prompter.ScriptStore;
import app.prompter.UndoEntry;
import app.remote.BytesDecoder;
import app.remote.CertificatePinner;
import app.remote.PinningHostnameVerifier;
import app.remote.PinningTrustManager;
import app.remote.RemoteDiscovery;
import app.remote.SharedLazy;
import app.state.JsonSetup;
import app.zalvalix.lambdas.TimeoutTask;
import app.ticket.Ticket;

import java.net.ProtocolException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.core.U4_2;
import app.core.e3;

/**
 * Connects to a paired computer's screen endpoint over a pinned TLS WebSocket,
 * retries with backoff, and keeps the list of known computers.
 */
public final class RemoteConnector {

    /**
     * Cancels the pending timers, closes the connection and forgets the selected computer.
     */
    public final void disconnect() {
        // Each handle is read into a local, its a() called, and the field nulled, so later checks
        // against null see nothing scheduled.
        A4.P_2 retry = retryTimer;
        if (retry != null) { retry.a(); }
        retryTimer = null;
        A4.P_2 connect = connectTimer;
        if (connect != null) { connect.a(); }
        connectTimer = null;
        A4.P_2 stall = stallTimer;
        if (stall != null) { stall.a(); }
        stallTimer = null;
        // Bumping attempt gives any callback still in flight from the previous dial an older
        // number than the current one.
        attempt += 1;
        CertificatePinner current = connection;
        if (current != null) { current.close(); }
        connection = null;
        // With selected null, connect and reconnect both do nothing until selectComputer sets a
        // computer again.
        selected = null;
        opened = false;
        awaitingReply = false;
    }


    // --- constants ---


    /** Retry backoff in ms; the last value is held once the list runs out. */
    public static final List RETRY_DELAYS = G3.n_2.j(new Long[]{1000L, 2000L, 4000L, 8000L, 15000L});

    // --- dependencies ---

    /** Stored computers, phone identity and last-paired computer. */
    public final RemoteDiscovery store;
    public final String appVersion;
    public final ActionRunner eventSink;
    /**
     * Its startJob schedules the connect timeout and the retry, and the returned handle goes into
     * the matching timer field.
     */
    public final BytesDecoder scheduler;
    /** Returns the current time in milliseconds. */
    public final ActionRunner clock;
    /**
     * Receives every state from setState, which also adjusts the hub's discovery, pause, active
     * and undo state.
     */
    public final PairingController hub;

    // --- json codec ---

    public final B4.r_2 json;

    // --- mutable connection state ---

    public CertificatePinner connection;
    /**
     * sendMessage sends only while this is true; connect, reconnect and disconnect all reset it to
     * false.
     */
    public boolean opened;
    /**
     * When true, onTimerTick reconnects once more than 8000 ms have passed since lastReplyTime;
     * every teardown path resets it.
     */
    public boolean awaitingReply;
    /** Incremented on every new intent; stale callbacks compare against it. */
    public int attempt;
    /**
     * Starts as Offline; change it through setState so the hub's recognitionState holds the same
     * value.
     */
    public RemoteState state;
    public String lastMessage;
    /** Computer being connected to; null when disconnected. */
    public PairingInfo selected;
    public PairingInfo lastSelected;
    public long lastReplyTime;
    public long pingTime;
    /**
     * Set to the computer's name by selectComputer.
     */
    public String currentHost;
    /** Index into selected's hosts of the host being dialed. */
    public int hostIndex;
    /** Index into RETRY_DELAYS. */
    public int retryCount;

    // --- scheduled timer handles (null = not scheduled) ---

    public A4.P_2 retryTimer;
    /**
     * Armed by connect with 3000 ms for each dial, replacing the handle from the previous dial.
     */
    public A4.P_2 connectTimer;
    /**
     * Released and cleared by both reconnect and disconnect.
     */
    public A4.P_2 stallTimer;

    // --- screen geometry ---

    public int screenWidth;
    /**
     * screenWidth and screenHeight hold the current size; sendScreenSize copies them into
     * sentWidth and sentHeight before sending.
     */
    public int screenHeight;
    /** Last size sent to the computer. */
    public int sentWidth;
    public int sentHeight;

    // --- imported computer list (persisted in store) ---

    public final ArrayList computers;

    /**
     * Read from the store, or generated and written on first run, so the same id is used across
     * restarts.
     */
    public final String deviceId;

    /**
     * Keyed by computer id; toHost takes the cached port in place of the stored one and merges the
     * cached hosts into the dial list.
     */
    public final HashMap hostCache;

    public RemoteConnector(RemoteDiscovery phone, String appVersion, ActionRunner eventSink, BytesDecoder scheduler, ActionRunner clock, PairingController hub) {
        this.store = phone;
        this.appVersion = appVersion;
        this.eventSink = eventSink;
        this.scheduler = scheduler;
        this.clock = clock;
        this.hub = hub;
        // The codec is built first because the stored computer list is parsed with it just below.
        this.json = X3.a_2.a(new JsonSetup(27));
        ArrayList list;
        try {
            String str = phone.readEncrypted("remote.computers");
            if (str != null) {
                A4.c_2 c = e3.a(KnownComputer.Companion.serializer());
                list = G3.m_2.Q((Collection) this.json.b(str, c));
            } else {
                list = new ArrayList();
            }
        } catch (Exception e1) {
            // An unreadable stored list starts empty.
            list = new ArrayList();
        }
        this.computers = list;
        String str2 = this.store.readEncrypted("remote.device");
        if (str2 == null) {
            // Random version-4 UUID identifying this phone.
            byte[] bArr = new byte[16];
            f4.a_2.a.nextBytes(bArr);
            // Keeps the low four bits of byte 6 and sets its high nibble to 0100, the standard
            // UUID version 4 marker.
            bArr[6] = (byte)((bArr[6] & 15) | 64);
            // Keeps the low six bits of byte 8 and sets the top two bits to 10, the standard RFC
            // 4122 variant.
            bArr[8] = (byte)((bArr[8] & 63) | -128);
            long high = U4_2.b(bArr, 0);
            long low = U4_2.b(bArr, 8);
            f4.b_2 uuid = high == 0L && low == 0L ? f4.b_2.j : new f4.b_2(high, low);
            str2 = uuid.toString();
            // Written at once so the next start reads the same id back instead of generating
            // another.
            this.store.writeEncrypted("remote.device", str2);
        }
        this.deviceId = str2;
        // state is assigned directly rather than through setState, so the hub is not notified
        // during construction.
        this.state = Offline.INSTANCE;
        this.lastMessage = "";
        this.currentHost = "";
        this.hostCache = new HashMap();
    }

    /** Runs a pending retry right away, else reconnects when a reply is overdue. */
    public final void onTimerTick() {
        // A waiting retry is consumed here: its handle's a() is called and the field cleared
        // before connect, so a failure inside connect can schedule a new one.
        A4.P_2 discardable = this.retryTimer;
        if (discardable != null) {
            discardable.a();
            this.retryTimer = null;
            // Clear the backoff counters so the next failure restarts the
            // ladder from 1 s, and so the host-rotation cycle restarts from the primary host.
            this.retryCount = 0;
            this.hostIndex = 0;
            this.connect();
            return;
        }
        // Example: with lastReplyTime 10000 and the clock at 18001, the gap 8001 exceeds 8000 and
        // reconnect runs; at exactly 18000 it does not.
        if (this.awaitingReply && ((Number) this.clock.run()).longValue() - this.lastReplyTime > 8000L) {
            this.reconnect();
        }
    }

    /** Dials the selected computer's current host, or gives up once every host was tried. */
    public final void connect() {
        // Everything runs inside one try so checked exceptions, such as from
        // SSLContext.getInstance, leave through sneakyThrow unchanged.
        try {
            PairingInfo host = this.selected;
            if (host != null) {
                // Hosts are dialed by hostIndex; once it reaches the list size, no dial happens
                // and the give-up branch further down runs.
                if (this.hostIndex < ((List) host.hosts).size()) {
                    // The new attempt number is kept in intValue and handed to both the timeout
                    // task and the socket callback of this dial.
                    int intValue = this.attempt + 1;
                    this.attempt = intValue;
                    this.opened = false;
                    this.awaitingReply = false;
                    RemoteDiscovery discovery = this.store;
                    // Each dial gets its own CertificatePinner, built on the store's mainHandler,
                    // which ends up holding this dial's socket.
                    CertificatePinner bridge = new CertificatePinner(discovery.mainHandler);
                    this.connection = bridge;
                    A4.P_2 discardable = this.connectTimer;
                    if (discardable != null) {
                        discardable.a();
                    }
                    // Any previous connect timeout is released first, so only the timeout for the
                    // newest attempt is stored.
                    this.connectTimer = this.scheduler.startJob((long)3000, new TimeoutTask(intValue, this, 2));
                    String host2 = (String) ((List) host.hosts).get(this.hostIndex);
                    int port = host.port;
                    PinningTrustManager[] trustManagers = new PinningTrustManager[1];
                    String fingerprint = (String) host.fingerprint;
                    Ticket callback = new Ticket(this, intValue, 5);
                    PinningTrustManager trustManager = new PinningTrustManager(bridge, fingerprint);
                    trustManagers[0] = trustManager;
                    // A fresh TLS context per dial whose only trust manager is the one built from
                    // this computer's fingerprint.
                    SSLContext context = SSLContext.getInstance("TLS");
                    context.init(null, (TrustManager[]) trustManagers, new SecureRandom());
                    // The builder is a copy of the shared client's; it receives this dial's socket
                    // factory, trust manager and hostname verifier before a new client is made
                    // from it.
                    E4.p_2 clientBuilder = ((E4.q_2) SharedLazy.sharedLazy.getValue()).b();
                    SSLSocketFactory socketFactory = context.getSocketFactory();
                    if (!socketFactory.equals(clientBuilder.o) || !trustManager.equals(clientBuilder.p)) {
                        clientBuilder.z = null;
                    }
                    clientBuilder.o = socketFactory;
                    M4.n_2 helper = M4.n_2.a;
                    clientBuilder.u = M4.n_2.a.b(trustManager);
                    clientBuilder.p = trustManager;
                    PinningHostnameVerifier hostnameVerifier = new PinningHostnameVerifier(bridge);
                    if (!hostnameVerifier.equals(clientBuilder.s)) {
                        clientBuilder.z = null;
                    }
                    clientBuilder.s = hostnameVerifier;
                    E4.q_2 clientClient = new E4.q_2(clientBuilder);
                    // IPv6 literals go in brackets, without the zone id.
                    String host3 = d4.e_2.u(host2, ':')
                                    ? "[" + d4.e_2.L(host2, '%', host2) + "]"
                                    : host2;
                    Map tags = new LinkedHashMap();
                    ArrayList mdnsNames = new ArrayList(20);
                    String schemeHost = "https://" + host3 + ":" + port + "/screen";
                    if (kotlin.text.StringsKt.startsWith(schemeHost, "ws:", true)) {
                        String newSchemeHost = "http:".concat(schemeHost.substring(3));
                        schemeHost = newSchemeHost;
                    } else if (kotlin.text.StringsKt.startsWith(schemeHost, "wss:", true)) {
                        String newSchemeHost = "https:".concat(schemeHost.substring(4));
                        schemeHost = newSchemeHost;
                    }
                    E4.m_2 fragment = new E4.m_2(0);
                    fragment.n(null, schemeHost);
                    E4.n_2 httpUrl = fragment.a();
                    E4.l_2 extension = new E4.l_2((String[]) mdnsNames.toArray(new String[0]));
                    byte[] bytes = F4.b_2.a;
                    Map map2 = (Map) (tags.isEmpty()
                            ? G3.u_2.h
                            : Collections.unmodifiableMap(new LinkedHashMap(tags)));
                    A1.b_2 getRequest = new A1.b_2(httpUrl, "GET", extension, null, map2);
                    ThrowUncheckedException discardable2 =
                            new ThrowUncheckedException(bridge, 7, callback);
                    R4.g_2 webSocket1 = new R4.g_2(H4.d_2.i, getRequest, discardable2, new Random(), 0, clientClient.F);
                    // If the request already carries Sec-WebSocket-Extensions, the socket receives
                    // a ProtocolException and no call is queued; otherwise the upgrade call is
                    // built and queued.
                    if (extension.a("Sec-WebSocket-Extensions") != null) {
                        webSocket1.c(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"));
                    } else {
                        E4.p_2 clientBuilder2 = clientClient.b();
                        clientBuilder2.e = new D0.C_2(1);
                        List mdnsNames2 = R4.g_2.w;
                        // The protocol list is checked so that h2_prior_knowledge stands alone or
                        // http/1.1 is present, with no http/1.0 and no null; SPDY_3 is then
                        // dropped.
                        ArrayList newProtocols = G3.m_2.Q(mdnsNames2);
                        E4.r_2 newProtocol1 = E4.r_2.H2_PRIOR_KNOWLEDGE;
                        if (!newProtocols.contains(newProtocol1) && !newProtocols.contains(E4.r_2.HTTP_1_1)) {
                            throw new IllegalArgumentException(
                                    "protocols must contain h2_prior_knowledge or http/1.1: "
                                            + newProtocols);
                        }
                        if (newProtocols.contains(newProtocol1) && newProtocols.size() > 1) {
                            throw new IllegalArgumentException(
                                    "protocols containing h2_prior_knowledge cannot use other protocols: "
                                            + newProtocols);
                        }
                        if (newProtocols.contains(E4.r_2.HTTP_1_0)) {
                            throw new IllegalArgumentException(
                                    "protocols must not contain http/1.0: " + newProtocols);
                        }
                        if (newProtocols.contains(null)) {
                            throw new IllegalArgumentException("protocols must not contain null");
                        }
                        newProtocols.remove(E4.r_2.SPDY_3);
                        if (!newProtocols.equals(clientBuilder2.r)) {
                            clientBuilder2.z = null;
                        }
                        List newProtocolsUnmodifiable =
                                Collections.unmodifiableList(newProtocols);
                        clientBuilder2.r = newProtocolsUnmodifiable;

                        E4.q_2 clientCopy = new E4.q_2(clientBuilder2);
                        B1.d_2 request = getRequest.l();
                        // The standard RFC 6455 upgrade headers, with the key taken from the
                        // socket object so its reply can be checked against it.
                        request.o("Upgrade", "websocket");
                        request.o("Connection", "Upgrade");
                        request.o("Sec-WebSocket-Key", webSocket1.f);
                        request.o("Sec-WebSocket-Version", "13");
                        request.o(
                                "Sec-WebSocket-Extensions",
                                "permessage-deflate");
                        A1.b_2 newUpgradeRequest = request.d();

                        I4.i_2 newCall =
                                new I4.i_2(clientCopy, newUpgradeRequest);
                        webSocket1.g = newCall;
                        ThrowUncheckedException discardable3 =
                                new ThrowUncheckedException(
                                        webSocket1, 10, newUpgradeRequest);
                        // The compare-and-set makes a second enqueue of the same call throw
                        // instead of running twice.
                        if (!newCall.l.compareAndSet(false, true)) {
                            throw new IllegalStateException("Already Executed");
                        }
                        newCall.m = M4.n_2.a.g();
                        B1.d_2 dispatcher = clientCopy.h;
                        I4.f_2 discardable4 =
                                new I4.f_2(newCall, discardable3);
                        // The deque is changed only while holding the dispatcher's monitor; q() is
                        // called after the lock is released.
                        synchronized (dispatcher) {
                            ((ArrayDeque) dispatcher.i).add(discardable4);
                        }
                        dispatcher.q();
                    }
                    // Set on both paths, including the ProtocolException path, so the bridge
                    // always holds this dial's socket.
                    bridge.webSocket = webSocket1;
                    return;
                }
                // Reached when a computer is selected but hostIndex has passed its last host.
                PairingInfo pairingInfo = this.selected;
                if (pairingInfo != null) {
                    // While Reconnecting, the sweep ends in another retry on the backoff ladder; a
                    // first-time connect instead ends in Stopped with a message naming the
                    // computer.
                    if (this.state instanceof Reconnecting) {
                        this.scheduleRetry(null);
                        return;
                    }
                    // disconnect clears selected, which is why the name is read from the local
                    // pairingInfo captured beforehand.
                    this.disconnect();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Could not reach ");
                    stringBuilder.append((String) pairingInfo.name);
                    stringBuilder.append(". Check that it is on the same network and that Let phones and tablets connect is ticked on the program's Remotes tab.");
                    this.setState(new Stopped(stringBuilder.toString()));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it and without a
            // throws clause on connect.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts a fresh session: tears down any current link, resets the host and backoff counters,
     * publishes Reconnecting or Connecting according to isReconnect, then dials the first host.
     */
    public final void selectComputer(PairingInfo pair, boolean isReconnect) {
        // disconnect must come first because it clears selected, which is set again right after.
        this.disconnect();
        this.selected = pair;
        String name = (String) pair.name;
        this.currentHost = name;
        this.retryCount = 0;
        this.hostIndex = 0;
        this.setState(isReconnect ? new Reconnecting(name) : new Connecting(name));
        this.connect();
    }

    /** Drops the current connection and schedules a retry to the selected computer. */
    public final void reconnect() {
        PairingInfo host = this.selected;
        if (host == null) {
            return;
        }
        // Bumping attempt before closing gives callbacks from the closed socket an outdated
        // number.
        ++this.attempt;
        A4.P_2 discardable = this.stallTimer;
        if (discardable != null) {
            discardable.a();
        }
        this.stallTimer = null;
        CertificatePinner bridge = this.connection;
        if (bridge != null) {
            bridge.close();
        }
        this.connection = null;
        this.opened = false;
        this.awaitingReply = false;
        // Unlike disconnect, this keeps selected, and the Reconnecting state makes a later full
        // host sweep in connect retry instead of stopping.
        this.setState(new Reconnecting((String) host.name));
        // No explicit delay, so the wait comes from RETRY_DELAYS at the current retryCount.
        this.scheduleRetry(null);
    }

    /** The stored computer whose id was paired last, or null. */
    public final KnownComputer findLastComputer() {
        String string = this.store.readEncrypted("remote.last");
        KnownComputer candidate = null;
        Object match = null;
        if (string != null) {
            ArrayList list = this.computers;
            int size = list.size();
            int index = 0;
            // The first computer whose id matches wins, so with duplicate ids the earlier entry is
            // returned.
            while (index < size) {
                Object item = list.get(index);
                index++;
                if (kotlin.jvm.internal.Intrinsics.areEqual(((KnownComputer) item).id, string)) {
                    match = item;
                    break;
                }
            }
            candidate = (KnownComputer) match;
            return candidate;
        }
        return candidate;
    }

    /**
     * Serialises the whole computers list and writes it under remote.computers, the key the
     * constructor reads back.
     */
    public final void saveComputers() {
        A4.c_2 serializer = e3.a(KnownComputer.Companion.serializer());
        ArrayList computers = this.computers;
        String str = this.json.c(serializer, computers);
        this.store.writeEncrypted("remote.computers", str);
    }

    /** Schedules the next connect, after delayMs or else the next backoff step. */
    public final void scheduleRetry(Long delayMs) {
        // Example: retryCount 0 gives 1000 ms, 4 gives 15000 ms, and 7 is outside the list so the
        // last entry, 15000 ms, is used; an explicit delayMs skips the ladder but still advances
        // retryCount.
        long delay = delayMs != null
                ? (long) delayMs
                : ((Number) (retryCount >= 0
                                && retryCount < RETRY_DELAYS.size()
                        ? RETRY_DELAYS.get(retryCount)
                        : Long.valueOf(((Number) G3.m_2.D(RETRY_DELAYS)).longValue())))
                        .longValue();
        retryCount += 1;
        // Only one retry is pending at a time; scheduling another releases the old handle first.
        A4.P_2 discardable = this.retryTimer;
        if (discardable != null) {
            discardable.a();
        }
        retryTimer = this.scheduler.startJob(
                delay,
                new PollTask(this, 1));
    }

    /** Queues a JSON message on the open socket; closes it if the send queue would exceed 16 MiB. */
    public final void sendMessage(B4.y_2 yObject) {
        // Nothing is sent, and no error raised, unless the socket has opened and both the
        // connection and its socket exist.
        if (this.opened) {
            CertificatePinner bridge = this.connection;
            if (bridge != null) {
                String text = yObject.toString();
                R4.g_2 webSocket = bridge.webSocket;
                if (webSocket != null) {
                    S4.k_2 empty = S4.k_2.k;
                    S4.k_2 data = Z1.g_2.l(text);
                    synchronized (webSocket) {
                        if (webSocket.t || webSocket.q) {
                            return;
                        }
                        long queued = webSocket.p;
                        byte[] payload = data.h;
                        // Example: with 16,777,000 bytes queued, a 300-byte message would reach
                        // 16,777,300, above 16,777,216, so the socket is closed with code 1001
                        // instead of queueing.
                        if (payload.length + queued <= 16777216L) {
                            webSocket.p = queued + payload.length;
                            webSocket.o.add(new R4.d_2(data));
                            webSocket.f();
                            return;
                        }
                        webSocket.b(1001, null);
                    }
                    return;
                }
            }
        }
    }

    /** Sends the screen size and records it as sent. */
    public final void sendScreenSize() {
        // The sizes are recorded before sending, so they update even when sendMessage drops the
        // message because the socket is not open.
        this.sentWidth = this.screenWidth;
        this.sentHeight = this.screenHeight;
        U2.p_2 messageBuilder = new U2.p_2(1);
        M4.d_2.b(messageBuilder, "t", "screen");
        M4.d_2.a(messageBuilder, "w", this.screenWidth);
        M4.d_2.a(messageBuilder, "h", this.screenHeight);
        this.sendMessage(messageBuilder.f());
    }

    /**
     * Tells the computer whether the prompter is showing; scriptVersion is added only when showing
     * and non-null, and by=user only when hidden by the user.
     */
    public final void sendShown(boolean prompterVisible, boolean byUser, String scriptVersion) {
        U2.p_2 messageBuilder = new U2.p_2(1);
        M4.d_2.b(messageBuilder, "t", "shown");
        Boolean visible = prompterVisible;
        A4.B_2 encoding = B4.n_2.a;
        messageBuilder.z("prompter", new B4.s_2(visible, false));
        if (prompterVisible && scriptVersion != null) {
            M4.d_2.b(messageBuilder, "scriptVersion", scriptVersion);
        }
        if (!prompterVisible && byUser) {
            M4.d_2.b(messageBuilder, "by", "user");
        }
        this.sendMessage(messageBuilder.f());
    }

    /**
     * Reports a voice failure with t=voice, state=failed and the given detail; like every message,
     * it is dropped when the socket is not open.
     */
    public final void sendVoiceFailed(String detail) {
        U2.p_2 messageBuilder = new U2.p_2(1);
        M4.d_2.b(messageBuilder, "t", "voice");
        M4.d_2.b(messageBuilder, "state", "failed");
        M4.d_2.b(messageBuilder, "detail", detail);
        this.sendMessage(messageBuilder.f());
    }

    // -- connection state machine --

    public final void setState(RemoteState remoteState) {
        // The field and the hub's recognitionState are updated together before any of the side
        // effects below.
        this.state = remoteState;
        PairingController prompterController = this.hub;
        prompterController.recognitionState.setValue(remoteState);
        // Connected turns discovery off, sets paused and marks the hub's view model dirty,
        // resetting its stateCode to -2, the value it starts with.
        if (remoteState instanceof Connected) {
            prompterController.discovering = false;
            prompterController.paused = true;
            RemoteViewModel remoteViewModel = prompterController.speechState;
            if (remoteViewModel != null) {
                remoteViewModel.dirty = true;
                remoteViewModel.stateCode = -2;
            }
        } else if ((remoteState instanceof Stopped
                || remoteState instanceof IdentityChanged
                || remoteState.equals(Offline.INSTANCE)) && prompterController.active) {
            // For Stopped, IdentityChanged or Offline this runs only when the hub is active: it
            // deactivates it, clears errorState and refreshes the permission alert.
            prompterController.active = false;
            prompterController.errorState.setValue(null);
            prompterController.updatePermissionAlert();
        }
        // RemoteEntry is pushed only when it is not already on top, so repeated stops add a single
        // entry.
        if ((remoteState instanceof Stopped)
                || (remoteState instanceof IdentityChanged)) {
            ScriptStore appState = prompterController.appState;
            UndoEntry top = (UndoEntry) G3.m_2.D(appState.undoStack);
            RemoteEntry newRedoEntry = RemoteEntry.INSTANCE;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(top, newRedoEntry)) {
                appState.undoStack.add(newRedoEntry);
            }
        }
        // Runs after every state change, whatever the new state is.
        prompterController.updateWifiLock();
    }

    /** Builds dial info: the primary host, then freshly found hosts, then the other stored hosts. */
    public final PairingInfo toHost(KnownComputer c) {
        // With no hostCache entry for the id, the found part is empty and the stored port is used;
        // with one, the cached port replaces the stored port.
        FoundComputer fc = (FoundComputer) this.hostCache.get(c.id);
        List list = c.hosts;
        List exclude = G3.m_2.L(list, 1);
        List found = fc != null ? fc.hosts : null;
        List items = G3.m_2.w(list, 1);
        PairingInfo info = new PairingInfo(fc != null ? fc.port : c.port,
                                           c.name, c.id, c.fingerprint, null,
                                           G3.m_2.v(G3.m_2.G(G3.m_2.G(exclude,
                                                              found == null ? G3.t_2.h : found), items)));

        return info;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
