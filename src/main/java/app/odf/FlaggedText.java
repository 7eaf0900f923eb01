/*
 * Immutable pairing of a text string with an enabled flag.
 */
package app.odf;

public final class FlaggedText {
	public final boolean enabled;
	public final String text;
	public FlaggedText(String text, boolean enabled) {
		this.enabled = enabled;
		this.text = text;
	}
}
