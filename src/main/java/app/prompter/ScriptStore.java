/*
 * Holds the prompter's app-level state: saved settings, the list of stored scripts, a stack of
 * screens, a draft title and a loading flag, all resting on the ScriptManager passed in. The
 * constructor restores settings from the "settings" preference key and seeds the screen stack with
 * the script list screen. It then loads version history from a bundled asset, writes a welcome
 * script on first run and fills the script list. Later calls read settings through getSettings and
 * change them only through updateSettings, which writes them back under the same key. Script text
 * is parsed with the markup options current at the time of the call.
 */
package app.prompter;

import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;

import app.core.Closeables;
import app.core.Results;
import app.core.TextStreams;
import app.markup.ColorTable;
import app.markup.Delimiter;
import app.markup.LengthComparator;
import app.markup.TranscriptParser;
import app.markup.WordIndex;
import app.remote.RemoteDiscovery;
import app.remote.ScriptManager;
import app.remote2.PairingController;
import app.session.DispatchFunction;
import collections.ArrayUtils;
import collections.CollectionHelpers;
import collections.CollectionUtils;
import collections.EmptyList;
import config.MarkupConfig;
import coroutines.TaskScope;
import functions.Function1;
import functions.ResultListener;
import intrinsics.Checks;
import result.Failure;
import serialinternal.ListSerializer;
import serialization.Serializer;
import snapshot.StateList;
import state.MutableStateHolder;
import state.StateFactory;
import text.Charsets;
import text.Strings;

public final class ScriptStore {
    /**
     * Optional hook that handleBack asks first; when it returns true the back press counts as
     * handled and the screen stack is left alone.
     */
    public ResultListener backHandler;
    public final ScriptManager platform;
    public final TaskScope scope;
    public final MutableStateHolder settingsState;
    public final StateList scriptList;
    /**
     * Stack of open screens with the script list screen at the bottom; handleBack pops from the
     * end but never removes the last remaining entry.
     */
    public final StateList undoStack;
    public final MutableStateHolder draftTitle;
    public final MutableStateHolder loading;
    public final PairingController importSource;
    /**
     * Entries decoded from the bundled version history asset, or an empty list when reading or
     * decoding fails.
     */
    public final List versionHistory;

