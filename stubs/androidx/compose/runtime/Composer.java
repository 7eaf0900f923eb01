/*
 * Stand-in for Compose's Composer under its real name: the members the app's code calls by
 * name. The one implementation is R.r_2 (through ComposerImpl).
 */
package androidx.compose.runtime;

public interface Composer {
    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean shouldExecute(int flags, boolean parametersChanged);

    void skipToGroupEnd();

    void startReplaceGroup(int key);

    void endReplaceGroup();

    boolean getInserting();
}
