/*
 * RemoteLook's companion object, RemoteLook.Companion.
 */
package app.remote;

public final class RemoteLookCompanion {
}
