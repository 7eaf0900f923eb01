/*
 * The terms as the consent screen shows them: their version, the body (paragraphs parted by a
 * blank line: the title first, then numbered section headings and "- " bullet lists) and the
 * labels of the screen's headings and buttons, looked up by key.
 */
package app.script.ui;

import java.util.Map;

public class ConsentText {
    /** The terms version; accepting stores it. */
    public final int version;
    public final String body;
    public final Map<String, String> labels;

    public ConsentText(int version, String body, Map<String, String> labels) {
        this.version = version;
        this.body = body;
        this.labels = labels;
    }

    /** The label stored under key, or fallback when the terms hold none. */
    public final String text(String key, String fallback) {
        String label = this.labels.get(key);
        return label != null ? label : fallback;
    }
}
