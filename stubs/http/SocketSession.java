/*
 * Stand-in for OkHttp's web socket (okhttp3.internal.ws.RealWebSocket) under a readable name:
 * call is the call that opens it (null once the socket is up) and close starts the closing
 * handshake with the code and reason, as WebSocket.close does; the socket behind it does the
 * closing and answers whether a close was started.
 */
package http;

public abstract class SocketSession {
    public PendingCall call;

    public abstract boolean close(int code, String reason);
}
