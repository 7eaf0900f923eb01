/*
 * Draws one row of a lazily built script list. For the given row index it picks the ScriptFile,
 * reuses or creates remembered play and delete actions, and passes them with the view model to
 * PrompterScreens.ScriptItem. The composer slots are read in a fixed order, so calls to a0, P, l0
 * and p must stay in this sequence.
 */
package app.prompter;

import java.util.List;

public final class ScriptFileListItem implements V3.g_2 {
    public final List items;
    public final PrompterViewModel state;
    public final R.Y_2 onPlay;
    public final R.Y_2 onDelete;

    public ScriptFileListItem(List items, PrompterViewModel state, R.Y_2 onPlay, R.Y_2 onDelete) {
        this.items = items;
        this.state = state;
        this.onPlay = onPlay;
        this.onDelete = onDelete;
    }

    @Override
    public final Object e(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        u.c_2 boxScope = (u.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        R.r_2 composer = (R.r_2) composerArg;
        int dirty = ((Number) flagsArg).intValue();
        // When the caller has not settled the scope's change bits, the composer decides them: 4
        // means changed and 2 means unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(boxScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // When the flags show nothing changed, the else branch calls V to skip this row and keep
        // its previous output.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            ScriptFile scriptFile = (ScriptFile) this.items.get(index);
            composer.a0(-1004327751);
            boolean changed = composer.f(scriptFile);
            Object cachedPlay = composer.P();
            Object empty = R.m_2.a;
            // A new action is built only when the script file differs from the remembered one or
            // the slot is empty, so an unchanged row keeps the same play action instance.
            if (changed || cachedPlay == empty) {
                cachedPlay = new ScriptItemAction(scriptFile, this.onPlay, 0);
                composer.l0(cachedPlay);
            }
            V3.a_2 onPlayClick = (V3.a_2) cachedPlay;
            boolean changed2 = composer.f(scriptFile);
            Object cachedDelete = composer.P();
            // The delete action follows the same rule and uses ScriptItemAction kind 1 instead of
            // 0.
            if (changed2 || cachedDelete == empty) {
                cachedDelete = new ScriptItemAction(scriptFile, this.onDelete, 1);
                composer.l0(cachedDelete);
            }
            V3.a_2 onDeleteClick = (V3.a_2) cachedDelete;
            PrompterScreens.ScriptItem(this.state, scriptFile, onPlayClick, onDeleteClick, composer, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return G3.A_2.a;
    }
}
