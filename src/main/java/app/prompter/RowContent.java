/*
 * Per-row callback for a list of scripts: it takes the ScriptFile at the given index and keeps two
 * ConnectionTask actions for it in composer slots (kind 0 with the primary target, kind 1 with the
 * secondary). It then passes both actions, with the store, to PrompterScreensKt.scriptCard.
 */
package app.prompter;

import java.util.List;

public final class RowContent implements U3.g_2 {
    public final List scripts;
    public final ScriptStore store;
    public final R.Y_2 primaryTarget;
    public final R.Y_2 secondaryTarget;

    public RowContent(List scripts, ScriptStore store, R.Y_2 primaryTarget, R.Y_2 secondaryTarget) {
        this.scripts = scripts;
        this.store = store;
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3, Object object4) {
        u.c_2 itemScope = (u.c_2) object;
        int index = ((Number) object2).intValue();
        R.r_2 composer = (R.r_2) object3;
        int changed = ((Number) object4).intValue();
        int flags;
        // Bits under masks 6 and 0x30 already set in changed are kept; otherwise they are filled
        // from composer.f(itemScope) and composer.d(index). For example, changed 0x80 with both
        // false gives 0x80|2|16 = 0x92 (146), so S gets false and the row calls V.
        if ((changed & 6) == 0) {
            flags = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            // scripts.get throws IndexOutOfBoundsException for an index outside the list.
            ScriptFile scriptFile = (ScriptFile) scripts.get(index);
            composer.a0(-1004327751);
            boolean fileChanged = composer.f(scriptFile);
            Object remembered = composer.P();
            R.f_2 empty = R.m_2.a;
            // Each action is rebuilt and stored with k0 when composer.f(scriptFile) returns true
            // or P returns the R.m_2.a value; f is checked once for each of the two slots.
            if (fileChanged || remembered == empty) {
                remembered = new ConnectionTask(scriptFile, primaryTarget, 0);
                composer.k0(remembered);
            }
            U3.a_2 firstAction = (U3.a_2) remembered;
            boolean fileChangedAgain = composer.f(scriptFile);
            Object rememberedSecond = composer.P();
            if (fileChangedAgain || rememberedSecond == empty) {
                rememberedSecond = new ConnectionTask(scriptFile, secondaryTarget, 1);
                composer.k0(rememberedSecond);
            }
            U3.a_2 secondAction = (U3.a_2) rememberedSecond;
            PrompterScreensKt.scriptCard(this.store, scriptFile, firstAction, secondAction, composer, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return F3.A_2.a;
    }
}
