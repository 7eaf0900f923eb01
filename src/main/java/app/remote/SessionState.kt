/*
 * The remote screen's session, kept on ZalvalixController.session while that screen is shown.
 */
package app.remote

/** The state of one remote screen session over its controller. */
class SessionState(val controller: ZalvalixController)
