/*
 * The routes of the remote control's screens under the names ZalvalixController pushes them by:
 * PairingScreen is ConnectDestination, where pairing and the connection are shown, and
 * RemoteScreen is RemoteDestination, the remote prompter.
 */
package app.prompter

@JvmField val PairingScreen: ScreenRoute = ConnectDestination.INSTANCE

@JvmField val RemoteScreen: ScreenRoute = RemoteDestination.INSTANCE
