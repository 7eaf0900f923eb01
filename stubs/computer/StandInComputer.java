/*
 * Stands in for the computer the phone pairs with (the prompter's desktop side, on its Remotes
 * tab), which can't be had here: a TLS WebSocket server on this machine at /screen, under a
 * self-signed certificate made when it starts, speaking the protocol the phone's code speaks. A
 * hello carrying a token this computer gave, or the pin of its pairing link, is welcomed with a
 * token; any other is pending until allow() (the Allow press on the computer), and every hello
 * is refused with the reason in refuse while one is set. It ticks, sends the phone what a test or
 * run hands to send, and records each message the phone sends.
 */
package computer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ServerSocketFactory;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class StandInComputer implements AutoCloseable {
    public final String id = "computer-" + UUID.randomUUID();
    public final String name;
    /** The pin its pairing link carries; a hello with it needs no Allow. */
    public final String pin = String.valueOf(100000 + (int) (Math.random() * 900000));
    /** SHA-256 of the certificate, in hex: what the phone pins. */
    public final String fingerprint;
    /** Every message the phone sent, as sent. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** When set, every hello is refused with this reason. */
    public volatile String refuse;

    private final MockWebServer server = new MockWebServer();
    /** The tokens given, by device id. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private volatile WebSocket phone;
    private volatile String pendingDevice;

    /** Starts listening on this machine's loopback address at the port (0 for any free one). */
    public StandInComputer(String name, int port) throws IOException {
        this.name = name;
        HeldCertificate certificate = new HeldCertificate.Builder().commonName(name).build();
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.certificate().getEncoded());
            StringBuilder hex = new StringBuilder();
            for (byte value : digest) {
                hex.append(String.format("%02x", value));
            }
            this.fingerprint = hex.toString();
        } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            throw new IOException(e);
        }
        // The port is free again as soon as the computer closes, for one started after it: its
        // sockets reuse the address, which MockWebServer would turn off for a port it picks.
        this.server.setServerSocketFactory(new ServerSocketFactory() {
            @Override
            public ServerSocket createServerSocket() throws IOException {
                return new ServerSocket() {
                    @Override
                    public void setReuseAddress(boolean on) throws SocketException {
                        super.setReuseAddress(true);
                    }
                };
            }

            @Override
            public ServerSocket createServerSocket(int port) throws IOException {
                throw new UnsupportedOperationException();
            }

            @Override
            public ServerSocket createServerSocket(int port, int backlog) throws IOException {
                throw new UnsupportedOperationException();
            }

            @Override
            public ServerSocket createServerSocket(int port, int backlog, InetAddress address) throws IOException {
                throw new UnsupportedOperationException();
            }
        });
        this.server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory());
        this.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse.Builder().webSocketUpgrade(new Connection()).build();
            }
        });
        this.server.start(InetAddress.getLoopbackAddress(), port);
    }

    public int port() {
        return this.server.getPort();
    }

    /** The pairing link its code shows, with or without the pin. */
    public String link(boolean withPin) {
        return "contosocue://pair?h=" + InetAddress.getLoopbackAddress().getHostAddress() + "&p=" + port() + "&fp="
                + this.fingerprint + "&n=" + this.name.replace(" ", "%20") + (withPin ? "&c=" + this.pin : "");
    }

    /** The code it shows beside a pending phone, worked out as the phone works it out. */
    public String pendingCode() throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((this.fingerprint + "|" + this.pendingDevice).getBytes(StandardCharsets.UTF_8));
        long value = ByteBuffer.wrap(digest).getInt() & 0xffffffffL;
        return String.format("%06d", value % 1000000);
    }

    /** The Allow press on the computer: the pending phone is welcomed. */
    public void allow() {
        welcome(this.phone, this.pendingDevice);
    }

    /** Sends one message to the connected phone. */
    public void send(String json) {
        this.phone.send(json);
    }

    /** Closes the phone's connection, as a computer going away does. */
    public void drop() {
        this.phone.close(1001, null);
    }

    /** Goes away: the port and the phone's connection are closed. */
    @Override
    public void close() throws IOException {
        this.server.close();
    }

    private void welcome(WebSocket socket, String device) {
        String token = this.tokens.computeIfAbsent(device, key -> UUID.randomUUID().toString());
        socket.send("{\"t\":\"welcome\",\"computerId\":\"" + this.id + "\",\"computerName\":\"" + this.name
                + "\",\"token\":\"" + token + "\"}");
    }

    /** One phone's connection. */
    private final class Connection extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, okhttp3.Response response) {
            phone = socket;
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            received.add(text);
            try {
                JSONObject message = new JSONObject(text);
                if (!"hello".equals(message.optString("t"))) {
                    return;
                }
                String device = message.getString("deviceId");
                String reason = refuse;
                if (reason != null) {
                    socket.send("{\"t\":\"refused\",\"reason\":\"" + reason + "\"}");
                } else if (message.optString("token").equals(tokens.get(device)) || pin.equals(message.optString("pairCode"))) {
                    welcome(socket, device);
                } else {
                    pendingDevice = device;
                    socket.send("{\"t\":\"pending\"}");
                }
            } catch (JSONException e) {
                socket.send("{\"t\":\"refused\",\"reason\":\"bad-hello\"}");
            }
        }
    }
}
