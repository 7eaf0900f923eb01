/*
 * The prompter route's screen (PrompterName): a bar with the script's name and the back icon, the
 * reader's controls (play or pause, stop, slower and faster, voice, the speed and its last message), and the script as
 * TextLayout lays it out, driven by a ReaderController that ReaderFrames scrolls each frame and
 * the keys move (ScriptKeyHandler), the voice button, and while voice follow is on its level, the
 * seconds it has driven the scroll and the words it last heard.
 */
package app.prompter;

public final class VoiceFollowUi {
    private VoiceFollowUi() {
    }

    /**
     * Draws the prompter for the script called name. The text is read when the name changes and
     * kept between passes; a script that cannot be read shows no text.
     */
    public static void renderCommandItem(PrompterViewModel viewModel, String name, R.r_2 composer, int changed) {
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return;
        }
        boolean nameChanged = composer.h(name);
        Object remembered = composer.P();
        if (nameChanged || remembered == R.m_2.a) {
            String read = viewModel.platform.readScript(name);
            remembered = read != null ? read : "";
            composer.l0(remembered);
        }
        String text = (String) remembered;
        // The reader over the script laid out for the frame (ReaderFrames scrolls it each frame).
        Object reader = composer.P();
        if (nameChanged || reader == R.m_2.a) {
            reader = new ReaderController(viewModel, name);
            composer.l0(reader);
        }
        ReaderController controller = (ReaderController) reader;
        PrompterSettings settings = viewModel.getSettings();
        boolean settingsChanged = composer.h(settings);
        Object laidOut = composer.P();
        if (nameChanged || settingsChanged || laidOut == R.m_2.a) {
            c1.c_2 density = (c1.c_2) composer.j(G0.r0_2.h);
            app.markup.WordIndex script = viewModel.parse(text);
            laidOut = new TextLayout(script, settings, density.I(360.0F), density.I(640.0F), density, new Q0.P_2(8));
            composer.l0(laidOut);
            // Voice follow matches what it hears against the same words.
            controller.voiceController.setScript(script);
            // The first layout starts at the word stored for this script when it was last left.
            Object saved = controller.layout == null ? settings.positions.get(name) : null;
            controller.layout = (TextLayout) laidOut;
            Float savedY = saved != null ? controller.layout.lineOffset(((Number) saved).intValue()) : null;
            controller.playback.updateSpeedAt(savedY != null ? savedY : controller.playback.progress, controller.layout);
        }
        R.s_2.e(composer, ReaderFramesKt.readerFrames(controller), controller);
        // While voice follow is on, the timer loop updates the level and the time it has driven the scroll.
        boolean following = controller.voiceController.isFollowing();
        R.s_2.e(composer, ReaderFramesKt.speechTimer(settings, controller, following), following);
        // Leaving the screen stores the word at the reading line (ReaderActions 7).
        R.s_2.c(controller, (kotlin.jvm.functions.Function1) scope ->
                (androidx.compose.runtime.DisposableEffectResult) () -> new ReaderActions(controller, 7).invoke(), composer);
        boolean playing = (Boolean) controller.isPlaying.getValue();
        String status = (String) controller.statusText.getValue();
        // Keys and pedals reach the reader through ScriptKeyHandler 1.
        f0.r_2 keys = x0.c_2.e(f0.o_2.a, new ScriptKeyHandler(1, controller));
        androidx.compose.foundation.layout.ColumnKt.Column(keys, null, null, (V3.f_2) (scope, c, f) -> {
            R.r_2 column = (R.r_2) c;
            // The bar: the back icon (menu action 0, back) and the script's name.
            androidx.compose.material3.AppBarKt.TopAppBar((V3.e_2) (c2, f2) -> {
                O.Q1.b(name, null, PrompterColors.onSurface, 0L, U0.k_2.m, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (R.r_2) c2, 1573254, 0, 262074);
                return G3.A_2.a;
            }, null, (V3.e_2) (c2, f2) -> {
                O.R0_2.d(new MenuActionHandler(viewModel, 0), null, false, null, null, PrompterScreens.cachedLambdaBB,
                        (R.r_2) c2, 1572864, 62);
                return G3.A_2.a;
            }, null, 0.0F, null, null, null, column, 3078, 250);
            // The controls: play or pause, stop, the speed, and the reader's last message.
            androidx.compose.foundation.layout.RowKt.Row(null, null, null, (V3.f_2) (row, c2, f2) -> {
                label(playing ? "Pause" : "Play", new ReaderActions(controller, 6), (R.r_2) c2);
                label("Stop", () -> controller.handleKey("Stop"), (R.r_2) c2);
                label("-", () -> controller.handleKey("Slower"), (R.r_2) c2);
                label("+", () -> controller.handleKey("Faster"), (R.r_2) c2);
                // The voice button switches between Voice mode and scrolling (ReaderActions 10).
                label(settings.scroll.mode == ScrollMode.Voice ? "Scroll" : "Voice", new ReaderActions(controller, 10), (R.r_2) c2);
                text(controller.speedLabel(), (R.r_2) c2);
                return G3.A_2.a;
            }, column, 0, 7);
            // The take report (TakeReport) shows while voice follow is muted for it.
            if ((Boolean) controller.voiceController.muted.getValue()) {
                new LayoutTask(viewModel, controller, 0.0F, 0.0F, 0).invoke(column, 0);
            }
            String heard = (String) controller.voiceController.lastText.getValue();
            if (following) {
                int level = (int) (controller.voiceController.progressTracker.getFloat() * 100);
                text("Level " + level + "%, " + (int) controller.progressState.getFloatValue() + " s", column);
            }
            if (!heard.isEmpty()) {
                text(heard, column);
            }
            if (status != null) {
                text(status, column);
            }
            java.util.ArrayList lines = controller.layout.lines;
            for (int i = 0; i < lines.size(); i++) {
                String shown = ((ParagraphBlock) lines.get(i)).text;
                if (!shown.isEmpty()) {
                    text(shown, column);
                }
            }
            return G3.A_2.a;
        }, composer, 0, 6);
    }

    /** A line of text in the prompter's colour. */
    static void text(String text, R.r_2 composer) {
        O.Q1.b(text, null, PrompterColors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    /** A text button showing label that runs onClick. */
    static void label(String label, kotlin.jvm.functions.Function0<?> onClick, R.r_2 composer) {
        O.R0_2.g(onClick, null, true, null, null, null, (V3.f_2) (scope, c, f) -> {
            text(label, (R.r_2) c);
            return G3.A_2.a;
        }, composer, 0, 0);
    }
}
