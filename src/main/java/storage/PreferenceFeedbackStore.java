/*
 * The feedback store of the running app: the sent reports are kept in the script repository's
 * preferences as a JSON list under "feedbackTickets", read when the store is made and written on
 * each save. The support screen finds the repository here too: its FeedbackClient and the
 * phone's details a report carries.
 */
package storage;

import android.content.SharedPreferences;

import app.scripts.ScriptRepository;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prompter.FeedbackEntry;

public final class PreferenceFeedbackStore extends FeedbackStore {
    public final ScriptRepository platform;

    public PreferenceFeedbackStore(ScriptRepository platform) {
        super(load(platform), core.Clock.INSTANCE);
        this.platform = platform;
    }

    @Override
    public void save(List entries) {
        this.entries.setValue(entries);
        JSONArray list = new JSONArray();
        try {
            for (Object item : entries) {
                FeedbackEntry entry = (FeedbackEntry) item;
                list.put(new JSONObject().put("id", entry.id).put("link", entry.link).put("text", entry.subject)
                        .put("kind", entry.type).put("createdAt", entry.sentAt).put("status", entry.code)
                        .put("label", entry.status).put("time", entry.time));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.platform.savePreference("feedbackTickets", list.toString());
    }

    /** The entries saved last; none when nothing was saved or it fails to read. */
    private static List load(ScriptRepository platform) {
        List entries = new ArrayList();
        String saved = ((SharedPreferences) platform.prefs).getString("feedbackTickets", null);
        if (saved != null) {
            try {
                JSONArray list = new JSONArray(saved);
                for (int index = 0; index < list.length(); index++) {
                    JSONObject entry = list.getJSONObject(index);
                    entries.add(new FeedbackEntry(entry.getString("id"), entry.getString("link"),
                            entry.getString("text"), entry.getString("kind"), entry.getString("createdAt"),
                            entry.getString("status"), entry.getString("label"), entry.getLong("time")));
                }
            } catch (JSONException e) {
                entries.clear();
            }
        }
        return entries;
    }
}
