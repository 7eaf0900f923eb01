/*
 * Stand-in for OkHttp's Call (okhttp3.Call) under a readable name: cancel stops the request,
 * as Call.cancel does; the object behind the call does the cancelling.
 */
package http;

public interface PendingCall {
    void cancel();
}
