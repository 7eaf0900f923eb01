/*
 * Composable functions of the prompter's screens and the pieces they share: the home screen with
 * its script rows and menu, the what's-new notes, the markup help, the version history and the
 * voice commands help, the cached button and icon bodies, and the rows the settings screen is
 * built from.
 */
package app.prompter;

public final class PrompterScreens {
    private PrompterScreens() {
    }

    // Home screen: HomeScreen, ScriptItem and what they draw.

    /*
     * The cached bodies of buttons, icons and menu items, each a composable lambda over one kind of
     * app.menu.ButtonContent (a button's label) or app.script.ui.ActionBarLambda (an icon or a
     * text), built once as Compose keeps its composable singletons.
     */
    /** "OK": the status message's button. */
    public static final Z.e_2 menuButtonContent = new Z.e_2(-1466375702, false, new app.menu.ButtonContent(2));
    /** "Close": the what's-new dialog's button. */
    private static final Z.e_2 closeButtonContent = new Z.e_2(-1466375703, false, new app.menu.ButtonContent(3));
    /** "Full version history": the what's-new dialog's other button. */
    public static final Z.e_2 repositoryButtonContent = new Z.e_2(-1466375704, false, new app.menu.ButtonContent(4));
    /** "Open the report page": a sent ticket's button. */
    public static final Z.e_2 ticketButtonContent = new Z.e_2(-1466375705, false, new app.menu.ButtonContent(7));
    /** "Rename" and "Cancel": the rename dialog's buttons. */
    private static final Z.e_2 renameButtonContent = new Z.e_2(-1466375706, false, new app.menu.ButtonContent(12));
    private static final Z.e_2 renameCancelContent = new Z.e_2(-1466375707, false, new app.menu.ButtonContent(13));
    /** "Delete" and "Cancel": the delete question's buttons. */
    public static final Z.e_2 scriptButtonContent = new Z.e_2(-1466375708, false, new app.menu.ButtonContent(14));
    private static final Z.e_2 deleteCancelContent = new Z.e_2(-1466375709, false, new app.menu.ButtonContent(15));
    /** The support screen's button labels and its fields' labels. */
    private static final Z.e_2 backToFeedbackContent = new Z.e_2(-1466375726, false, new app.menu.ButtonContent(6));
    private static final Z.e_2 openTicketsContent = new Z.e_2(-1466375727, false, new app.menu.ButtonContent(8));
    private static final Z.e_2 sendAnotherContent = new Z.e_2(-1466375728, false, new app.menu.ButtonContent(9));
    private static final Z.e_2 reviewContent = new Z.e_2(-1466375729, false, new app.menu.ButtonContent(10));
    private static final Z.e_2 goBackContent = new Z.e_2(-1466375730, false, new app.menu.ButtonContent(11));
    private static final Z.e_2 reportPageContent = new Z.e_2(-1466375731, false, new app.menu.ButtonContent(20));
    private static final Z.e_2 sendContent = new Z.e_2(-1466375732, false, (V3.f_2) (scope, c, f) -> {
        O.Q1.b("Send", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (R.r_2) c, 6, 0, 262142);
        return G3.A_2.a;
    });
    private static final Z.e_2 titleLabel = new Z.e_2(-1466375733, false, (V3.e_2) (c, f) -> {
        O.Q1.b("Title", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (R.r_2) c, 6, 0, 262142);
        return G3.A_2.a;
    });
    private static final Z.e_2 messageLabel = new Z.e_2(-1466375734, false, (V3.e_2) (c, f) -> {
        O.Q1.b("Message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (R.r_2) c, 6, 0, 262142);
        return G3.A_2.a;
    });
    private static final Z.e_2 emailLabel = new Z.e_2(-1466375735, false, new app.script.ui.ActionBarLambda(10));
    /** The "Markup help" and "Prompt from here" icons. */
    public static final Z.e_2 cachedLambdaF = new Z.e_2(-1466375710, false, new app.script.ui.ActionBarLambda(8));
    public static final Z.e_2 cachedLambdaG = new Z.e_2(-1466375711, false, new app.script.ui.ActionBarLambda(9));
    /** The script list's "Settings" icon. */
    private static final Z.e_2 settingsIcon = new Z.e_2(-1466375712, false, new app.script.ui.ActionBarLambda(12));
    /** The rename dialog's title and the delete question's text. */
    private static final Z.e_2 renameTitle = new Z.e_2(-1466375713, false, new app.script.ui.ActionBarLambda(17));
    private static final Z.e_2 deleteText = new Z.e_2(-1466375714, false, new app.script.ui.ActionBarLambda(18));
    /** A script's menu items: Edit, Rename, Duplicate, Share and Delete. */
    public static final Z.e_2 cachedLambdaW = new Z.e_2(-1466375715, false, new app.script.ui.ActionBarLambda(19));
    public static final Z.e_2 cachedLambdaX = new Z.e_2(-1466375716, false, new app.script.ui.ActionBarLambda(13));
    public static final Z.e_2 cachedLambdaY = new Z.e_2(-1466375717, false, new app.script.ui.ActionBarLambda(14));
    public static final Z.e_2 cachedLambdaZ = new Z.e_2(-1466375718, false, new app.script.ui.ActionBarLambda(15));
    public static final Z.e_2 cachedLambdaAA = new Z.e_2(-1466375719, false, new app.script.ui.ActionBarLambda(16));
    /** The prompter's bar icons: back to the scripts, edit the script, settings. */
    public static final Z.e_2 cachedLambdaBB = new Z.e_2(-1466375720, false, new app.script.ui.ActionBarLambda(20));
    public static final Z.e_2 cachedLambdaCC = new Z.e_2(-1466375721, false, new app.script.ui.ActionBarLambda(23));
    public static final Z.e_2 cachedLambdaDD = new Z.e_2(-1466375722, false, new app.script.ui.ActionBarLambda(24));
    /** The prompter's player icons: to the start, previous section, next section. */
    public static final Z.e_2 cachedLambdaEE = new Z.e_2(-1466375723, false, new app.script.ui.ActionBarLambda(25));
    public static final Z.e_2 cachedLambdaFF = new Z.e_2(-1466375724, false, new app.script.ui.ActionBarLambda(26));
    public static final Z.e_2 cachedLambdaGG = new Z.e_2(-1466375725, false, new app.script.ui.ActionBarLambda(27));

    /**
     * The script list, the first screen: a bar with the title, the markup help and the settings;
     * the buttons that start a script (new, import, paste) and connect to a computer (menu actions
     * 13, 14, 15 and 5); then one row per script of viewModel.scripts (ScriptFileListItem drawing
     * ScriptItem). A row's menu names a script in renameTarget or deleteTarget, which opens the
     * rename dialog or the delete question over the list.
     */
    public static void HomeScreen(PrompterViewModel viewModel, R.r_2 composer, int changed) {
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return;
        }
        final R.Y_2 renameTarget = rememberState(composer, null);
        final R.Y_2 deleteTarget = rememberState(composer, null);
        androidx.compose.foundation.layout.ColumnKt.Column(f0.o_2.a, null, null, (V3.f_2) (scope, c, f) -> {
            R.r_2 column = (R.r_2) c;
            // The bar: the title, then the markup help (action 12) and the settings (action 8).
            androidx.compose.material3.AppBarKt.TopAppBar((V3.e_2) (c2, f2) -> {
                O.Q1.b("Zalvalix", null, PrompterColors.onSurface, 0L, U0.k_2.m, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (R.r_2) c2, 1573254, 0, 262074);
                return G3.A_2.a;
            }, null, null, (V3.f_2) (barScope, c2, f2) -> {
                R.r_2 bar = (R.r_2) c2;
                O.R0_2.d(new MenuActionHandler(viewModel, 12), null, false, null, null, cachedLambdaF, bar, 1572864, 62);
                O.R0_2.d(new MenuActionHandler(viewModel, 8), null, false, null, null, settingsIcon, bar, 1572864, 62);
                return G3.A_2.a;
            }, 0.0F, null, null, null, column, 3078, 246);
            androidx.compose.foundation.layout.RowKt.Row(f0.o_2.a, null, null, (V3.f_2) (rowScope, c2, f2) -> {
                R.r_2 row = (R.r_2) c2;
                homeButton("New script", new MenuActionHandler(viewModel, 13), row);
                homeButton("Import", new MenuActionHandler(viewModel, 14), row);
                homeButton("Paste", new MenuActionHandler(viewModel, 15), row);
                homeButton("Connect to a computer", new MenuActionHandler(viewModel, 5), row);
                return G3.A_2.a;
            }, column, 0, 6);
            // One row per script, keyed by its name so a row's remembered values follow it.
            final d0.p_2 scripts = viewModel.scripts;
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(f0.o_2.a, null, null, false, null, null, null, true,
                    (V3.c_2) list -> {
                        ((androidx.compose.foundation.lazy.LazyListScope) list).items(scripts.size(),
                                (V3.c_2) index -> ((ScriptFile) scripts.get((Integer) index)).name, null,
                                new ScriptFileListItem(scripts, viewModel, renameTarget, deleteTarget));
                        return G3.A_2.a;
                    }, column, 0, 254);
            return G3.A_2.a;
        }, composer, 0, 6);
        String renaming = (String) renameTarget.getValue();
        if (renaming == null) {
            composer.a0(-1085217120);
        } else {
            composer.a0(-1085217121);
            renameDialog(viewModel, renaming, renameTarget, composer);
        }
        composer.p(false);
        String deleting = (String) deleteTarget.getValue();
        if (deleting == null) {
            composer.a0(-1085217122);
        } else {
            composer.a0(-1085217123);
            deleteDialog(viewModel, deleting, deleteTarget, composer);
        }
        composer.p(false);
    }

