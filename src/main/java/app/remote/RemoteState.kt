/*
 * The computer's prompter state as the remote screen shows it (ZalvalixController.remoteState):
 * playing, mode, slide unit, blackout, countdown, banner, corner, progress and follow. It is the
 * same record as RemotePrompterState, under the name this controller uses.
 */
package app.remote

typealias RemoteState = app.remote2.RemotePrompterState
