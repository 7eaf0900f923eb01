/*
 * Reads the terms from the JSON of siggysoft_terms.json: the version, the labels, the title, the
 * sections (a heading and its bullet items) and the accepted line. The title and the sections
 * become the body the consent screen lays out: the title, then for each section its numbered
 * heading ("1. ...") and its items as one "- " bullet list, each a paragraph of its own.
 */
package terms;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TermsLoader {
    private TermsLoader() {
    }

    public static Terms parse(String json) {
        try {
            JSONObject root = new JSONObject(json);
            Map<String, String> labels = new LinkedHashMap<>();
            JSONObject labelObject = root.getJSONObject("labels");
            for (Iterator<String> keys = labelObject.keys(); keys.hasNext();) {
                String key = keys.next();
                labels.put(key, labelObject.getString(key));
            }
            StringBuilder body = new StringBuilder(root.getString("title"));
            JSONArray sections = root.getJSONArray("sections");
            for (int index = 0; index < sections.length(); index++) {
                JSONObject section = sections.getJSONObject(index);
                body.append("\n\n").append(index + 1).append(". ").append(section.getString("heading"));
                JSONArray items = section.getJSONArray("items");
                for (int item = 0; item < items.length(); item++) {
                    body.append(item == 0 ? "\n\n- " : "\n- ").append(items.getString(item));
                }
            }
            return new Terms(root.getInt("version"), body.toString(), labels, root.getString("accepted_line"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("siggysoft_terms.json: " + e.getMessage(), e);
        }
    }
}
