/*
 * Where PairingClient hands what happens on its connection to the computer, for the
 * ZalvalixController it was made for to act on.
 */
package app.phone

import app.remote.ZalvalixController

/** The controller's side of its PairingClient's events. */
class PairingEvents(val controller: ZalvalixController)
