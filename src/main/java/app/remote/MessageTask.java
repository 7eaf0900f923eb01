/*
 * Handles one event for a remote-connection attempt, chosen by mode. With mode 0 it parses the
 * payload as a JSON message, reads its "t" field, and updates the connector, the session, the
 * scroll controller or the stored preferences for that message type. With any other mode it takes
 * the payload as the computer's fingerprint, cancels the pending task and sends a "hello" message,
 * or closes the connection when the fingerprint is empty. Both paths first check that the
 * connection is not closed and that the ticket's generation still equals the connector's attempt
 * counter, so work left over from an earlier attempt is dropped. The RemoteConnector reached
 * through ticket.owner holds the shared state that both paths read and change: attempt, computers,
 * info, fingerprint, host index, screen sizes and timers.
 */
package app.remote;

import A4.B_2;

import app.zalvalix.lambdas.DispatchLambda;

import listeners.Ticket;

import pairing.PairingInfo;

import prompter.Clock;
import app.prompter.LayoutBlock;
import app.prompter.ParagraphLayout;

import app.remote2.ConnectScreens;
import app.remote2.Connected;
import app.remote2.KnownComputer;
import app.remote2.PairingRefresher;
import app.remote2.Pending;
import app.remote2.PollTask;
import app.remote2.Reconnecting;
import app.remote2.RemoteConnector;
import link.RemoteLook;
import app.remote2.RemotePos;
import app.remote2.RemotePrompterState;
import app.remote2.RemoteScript;
import link.RemoteSession;
import app.remote2.RemoteViewModel;
import app.remote2.ScrollController;
import app.remote2.Stopped;
import app.remote2.TimedSample;
import app.remote2.TimestampedValue;
import app.remote2.VoiceOrder;

import app.tasks.DispatchTask;

import R.h0_2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ranges.RangesKt;

public final class MessageTask implements Runnable {
    // Mode 0 handles a received message; any other mode greets the computer once the payload (its fingerprint) is known.
    public final int mode;
    /**
     * Both paths check this connection's closed flag before doing anything; the greeting path also
     * sets its closing flag, even when the task turns out to be stale.
     */
    public final Connection connection;
    /**
     * The owner of this ticket is cast to RemoteConnector, and its generation is compared with
     * that connector's attempt counter; the greeting path calls complete(false) on it when no
     * fingerprint arrived.
     */
    public final Ticket ticket;
    /**
     * In mode 0 this is the raw JSON text of one message; in other modes it is the computer's
     * fingerprint, and an empty string means none was obtained.
     */
    public final String payload;

    /**
     * No checks are made here: any mode other than 0 selects the greeting path, and the payload is
     * only interpreted when run() executes.
     */
    public MessageTask(Connection connection, Ticket ticket, String payload, int mode) {
        this.mode = mode;
        this.connection = connection;
        this.ticket = ticket;
        this.payload = payload;
    }

