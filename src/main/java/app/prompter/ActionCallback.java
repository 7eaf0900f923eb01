/*
 * Maps one input value to a store action, and the int kind fixed at construction picks one of
 * thirty branches on each call of j. Kinds 0 and 1 take a NamedFile, raise the store's loading
 * flag and hand a new ImportScriptJob, with the store's scope, to g4.v_2.p. Kinds 2 to 4 wrap a
 * string in a TextReport for PrompterScreensKt.dispatchChange. The other kinds wrap a ScrollMode,
 * ScrollUnit, EndAction, float or boolean in a change object and route it to
 * SettingsScreen.addHeader, addBody or addFooter, or straight to store.updateSettings. Every
 * branch returns F3.A_2.a.
 */
package app.prompter;

import app.remote.TextReport;
import app.tasks.Tagged;

public final class ActionCallback implements U3.c_2 {
    /**
     * Read on every call of j and never changed after construction; values outside 0 to 28,
     * negative ones included, all reach the default branch.
     */
    public final int kind;
    /**
     * Used by every branch: the file kinds read its loading holder and scope, and the other kinds
     * pass it along with the change they build.
     */
    public final ScriptStore store;

    public ActionCallback(ScriptStore scriptStore, int kind) {
        this.kind = kind;
        this.store = scriptStore;
    }

