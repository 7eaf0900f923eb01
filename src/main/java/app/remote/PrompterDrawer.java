/*
 * The remote screen's drawing, chosen by kind; kind 0 draws the computer's script as laid out in
 * layoutState: each laid-out paragraph block at its top, less the session's scroll offset, so the
 * view shows the part of the script it is scrolled to. While the frame is blanked (hideOverlays),
 * or until both settings and a layout exist, nothing is drawn over the black frame.
 */
package app.remote;

import androidx.compose.ui.text.TextPainterKt;

import app.prompter.ParagraphBlock;
import app.prompter.PrompterSettings;
import app.prompter.TextLayout;
import app.remote2.RemotePrompterState;

public final class PrompterDrawer implements V3.Function1 {
    public final PrompterSettings settings;
    public final boolean hideOverlays;
    public final SessionState session;
    public final RemotePrompterState state;
    public final Q0.P_2 measurer;
    public final R.Y_2 layoutState;
    public final int kind;

    public PrompterDrawer(PrompterSettings settings, boolean hideOverlays, SessionState session, RemotePrompterState state,
            Q0.P_2 measurer, R.Y_2 layoutState, int kind) {
        this.settings = settings;
        this.hideOverlays = hideOverlays;
        this.session = session;
        this.state = state;
        this.measurer = measurer;
        this.layoutState = layoutState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (this.kind) {
            case 0: {
                TextLayout layout = (TextLayout) this.layoutState.getValue();
                if (this.hideOverlays || this.settings == null || layout == null) {
                    return G3.A_2.a;
                }
                o0.d_2 scope = (o0.d_2) scopeArg;
                float offset = this.session.position.getOffset();
                for (Object item : layout.lines) {
                    ParagraphBlock block = (ParagraphBlock) item;
                    // Blocks that layoutParagraph left without a layout (empty or marker-only
                    // paragraphs) have nothing to draw.
                    if (block.layout != null) {
                        float y = block.top - offset;
                        TextPainterKt.drawText(scope, block.layout, (long) Float.floatToRawIntBits(0.0F) << 32
                                | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
                    }
                }
                return G3.A_2.a;
            }
            default:
                throw new IllegalStateException("No drawing of kind " + this.kind);
        }
    }
}