    /** One of the script list's text buttons: the label in the action colour. */
    private static void homeButton(final String label, V3.a_2 onClick, R.r_2 composer) {
        O.R0_2.g(onClick, null, false, null, null, null, (V3.f_2) (scope, c, f) -> {
            O.Q1.b(label, null, PrompterColors.actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (R.r_2) c, 390, 0, 262138);
            return G3.A_2.a;
        }, composer, 805306368, 510);
    }

    /**
     * The rename dialog for the script named in renameTarget: a field holding the new name (at
     * first the old one without .md), "Rename" (ScriptListAction kind 3) and "Cancel".
     */
    private static void renameDialog(PrompterViewModel viewModel, String name, final R.Y_2 renameTarget,
            R.r_2 composer) {
        boolean nameChanged = composer.f(name);
        Object remembered = composer.P();
        if (nameChanged || remembered == R.m_2.a) {
            remembered = R.s_2.v(markdownFileName(name));
            composer.l0(remembered);
        }
        final R.Y_2 newName = (R.Y_2) remembered;
        final V3.a_2 close = () -> {
            renameTarget.setValue(null);
            return G3.A_2.a;
        };
        // Every parameter of the field after singleLine, and before it all but the value, the
        // change handler and the label, is left to its default.
        int fieldDefaults = ((1 << 23) - 1) & ~(1 | 2 | 64 | (1 << 17));
        O.R0_2.a(close, (V3.e_2) (c, f) -> {
            O.R0_2.g(new ScriptListAction(viewModel, newName, renameTarget, 3), null, false, null, null, null,
                    renameButtonContent, (R.r_2) c, 805306368, 510);
            return G3.A_2.a;
        }, null, (V3.e_2) (c, f) -> {
            O.R0_2.g(close, null, false, null, null, null, renameCancelContent, (R.r_2) c, 805306368, 510);
            return G3.A_2.a;
        }, null, renameTitle, (V3.e_2) (c, f) -> {
            androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField((String) newName.getValue(),
                    (V3.c_2) text -> {
                        newName.setValue(text);
                        return G3.A_2.a;
                    }, null, false, false, null, (V3.e_2) (c2, f2) -> {
                        O.Q1.b("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (R.r_2) c2, 6, 0,
                                262142);
                        return G3.A_2.a;
                    }, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                    (R.r_2) c, 0, 12582912, 0, fieldDefaults);
            return G3.A_2.a;
        }, PrompterColors.surfaceRaised, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 14336);
    }