    /**
     * The argument's runtime type must match the kind: a NamedFile for 0 and 1, a String for 2 to
     * 4, a Float or Boolean for the numeric and flag kinds. A mismatch throws ClassCastException,
     * and a null Float or Boolean throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object j(Object object) {
        switch (this.kind) {
            case 0: {
                NamedFile namedFile = (NamedFile) object;
                ScriptStore scriptStore = this.store;
                // The flag is set before the job is built and handed off, so it already reads true
                // by the time the job can run.
                Boolean loading = Boolean.TRUE;
                scriptStore.loading.setValue(loading);
                ImportScriptJob importScriptJob = new ImportScriptJob(null, scriptStore, namedFile);
                g4.v_2.p(scriptStore.scope, null, importScriptJob, 3);
                return F3.A_2.a;
            }
            case 1: {
                NamedFile namedFile = (NamedFile) object;
                // Unlike kind 0, a null file is skipped here: the loading flag stays as it was and
                // no job is started.
                if (namedFile != null) {
                    ScriptStore scriptStore = this.store;
                    Boolean loading = Boolean.TRUE;
                    scriptStore.loading.setValue(loading);
                    ImportScriptJob importScriptJob = new ImportScriptJob(null, scriptStore, namedFile);
                    g4.v_2.p(scriptStore.scope, null, importScriptJob, 3);
                }
                return F3.A_2.a;
            }
            case 2: {
                String string = (String) object;
                // Kinds 2, 3 and 4 differ only in the code given to TextReport (4, 3 and 5). All
                // three go through dispatchChange rather than the settings helpers.
                TextReport report = new TextReport(string, 4);
                PrompterScreensKt.dispatchChange(this.store, report);
                return F3.A_2.a;
            }
            case 3: {
                String string = (String) object;
                TextReport report = new TextReport(string, 3);
                PrompterScreensKt.dispatchChange(this.store, report);
                return F3.A_2.a;
            }
            case 4: {
                String string = (String) object;
                TextReport report = new TextReport(string, 5);
                PrompterScreensKt.dispatchChange(this.store, report);
                return F3.A_2.a;
            }
            case 5: {
                ScrollMode scrollMode = (ScrollMode) object;
                // The ScrollMode, ScrollUnit and EndAction kinds (5, 7 and 13) wrap their value in
                // a Tagged with 22, 20 and 21, and all three go through addHeader.
                Tagged change = new Tagged(22, scrollMode);
                SettingsScreen.addHeader(this.store, change);
                return F3.A_2.a;
            }
            case 6: {
                float f = (Float) object;
                // The float kinds follow one pattern, and only the SettingFloatChange number and
                // the helper differ: addFooter for kinds 6, 15, 18 and 27, addHeader for 8 to 12,
                // and addBody for 16 and 17.
                SettingFloatChange change = new SettingFloatChange(f, 12);
                SettingsScreen.addFooter(this.store, change);
                return F3.A_2.a;
            }
            case 7: {
                ScrollUnit scrollUnit = (ScrollUnit) object;
                Tagged change = new Tagged(20, scrollUnit);
                SettingsScreen.addHeader(this.store, change);
                return F3.A_2.a;
            }
            case 8: {
                float f = (Float) object;
                SettingFloatChange change = new SettingFloatChange(f, 4);
                SettingsScreen.addHeader(this.store, change);
                return F3.A_2.a;
            }
            case 9: {
                float f = (Float) object;
                SettingFloatChange change = new SettingFloatChange(f, 11);
                SettingsScreen.addHeader(this.store, change);
                return F3.A_2.a;
            }
            case 10: {
                float f = (Float) object;
                SettingFloatChange change = new SettingFloatChange(f, 8);
                SettingsScreen.addHeader(this.store, change);
                return F3.A_2.a;
            }
            case 11: {
                float f = (Float) object;
                SettingFloatChange change = new SettingFloatChange(f, 9);
                SettingsScreen.addHeader(this.store, change);
                return F3.A_2.a;
            }
            case 12: {
                float f = (Float) object;
                SettingFloatChange change = new SettingFloatChange(f, 3);
                SettingsScreen.addHeader(this.store, change);
                return F3.A_2.a;
            }
            case 13: {
                EndAction endAction = (EndAction) object;
                Tagged change = new Tagged(21, endAction);
                SettingsScreen.addHeader(this.store, change);
                return F3.A_2.a;
            }
            case 14: {
                boolean bl = (Boolean) object;
                // Flag kinds pass the number first and the value second to SettingFlagChange, the
                // reverse of SettingFloatChange's argument order.
                SettingFlagChange change = new SettingFlagChange(0, bl);
                SettingsScreen.addBody(this.store, change);
                return F3.A_2.a;
            }
            case 15: {
                float f = (Float) object;
                SettingFloatChange change = new SettingFloatChange(f, 2);
                SettingsScreen.addFooter(this.store, change);
                return F3.A_2.a;
            }
            case 16: {
                float f = (Float) object;
                SettingFloatChange change = new SettingFloatChange(f, 1);
                SettingsScreen.addBody(this.store, change);
                return F3.A_2.a;
            }
            case 17: {
                float f = (Float) object;
                SettingFloatChange change = new SettingFloatChange(f, 5);
                SettingsScreen.addBody(this.store, change);
                return F3.A_2.a;
            }
            case 18: {
                float f = (Float) object;
                SettingFloatChange change = new SettingFloatChange(f, 0);
                SettingsScreen.addFooter(this.store, change);
                return F3.A_2.a;
            }
            case 19: {
                boolean bl = (Boolean) object;
                SettingFlagChange change = new SettingFlagChange(15, bl);
                SettingsScreen.addBody(this.store, change);
                return F3.A_2.a;
            }
            case 20: {
                boolean bl = (Boolean) object;
                SettingFlagChange change = new SettingFlagChange(2, bl);
                SettingsScreen.addBody(this.store, change);
                return F3.A_2.a;
            }
            case 21: {
                boolean bl = (Boolean) object;
                SettingFlagChange change = new SettingFlagChange(11, bl);
                SettingsScreen.addBody(this.store, change);
                return F3.A_2.a;
            }
            case 22: {
                boolean bl = (Boolean) object;
                SettingFlagChange change = new SettingFlagChange(6, bl);
                SettingsScreen.addBody(this.store, change);
                return F3.A_2.a;
            }
            case 23: {
                boolean bl = (Boolean) object;
                SettingFlagChange change = new SettingFlagChange(7, bl);
                // Kinds 23, 25, 26, 28 and the default skip the SettingsScreen helpers and call
                // store.updateSettings directly. Kind 24 is the only flag kind sent to addFooter,
                // and kinds 14 and 19 to 22 go to addBody.
                this.store.updateSettings(change);
                return F3.A_2.a;
            }
            case 24: {
                boolean bl = (Boolean) object;
                SettingFlagChange change = new SettingFlagChange(3, bl);
                SettingsScreen.addFooter(this.store, change);
                return F3.A_2.a;
            }
            case 25: {
                boolean bl = (Boolean) object;
                SettingFlagChange change = new SettingFlagChange(14, bl);
                this.store.updateSettings(change);
                return F3.A_2.a;
            }
            case 26: {
                boolean bl = (Boolean) object;
                SettingFlagChange change = new SettingFlagChange(5, bl);
                this.store.updateSettings(change);
                return F3.A_2.a;
            }
            case 27: {
                float f = (Float) object;
                SettingFloatChange change = new SettingFloatChange(f, 10);
                SettingsScreen.addFooter(this.store, change);
                return F3.A_2.a;
            }
            case 28: {
                boolean bl = (Boolean) object;
                SettingFlagChange change = new SettingFlagChange(9, bl);
                this.store.updateSettings(change);
                return F3.A_2.a;
            }
            default: {
                // Kind 29 lands here along with every unexpected kind, so such a callback treats
                // its argument as a Boolean and builds flag change 17.
                boolean bl = (Boolean) object;
                SettingFlagChange change = new SettingFlagChange(17, bl);
                this.store.updateSettings(change);
                return F3.A_2.a;
            }
        }
    }
}
