/*
 * Builds the app's runtime state from a ScriptRepository and a coroutine scope. Settings are
 * decoded from a stored JSON preference, the version history is read from a file, and a welcome
 * script is written while welcomeCreated is false. Every later settings change goes through
 * updateSettings, which applies an update and writes the JSON back, so the observed state and the
 * stored preference agree. Screens navigate by adding routes to backStack; onBack removes them
 * only after sync and an optional handler decline the press. refreshScripts and uniqueFileName
 * both work from the platform's script listing.
 */
package app.prompter;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import align.AlignParams;
import app.markup.LengthComparator;
import app.markup.TranscriptParser;
import app.markup.ColorTable;
import app.markup.WordIndex;
import app.markup.Delimiter;
import app.phone.PhoneIdentity;
import app.remote.ZalvalixController;
import app.scripts.ScriptRepository;
import app.scripts.SettingsHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Shared state of the app: the settings, the script list, the back stack and the version history.
 */
public final class PrompterViewModel {
    /**
     * An optional hook that onBack consults before popping; returning true consumes the back
     * press.
     */
    public V3.a_2 backHandler;
    public final ScriptRepository platform;
    public final h4.t_2 scope;
    public final R.h0_2 settingsState;
    public final d0.p_2 scripts;
    public final d0.p_2 backStack;
    public final R.h0_2 message;
    public final R.h0_2 busy;
    /**
     * Null when the platform has no SettingsHolder.
     */
    public final ZalvalixController controller;
    /**
     * This phone's identity towards the computers it pairs with; the controller reads it.
     */
    public final PhoneIdentity identity;
    /**
     * An empty list when the history file is missing or fails to decode.
     */
    public final List versionHistory;
    public final SyncService syncService;
    /**
     * The feedback reports sent from this phone, which the support screen lists; MainActivity
     * makes it over the repository.
     */
    public storage.FeedbackStore recentStore;

    public PrompterViewModel(ScriptRepository platform, h4.t_2 scope) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.platform = platform;
        this.scope = scope;
        MarkupFilterDefaults companion = PrompterSettings.Companion;
        SharedPreferences preferences = (SharedPreferences) platform.prefs;
        // A missing preference, or JSON that fails to decode, leaves settings null, so the
        // defaults below are used.
        String json = preferences.getString("settings", null);
        companion.getClass();
        PrompterSettings settings = null;
        if (json != null) {
            Object decoded;
            try {
                decoded = (PrompterSettings) PrompterSettings.serializer.b(json, (x4.a_2) companion.serializer());
            } catch (Throwable e) {
                decoded = o2.x_2.b(e);
            }
            // A failed decode comes back as a G3.l_2 and is mapped to null here, never cast to
            // PrompterSettings.
            settings = (PrompterSettings) (decoded instanceof G3.l_2 ? null : decoded);
        }
        if (settings == null) {
            settings = new PrompterSettings(null, null, null, false, 2047);
        }
        this.settingsState = R.s_2.v(settings);
        this.scripts = new d0.p_2();
        // The stack starts with HomeDestination alone. onBack only pops while more than one route
        // remains, so this first route stays.
        ScreenRoute[] routes = {HomeDestination.INSTANCE};
        d0.p_2 stack = new d0.p_2();
        stack.addAll(H3.k_2.A(routes));
        this.backStack = stack;
        this.message = R.s_2.v(null);
        this.busy = R.s_2.v(Boolean.FALSE);
        this.identity = new PhoneIdentity(preferences);
        SettingsHolder holder = (SettingsHolder) this.platform.settingsHolder;
        ZalvalixController ctrl = holder != null ? new ZalvalixController(this, holder) : null;
        this.controller = ctrl;

        String rawHistory = this.platform.readAsset("version_history.json");
        List result;
        if (rawHistory != null) {
            Object decoded;
            try {
                C4.c_2 historyJson = PrompterSettings.serializer;
                historyJson.getClass();
                decoded = (List) historyJson.b(rawHistory, new B4.c_2(VersionEntrySerializer.INSTANCE));
            } catch (Throwable e) {
                decoded = o2.x_2.b(e);
            }
            result = (List) (!(decoded instanceof G3.l_2) ? decoded : null);
            if (result == null)
                result = CollectionsKt.emptyList();
        } else {
            result = CollectionsKt.emptyList();
        }
        this.versionHistory = result;

