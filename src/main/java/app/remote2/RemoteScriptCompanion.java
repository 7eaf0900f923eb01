/*
 * Hands out the single shared RemoteScriptSerializer through serializer().
 */
package app.remote2;

public final class RemoteScriptCompanion {
    public final w4.a_2 serializer() {
        return RemoteScriptSerializer.INSTANCE;
    }
}
