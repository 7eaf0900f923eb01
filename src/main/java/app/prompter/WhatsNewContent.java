/*
 * Renders parts of the what's-new dialog, with the kind chosen by the constructor. The
 * one-argument form builds kind 1, which draws the headline. The two-argument form builds kind 0,
 * which draws the whole dialog for the repository. Both kinds return the unit value.
 */
package app.prompter;

import functions.Fun2;
import lang.UnitResult;
import runtime.Emitter;
import runtime.States;
import app.scripts.ScriptRepository;
import typography.TextStyles;
import util.Hashing;
import widgets.TextLabel;

public final class WhatsNewContent implements Fun2 {
    public final int kind;
    public final ScriptRepository repository;

    public WhatsNewContent(ScriptRepository repository) {
        this.kind = 1;
        this.repository = repository;
    }

    /**
     * marker is ignored; it only selects this constructor and therefore kind 0.
     */
    public WhatsNewContent(ScriptRepository repository, int marker) {
        this.kind = 0;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Emitter emitter = (Emitter) first;
                    int flags = States.changedFlags(1);
                    PrompterScreens.whatsNewDialog(this.repository, emitter, flags);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    Emitter emitter = (Emitter) first;
                    int changed = (Integer) second;
                    // Draws only when shouldRender accepts bit 0 of changed and the test that the
                    // low two bits differ from 2. Otherwise the group is skipped.
                    if (emitter.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // The headline reads "What's new in " followed by the repository's
                        // version, in the onSurface color with the headline text style.
                        TextLabel.render(Hashing.concat("What's new in ", (String) this.repository.version), null,
                                PrompterColors.onSurface, 0L, TextStyles.headline, null, 0L, null, 0L, 0, false, 0, 0,
                                null, emitter, 1573248, 0, 262074);
                    } else {
                        emitter.skipGroup();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
