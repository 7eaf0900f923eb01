/*
 * The script of the connected computer, as ZalvalixController.scriptState holds it: the text's
 * word index, which the remote screen lays out and voice following reads.
 */
package app.script

typealias Script = app.markup.WordIndex