        if (!getSettings().sampleWritten) {
            // The welcome script is written only when no Welcome.md exists, so an existing file of
            // that name is never overwritten.
            if (platform.readScript("Welcome.md") == null) {
                platform.saveScript("Welcome.md", "# Welcome\n\nHello, and welcome to Zalvalix by Brightwater Apps. [smile, look at the camera]\nThis is a sample script. Tap **Play** to start the scroll, and tap the text to show or hide the buttons.\n\nThe **+** and **-** beside the speed change how fast the text moves. ==Drag the text== with a finger to move it by hand.\n\n{{This is a note. Notes are hidden on the prompter and shown in the editor.}}\n\n# How the script is marked\n\nWords in square brackets are directions. [hold up the box] They show on the prompter, dimmed, and are never read aloud.\n> A line that starts with an angle bracket is a note for you or the operator.\n\nHOST: A name in capitals with a colon is a speaker.\nGUEST: Each speaker can have a colour of their own.\n\n[pause 2]\nThe scroll held for two seconds just before this line. [mark Price]\n\n# Keyboards, remotes and pedals\n\nA Bluetooth keyboard, page turner or foot pedal works too: Space plays and pauses, Down is faster, Up is slower,\nPage Down and Page Up go to the next and the previous section.\n\n---\n\n# Your own script\n\nTap **Import** in the script list to open a Word document, a PDF, a web page or a text file, or **Paste** to start\nfrom text you copied. The original file is never changed.");
            }
            PrompterSettings p = getSettings();
            Intrinsics.checkNotNullParameter(p, "it");
            this.settingsState.setValue(PrompterSettings.copy(p, null, null, null, null, null, null, false, null, null, 1023));
            PrompterSettings persisted = getSettings();
            persisted.getClass();
            // The copied settings are persisted under the same "settings" key and with the same
            // serializer that the constructor reads from.
            this.platform.savePreference("settings", PrompterSettings.serializer.c((x4.a_2) PrompterSettings.Companion.serializer(), persisted));
        }

        refreshScripts();
        this.syncService = new SyncService(this.platform);
    }

    public final boolean onBack() {
        d0.p_2 stack = this.backStack;
        // When RemoteDestination is on top, syncService.handleBack gets the first chance, and if it
        // returns true nothing else runs. Otherwise backHandler may consume the press, and only
        // then is the top route removed.
        if (!Intrinsics.areEqual((ScreenRoute) CollectionsKt.last(stack), RemoteDestination.INSTANCE) || !this.syncService.handleBack()) {
            V3.a_2 k = this.backHandler;
            if (k == null || !(Boolean) k.a()) {
                // Returns false when only one route is left; that route is never popped.
                if (stack.size() > 1) {
                    stack.remove(H3.n_2.h(stack));
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    public final ScriptRepository getPlatform() {
        return this.platform;
    }

    public final PrompterSettings getSettings() {
        return (PrompterSettings) this.settingsState.getValue();
    }

    public final WordIndex parse(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ColorTable options = TranscriptParser.colorTable;
        MarkupSettings s = getSettings().markup;
        s.getClass();
        // A new MarkupConfig is built on every call from the current markup settings, so a
        // settings change takes effect on the next parse. Only delimiters opening "(" take the
        // parentheses style.
        AlignParams config = new AlignParams(1);
        config.newlineSeparated = s.keepLineBreaks;
        config.speakerLabels = s.speakerLabels;
        for (Delimiter token : (List<Delimiter>) config.delimiters)
            if (Intrinsics.areEqual(token.open, "("))
                token.enabled = s.parentheses;
        return TranscriptParser.parseDocument(text, config);
    }

    public final void refreshScripts() {
        // The list is cleared and refilled in place, so observers keep the same object. Entries
        // pass through CollectionsKt.sortedWith with LengthComparator(2) first.
        this.scripts.clear();
        List files = this.platform.listScripts();
        this.scripts.addAll(CollectionsKt.sortedWith(files, new LengthComparator(2)));
    }

    public final void setMessage(String message) {
        this.message.setValue(message);
    }

    public final String uniqueFileName(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        String base = StringsKt.trim(title).toString();
        // Backslash, slash, colon, asterisk, question mark, quote, angle brackets, pipe, newline,
        // carriage return and tab each become a space, and runs of spaces then collapse to one.
        // Example: "a/b: c" becomes "a b  c" and then "a b c".
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\n\\r\\t]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(base, "input");
        String replaced = pattern.matcher(base).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        Pattern spacePattern = Pattern.compile(" +");
        Intrinsics.checkNotNullExpressionValue(spacePattern, "compile(...)");
        String collapsed = spacePattern.matcher(replaced).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
        String clipped = StringsKt.trim(collapsed).toString();
        // The cleaned title is passed to StringsKt.take with 60 before it becomes the stem.
        String stem = StringsKt.take(clipped, 60);
        if (stem.length() == 0) {
            stem = "Script";
        }
        List scripts = this.platform.listScripts();
        // Existing names are lower-cased with Locale.ROOT, so the clash check ignores case in the
        // same way on every device locale.
        List existing = new ArrayList(H3.n_2.d(scripts, 10));
        for (Object script : scripts) {
            String lower = ((ScriptFile) script).name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            existing.add(lower);
        }
        Set taken = CollectionsKt.toSet(existing);
        // Numbers the name from 2 upwards until no script has it, ignoring case.
        String candidate = stem.concat(".md");
        // Example: with Notes.md and notes 2.md already present, "Notes.md" and "Notes 2.md" are
        // both taken, so the result is "Notes 3.md".
        for (int copy = 2; taken.contains(candidate.toLowerCase(Locale.ROOT)); copy++) {
            candidate = stem + " " + copy + ".md";
        }
        return candidate;
    }

    public final void updateSettings(V3.c_2 update) {
        // The update receives the current settings and returns the replacement. The state is set
        // before encoding, so the stored JSON matches what observers see.
        PrompterSettings updated = (PrompterSettings) update.h(getSettings());
        this.settingsState.setValue(updated);
        PrompterSettings settings = getSettings();
        settings.getClass();
        String encoded = PrompterSettings.serializer.c((x4.a_2) PrompterSettings.Companion.serializer(), settings);
        this.platform.savePreference("settings", encoded);
    }
}