    public ScriptStore(ScriptManager scriptManager, TaskScope taskScope) {
        Checks.notNullParameter("platform", scriptManager);
        Checks.notNullParameter("scope", taskScope);
        this.platform = scriptManager;
        this.scope = taskScope;
        PrompterSettingsCompanion companion = PrompterSettings.Companion;
        SharedPreferences preferences = scriptManager.preferences;
        // This is the key that updateSettings writes; a missing key, or any Throwable while
        // decoding, leaves settings null and falls through to the defaults below.
        String storedSettings = preferences.getString("settings", null);
        PrompterSettings settings = null;
        if (storedSettings != null) {
            Object decoded;
            try {
                decoded = PrompterSettings.json.decodeFromString(storedSettings, (Serializer) companion.serializer());
            } catch (Throwable e) {
                decoded = Results.createFailure(e);
            }
            settings = (PrompterSettings) (decoded instanceof Failure ? null : decoded);
        }
        if (settings == null) {
            // Fallback for first launch or a failed decode, so settingsState never starts out
            // holding null.
            settings = new PrompterSettings(null, null, null, false, 2047);
        }
        this.settingsState = StateFactory.create(settings);
        this.scriptList = new StateList();
        Screen[] screens = {ScriptListScreen.INSTANCE};
        StateList stateList = new StateList();
        stateList.addAll(ArrayUtils.asList(screens));
        this.undoStack = stateList;
        this.draftTitle = StateFactory.create(null);
        this.loading = StateFactory.create(Boolean.FALSE);
        RemoteDiscovery remoteDiscovery = this.platform.discoveryManager;
        // Remote pairing exists only when the platform offers a discovery manager; otherwise
        // importSource stays null and any caller must check for that.
        this.importSource = remoteDiscovery != null ? new PairingController(this, remoteDiscovery) : null;
        Object historyText;
        try {
            // The asset is read in full as UTF-8 text. On a read error the reader is closed via
            // closeFinally and the error is rethrown, so the outer catch turns every failure,
            // including one thrown by close, into a Failure and history becomes null.
            InputStream stream = this.platform.context.getAssets().open("version_history.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
            try {
                historyText = TextStreams.readText(reader);
            } catch (Throwable e) {
                Closeables.closeFinally(reader, e);
                throw e;
            }
            reader.close();
        } catch (Throwable e) {
            historyText = Results.createFailure(e);
        }
        String history = (String) (historyText instanceof Failure ? null : historyText);
        List list;
        if (history != null) {
            Object entries;
            try {
                entries = Codecs.json.decodeFromString(history, new ListSerializer(VersionEntry.Companion.serializer()));
            } catch (Throwable e) {
                entries = Results.createFailure(e);
            }
            list = (List) (!(entries instanceof Failure) ? entries : null);
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        this.versionHistory = list;
        // First-run sample: Welcome.md is written only when no script of that name already exists,
        // so an existing file of that name is not overwritten. The DispatchFunction(11) update
        // then goes through updateSettings, which also saves it. This block must come after
        // settingsState is assigned, because both getSettings and updateSettings read it.
        if (!getSettings().sampleWritten) {
            if (this.platform.readScript("Welcome.md") == null) {
                this.platform.saveScript("Welcome.md", "# Welcome\n\nHello, and welcome to Zalvalix by Brightwave Apps. [smile, look at the camera]\nThis is a sample script. Tap **Play** to start the scroll, and tap the text to show or hide the buttons.\n\nThe **+** and **-** beside the speed change how fast the text moves. ==Drag the text== with a finger to move it by hand.\n\n{{This is a note. Notes are hidden on the prompter and shown in the editor.}}\n\n# How the script is marked\n\nWords in square brackets are directions. [hold up the box] They show on the prompter, dimmed, and are never read aloud.\n> A line that starts with an angle bracket is a note for you or the operator.\n\nHOST: A name in capitals with a colon is a speaker.\nGUEST: Each speaker can have a colour of their own.\n\n[pause 2]\nThe scroll held for two seconds just before this line. [mark Price]\n\n# Keyboards, remotes and pedals\n\nA Bluetooth keyboard, page turner or foot pedal works too: Space plays and pauses, Down is faster, Up is slower,\nPage Down and Page Up go to the next and the previous section.\n\n---\n\n# Your own script\n\nTap **Import** in the script list to open a Word document, a PDF, a web page or a text file, or **Paste** to start\nfrom text you copied. The original file is never changed.");
            }
            updateSettings(new DispatchFunction(11));
        }
        // Filled last so that the list already includes the welcome script saved just above.
        refreshScripts();
    }

    // The registered handler gets the first chance; otherwise the top screen is popped.
    public final boolean handleBack() {
        ResultListener resultListener = this.backHandler;
        if (resultListener != null && ((Boolean) resultListener.invoke()).booleanValue()) {
            return true;
        }
        StateList stack = this.undoStack;
        // A stack of one holds only the root screen, and returning false leaves the back press to
        // the caller. Example: [list, editor] pops editor and returns true; [list] returns false.
        if (stack.size() <= 1) {
            return false;
        }
        stack.remove(CollectionHelpers.lastIndex(stack));
        return true;
    }

    public final PrompterSettings getSettings() {
        return (PrompterSettings) this.settingsState.getValue();
    }

    public final WordIndex parseScript(String text) {
        Checks.notNullParameter("text", text);
        ColorTable colorTable = TranscriptParser.defaultColors;
        // Settings are read at call time, so a change made through updateSettings applies to the
        // next parse.
        MarkupSettings markup = getSettings().markup;
        MarkupConfig config = new MarkupConfig(1);
        config.keepLineBreaks = markup.keepLineBreaks;
        config.speakerLabels = markup.speakerLabels;
        // Only delimiters opening with "(" follow the parentheses setting; every other delimiter
        // keeps whatever MarkupConfig(1) gave it.
        for (Delimiter delimiter : (List<Delimiter>) config.delimiters) {
            if (Checks.areEqual(delimiter.open, "(")) {
                delimiter.enabled = markup.parentheses;
            }
        }
        return TranscriptParser.parse(text, config);
    }

    public final void refreshScripts() {
        StateList list = this.scriptList;
        list.clear();
        // The list is cleared and refilled from a fresh platform listing rather than patched, so
        // files added or removed elsewhere show up. The order comes from LengthComparator(2).
        list.addAll(CollectionsKt.sortedWith(this.platform.listScripts(), new LengthComparator(2)));
    }

    public final void setDraftTitle(String str) {
        this.draftTitle.setValue(str);
    }

    public final String uniqueFileName(String title) {
        Checks.notNullParameter("title", title);
        String trimmed = Strings.trim(title).toString();
        // Characters that are not allowed in file names become spaces, runs of spaces collapse to one.
        Pattern invalidChars = Pattern.compile("[\\\\/:*?\"<>|\\n\\r\\t]");
        String cleaned = invalidChars.matcher(trimmed).replaceAll(" ");
        Pattern spaces = Pattern.compile(" +");
        String collapsed = spaces.matcher(cleaned).replaceAll(" ");
        // Caps the base name at 60 characters and uses "Script" when nothing is left. Example: "
        // Q3: Plan?  " trims to "Q3: Plan?", becomes "Q3  Plan " after the swap, "Q3 Plan " after
        // collapsing and "Q3 Plan" after the final trim.
        String str = Strings.take(60, Strings.trim(collapsed).toString());
        if (str.length() == 0) {
            str = "Script";
        }
        ArrayList listScripts = this.platform.listScripts();
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(listScripts, 10));
        // Existing names are lowercased with Locale.ROOT, so the collision check ignores case and
        // does not depend on the device locale.
        for (ScriptFile scriptFile : (ArrayList<ScriptFile>) listScripts) {
            String lowerCase = scriptFile.name.toLowerCase(Locale.ROOT);
            Checks.notNullExpression("toLowerCase(...)", lowerCase);
            arrayList.add(lowerCase);
        }
        Set existingNames = CollectionUtils.toSet(arrayList);
        String str2 = str + ".md";
        int i = 2;
        // Tries name.md, then name 2.md, name 3.md and so on until a name is free, and the
        // returned name keeps the caller's casing. Example: with "q3 plan.md" and "Q3 Plan 2.md"
        // present, "Q3 Plan" yields "Q3 Plan 3.md". The loop ends because the set of existing
        // names is finite.
        while (true) {
            String lowerCase2 = str2.toLowerCase(Locale.ROOT);
            Checks.notNullExpression("toLowerCase(...)", lowerCase2);
            if (!existingNames.contains(lowerCase2)) {
                return str2;
            }
            str2 = str + " " + i + ".md";
            i++;
        }
    }

    public final void updateSettings(Function1 function1) {
        // The function receives the current settings and returns their replacement; the state is
        // set first and then read back for encoding.
        PrompterSettings settings = (PrompterSettings) function1.invoke(getSettings());
        this.settingsState.setValue(settings);
        PrompterSettings current = getSettings();
        String encoded = PrompterSettings.json.encodeToString((Serializer) PrompterSettings.Companion.serializer(), current);
        SharedPreferences.Editor editor = this.platform.preferences.edit();
        editor.putString("settings", encoded);
        // apply() queues the write to storage asynchronously, while the new settings are already
        // visible in memory through settingsState.
        editor.apply();
    }
}
