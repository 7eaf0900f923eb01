/*
 * The terms read from siggysoft_terms.json: the text the consent screen shows, plus the settings
 * row's labels and the line that says which version was accepted when.
 */
package terms;

import java.util.Map;

import app.script.ui.ConsentText;

public final class Terms extends ConsentText {
    /** The accepted line, with {version} and {date} where those go. */
    public final String acceptedTemplate;

    public Terms(int version, String body, Map<String, String> labels, String acceptedTemplate) {
        super(version, body, labels);
        this.acceptedTemplate = acceptedTemplate;
    }

    /** The label stored under key, or fallback when the terms hold none. */
    public String label(String key, String fallback) {
        return text(key, fallback);
    }

    /** The accepted line for this version and date, e.g. "Version 1, accepted on 3 May 2026." */
    public String acceptedLine(int version, String date) {
        return this.acceptedTemplate.replace("{version}", String.valueOf(version)).replace("{date}", date);
    }
}