    /**
     * The delete question for the script named in deleteTarget: "Delete <name>?", what deleting
     * does, "Delete" (ScreenContent variant 3 with ScriptListAction kind 1) and "Cancel".
     */
    private static void deleteDialog(PrompterViewModel viewModel, String name, final R.Y_2 deleteTarget,
            R.r_2 composer) {
        final V3.a_2 close = () -> {
            deleteTarget.setValue(null);
            return G3.A_2.a;
        };
        O.R0_2.a(close, Z.j_2.c(-1322052817, new app.ui.effects.ScreenContent(viewModel, name, deleteTarget, 3), composer),
                null, (V3.e_2) (c, f) -> {
                    O.R0_2.g(close, null, false, null, null, null, deleteCancelContent, (R.r_2) c, 805306368, 510);
                    return G3.A_2.a;
                }, null, Z.j_2.c(-1322052818, new DeletePromptContent(name, 3, (byte) 0), composer), deleteText,
                PrompterColors.surfaceRaised, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 14336);
    }

    /**
     * One script's row: its name without .md and the word count line WordCountCollector works out
     * (off the main thread, once per version of the file), the "Prompt <name>" button, which opens
     * the prompter, and the "More for <name>" button, whose menu edits, renames, duplicates, shares
     * or deletes the script (onRename and onDelete name it in the script list's states).
     */
    public static void ScriptItem(final PrompterViewModel viewModel, final ScriptFile file, final V3.a_2 onRename,
            final V3.a_2 onDelete, R.r_2 composer, int changed) {
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return;
        }
        final R.Y_2 expanded = rememberState(composer, Boolean.FALSE);
        boolean fileChanged = composer.f(file);
        Object remembered = composer.P();
        if (fileChanged || remembered == R.m_2.a) {
            remembered = R.s_2.v("");
            composer.l0(remembered);
        }
        final R.Y_2 wordCount = (R.Y_2) remembered;
        R.s_2.d(composer, (kotlin.jvm.functions.Function2) (scope, continuation) -> countWords(viewModel, file, wordCount,
                (kotlin.coroutines.Continuation) continuation), file);
        androidx.compose.foundation.layout.RowKt.Row(f0.o_2.a, null, null, (V3.f_2) (rowScope, c, f) -> {
            R.r_2 row = (R.r_2) c;
            androidx.compose.foundation.layout.ColumnKt.Column(f0.o_2.a, null, null, (V3.f_2) (scope, c2, f2) -> {
                R.r_2 column = (R.r_2) c2;
                O.Q1.b(markdownFileName(file.name), null, PrompterColors.onSurface, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, column, 384, 0, 262138);
                String words = (String) wordCount.getValue();
                if (words.length() == 0) {
                    column.a0(1733096240);
                } else {
                    column.a0(1733096241);
                    O.Q1.b(words, null, PrompterColors.onSurfaceMuted, xml.A4_2.b(13), null, null, 0L, null, 0L, 0, false,
                            0, 0, null, column, 3456, 0, 262130);
                }
                column.p(false);
                return G3.A_2.a;
            }, row, 0, 6);
            O.R0_2.d(new ScriptListAction(viewModel, file.name, null, 2), null, false, null, null,
                    Z.j_2.c(1733096242, new PromptMenuContent(file, 0), row), row, 1572864, 62);
            androidx.compose.foundation.layout.BoxKt.Box(f0.o_2.a, null, false, (V3.f_2) (boxScope, c2, f2) -> {
                R.r_2 box = (R.r_2) c2;
                O.R0_2.d(() -> {
                    setFlag(expanded, true);
                    return G3.A_2.a;
                }, null, false, null, null, Z.j_2.c(1733096243, new PromptMenuContent(file, 1), box), box, 1572864, 62);
                androidx.compose.material3.AndroidMenu_androidKt.DropdownMenu((Boolean) expanded.getValue(), () -> {
                    setFlag(expanded, false);
                    return G3.A_2.a;
                }, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, (V3.f_2) (menuScope, c3, f3) -> {
                    scriptMenu(viewModel, file, onRename, onDelete, expanded, (R.r_2) c3);
                    return G3.A_2.a;
                }, box, 48, 0, 2044);
                return G3.A_2.a;
            }, row, 0, 7);
            return G3.A_2.a;
        }, composer, 0, 6);
    }

    /**
     * A script's menu: Edit, Rename, Duplicate, Share and Delete. Each closes the menu first
     * (SectionActionThunk modes 0 to 2 for edit, duplicate and share; ForwardingAction around the
     * row's rename and delete actions).
     */
    private static void scriptMenu(PrompterViewModel viewModel, ScriptFile file, V3.a_2 onRename, V3.a_2 onDelete,
            R.Y_2 expanded, R.r_2 composer) {
        O.p_2.b(cachedLambdaW, new SectionActionThunk(viewModel, file, expanded, 0), null, false, null, null, composer, 6);
        O.p_2.b(cachedLambdaX, new ForwardingAction(onRename, expanded, 0), null, false, null, null, composer, 6);
        O.p_2.b(cachedLambdaY, new SectionActionThunk(viewModel, file, expanded, 1), null, false, null, null, composer, 6);
        O.p_2.b(cachedLambdaZ, new SectionActionThunk(viewModel, file, expanded, 2), null, false, null, null, composer, 6);
        O.p_2.b(cachedLambdaAA, new ForwardingAction(onDelete, expanded, 1), null, false, null, null, composer, 6);
    }

    /**
     * The body of a row's word count effect: WordCountCollector runs on the IO dispatcher, and its
     * line is put in the row's state when it comes back to the main thread.
     */
    private static Object countWords(PrompterViewModel viewModel, ScriptFile file, final R.Y_2 wordCount,
            final kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function2 count = (scope, inner) -> new WordCountCollector(viewModel, file, null).g(
                (h4.t_2) ((kotlinx.coroutines.CoroutineScope) scope)::getCoroutineContext,
                L3.c_2.of((kotlin.coroutines.Continuation) inner));
        Object line = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), count,
                new kotlin.coroutines.Continuation<Object>() {
                    @Override
                    public kotlin.coroutines.CoroutineContext getContext() {
                        return continuation.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        if (result instanceof kotlin.Result.Failure) {
                            continuation.resumeWith(result);
                        } else {
                            wordCount.setValue(result);
                            continuation.resumeWith(kotlin.Unit.INSTANCE);
                        }
                    }
                });
        if (line == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return line;
        }
        wordCount.setValue(line);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The what's-new dialog over every screen, shown while the repository's version is not the one
     * last marked seen: "What's new in <version>" and the version's notes (WhatsNewContent),
     * "Full version history" (ScreenContent variant 1), which marks it seen and opens the version
     * history, and "Close" (DeferredAction), which, like a tap outside, marks it seen.
     */
    public static void LastSeenVersionNotes(PrompterViewModel viewModel, R.r_2 composer, int changed) {
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return;
        }
        final app.scripts.ScriptRepository repository = viewModel.platform;
        Object remembered = composer.P();
        if (remembered == R.m_2.a) {
            String seen = ((android.content.SharedPreferences) repository.prefs).getString("lastSeenVersion", null);
            remembered = new runtime.MutableValue(Boolean.valueOf(!repository.getVersion().equals(seen)));
            composer.l0(remembered);
        }
        final runtime.MutableValue open = (runtime.MutableValue) remembered;
        if (!(Boolean) open.getValue()) {
            composer.a0(-1952408370);
            composer.p(false);
            return;
        }
        composer.a0(-1952408371);
        O.R0_2.a(new DeferredAction(repository, open, 0), (V3.e_2) (c, f) -> {
            O.R0_2.g(new DeferredAction(repository, open, 1), null, false, null, null, null, closeButtonContent, (R.r_2) c,
                    805306368, 510);
            return G3.A_2.a;
        }, null, Z.j_2.c(-1952408372, new app.ui.effects.ScreenContent(repository, viewModel, open, 1), composer), null,
                Z.j_2.c(-1952408373, new WhatsNewContent(repository), composer),
                Z.j_2.c(-1952408374, new WhatsNewContent(repository, 0), composer), PrompterColors.surfaceRaised, 0L, 0L,
                0L, 0.0F, null, composer, 1769520, 14336);
        composer.p(false);
    }

    /**
     * The what's-new dialog's notes: each change the version history (version_history.json) lists
     * for the repository's version, read once per composition; none when the file is missing, fails
     * to decode or has no entry for the version.
     */
    public static void whatsNewDialog(app.scripts.ScriptRepository repository, androidx.compose.runtime.Composer composer,
            int changed) {
        R.r_2 c = (R.r_2) composer;
        if (!c.S(changed & 1, (changed & 3) != 2)) {
            c.V();
            return;
        }
        Object remembered = c.P();
        if (remembered == R.m_2.a) {
            remembered = versionChanges(repository);
            c.l0(remembered);
        }
        for (Object change : (java.util.List) remembered) {
            O.Q1.b((String) change, null, PrompterColors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c,
                    384, 0, 262138);
        }
    }

    /** The changes version_history.json lists for the repository's version. */
    private static java.util.List versionChanges(app.scripts.ScriptRepository repository) {
        String raw = repository.readAsset("version_history.json");
        if (raw != null) {
            Object decoded;
            try {
                decoded = PrompterSettings.serializer.b(raw, new B4.c_2(VersionEntrySerializer.INSTANCE));
            } catch (Throwable e) {
                decoded = o2.x_2.b(e);
            }
            if (decoded instanceof java.util.List) {
                for (Object entry : (java.util.List) decoded) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((VersionEntry) entry).versionName, repository.getVersion())) {
                        return ((VersionEntry) entry).changes;
                    }
                }
            }
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Marks the repository's version seen, under "lastSeenVersion" in its preferences, and closes
     * the what's-new dialog whose state this is.
     */
    public static void markVersionSeen(app.scripts.ScriptRepository repository,
            androidx.compose.runtime.MutableState state) {
        repository.savePreference("lastSeenVersion", repository.getVersion());
        state.setValue(Boolean.FALSE);
    }

    /** A script's file name without its .md: "Notes.md" gives "Notes". */
    public static String markdownFileName(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        return kotlin.text.StringsKt.removeSuffix(name, ".md");
    }

    /** The title the prompter shows for a script: its file name without .md. */
    public static String displayTitle(String name) {
        return markdownFileName(name);
    }

    /** A reading time as minutes and seconds: 125.4 seconds gives "2:05". */
    public static String formatTimecode(float seconds) {
        int total = Math.round(seconds);
        int rest = total % 60;
        return total / 60 + (rest < 10 ? ":0" : ":") + rest;
    }

    /** remember { mutableStateOf(initial) }: the state kept in this call's slot. */
    private static R.Y_2 rememberState(R.r_2 composer, Object initial) {
        Object remembered = composer.P();
        if (remembered == R.m_2.a) {
            remembered = R.s_2.v(initial);
            composer.l0(remembered);
        }
        return (R.Y_2) remembered;
    }

    /**
     * The editor of the script scriptId names: its name with a back button over a "Script" field
     * holding its text, which DelayedRefresh saves to the file a second after the last change.
     */
    public static void ScriptEditor(final PrompterViewModel viewModel, final String scriptId, R.r_2 composer,
            int changed) {
        // The editor's text and the text last saved, both the file's when the script is opened.
        boolean opened = composer.f(scriptId);
        Object remembered = composer.P();
        if (opened || remembered == R.m_2.a) {
            String fileText = viewModel.platform.readScript(scriptId);
            String opening = fileText == null ? "" : fileText;
            remembered = new R.Y_2[]{R.s_2.v(opening), R.s_2.v(opening)};
            composer.l0(remembered);
        }
        final R.Y_2 text = ((R.Y_2[]) remembered)[0];
        final R.Y_2 saved = ((R.Y_2[]) remembered)[1];
        topBar(displayTitle(scriptId), (kotlin.jvm.functions.Function0) viewModel::onBack, null, composer, 0, 4);
        // Every parameter of the field but the value, the change handler and the label is left to
        // its default.
        int fieldDefaults = ((1 << 23) - 1) & ~(1 | 2 | 64);
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField((String) text.getValue(),
                (V3.c_2) newText -> {
                    text.setValue(newText);
                    return G3.A_2.a;
                }, null, false, false, null, (V3.e_2) (c, f) -> {
                    O.Q1.b("Script", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (R.r_2) c, 6, 0,
                            262142);
                    return G3.A_2.a;
                }, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null,
                composer, 0, 0, 0, fieldDefaults);
        // A second after the text last changed (a newer change restarts the wait), the text is
        // committed to the file if it differs from the one saved.
        R.s_2.d(composer, (kotlin.jvm.functions.Function2) (scope, continuation) -> DelayedRefreshKt.DelayedRefresh(
                viewModel, scriptId, text, saved, (kotlin.coroutines.Continuation) continuation), text.getValue());
    }

    /** The marks a script can use, each with what it does, as the markup parser reads them. */
    private static final String[][] markupMarks = {
            {"# Title", "A section title. Next and previous section go from one to the next."},
            {"[smile]", "A direction: shown dimmed, never read aloud."},
            {"[pause 2]", "Holds the scroll for 2 seconds; [pause] alone for the length set."},
            {"[stop]", "Stops the scroll here."},
            {"[speed 80%]", "From here the scroll runs at 80% of the speed set."},
            {"[mark Price]", "A mark named Price, to go to with the keys."},
            {"{{note}}", "A note: hidden on the prompter, shown in the editor."},
            {"> note", "A line that starts with > is a note too."},
            {"HOST:", "A name in capitals with a colon at the start of a line names the speaker."},
            {"(aside)", "A parenthetical, when (Brackets) are parentheticals is on."},
            {"**bold** *italic* ++underlined++", "Bold, italic and underlined text."},
            {"==highlighted==", "Highlighted text."},
            {"~~struck~~", "A cut line, left off when Hide struck-through text is on."},
            {"{red}text{/}", "Text in a colour: red, orange, yellow, green, blue, purple, pink, cyan, gray, white or black."},
            {"`code`", "Text in a fixed-width font, read as it is."},
            {"<!-- comment -->", "A comment: never shows."},
            {"---", "On a line of its own: a new slide in Slides mode."},
            {"\\[", "A backslash before a mark shows the mark as it is."}};

    /** A line of help text. */
    private static void helpText(String text, R.r_2 composer) {
        O.Q1.b(text, null, PrompterColors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                262138);
    }

    /** The markup help: every mark a script can use, and what it does, under a bar with a back button. */
    public static void MarkupHelp(PrompterViewModel viewModel, R.r_2 composer, int changed) {
        topBar("The prompter markup", (kotlin.jvm.functions.Function0) viewModel::onBack, null, composer, 0, 4);
        for (String[] mark : markupMarks) {
            SectionHeader(mark[0], composer, 0);
            helpText(mark[1], composer);
        }
    }

    /**
     * The version history: each version version_history.json lists (as the view model read it),
     * its name, its date and its changes as a bullet list, under a bar with a back button.
     */
    public static void VersionHistorySection(PrompterViewModel viewModel, R.r_2 composer, int changed) {
        topBar("Version history", (kotlin.jvm.functions.Function0) viewModel::onBack, null, composer, 0, 4);
        for (Object item : viewModel.versionHistory) {
            VersionEntry entry = (VersionEntry) item;
            app.script.ui.ConsentScreens.Heading("Version " + entry.versionName, null, composer, 0, 2);
            helpText(entry.date, composer);
            app.script.ui.ConsentScreens.BulletList(entry.changes, composer, 0);
        }
    }


    /**
     * What to say: each voice command rule as it is said (the wake word and the phrase, in quotes)
     * with the title and the help CommandHelp gives its action, then the marks the take check puts
     * on the words, under a bar with a back button.
     */
    public static void VoiceCommandsHelp(PrompterViewModel viewModel, R.r_2 composer, int changed) {
        topBar("What to say", (kotlin.jvm.functions.Function0) viewModel::onBack, null, composer, 0, 4);
        VoiceSettings voice = viewModel.getSettings().getVoice();
        app.remote.TextReport said = new app.remote.TextReport(voice.getWakeWord(), 7);
        for (Object item : voice.commandRules) {
            CommandRule rule = (CommandRule) item;
            kotlin.Pair help = (kotlin.Pair) CommandHelp.COMMANDS.get(rule.action);
            if (help != null) {
                SectionHeader((String) help.getFirst(), composer, 0);
                helpText((String) said.invoke(rule), composer);
                helpText((String) help.getSecond(), composer);
            }
        }
        SectionHeader("The take check's marks", composer, 0);
        helpText("Skipped: a word that was not heard.", composer);
        helpText("Changed: a word said differently.", composer);
        helpText("Unclear: a word heard, but not clearly.", composer);
    }

    /**
     * The support screen (settings' "Send feedback"): a report is written (its kind, a title, the
     * message and an address for a reply), reviewed as it will be sent, with the phone's details,
     * and sent through the repository's FeedbackClient (SendFeedback); the answer goes to
     * ZalvalixLambda kind 13, which adds an accepted ticket to the store or shows why the report
     * was not taken. "Open Tickets (n)", n the tickets not yet closed, lists the store's tickets
     * (ScreenContent variant 4); a ticket's page, like the accepted report's, opens through
     * onOpenUrl.
     */
    public static void SupportScreen(storage.FeedbackStore store, V3.c_2 onOpenUrl, V3.a_2 onClose,
            R.r_2 composer, int changed) {
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return;
        }
        boolean storeChanged = composer.h(store);
        Object remembered = composer.P();
        if (storeChanged || remembered == R.m_2.a) {
            remembered = new prompter.FeedbackViewModel(store);
            composer.l0(remembered);
        }
        final prompter.FeedbackViewModel feedback = (prompter.FeedbackViewModel) remembered;
        final R.Y_2 kind = rememberState(composer, "bug");
        final R.Y_2 title = rememberState(composer, "");
        final R.Y_2 email = rememberState(composer, "");
        final R.Y_2 showTickets = rememberState(composer, Boolean.FALSE);
        final app.scripts.ScriptRepository platform = ((storage.PreferenceFeedbackStore) store).platform;
        final java.util.List entries = (java.util.List) store.entries.getValue();
        AcceptedResult accepted = (AcceptedResult) feedback.accepted.getValue();
        final FeedbackReport report = (FeedbackReport) feedback.attachment.getValue();
        topBar("Send feedback", onClose, null, composer, 0, 4);
        if ((Boolean) showTickets.getValue()) {
            composer.a0(-1085217124);
            // The tickets, newest first, then the way back to the report.
            O.S_2 colors = new O.S_2(PrompterColors.onSurface, PrompterColors.onSurfaceMuted);
            V3.c_2 onOpen = ticket -> onOpenUrl.h(((FeedbackTicket) ticket).link);
            for (Object entry : entries) {
                new app.ui.effects.ScreenContent(entry, colors, onOpen, 4).g(composer, 0);
            }
            O.R0_2.f(() -> {
                setFlag(showTickets, false);
                return G3.A_2.a;
            }, null, false, null, null, null, null, backToFeedbackContent, composer, 805306368, 510);
        } else if (accepted != null) {
            composer.a0(-1085217125);
            O.Q1.b("Received as " + accepted.getTicket() + ".", null, PrompterColors.onSurface, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            final String link = FeedbackHelpers.sanitizeFeedbackUrl(accepted.getStatusUrl());
            if (link.length() == 0) {
                composer.a0(-1085217126);
            } else {
                composer.a0(-1085217127);
                O.R0_2.f(() -> onOpenUrl.h(link), null, false, null, null, null, null, reportPageContent, composer,
                        805306368, 510);
            }
            composer.p(false);
            O.R0_2.f(() -> {
                setFlag(showTickets, true);
                return G3.A_2.a;
            }, null, false, null, null, null, null, openTicketsContent, composer, 805306368, 510);
            O.R0_2.f(() -> {
                feedback.accepted.setValue(null);
                return G3.A_2.a;
            }, null, false, null, null, null, null, sendAnotherContent, composer, 805306368, 510);
        } else if (report != null) {
            composer.a0(-1085217128);
            // What will be sent, as it will be sent, and why the last try was not taken.
            java.util.List lines = new java.util.ArrayList();
            lines.add(FeedbackHelpers.kindLabel(report.getKind()));
            lines.add(report.getTitle());
            lines.add(report.getBody());
            if (!report.getEmail().isBlank()) {
                lines.add(report.getEmail().trim());
            }
            for (Object detail : report.getSystem().entrySet()) {
                lines.add(((java.util.Map.Entry) detail).getKey() + ": " + ((java.util.Map.Entry) detail).getValue());
            }
            String error = (String) feedback.error.getValue();
            if (error != null) {
                lines.add(error);
            }
            for (Object line : lines) {
                O.Q1.b((String) line, null, PrompterColors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 384, 0, 262138);
            }
            final boolean sending = (Boolean) feedback.sending.getValue();
            O.R0_2.b(() -> {
                feedback.error.setValue(null);
                feedback.sending.setValue(Boolean.TRUE);
                return G3.A_2.a;
            }, null, !sending, null, null, null, null, null, sendContent, composer, 805306368, 506);
            O.R0_2.f(() -> {
                feedback.attachment.setValue(null);
                return G3.A_2.a;
            }, null, !sending, null, null, null, null, goBackContent, composer, 805306368, 506);
            // While sending, the report goes out off the main thread; its answer clears sending.
            final app.feedback.FeedbackClient client = (app.feedback.FeedbackClient) platform.themeHolder;
            R.s_2.d(composer, (kotlin.jvm.functions.Function2) (scope, continuation) -> sending
                    ? SendFeedbackKt.SendFeedback(client, report, new app.script.ui.ZalvalixLambda(feedback, 13, report),
                            (kotlin.coroutines.Continuation) continuation)
                    : G3.A_2.a, Boolean.valueOf(sending));
        } else {
            composer.a0(-1085217129);
            java.util.List kinds = new java.util.ArrayList();
            for (String choice : new String[]{"bug", "feature", "question"}) {
                kinds.add(new kotlin.Pair(choice, FeedbackHelpers.kindLabel(choice)));
            }
            choiceRow("Kind", kinds, kind.getValue(), null, (kotlin.jvm.functions.Function1) choice -> {
                kind.setValue(choice);
                return G3.A_2.a;
            }, composer, 0, 0);
            feedbackField((String) title.getValue(), title::setValue, titleLabel, composer);
            feedbackField((String) feedback.message.getValue(), feedback.message::setValue, messageLabel, composer);
            feedbackField((String) email.getValue(), email::setValue, emailLabel, composer);
            // A report needs a title and a message; the address is optional.
            boolean complete = !((String) title.getValue()).isBlank() && !((String) feedback.message.getValue()).isBlank();
            O.R0_2.b(() -> {
                // The address is given for a reply, so it allows contact.
                feedback.attachment.setValue(new FeedbackReport((String) kind.getValue(), (String) title.getValue(),
                        (String) feedback.message.getValue(), (String) email.getValue(), true,
                        (java.util.Map) platform.deviceInfo, java.time.OffsetDateTime.now()
                                .truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()));
                return G3.A_2.a;
            }, null, complete, null, null, null, null, null, reviewContent, composer, 805306368, 506);
            int open = 0;
            for (Object entry : entries) {
                if (!FeedbackHelpers.ClosedStatuses.contains(((prompter.FeedbackEntry) entry).code)) {
                    open++;
                }
            }
            O.R0_2.b(() -> {
                setFlag(showTickets, true);
                return G3.A_2.a;
            }, null, false, null, null, null, null, null, Z.j_2.c(-1085217130, new TicketsButtonContent(open), composer),
                    composer, 805306368, 510);
        }
        composer.p(false);
    }

    /** One of the report's fields: its text, with its label; onChange gets the new text. */
    private static void feedbackField(String value, java.util.function.Consumer onChange, Z.e_2 label,
            R.r_2 composer) {
        // Every parameter of the field but the value, the change handler and the label is left to
        // its default.
        int fieldDefaults = ((1 << 23) - 1) & ~(1 | 2 | 64);
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, (V3.c_2) text -> {
            onChange.accept(text);
            return G3.A_2.a;
        }, null, false, false, null, label, null, null, null, null, null, null, false, null, null, null, false, 0, 0,
                null, null, null, composer, 0, 0, 0, fieldDefaults);
    }

    /** A list entry's row: its text, as a button that runs onClick. */
    public static void EntryRow(app.model.Entry entry, f0.o_2 modifier, V3.a_2 onClick, R.r_2 composer, int changed) {
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return;
        }
        O.R0_2.g(onClick, modifier, false, null, null, null, (V3.f_2) (scope, c, f) -> {
            O.Q1.b(entry.label, null, PrompterColors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (R.r_2) c, 384, 0, 262138);
            return G3.A_2.a;
        }, composer, 805306368, 508);
    }

    // End of the home screen.

    // Settings rows: the rows the settings screen is built from, and the settings helpers.

    /** The screen's top bar: its title, a back button running onBack, then the actions, if any. */
    public static void topBar(String title, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 actions,
            compose.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        impl.node("text", title, null, true, null, null);
        impl.node("icon", "Back", null, true, onBack::invoke, null);
        if (actions != null) {
            actions.invoke(composer, 0);
        }
    }

    /** The title of a section of the settings. */
    public static void sectionHeader(String title, compose.Composer composer, int changed) {
        ((androidx.compose.runtime.ComposerImpl) composer).node("text", title, null, true, null, null);
    }

    /**
     * A slider with its label, the value's text and an optional note below. A moved value goes to
     * onChange the way Compose's Slider hands it on: kept inside the range and, with steps, put on
     * the nearest of the steps + 2 evenly spaced marks.
     */
    public static void sliderRow(String label, float value, kotlin.ranges.ClosedFloatingPointRange<Float> range, String valueText, String note,
            int steps, kotlin.jvm.functions.Function1 onChange, compose.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        float start = range.getStart();
        float end = range.getEndInclusive();
        androidx.compose.ui.platform.ScreenNode slider = impl.node("slider", label, Float.valueOf(value), true, null,
                moved -> {
                    float next = kotlin.ranges.RangesKt.coerceIn(((Number) moved).floatValue(), start, end);
                    if (steps > 0 && end > start) {
                        float fraction = Math.round((next - start) / (end - start) * (steps + 1)) / (float) (steps + 1);
                        next = start + fraction * (end - start);
                    }
                    onChange.invoke(Float.valueOf(next));
                });
        impl.startNodeChildren(slider);
        impl.node("text", valueText, null, true, null, null);
        impl.endNodeChildren();
        if (note != null) {
            impl.node("text", note, null, true, null, null);
        }
    }

    /**
     * A row of choices: its label with the chosen one's text, then each choice (a pair of its value
     * and its text) as a radio button that hands its value to onSelect; an optional note below.
     */
    public static void choiceRow(String label, java.util.List options, Object selected, String note,
            kotlin.jvm.functions.Function1 onSelect, compose.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        String selectedText = null;
        for (Object option : options) {
            kotlin.Pair choice = (kotlin.Pair) option;
            if (java.util.Objects.equals(choice.getFirst(), selected)) {
                selectedText = (String) choice.getSecond();
            }
        }
        androidx.compose.ui.platform.ScreenNode row = impl.node("text", label, selectedText, true, null, null);
        impl.startNodeChildren(row);
        for (Object option : options) {
            kotlin.Pair choice = (kotlin.Pair) option;
            Object choiceValue = choice.getFirst();
            impl.node("radio", (String) choice.getSecond(), Boolean.valueOf(java.util.Objects.equals(choiceValue, selected)),
                    true, () -> onSelect.invoke(choiceValue), null);
        }
        impl.endNodeChildren();
        if (note != null) {
            impl.node("text", note, null, true, null, null);
        }
    }

    /**
     * A switch with its label and an optional note below. A tap on the row hands the opposite of
     * checked to onChange, a flipped switch its new state.
     */
    public static void switchRow(String label, boolean checked, String note, kotlin.jvm.functions.Function1 onChange,
            compose.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        impl.node("switch", label, Boolean.valueOf(checked), true, () -> onChange.invoke(Boolean.valueOf(!checked)),
                flipped -> onChange.invoke((Boolean) flipped));
        if (note != null) {
            impl.node("text", note, null, true, null, null);
        }
    }

    /** A row that runs onClick when tapped: its title and, when there is one, its subtitle. */
    public static void linkRow(String title, String subtitle, kotlin.jvm.functions.Function0 onClick,
            compose.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        androidx.compose.ui.platform.ScreenNode link = impl.node("button", title, null, true, onClick::invoke, null);
        if (subtitle != null) {
            impl.startNodeChildren(link);
            impl.node("text", subtitle, null, true, null, null);
            impl.endNodeChildren();
        }
    }

    /** The date of the time in millis, written out in the locale's long form, e.g. "3 May 2026". */
    public static String formatDate(java.util.Locale locale, long millis) {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, locale).format(new java.util.Date(millis));
    }

    /** Sets a remembered flag, such as the one that keeps a menu or dialog open. */
    public static void setFlag(R.Y_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Applies an edit of the voice commands (a wake word, a scratch phrase, a rule or its phrase)
     * to the voice settings, and so to the stored settings.
     */
    public static void onCommandsTapped(PrompterViewModel viewModel, kotlin.jvm.functions.Function1 update) {
        viewModel.updateSettings(new PrompterStateAction(0, update));
    }

    /** The title of a section. */
    public static void SectionHeader(String title, R.r_2 composer, int changed) {
        composer.node("text", title, null, true, null, null);
    }

    /** A switch with its label and, when there is one, its description below; onSelect gets the new state. */
    public static void ToggleSetting(String label, boolean selected, String description, V3.c_2 onSelect,
            R.r_2 composer, int changed, int defaults) {
        composer.node("switch", label, Boolean.valueOf(selected), true, () -> onSelect.h(Boolean.valueOf(!selected)),
                flipped -> onSelect.h((Boolean) flipped));
        if (description != null) {
            composer.node("text", description, null, true, null, null);
        }
    }

    /** A text field with its name, its text and, when there is one, a hint below; onChange gets the new text. */
    public static void TextSetting(String name, String hint, String value, z.P_2 keyboard, V3.c_2 onChange,
            R.r_2 composer, int changed, int defaults) {
        composer.node("field", name, value, true, null, text -> onChange.h((String) text));
        if (hint != null) {
            composer.node("text", hint, null, true, null, null);
        }
    }

    /**
     * A drop-down with its name and the chosen option's text, its options (pairs of a value and
     * its text, or plain values shown as they print) as items that hand their value to onChange,
     * and, when there is one, a hint below.
     */
    public static void LabeledDropdown(String name, java.util.List options, Object selected, String hint,
            V3.c_2 onChange, R.r_2 composer, int changed, int defaults) {
        String selectedText = null;
        for (Object option : options) {
            Object optionValue = option instanceof kotlin.Pair ? ((kotlin.Pair) option).getFirst() : option;
            if (java.util.Objects.equals(optionValue, selected)) {
                selectedText = option instanceof kotlin.Pair ? (String) ((kotlin.Pair) option).getSecond() : String.valueOf(option);
            }
        }
        androidx.compose.ui.platform.ScreenNode menu = composer.node("menu", name, selectedText, true, null, null);
        composer.startNodeChildren(menu);
        for (Object option : options) {
            Object optionValue = option instanceof kotlin.Pair ? ((kotlin.Pair) option).getFirst() : option;
            String optionText = option instanceof kotlin.Pair ? (String) ((kotlin.Pair) option).getSecond() : String.valueOf(option);
            composer.node("menuitem", optionText, Boolean.valueOf(java.util.Objects.equals(optionValue, selected)), true,
                    () -> onChange.h(optionValue), null);
        }
        composer.endNodeChildren();
        if (hint != null) {
            composer.node("text", hint, null, true, null, null);
        }
    }

    /** A text field with its label, its text and, when there is one, a note below; onChange gets the new text. */
    public static void LabeledField(String label, String value, String note, z.P_2 keyboard, V3.c_2 onChange,
            R.r_2 composer, int changed, int defaults) {
        composer.node("field", label, value, true, null, text -> onChange.h((String) text));
        if (note != null) {
            composer.node("text", note, null, true, null, null);
        }
    }

    /**
     * The voice command settings: the wake word and the scratch phrase (SettingsChangeHandler kinds
     * 4 and 5); each rule's phrase under its action's title (PrompterStateFunction kind 0), with a
     * button that removes the rule (ScriptItemHandler kind 0); and a menu of the actions
     * CommandHelp describes, which adds a rule for the one chosen (SettingsChangeHandler kind 3).
     */
    public static void CommandSettingsSection(PrompterViewModel viewModel, R.r_2 composer, int changed) {
        VoiceSettings voice = viewModel.getSettings().voice;
        topBar("Voice commands", (kotlin.jvm.functions.Function0) viewModel::onBack, null, composer, 0, 4);
        TextSetting("Wake word", null, voice.wakeWord, null, new SettingsChangeHandler(viewModel, 4), composer, 0, 0);
        TextSetting("Scratch phrase", null, voice.scratchPhrase, null, new SettingsChangeHandler(viewModel, 5), composer,
                0, 0);
        java.util.List rules = voice.commandRules;
        for (int i = 0; i < rules.size(); i++) {
            final int index = i;
            CommandRule rule = (CommandRule) rules.get(i);
            kotlin.Pair help = (kotlin.Pair) CommandHelp.COMMANDS.get(rule.action);
            String title = help != null ? (String) help.getFirst() : rule.action;
            LabeledField(title, rule.phrase, null, null, new PrompterStateFunction(index, viewModel, 0), composer, 0, 0);
            composer.node("button", "Remove " + title, null, true,
                    () -> onCommandsTapped(viewModel, new ScriptItemHandler(index, 0)), null);
        }
        java.util.List actions = new java.util.ArrayList();
        for (Object entry : CommandHelp.COMMANDS.entrySet()) {
            java.util.Map.Entry command = (java.util.Map.Entry) entry;
            actions.add(new kotlin.Pair(command.getKey(), ((kotlin.Pair) command.getValue()).getFirst()));
        }
        LabeledDropdown("Add a command", actions, null, null, new SettingsChangeHandler(viewModel, 3), composer, 0, 0);
    }

    // End of the settings rows.

    /** The open prompter screen's hook: its reader's ReaderActions of kind 7, set when the screen opens. */
    public static kotlin.jvm.functions.Function0 onOpenHook;
}
