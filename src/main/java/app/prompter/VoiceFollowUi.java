/*
 * The prompter route's screen (PrompterName): a bar with the script's name and the back icon, the
 * reader's controls (play or pause, stop, slower and faster, voice, the speed and its last message), and the script as
 * TextLayout lays it out (ScriptLoadTask and PositionUpdater, run as effects), drawn on the
 * prompter's surface as the look and output settings say, driven by a ReaderController that
 * ReaderFrames scrolls each frame and the keys move (ScriptKeyHandler), the voice button, and while
 * voice follow is on its level, the seconds it has driven the scroll and the words it last heard.
 */
package app.prompter;

public final class VoiceFollowUi {
    private VoiceFollowUi() {
    }

    /**
     * Draws the prompter for the script called name. ScriptLoadTask reads the script off the main
     * thread when the name changes; PositionUpdater lays it out again for each new script or
     * settings, keeping the line shown.
     */
    public static void renderCommandItem(PrompterViewModel viewModel, String name, R.r_2 composer, int changed) {
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return;
        }
        boolean nameChanged = composer.h(name);
        // The reader over the script laid out for the frame (ReaderFrames scrolls it each frame).
        Object reader = composer.P();
        if (nameChanged || reader == R.m_2.a) {
            reader = new ReaderController(viewModel, name);
            composer.l0(reader);
        }
        ReaderController controller = (ReaderController) reader;
        // The parsed script and its layout, as the two effects publish them.
        R.h0_2 script = state(composer, nameChanged);
        R.h0_2 laidOut = state(composer, nameChanged);
        Object measurer = composer.P();
        if (measurer == R.m_2.a) {
            measurer = new Q0.P_2(8);
            composer.l0(measurer);
        }
        PrompterSettings settings = viewModel.getSettings();
        c1.c_2 density = (c1.c_2) composer.j(G0.r0_2.h);
        R.s_2.e(composer, ReaderFramesKt.scriptLoad(controller, viewModel, name, script), name);
        // The frame is a fixed 360 by 640 dp (the stand-in measures no screen).
        R.s_2.e(script.getValue(), settings, ReaderFramesKt.positionUpdate(controller, viewModel, name, settings, script,
                density.I(360.0F), density.I(640.0F), density, (Q0.P_2) measurer, laidOut), composer);
        R.s_2.e(composer, ReaderFramesKt.readerFrames(controller), controller);
        // While voice follow is on, the timer loop updates the level and the time it has driven the scroll.
        boolean following = controller.voiceController.isFollowing();
        R.s_2.e(composer, ReaderFramesKt.speechTimer(settings, controller, following), following);
        // Leaving the screen stores the word at the reading line (ReaderActions 7).
        R.s_2.c(controller, (kotlin.jvm.functions.Function1) scope ->
                (androidx.compose.runtime.DisposableEffectResult) () -> new ReaderActions(controller, 7).invoke(), composer);
        // While voice follow drives the scroll (Voice mode), the button pauses it.
        boolean playing = (Boolean) controller.isPlaying.getValue() || following && settings.scroll.mode == ScrollMode.Voice;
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
            TextLayout layout = (TextLayout) laidOut.getValue();
            if (layout != null) {
                surface(controller, settings, layout, column);
            }
            return G3.A_2.a;
        }, composer, 0, 6);
    }

    /** remember(key) { mutableStateOf(null) }: a state kept until renewed is set. */
    private static R.h0_2 state(R.r_2 composer, boolean renewed) {
        Object remembered = composer.P();
        if (renewed || remembered == R.m_2.a) {
            remembered = R.s_2.v(null);
            composer.l0(remembered);
        }
        return (R.h0_2) remembered;
    }

    /**
     * The prompter's surface: the frame in the look's background, mirrored as the output settings
     * say (a scale of -1 per flag, as SpeechPanelContent does). Blacked out, it shows nothing more.
     * Otherwise: the paragraphs that fall in the frame around the reading line, each in its
     * layout's style (size, font, weight, alignment) with each run in its own colour, dimmed once
     * read (dimRead) and faded within a line of the frame's edges (fadeEdges) as an alpha on the
     * whole paragraph; the reading line; in the look's text colour, the countdown's seconds while
     * it runs, the elapsed time, the time left and the progress bar where the look turns them on.
     */
    static void surface(ReaderController controller, PrompterSettings settings, TextLayout layout, R.r_2 composer) {
        LookSettings look = settings.look;
        OutputSettings output = settings.output;
        f0.r_2 frame = m0.y_2.q(n.w_2.c(s.k0_2.c, E2.a_2.b(look.background), m0.y_2.b), output.mirrorH ? -1.0F : 1.0F,
                output.mirrorV ? -1.0F : 1.0F, 0.0F, 0.0F, null, 524284);
        androidx.compose.foundation.layout.BoxKt.Box(frame, null, false, (V3.f_2) (scope, c, f) -> {
            R.r_2 box = (R.r_2) c;
            if ((Boolean) controller.blackout.getValue()) {
                return G3.A_2.a;
            }
            PlaybackState playback = controller.playback;
            float position = playback.progress;
            // The frame is lineSpacing (its height) high, with the position readingLinePosition down it.
            float top = position - look.readingLinePosition * layout.lineSpacing;
            float bottom = top + layout.lineSpacing;
            float lineHeight = layout.defaultLineHeight;
            long textColor = layout.parseColor(look.textColor, 1.0F);
            boolean marked = !look.readingLine;
            java.util.ArrayList lines = layout.lines;
            for (int i = 0; i < lines.size(); i++) {
                ParagraphBlock block = (ParagraphBlock) lines.get(i);
                if (block.layout == null || block.top + block.height <= top || block.top >= bottom) {
                    continue;
                }
                if (!marked && block.top > position) {
                    readingLine(look, lineHeight, box);
                    marked = true;
                }
                Q0.N_2 measured = block.layout;
                float alpha = 1.0F;
                if (look.dimRead && block.top + block.height <= position) {
                    alpha *= look.dimReadOpacity;
                }
                if (look.fadeEdges) {
                    alpha *= xml.q4_2.b(Math.min(block.top + block.height - top, bottom - block.top) / lineHeight, 0.0F, 1.0F);
                }
                // The runs as the layout styled them, the whole paragraph at alpha (Modifier.alpha).
                O.Q1.c(measured.inputText, m0.y_2.q(f0.o_2.a, 1.0F, 1.0F, alpha, 0.0F, null, 524283), m0.s_2.g, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, measured.inputStyle, box, 0, 0, 0);
            }
            if (!marked) {
                readingLine(look, lineHeight, box);
            }
            if (!playback.paused && playback.velocity > 0.0F) {
                text(String.valueOf((int) Math.ceil(playback.velocity)), textColor, box);
            }
            if (look.showElapsed) {
                text(PrompterScreens.formatTimecode(controller.progressState.getFloatValue()), textColor, box);
            }
            if (look.showRemaining) {
                // At the speed set, from the reading line to the end.
                float rate = controller.estimateWpm(layout) * playback.speedMultiplier;
                text("-" + PrompterScreens.formatTimecode(rate > 0.0F ? Math.max(0.0F, layout.scale - position) / rate : 0.0F), textColor, box);
            }
            if (look.showProgress) {
                float done = layout.scale > 0.0F ? xml.q4_2.b(position / layout.scale, 0.0F, 1.0F) : 1.0F;
                androidx.compose.material3.ProgressIndicatorKt.LinearProgressIndicator(() -> done, null,
                        textColor, m0.s_2.g, 0, 0.0F, null, box, 0, 122);
            }
            return G3.A_2.a;
        }, composer, 0, 6);
    }

    /**
     * The reading line in its colour: a thin line across (Line), a band one line high (Band), or
     * an arrow at each edge (Arrows).
     */
    private static void readingLine(LookSettings look, float lineHeight, R.r_2 composer) {
        long color = E2.a_2.b(look.readingLineColor);
        if (look.readingLineStyle == ReadingLineStyle.Arrows) {
            androidx.compose.foundation.layout.RowKt.Row(s.k0_2.d(f0.o_2.a, 1.0F), s.h_2.f, null, (V3.f_2) (row, c, f) -> {
                text("\u25B6", color, (R.r_2) c);
                text("\u25C0", color, (R.r_2) c);
                return G3.A_2.a;
            }, composer, 48, 4);
            return;
        }
        float thickness = look.readingLineStyle == ReadingLineStyle.Line ? 2.0F : lineHeight;
        androidx.compose.material3.DividerKt.HorizontalDivider(null, thickness, color, composer, 0, 1);
    }

    /** A line of text in the prompter's colour. */
    static void text(String text, R.r_2 composer) {
        text(text, PrompterColors.onSurface, composer);
    }

    /** A line of text in color. */
    static void text(String text, long color, R.r_2 composer) {
        O.Q1.b(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    /** A text button showing label that runs onClick. */
    static void label(String label, kotlin.jvm.functions.Function0<?> onClick, R.r_2 composer) {
        O.R0_2.g(onClick, null, true, null, null, null, (V3.f_2) (scope, c, f) -> {
            text(label, (R.r_2) c);
            return G3.A_2.a;
        }, composer, 0, 0);
    }
}
