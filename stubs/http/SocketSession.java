/*
 * Stand-in for OkHttp's web socket (okhttp3.internal.ws.RealWebSocket) under a readable name: it
 * hands on to the real okhttp3.WebSocket it is made over. call is the call that opens it (cancel
 * tears the socket down at once, as WebSocket.cancel does), send queues a text message and close
 * starts the closing handshake with the code and reason, as WebSocket.send and close do.
 */
package http;

public class SocketSession {
    public PendingCall call;
    public final okhttp3.WebSocket socket;

    public SocketSession(okhttp3.WebSocket socket) {
        this.socket = socket;
        this.call = socket::cancel;
    }

    public boolean send(String text) {
        return socket.send(text);
    }

    public boolean close(int code, String reason) {
        return socket.close(code, reason);
    }
}
