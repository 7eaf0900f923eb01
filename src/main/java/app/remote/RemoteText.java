/*
 * A line of text as a composable body, or a text button carrying one: the label inside a button
 * (called with the button's row scope), a dialog's title, or a dialog's button. Without an action
 * it draws the text at its size; with one it draws a text button that runs the action, enabled or
 * not.
 */
package app.remote;

import O.Q1;
import O.R0_2;

import app.prompter.PrompterColors;

import xml.A4_2;

public final class RemoteText implements V3.e_2, V3.f_2 {
    public final String text;
    public final int size;
    public final V3.a_2 onClick;
    public final boolean enabled;

    public RemoteText(String text, int size) {
        this.text = text;
        this.size = size;
        this.onClick = null;
        this.enabled = true;
    }

    public RemoteText(V3.a_2 onClick, String text, boolean enabled) {
        this.text = text;
        this.size = 16;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        draw((R.r_2) composer);
        return G3.A_2.a;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        draw((R.r_2) composer);
        return G3.A_2.a;
    }

    private void draw(R.r_2 composer) {
        if (this.onClick == null) {
            Q1.b(this.text, null, PrompterColors.onSurface, A4_2.b(this.size), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            // Defaults 506 leave enabled (bit 2) to this button; with that bit set it would take the
            // default, enabled.
            R0_2.g(this.onClick, null, this.enabled, null, null, null,
                    Z.j_2.c(-1522470121, new RemoteText(this.text, this.size), composer), composer, 805306368, 506);
        }
    }
}
