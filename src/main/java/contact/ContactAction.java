/*
 * The settings' contact row action: kind 1 opens a new e-mail to the contact address through the
 * platform's openUrl, the way the other link rows open their addresses. It is the only kind the
 * code builds.
 */
package contact;

import app.prompter.PrompterViewModel;

public final class ContactAction implements V3.a_2 {
    public final PrompterViewModel state;
    public final int kind;

    public ContactAction(PrompterViewModel state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                this.state.platform.openUrl("mailto:contact@brightlane.example");
                return G3.A_2.a;
            default:
                throw new IllegalArgumentException("no contact action of kind " + this.kind);
        }
    }
}