    @Override
    public final void run() {
        String payload = this.payload;
        Ticket ticket = this.ticket;
        Connection connection = this.connection;
        switch (mode) {
            case 0:
                // A message that arrives after the connection was closed is ignored without
                // parsing.
                if (!connection.closed) {
                    RemoteConnector remoteConnector = (RemoteConnector) ticket.owner;
                    int attempt = remoteConnector.attempt;
                    // Stale tasks are dropped here: if this ticket was issued at generation 3 and
                    // a "busy" refusal has since raised attempt to 4, the message is ignored.
                    if (ticket.generation == attempt) {
                        B4.y_2 message;
                        try {
                            // Parsing uses the connector's own JSON instance, not the session's.
                            // Any exception from parsing, or from the type check below, is caught,
                            // and the message is dropped silently.
                            B4.c_2 json = remoteConnector.json;
                            B4.m_2 element = (B4.m_2) json.b(payload, B4.p_2.a);
                            B_2 descriptor = B4.n_2.a;
                            if (element instanceof B4.y_2) {
                                message = (B4.y_2) element;
                            } else {
                                message = null;
                            }
                            if (message == null) {
                                // This exception is caught by the handler just below, so a payload
                                // that parses to something other than an object just ends the
                                // task.
                                throw new IllegalArgumentException("Element " + V3.v_2.a(element.getClass()) + " is not a JsonObject");
                            }
                        } catch (Exception unused) {
                            return;
                        }
                        // Without a usable "t" value no branch runs and nothing changes.
                        String type = ConnectScreens.getStringOrNull(message, "t");
                        if (type != null) {
                            // These references are read once so that every branch below works on
                            // the same connector and session objects.
                            ArrayList computers = remoteConnector.computers;
                            Clock clock = remoteConnector.clock;
                            RemoteSession session = remoteConnector.session;
                            DeviceSettings deviceSettings = remoteConnector.deviceSettings;
                            Storage storage = session.storage;
                            B4.c_2 sessionJson = session.json;
                            h0_2 voiceState = session.voiceState;
                            // The switch is on the string's hash, and each case still calls
                            // equals, so a different type that happens to share a hash reaches
                            // only a break.
                            switch (type.hashCode()) {
                                case -907685685:
                                    if (type.equals("script")) {
                                        // Missing "version", "name" and "text" become empty
                                        // strings, and a missing "hideStruck" becomes false.
                                        // Markup and filters are kept only when they are nested
                                        // objects.
                                        String version = ConnectScreens.getStringOrNull(message, "version");
                                        if (version == null) {
                                            version = "";
                                        }
                                        String nameOrNull = ConnectScreens.getStringOrNull(message, "name");
                                        String name = nameOrNull == null ? "" : nameOrNull;
                                        String textOrNull = ConnectScreens.getStringOrNull(message, "text");
                                        String text = textOrNull == null ? "" : textOrNull;
                                        Object markupElement = message.get("markup");
                                        B4.y_2 markup = markupElement instanceof B4.y_2 ? (B4.y_2) markupElement : null;
                                        Object filtersElement = message.get("filters");
                                        B4.y_2 filters = filtersElement instanceof B4.y_2 ? (B4.y_2) filtersElement : null;
                                        Boolean hideStruck = ConnectScreens.getBooleanOrNull(message, "hideStruck");
                                        RemoteScript script = new RemoteScript(version, name, text, markup, filters, hideStruck != null ? hideStruck.booleanValue() : false);
                                        RemoteScript currentScript = session.script();
                                        // Because version is never null here, a session with no
                                        // current script compares against null and always takes
                                        // the write path. Only a repeated version while the
                                        // session has a connected state leads to a plain
                                        // reconnect.
                                        if (version.equals(currentScript != null ? currentScript.version : null) && session.connectedState() != null) {
                                            session.reconnect();
                                        } else {
                                            // The new script is written to "computer-script.json"
                                            // before lastSelected changes. Then a PairingRefresher
                                            // for the script is passed to g4.v_2.p together with
                                            // the session's app scope.
                                            storage.writeFile("computer-script.json", sessionJson.c(RemoteScript.Companion.serializer(), script));
                                            session.lastSelected = version;
                                            g4.v_2.p(session.appState.scope, null, new PairingRefresher(session, script, null), 3);
                                        }
                                    }
                                    break;
                                case -682587753:
                                    if (type.equals("pending")) {
                                        String computerName = remoteConnector.computerName;
                                        String fingerprint = remoteConnector.fingerprint;
                                        String deviceId = remoteConnector.deviceId;
                                        // The seed joins the fingerprint and the device id with a
                                        // '|', so the same device paired with the same computer
                                        // always yields the same code.
                                        String seed = fingerprint + '|' + deviceId;
                                        byte[] bytes = seed.getBytes(d4.b_2.a);
                                        // SHA-256 of "fingerprint|deviceId"; its first four bytes give the six-digit pairing code.
                                        int[] state = {1779033703, -1150833019, 1013904242, -1521486534, 1359893119, -1694144372, 528734635, 1541459225};
                                        // This is the message length in bits, which the padding
                                        // stores at the end; for a 10-byte seed it is 80.
                                        long bitLength = (long) bytes.length * 8;
                                        // The length is rounded up to whole 64-byte blocks with
                                        // room for the 0x80 marker and the 8-byte length. For
                                        // example, 10 bytes give (82/64)*64 = 64, 55 bytes give 64
                                        // exactly, and 56 bytes give (128/64)*64 = 128.
                                        int paddedLength = ((bytes.length + 72) / 64) * 64;
                                        // copyOf fills the new tail with zeros, which supplies the
                                        // zero padding between the marker and the length.
                                        byte[] padded = Arrays.copyOf(bytes, paddedLength);
                                        // Byte.MIN_VALUE is 0x80, the single one bit that must
                                        // directly follow the message.
                                        padded[bytes.length] = Byte.MIN_VALUE;
                                        for (int i = 0; i < 8; i++) {
                                            // The bit length is stored big-endian in the last
                                            // eight bytes: i = 0 puts the lowest byte in the final
                                            // position.
                                            padded[(paddedLength - 1) - i] = (byte) (bitLength >>> (i * 8));
                                        }
                                        int[] words = new int[64];
                                        // Blocks are processed in order; state carries each
                                        // block's result into the next one.
                                        for (int offset = 0; offset < paddedLength; offset += 64) {
                                            for (int i = 0; i < 16; i++) {
                                                int index = (i * 4) + offset;
                                                // Each 32-bit word is assembled big-endian from four
                                                // bytes; the & 255 masks stop Java's sign extension
                                                // of negative bytes.
                                                words[i] = (padded[index + 3] & 255) | ((padded[index] & 255) << 24) | ((padded[index + 1] & 255) << 16) | ((padded[index + 2] & 255) << 8);
                                            }
                                            // Words 16 to 63 are expanded from earlier words.
                                            // sigma0 uses rotations 7 and 18 with a shift of 3 on
                                            // word i-15, and the other term uses rotations 17 and
                                            // 19 with a shift of 10 on word i-2.
                                            for (int i = 16; i < 64; i++) {
                                                int rotated = Integer.rotateRight(words[i - 15], 7) ^ Integer.rotateRight(words[i - 15], 18);
                                                int back15 = i - 15;
                                                int sigma0 = (words[back15] >>> 3) ^ rotated;
                                                int rotated2 = Integer.rotateRight(words[i - 2], 17) ^ Integer.rotateRight(words[i - 2], 19);
                                                int back2 = i - 2;
                                                words[i] = words[i - 16] + sigma0 + words[i - 7] + ((words[back2] >>> 10) ^ rotated2);
                                            }
                                            // The working variables start from the current state
                                            // so that the compression result can be added back to
                                            // it afterwards.
                                            int a = state[0];
                                            int b = state[1];
                                            int c = state[2];
                                            int d = state[3];
                                            int e = state[4];
                                            int f = state[5];
                                            int g = state[6];
                                            int h = state[7];
                                            for (int i = 0; i < 64; i++) {
                                                int sum1 = Integer.rotateRight(e, 6) ^ Integer.rotateRight(e, 11) ^ Integer.rotateRight(e, 25);
                                                // The choose function is written as (~e & g) ^ (e &
                                                // f). The per-round constants come from
                                                // ConnectScreens.sha256RoundConstants.
                                                int temp1 = h + sum1 + (((~e) & g) ^ (e & f)) + ConnectScreens.sha256RoundConstants[i] + words[i];
                                                int sum0 = Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 2);
                                                // The first part is the majority of a, b and c; sum0
                                                // combines rotations of a by 2, 13 and 22.
                                                int temp2 = (((a & b) ^ (a & c)) ^ (b & c)) + (sum0 ^ Integer.rotateRight(a, 22));
                                                h = g;
                                                g = f;
                                                f = e;
                                                e = d + temp1;
                                                d = c;
                                                c = b;
                                                b = a;
                                                a = temp2 + temp1;
                                            }
                                            // Java int addition wraps modulo 2^32, which is the
                                            // arithmetic these additions need.
                                            state[0] = state[0] + a;
                                            state[1] = state[1] + b;
                                            state[2] = state[2] + c;
                                            state[3] = state[3] + d;
                                            state[4] = state[4] + e;
                                            state[5] = state[5] + f;
                                            state[6] = state[6] + g;
                                            state[7] = state[7] + h;
                                        }
                                        // The eight state words are written out big-endian to form
                                        // the 32-byte digest.
                                        byte[] digest = new byte[32];
                                        for (int i = 0; i < 8; i++) {
                                            int word = state[i];
                                            digest[i * 4] = (byte) (word >>> 24);
                                            digest[(i * 4) + 1] = (byte) (word >>> 16);
                                            digest[(i * 4) + 2] = (byte) (word >>> 8);
                                            digest[(i * 4) + 3] = (byte) word;
                                        }
                                        // The first four digest bytes are read big-endian and
                                        // masked with 4294967295L, so the value is unsigned. For
                                        // example, FF FF FF FF is -1 as an int, becomes
                                        // 4294967295, and gives 967295 modulo 1000000; 00 00 00 2A
                                        // gives 42. The decimal string, 6 and '0' are then passed
                                        // to d4.e_2.D, and the result goes into the Pending state
                                        // with the computer's name.
                                        remoteConnector.setState(new Pending(computerName, d4.e_2.D(String.valueOf((((digest[3] & 255) | ((digest[2] & 255) << 8) | ((digest[0] & 255) << 24) | ((digest[1] & 255) << 16)) & 4294967295L) % 1000000), 6, '0')));
                                    }
                                    break;
                                case 111188:
                                    if (type.equals("pos")) {
                                        // Missing fields default to block 0, fraction 0, item -1,
                                        // millis 0 and playing false; an item of -1 means no item
                                        // index is used.
                                        Integer blockOrNull = ConnectScreens.getIntOrNull(message, "b");
                                        int block = blockOrNull != null ? blockOrNull.intValue() : 0;
                                        Float fractionOrNull = ConnectScreens.getFloatOrNull(message, "f");
                                        float fraction = fractionOrNull != null ? fractionOrNull.floatValue() : 0.0f;
                                        Integer itemOrNull = ConnectScreens.getIntOrNull(message, "s");
                                        int item = itemOrNull != null ? itemOrNull.intValue() : -1;
                                        Long millisOrNull = ConnectScreens.getMillisOrNull(message);
                                        long millis = millisOrNull != null ? millisOrNull.longValue() : 0L;
                                        Boolean playingOrNull = ConnectScreens.getBooleanOrNull(message, "playing");
                                        RemotePos pos = new RemotePos(block, fraction, item, millis, playingOrNull != null ? playingOrNull.booleanValue() : false);
                                        // The position is stored on the session even when no view
                                        // model exists to follow it.
                                        session.pos = pos;
                                        RemoteViewModel viewModel = session.vm;
                                        if (viewModel != null) {
                                            ParagraphLayout layout = viewModel.layout;
                                            // Scrolling follows the computer only when a layout
                                            // exists, the view model is not paused, and the
                                            // current UI state has follow set.
                                            if (layout != null && !viewModel.paused && ((RemotePrompterState) viewModel.hub.uiState.getValue()).follow) {
                                                boolean autoWrap = layout.autoWrap;
                                                // With automatic wrapping and an item index of 0 or
                                                // more, the target comes from the item. Otherwise it
                                                // comes from the fraction within the block.
                                                float endY = (!autoWrap || item < 0) ? layout.getYAt(fraction, block) : layout.getItemY(item);
                                                // Before a block's start, aim at the end of the last block that has a height.
                                                float startY;
                                                find: {
                                                    // startY differs from endY only when wrapping is off
                                                    // and the fraction is zero or less; in every other
                                                    // case the target is a single point.
                                                    if (!autoWrap && fraction <= 0.0f) {
                                                        ArrayList lines = layout.lines;
                                                        if (!lines.isEmpty()) {
                                                            // The block index is clamped into the list: with 5
                                                            // lines, block 7 becomes 4 and block -2 becomes 0.
                                                            int current = RangesKt.coerceIn(block, 0, lines.size() - 1);
                                                            // The scan runs backwards from the block before the
                                                            // current one and stops at the first block whose
                                                            // left is positive, giving its top plus left. For
                                                            // example, a block with top 100 and left 40 gives
                                                            // 140.
                                                            for (int index = current - 1; -1 < index; index--) {
                                                                if (((LayoutBlock) lines.get(index)).left > 0.0f) {
                                                                    float top = ((LayoutBlock) lines.get(index)).top;
                                                                    startY = ((LayoutBlock) lines.get(index)).left + top;
                                                                    break find;
                                                                }
                                                            }
                                                            // If no earlier block has a positive left, the
                                                            // current block's top is used.
                                                            startY = ((LayoutBlock) lines.get(current)).top;
                                                        } else {
                                                            // An empty layout has no blocks to aim at, so 0 is
                                                            // used.
                                                            startY = 0.0f;
                                                        }
                                                    } else {
                                                        startY = endY;
                                                    }
                                                }
                                                long now = System.currentTimeMillis();
                                                ScrollController scroll = viewModel.scroll;
                                                boolean initialized = scroll.initialized;
                                                // Any new position lifts a pause set by a tick that
                                                // saw no recent update.
                                                scroll.paused = false;
                                                long posMillis = pos.millis;
                                                G3.j_2 recentSamples = scroll.recentSamples;
                                                G3.j_2 pendingSamples = scroll.pendingSamples;
                                                // A position stamped earlier than the last one
                                                // applied makes both sample queues invalid, so both
                                                // are cleared before the new sample is added.
                                                if (posMillis < scroll.lastUpdate) {
                                                    pendingSamples.clear();
                                                    recentSamples.clear();
                                                }
                                                // Each sample pairs the local arrival time with the
                                                // offset between local time and the computer's
                                                // timestamp.
                                                recentSamples.addLast(new TimedSample(now, now - posMillis));
                                                // Samples older than three seconds are discarded,
                                                // but at least one is kept. With samples at 0, 2000
                                                // and 3500 and now = 3500, only the first is
                                                // removed.
                                                while (recentSamples.j > 1 && now - ((TimedSample) recentSamples.first()).time > 3000L) {
                                                    recentSamples.removeFirst();
                                                }
                                                boolean playing = pos.playing;
                                                // The distance is how far the current position lies
                                                // outside the range from startY to endY, and 0
                                                // inside it. For example, with startY = endY = 500,
                                                // position 420 and maxSpeed 50, the distance is 80,
                                                // so the scroller jumps. An uninitialized scroller
                                                // always jumps.
                                                if (!initialized || (scroll.position < startY ? startY - scroll.position : scroll.position > endY ? scroll.position - endY : 0.0f) > scroll.maxSpeed) {
                                                    // After a jump, the queue of positions is seeded
                                                    // only while playing and only when the target is a
                                                    // single point, so the velocity estimate starts from
                                                    // this point.
                                                    scroll.reset(endY);
                                                    scroll.lastUpdate = posMillis;
                                                    scroll.running = playing;
                                                    if (playing && startY == endY) {
                                                        pendingSamples.addLast(new TimestampedValue(posMillis, endY));
                                                    }
                                                } else {
                                                    // The previous sample is taken before this update
                                                    // adds one, so its timestamp can measure the time
                                                    // since the last velocity update.
                                                    TimestampedValue lastSample = (TimestampedValue) pendingSamples.f();
                                                    scroll.previousPosition = endY;
                                                    scroll.targetPosition = startY;
                                                    scroll.lastUpdate = posMillis;
                                                    scroll.running = playing;
                                                    // Every non-jumping update sets smoothing back to
                                                    // 0.5.
                                                    scroll.smoothing = 0.5f;
                                                    if (playing) {
                                                        if (startY == endY) {
                                                            pendingSamples.addLast(new TimestampedValue(posMillis, endY));
                                                            // Samples more than one second older than this
                                                            // position are dropped, but at least two are kept so
                                                            // that a time span remains.
                                                            while (pendingSamples.j > 2 && posMillis - ((TimestampedValue) pendingSamples.first()).timestamp > 1000L) {
                                                                pendingSamples.removeFirst();
                                                            }
                                                            TimestampedValue firstSample = (TimestampedValue) pendingSamples.first();
                                                            long span = posMillis - firstSample.timestamp;
                                                            // A velocity is computed only over at least 100 ms
                                                            // and only when an earlier sample existed before
                                                            // this update.
                                                            if (span >= 100L && lastSample != null) {
                                                                // This gives position change per second. For
                                                                // example, endY 600, first value 500 and a span of
                                                                // 200 ms give (100 * 1000) / 200 = 500.
                                                                float measured = ((endY - firstSample.value) * 1000.0f) / ((float) span);
                                                                float velocity = scroll.velocity;
                                                                if (velocity != 0.0f) {
                                                                    // The estimate moves toward the new measurement with
                                                                    // a 300 ms time constant. When 300 ms have passed,
                                                                    // the factor is 1 - e^-1, about 0.632, so a velocity
                                                                    // of 400 and a measurement of 500 give about 463.2.
                                                                    scroll.velocity = velocity + (measured - velocity) * (1.0f - ((float) Math.exp(-((posMillis - lastSample.timestamp) / 300.0f))));
                                                                } else {
                                                                    // A velocity of exactly zero is replaced outright by
                                                                    // the first measurement.
                                                                    scroll.velocity = measured;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // When the computer is not playing, the velocity is
                                                        // zeroed and the queue is emptied, so the next
                                                        // estimate starts fresh.
                                                        scroll.velocity = 0.0f;
                                                        pendingSamples.clear();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 3327647:
                                    if (type.equals("look")) {
                                        // A message without "look" changes nothing; when the value
                                        // is present but not an object, the exception below is
                                        // thrown outside the parsing try block and leaves run().
                                        B4.m_2 lookElement = (B4.m_2) message.get("look");
                                        if (lookElement != null) {
                                            B4.y_2 lookObject;
                                            if (lookElement instanceof B4.y_2) {
                                                lookObject = (B4.y_2) lookElement;
                                            } else {
                                                lookObject = null;
                                            }
                                            if (lookObject == null) {
                                                throw new IllegalArgumentException("Element " + V3.v_2.a(lookElement.getClass()) + " is not a JsonObject");
                                            }
                                            // fontPct, mirrorH, mirrorV and rotation are read from
                                            // the message itself, next to the nested object, with
                                            // defaults 6, false, false and 0.
                                            Float fontPctOrNull = ConnectScreens.getFloatOrNull(message, "fontPct");
                                            float fontPct = fontPctOrNull != null ? fontPctOrNull.floatValue() : 6.0f;
                                            Boolean mirrorHOrNull = ConnectScreens.getBooleanOrNull(message, "mirrorH");
                                            boolean mirrorH = mirrorHOrNull != null ? mirrorHOrNull.booleanValue() : false;
                                            Boolean mirrorVOrNull = ConnectScreens.getBooleanOrNull(message, "mirrorV");
                                            boolean mirrorV = mirrorVOrNull != null ? mirrorVOrNull.booleanValue() : false;
                                            Integer rotationOrNull = ConnectScreens.getIntOrNull(message, "rotation");
                                            RemoteLook look = new RemoteLook(lookObject, fontPct, mirrorH, mirrorV, rotationOrNull != null ? rotationOrNull.intValue() : 0);
                                            // The look is published in memory first and then saved
                                            // as JSON under "remote.look"; apply() on an Android
                                            // editor commits in the background.
                                            session.look.setValue(look);
                                            String encoded = sessionJson.c(RemoteLook.Companion.serializer(), look);
                                            SharedPreferences.Editor editor = storage.preferences.edit();
                                            editor.putString("remote.look", encoded);
                                            editor.apply();
                                        }
                                    }
                                    break;
                                case 3529469:
                                    if (type.equals("show")) {
                                        Boolean onOrNull = ConnectScreens.getBooleanOrNull(message, "on");
                                        // A missing "on" counts as hide.
                                        boolean on = onOrNull != null ? onOrNull.booleanValue() : false;
                                        if (on) {
                                            // Turning on always marks the session as discovering,
                                            // whichever branch follows.
                                            session.discovering = true;
                                        }
                                        RemoteConnector connector = session.connector;
                                        // When shown while the session is already connected, only
                                        // the connected flag is cleared and sendShown(false, true,
                                        // null) is sent; active is left unchanged. Otherwise
                                        // active takes the new value, the permission alert is
                                        // refreshed, and the session either reconnects or sends
                                        // sendShown(false, false, null).
                                        if (on && session.connected) {
                                            session.connected = false;
                                            connector.sendShown(false, true, null);
                                        } else {
                                            session.active = on;
                                            session.updatePermissionAlert();
                                            if (on) {
                                                session.reconnect();
                                            } else {
                                                connector.sendShown(false, false, null);
                                            }
                                        }
                                    }
                                    break;
                                case 3559837:
                                    if (type.equals("tick")) {
                                        // Recording the reply time from the connector's clock
                                        // marks the link as alive for whatever checks
                                        // lastReplyTime.
                                        remoteConnector.lastReplyTime = ((Number) clock.now()).longValue();
                                        Map reply = new LinkedHashMap<>();
                                        B_2 descriptor = B4.n_2.a;
                                        // The reply is "tock" and echoes the tick's "ms" value
                                        // unchanged, when there is one, so the computer can match
                                        // the reply to its tick.
                                        reply.put("t", new B4.s_2("tock", true));
                                        B4.m_2 sentMillis = (B4.m_2) message.get("ms");
                                        if (sentMillis != null) {
                                            reply.put("ms", sentMillis);
                                        }
                                        remoteConnector.sendMessage(new B4.y_2(reply));
                                        Long millisOrNull = ConnectScreens.getMillisOrNull(message);
                                        if (millisOrNull != null) {
                                            long millis = millisOrNull.longValue();
                                            RemoteViewModel viewModel = session.vm;
                                            if (viewModel != null) {
                                                ScrollController scroll = viewModel.scroll;
                                                // A running scroll with nonzero velocity that is not
                                                // scrolling by itself is paused when the tick is
                                                // more than 700 ms past the last position. For
                                                // example, lastUpdate 10000 and a tick at 10800 give
                                                // 800, which pauses it; the next position message
                                                // clears the pause.
                                                if (scroll != null && scroll.running && !scroll.isScrolling() && scroll.velocity != 0.0f && millis - scroll.lastUpdate > 700L) {
                                                    scroll.paused = true;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 109757585:
                                    if (type.equals("state")) {
                                        // Defaults: playing false, mode "Scroll", slide unit
                                        // "Auto", blackout false, countdown 0, progress -1 and
                                        // follow true; banner and corner may stay null.
                                        Boolean playingOrNull = ConnectScreens.getBooleanOrNull(message, "playing");
                                        boolean playing = playingOrNull != null ? playingOrNull.booleanValue() : false;
                                        String displayMode = ConnectScreens.getStringOrNull(message, "mode");
                                        if (displayMode == null) {
                                            displayMode = "Scroll";
                                        }
                                        String slideUnit = ConnectScreens.getStringOrNull(message, "slideUnit");
                                        if (slideUnit == null) {
                                            slideUnit = "Auto";
                                        }
                                        Boolean blackoutOrNull = ConnectScreens.getBooleanOrNull(message, "blackout");
                                        boolean blackout = blackoutOrNull != null ? blackoutOrNull.booleanValue() : false;
                                        Integer countdownOrNull = ConnectScreens.getIntOrNull(message, "countdown");
                                        int countdown = countdownOrNull != null ? countdownOrNull.intValue() : 0;
                                        String banner = ConnectScreens.getStringOrNull(message, "banner");
                                        String corner = ConnectScreens.getStringOrNull(message, "corner");
                                        Float progressOrNull = ConnectScreens.getFloatOrNull(message, "progress");
                                        float progress = progressOrNull != null ? progressOrNull.floatValue() : -1.0f;
                                        Boolean followOrNull = ConnectScreens.getBooleanOrNull(message, "follow");
                                        RemotePrompterState prompterState = new RemotePrompterState(playing, displayMode, slideUnit, blackout, countdown, banner, corner, progress, followOrNull != null ? followOrNull.booleanValue() : true);
                                        // A fired stall timer is consumed here: the flag and
                                        // connected are cleared. If the session is active but not
                                        // discovering, it is also deactivated, its voice state is
                                        // cleared and the permission alert is refreshed. The new
                                        // UI state is published in every case.
                                        if (session.stallTimerFired) {
                                            session.stallTimerFired = false;
                                            session.connected = false;
                                            if (!session.discovering && session.active) {
                                                session.active = false;
                                                voiceState.setValue(null);
                                                session.updatePermissionAlert();
                                            }
                                        }
                                        session.uiState.setValue(prompterState);
                                    }
                                    break;
                                case 112386354:
                                    // The "on" key is required, so a voice message without it
                                    // changes nothing.
                                    if (type.equals("voice") && message.containsKey("on")) {
                                        Boolean onOrNull = ConnectScreens.getBooleanOrNull(message, "on");
                                        boolean on = onOrNull != null ? onOrNull.booleanValue() : false;
                                        Integer wordOrNull = ConnectScreens.getIntOrNull(message, "word");
                                        // Missing fields default to word -1 and held false; the
                                        // view model is then resynchronised with the new voice
                                        // state.
                                        int word = wordOrNull != null ? wordOrNull.intValue() : -1;
                                        Boolean heldOrNull = ConnectScreens.getBooleanOrNull(message, "held");
                                        voiceState.setValue(new VoiceOrder(word, on, heldOrNull != null ? heldOrNull.booleanValue() : false));
                                        RemoteViewModel viewModel = session.vm;
                                        if (viewModel != null) {
                                            viewModel.syncState();
                                        }
                                    }
                                    break;
                                case 1085547216:
                                    if (type.equals("refused")) {
                                        String reason = ConnectScreens.getStringOrNull(message, "reason");
                                        PairingInfo pairingInfo = remoteConnector.info;
                                        // A null reason, or one that matches none of the three
                                        // cases, falls through to the general refusal at the end.
                                        if (reason != null) {
                                            int reasonHash = reason.hashCode();
                                            if (reasonHash != 3035641) {
                                                if (reasonHash != 455528714) {
                                                    if (reasonHash == 1652745754 && reason.equals("forgotten")) {
                                                        // For "forgotten", computers is passed to G3.r_2.r
                                                        // with a DispatchLambda built from pairingInfo and
                                                        // the connector, the list is saved, and the
                                                        // last-computer setting is cleared before
                                                        // disconnecting.
                                                        G3.r_2.r(computers, new DispatchLambda(pairingInfo, 13, remoteConnector));
                                                        remoteConnector.saveComputers();
                                                        deviceSettings.putSetting("remote.last", null);
                                                        remoteConnector.disconnect();
                                                        String name;
                                                        // The name shown comes from the pairing info when it
                                                        // has one, and otherwise from the connector's
                                                        // computerName; the same fallback is used in each
                                                        // refusal message.
                                                        if (pairingInfo == null || (name = (String) pairingInfo.name) == null) {
                                                            name = remoteConnector.computerName;
                                                        }
                                                        remoteConnector.setState(new Stopped(name + " no longer knows this device. Connect again to ask."));
                                                        break;
                                                    }
                                                } else if (reason.equals("bad-hello")) {
                                                    // For "bad-hello", the connection is dropped, but
                                                    // the last-computer setting is kept.
                                                    remoteConnector.disconnect();
                                                    remoteConnector.setState(new Stopped("The computer did not understand this version of the app. Update the app and the program."));
                                                    break;
                                                }
                                            } else if (reason.equals("busy")) {
                                                // Raising attempt makes every task still queued for
                                                // this connection fail the generation check. The
                                                // connection is closed and cleared by hand instead
                                                // of through disconnect(), and a retry is scheduled
                                                // after 60000 ms, one minute.
                                                remoteConnector.attempt++;
                                                Connection current = remoteConnector.connection;
                                                if (current != null) {
                                                    current.close();
                                                }
                                                remoteConnector.connection = null;
                                                remoteConnector.opened = false;
                                                String name;
                                                if (pairingInfo == null || (name = (String) pairingInfo.name) == null) {
                                                    name = remoteConnector.computerName;
                                                }
                                                remoteConnector.setState(new Reconnecting(name));
                                                remoteConnector.scheduleRetry(60000L);
                                                break;
                                            }
                                        }
                                        // The general refusal disconnects and clears the
                                        // last-computer setting, so the app does not try this
                                        // computer again on its own.
                                        remoteConnector.disconnect();
                                        deviceSettings.putSetting("remote.last", null);
                                        String name;
                                        if (pairingInfo == null || (name = (String) pairingInfo.name) == null) {
                                            name = remoteConnector.computerName;
                                        }
                                        remoteConnector.setState(new Stopped(name + " refused this device. It stays refused until the program is started again."));
                                    }
                                    break;
                                case 1233099618:
                                    if (type.equals("welcome")) {
                                        PairingInfo pairingInfo = remoteConnector.info;
                                        // A welcome without pairing info is ignored.
                                        if (pairingInfo == null) {
                                            return;
                                        }
                                        // The computer id comes from the message, then from the
                                        // pairing info, then from the fingerprint.
                                        String computerId = ConnectScreens.getStringOrNull(message, "computerId");
                                        if (computerId == null) {
                                            computerId = (String) pairingInfo.id;
                                        }
                                        if (computerId == null) {
                                            computerId = remoteConnector.fingerprint;
                                        }
                                        String nameOrNull = ConnectScreens.getStringOrNull(message, "computerName");
                                        // When the message has no name, the pairing info's name is
                                        // used, which may itself be null.
                                        String computerName = nameOrNull == null ? (String) pairingInfo.name : nameOrNull;
                                        int size = computers.size();
                                        KnownComputer knownComputer = null;
                                        // The first stored computer with the same id is taken; its
                                        // hosts and token serve as fallbacks below.
                                        for (int index = 0; index < size; index++) {
                                            KnownComputer candidate = (KnownComputer) computers.get(index);
                                            if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.id, computerId)) {
                                                knownComputer = candidate;
                                                break;
                                            }
                                        }
                                        int hostIndex = remoteConnector.hostIndex;
                                        List hosts = (List) pairingInfo.hosts;
                                        // getOrNull gives null when hostIndex is outside the host
                                        // list, and then the empty list is used in place of a
                                        // current host.
                                        String currentHost = (String) kotlin.collections.CollectionsKt.getOrNull(hosts, hostIndex);
                                        List empty = G3.t_2.h;
                                        ArrayList orderedHosts = G3.m_2.G(currentHost != null ? G3.n_2.i(currentHost) : empty, hosts);
                                        List knownHosts;
                                        if (knownComputer != null) {
                                            knownHosts = knownComputer.hosts;
                                        } else {
                                            knownHosts = null;
                                        }
                                        // The host in use first, then the offered ones, then those already known; at most eight.
                                        List mergedHosts = G3.m_2.L(G3.m_2.v(G3.m_2.G(orderedHosts, knownHosts != null ? knownHosts : empty)), 8);
                                        String fingerprint = remoteConnector.fingerprint;
                                        String token = ConnectScreens.getStringOrNull(message, "token");
                                        // The token comes from the message, then from the stored
                                        // computer, then becomes an empty string, so the new
                                        // record never holds a null token.
                                        if (token == null) {
                                            if (knownComputer != null) {
                                                token = knownComputer.token;
                                            } else {
                                                token = null;
                                            }
                                            if (token == null) {
                                                token = "";
                                            }
                                        }
                                        KnownComputer updatedComputer = new KnownComputer(pairingInfo.port, computerId, computerName, fingerprint, token, mergedHosts);
                                        // The new record is added after G3.r_2.r runs over
                                        // computers with a RemoteLambda for this id, and the list
                                        // is saved right away.
                                        G3.r_2.r(computers, new RemoteLambda(computerId, 8));
                                        computers.add(updatedComputer);
                                        remoteConnector.saveComputers();
                                        // Storing the id as "remote.last" marks this computer as
                                        // the one last used.
                                        deviceSettings.putSetting("remote.last", computerId);
                                        remoteConnector.computerName = computerName;
                                        remoteConnector.selected = true;
                                        // A successful welcome resets the retry count and the
                                        // reply time. The pairing info is rebuilt with the merged
                                        // hosts, and hostIndex goes back to 0 because the host in
                                        // use comes first in that list.
                                        remoteConnector.retryCount = 0;
                                        remoteConnector.lastReplyTime = ((Number) clock.now()).longValue();
                                        remoteConnector.info = new PairingInfo(pairingInfo.port, computerName, computerId, remoteConnector.fingerprint, null, mergedHosts);
                                        remoteConnector.hostIndex = 0;
                                        remoteConnector.setState(new Connected(computerName));
                                        // The hello carried sentWidth and sentHeight; if the
                                        // screen size has changed since then, the new size is sent
                                        // now.
                                        if (remoteConnector.sentWidth != remoteConnector.screenWidth || remoteConnector.sentHeight != remoteConnector.screenHeight) {
                                            remoteConnector.sendScreenSize();
                                        }
                                        // Any earlier stall timer is cancelled before a PollTask
                                        // is scheduled after 1000 ms, so only one stall timer
                                        // exists at a time.
                                        DispatchTask stallTimer = remoteConnector.stallTimer;
                                        if (stallTimer != null) {
                                            stallTimer.cancel();
                                        }
                                        PollTask pollTask = new PollTask(remoteConnector, 0);
                                        remoteConnector.stallTimer = remoteConnector.scheduler.schedule(1000L, pollTask);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                return;
            default:
                // closing is set before the staleness checks, so even a stale or already closed
                // connection is marked as closing.
                connection.closing = true;
                if (!connection.closed) {
                    RemoteConnector remoteConnector = (RemoteConnector) ticket.owner;
                    int attempt = remoteConnector.attempt;
                    if (ticket.generation == attempt) {
                        // The pending task is cancelled and cleared once this attempt gets a
                        // result.
                        DispatchTask pendingTask = remoteConnector.pendingTask;
                        if (pendingTask != null) {
                            pendingTask.cancel();
                        }
                        remoteConnector.pendingTask = null;
                        // An empty fingerprint closes whatever connection the connector holds and
                        // completes the ticket with false; no hello is sent.
                        if (payload.length() == 0) {
                            Connection current = remoteConnector.connection;
                            if (current != null) {
                                current.close();
                            }
                            ticket.complete(false);
                        } else {
                            // The stored fingerprint is what the "pending" branch later hashes
                            // into the pairing code.
                            remoteConnector.opened = true;
                            remoteConnector.fingerprint = payload;
                            PairingInfo pairingInfo = remoteConnector.info;
                            // Without pairing info no hello is sent, although opened and the
                            // fingerprint are already set.
                            if (pairingInfo != null) {
                                ArrayList computers = remoteConnector.computers;
                                int size = computers.size();
                                KnownComputer knownComputer = null;
                                for (int index = 0; index < size; index++) {
                                    KnownComputer candidate = (KnownComputer) computers.get(index);
                                    // A stored computer is looked up by the pairing info's id
                                    // first, and by fingerprint only when no id matches.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.id, (String) pairingInfo.id)) {
                                        knownComputer = candidate;
                                        break;
                                    }
                                }
                                if (knownComputer == null) {
                                    int size2 = computers.size();
                                    for (int index = 0; index < size2; index++) {
                                        KnownComputer candidate = (KnownComputer) computers.get(index);
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.fingerprint, remoteConnector.fingerprint)) {
                                            knownComputer = candidate;
                                            break;
                                        }
                                    }
                                }
                                // The sizes sent in this hello are recorded so that the welcome
                                // handler can tell whether the screen changed afterwards.
                                remoteConnector.sentWidth = remoteConnector.screenWidth;
                                remoteConnector.sentHeight = remoteConnector.screenHeight;
                                U2.p_2 hello = new U2.p_2(1);
                                M4.d_2.b(hello, "t", "hello");
                                M4.d_2.a(hello, "protocol", 1);
                                M4.d_2.b(hello, "deviceId", remoteConnector.deviceId);
                                DeviceSettings deviceSettings = remoteConnector.deviceSettings;
                                // The device name is passed through d4.e_2.N with 64. If the
                                // result is empty, the model passed through the same call is sent
                                // as the name.
                                String deviceName = d4.e_2.N(64, deviceSettings.deviceName);
                                int length = deviceName.length();
                                String model = deviceSettings.model;
                                M4.d_2.b(hello, "name", length == 0 ? d4.e_2.N(64, model) : deviceName);
                                M4.d_2.b(hello, "platform", deviceSettings.platform);
                                M4.d_2.b(hello, "model", model);
                                M4.d_2.b(hello, "appVersion", remoteConnector.appVersion);
                                ArrayList caps = new ArrayList<>();
                                // The "voice" capability is listed only when the event sink
                                // reports voice enabled; an empty caps list is still sent.
                                if (((Boolean) remoteConnector.eventSink.isVoiceEnabled()).booleanValue()) {
                                    caps.add(new B4.s_2("voice", true));
                                }
                                hello.z("caps", new B4.e_2(caps));
                                // A screen entry is included only when both dimensions are
                                // positive.
                                if (remoteConnector.screenWidth > 0 && remoteConnector.screenHeight > 0) {
                                    U2.p_2 screen = new U2.p_2(1);
                                    M4.d_2.a(screen, "w", remoteConnector.screenWidth);
                                    M4.d_2.a(screen, "h", remoteConnector.screenHeight);
                                    hello.z("screen", screen.f());
                                }
                                // The stored token is sent only when it is non-empty and the
                                // stored fingerprint equals the fingerprint just received, so a
                                // computer presenting a different fingerprint gets no token.
                                if (knownComputer != null) {
                                    String token = knownComputer.token;
                                    if (token.length() > 0) {
                                        String fingerprint = remoteConnector.fingerprint;
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(knownComputer.fingerprint, fingerprint)) {
                                            M4.d_2.b(hello, "token", token);
                                        }
                                    }
                                }
                                // A pair code is included only when the pairing info has one.
                                String pairCode = (String) pairingInfo.pairCode;
                                if (pairCode != null) {
                                    M4.d_2.b(hello, "pairCode", pairCode);
                                }
                                remoteConnector.sendMessage(hello.f());
                                return;
                            }
                        }
                    }
                }
                return;
        }
    }
}
