/*
 * Where the remote view was scrolled to, kept on ZalvalixController.anchor so a new layout of the
 * script can return to the same place: by line index where the layout has lines, else by paragraph
 * and the fraction through it.
 */
package app.remote

/** A place in the laid-out script. */
data class ScrollAnchor(val paragraph: Int, val fraction: Float, val lineIndex: Int)
