/*
 * Builds the settings screen as one composable pass over the prompter state and shows every option
 * as a row. Each row reads its current value from the state's settings snapshot. It is given a
 * remembered handler that takes the user's change back to the same state. An outer column holds a
 * top bar and an inner scrolling column. The inner column holds the sections in a fixed order:
 * Look, Scroll, an optional Voice follow section, Mirror, Filters, Markup and About. The small
 * open helpers wrap a follow-up function in a state action and dispatch it. formatOneDecimal gives
 * the one-decimal labels used by several sliders.
 */
package app.prompter;

import com.siggysoft.zalvalix.android.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pairs.HttpResult;
import app.markup.SegmentKind;
import kotlin.collections.CollectionsKt;
import collections.ListUtils;
import collections.XmlNamespaces;
import kotlin.jvm.internal.Intrinsics;
import compose.Composer;
import compose.ComposerCompanion;
import compose.ComposerEmpty;
import compose.ComposerKt;
import compose.ComposerScope;
import compose.CompositionLocalMap;
import app.script.ui.ZalvalixLambda;
import xml.DpUnits;
import xml.Ranges;
import kotlin.TuplesKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.Modifiers;
import scroll.SurfaceKt;
import layout.Arrangements;
import layout.Columns;
import layout.LayoutKt;
import layout.MeasurePolicy;
import layout.Sizes;
import layout.VerticalArrangement;
import node.NodeFactory;
import node.UiNode;
import node.UiNodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import text.MessageFormat;
import ranges.FloatRange;
import voice.VoiceEngine;
import voice.LastScript;
import material.TextKt;
import material.DividerKt;
import contact.ContactAction;
import terms.Terms;
import terms.TermsLoader;

/**
 * The settings screen: look, scroll, voice follow, mirror, filters, markup
 * and about rows, each change handed to the prompter state.
 */
public abstract class SettingsScreen {
	/** The kinds of text the filters section offers, with their labels. */
	public static final List<HttpResult<SegmentKind, String>> markupKinds = CollectionsKt.listOf(new HttpResult(SegmentKind.Direction, "Directions [ ]"), new HttpResult(SegmentKind.Note, "Notes {{ }}"), new HttpResult(SegmentKind.Speaker, "Speaker names"), new HttpResult(SegmentKind.Heading, "Section titles #"), new HttpResult(SegmentKind.Parenthetical, "Parentheticals ( )"));

	/** The colour choices: label, text colour and background colour. */
	public static final List<ColorPreset> colourThemes = CollectionsKt.listOf(new ColorPreset("White on black", "#FFFFFF", "#000000"), new ColorPreset("Yellow on black", "#FFE066", "#000000"), new ColorPreset("Black on white", "#000000", "#FFFFFF"), new ColorPreset("Green on black", "#3DD68C", "#000000"));

	/**
	 * Renders the whole screen for the given state and returns nothing; all output goes through
	 * the composer. Every row handler is built against the same state, so a new state object
	 * rebuilds them all. The settings snapshot and the voice engine are read once at the top.
	 * Every row in this pass therefore sees the same values.
	 */
	public static final void SettingsContent(final PrompterViewModel state, Composer $composer, final int $changed) {
		Intrinsics.checkNotNullParameter(state, "state");
		// Opens the restart group that is closed at the end of the method on both the run and the
		// skip paths. The closing call hands back the scope used to run this method again.
		$composer.startRestartGroup(-138588405);
		// The state's change flag goes into the low bits. Trace: if $changed is 0 and the state is
		// unchanged, $dirty is 2 and (2 & 3) != 2 is false, so the body may be skipped. If the
		// state changed, $dirty is 4 and (4 & 3) is 0, so the body runs.
		int $dirty = $changed | ($composer.changed(state) ? 4 : 2);
		// When the composer declines to run the body, the else branch skips to the group end and
		// keeps the previous output.
		if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
			PrompterSettings settings2 = state.getSettings();
			VoiceEngine voice2 = state.getPlatform().voiceEngine();
			// The outer column fills the width and stacks its children from the top. The same
			// arrangement is reused for the inner column.
			Modifier p = Sizes.fillWidth();
			VerticalArrangement arrangement = Arrangements.top;
			MeasurePolicy measurePolicy = Columns.measurePolicy(arrangement, $composer, 0);
			// The key hash of the current composer position is stored on the node below, together
			// with the composition locals read at this point.
			int iHashCode = Long.hashCode(ComposerKt.currentKeyHash($composer));
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier materialized = Modifiers.materialize($composer, p);
			UiNode.companion.getClass();
			NodeFactory factory = UiNodes.factory();
			// Opens the outer layout node. A node is created only while the composer is inserting
			// new content; on a recomposition the existing node is reused. The last of the two
			// endNode calls closes it.
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			// Measure policy, locals, key hash, attach callback and modifier are all applied to
			// the node just opened. They must come after the node is started and before any child
			// is emitted.
			ComposerKt.update($composer, UiNodes.setMeasurePolicy(), measurePolicy);
			ComposerKt.update($composer, UiNodes.setLocalMap(), localMap);
			ComposerKt.updateKeyHash($composer, iHashCode, UiNodes.setKeyHash());
			ComposerKt.applyUpdate($composer, UiNodes.onAttach());
			ComposerKt.update($composer, UiNodes.setModifier(), materialized);
			// This remember pattern repeats for every row. The handler is rebuilt only when the
			// composer reports the state as changed or when nothing is stored yet, which shows up
			// as the empty sentinel. Otherwise the stored handler object is reused across passes.
			// Remembered slots are taken in call order, so rows must keep their order. Rows that
			// appear only sometimes are wrapped in their own replace groups.
			boolean invalid$iv$iv = $composer.changed(state);
			Object it$iv$iv = $composer.rememberedValue();
			ComposerEmpty empty = ComposerCompanion.empty;
			if (invalid$iv$iv || it$iv$iv == empty) {
				it$iv$iv = (Function0) new MenuActionHandler(state, 19);
				$composer.updateRememberedValue(it$iv$iv);
			}
			// The top bar takes the title and a remembered MenuActionHandler as its action.
			PrompterScreens.topBar("Settings", (Function0) it$iv$iv, null, $composer, 6, 4);
			// The inner column fills the width and scrolls with a scroll state that the composer
			// remembers. The padding call gives it one non-zero side value of 24.
			Modifier settings3 = LayoutKt.paddingSides(SurfaceKt.scrollable(Sizes.fillWidth(), SurfaceKt.rememberState($composer)), 0.0F, 0.0F, 0.0F, 24, 7);
			MeasurePolicy measurePolicy2 = Columns.measurePolicy(arrangement, $composer, 0);
			int iHashCode2 = Long.hashCode(ComposerKt.currentKeyHash($composer));
			CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
			Modifier materialized2 = Modifiers.materialize($composer, settings3);
			NodeFactory factory2 = UiNodes.factory();
			// Opens the inner node as a child of the outer one, with the same setup order. The
			// first of the two endNode calls closes it.
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(factory2);
			} else {
				$composer.useNode();
			}
			ComposerKt.update($composer, UiNodes.setMeasurePolicy(), measurePolicy2);
			ComposerKt.update($composer, UiNodes.setLocalMap(), localMap2);
			ComposerKt.updateKeyHash($composer, iHashCode2, UiNodes.setKeyHash());
			ComposerKt.applyUpdate($composer, UiNodes.onAttach());
			ComposerKt.update($composer, UiNodes.setModifier(), materialized2);
			PrompterScreens.sectionHeader("Look", $composer, 6);
			// Text size slider: range 12 to 200. The label is the rounded integer, so 47.6 shows
			// as "48".
			float f3 = settings2.getLook().fontSize;
			FloatRange u$iv = Ranges.rangeTo(12.0f, 200.0f);
			String strC = String.valueOf(MathKt.roundToInt(settings2.getLook().fontSize));
			boolean invalid$iv$iv2 = $composer.changed(state);
			Object it$iv$iv2 = $composer.rememberedValue();
			if (invalid$iv$iv2 || it$iv$iv2 == empty) {
				it$iv$iv2 = (Function1) new SettingsChangeHandler(state, 7);
				$composer.updateRememberedValue(it$iv$iv2);
			}
			PrompterScreens.sliderRow("Text size", f3, u$iv, strC, null, 0, (Function1) it$iv$iv2, $composer, 6, 48);
			float f4 = settings2.getLook().lineSpacing;
			FloatRange d = Ranges.rangeTo(0.8f, 3.0f);
			// Line spacing is a factor shown as a percent: 1.25 becomes 125.0, is rounded to 125
			// and shows as "125%".
			float f5 = settings2.getLook().lineSpacing * 100;
			String stringPlus = MathKt.roundToInt(f5) + "%";
			boolean invalid$iv$iv3 = $composer.changed(state);
			Object it$iv$iv3 = $composer.rememberedValue();
			if (invalid$iv$iv3 || it$iv$iv3 == empty) {
				it$iv$iv3 = (Function1) new SettingsChangeHandler(state, 19);
				$composer.updateRememberedValue(it$iv$iv3);
			}
			PrompterScreens.sliderRow("Line spacing", f4, d, stringPlus, null, 0, (Function1) it$iv$iv3, $composer, 6, 48);
			float f6 = settings2.getLook().paragraphSpacing;
			FloatRange d2 = Ranges.rangeTo(0.0f, 3.0f);
			// Paragraph spacing uses the one-decimal format before the " lines" suffix: 1.26 shows
			// as "1.3".
			String str = Intrinsics.stringPlus(formatOneDecimal(settings2.getLook().paragraphSpacing), " lines");
			boolean invalid$iv$iv4 = $composer.changed(state);
			Object it$iv$iv4 = $composer.rememberedValue();
			if (invalid$iv$iv4 || it$iv$iv4 == empty) {
				it$iv$iv4 = (Function1) new SettingsChangeHandler(state, 28);
				$composer.updateRememberedValue(it$iv$iv4);
			}
			PrompterScreens.sliderRow("Space between paragraphs", f6, d2, str, null, 0, (Function1) it$iv$iv4, $composer, 6, 48);
			float f7 = settings2.getLook().marginLeft;
			FloatRange d3 = Ranges.rangeTo(0.0f, 40.0f);
			// The side margin is already stored in percent (0 to 40), so it is rounded but not
			// multiplied: 12.4 shows as "12% of the width".
			String str2 = MathKt.roundToInt(settings2.getLook().marginLeft) + "% of the width";
			boolean invalid$iv$iv5 = $composer.changed(state);
			Object it$iv$iv5 = $composer.rememberedValue();
			if (invalid$iv$iv5 || it$iv$iv5 == empty) {
				it$iv$iv5 = (Function1) new SettingsUpdater(state, 3);
				$composer.updateRememberedValue(it$iv$iv5);
			}
			PrompterScreens.sliderRow("Side margins", f7, d3, str2, null, 0, (Function1) it$iv$iv5, $composer, 6, 48);
			// The font choices are built fresh in every pass. The row marks the one equal to the
			// font stored in the look settings.
			List fonts = CollectionsKt.listOf(TuplesKt.to(FontFamily.Sans, "Sans"), TuplesKt.to(FontFamily.Serif, "Serif"), TuplesKt.to(FontFamily.Mono, "Mono"));
			FontFamily fontFamilyH = settings2.getLook().getFont();
			boolean invalid$iv$iv6 = $composer.changed(state);
			Object it$iv$iv6 = $composer.rememberedValue();
			if (invalid$iv$iv6 || it$iv$iv6 == empty) {
				it$iv$iv6 = (Function1) new SettingsUpdater(state, 4);
				$composer.updateRememberedValue(it$iv$iv6);
			}
			PrompterScreens.choiceRow("Font", fonts, fontFamilyH, null, (Function1) it$iv$iv6, $composer, 54, 8);
			boolean z = settings2.getLook().getBold();
			boolean invalid$iv$iv7 = $composer.changed(state);
			Object it$iv$iv7 = $composer.rememberedValue();
			if (invalid$iv$iv7 || it$iv$iv7 == empty) {
				it$iv$iv7 = (Function1) new SettingsUpdater(state, 5);
				$composer.updateRememberedValue(it$iv$iv7);
			}
			PrompterScreens.switchRow("Bold text", z, null, (Function1) it$iv$iv7, $composer, 6, 4);
			boolean z2 = settings2.getLook().getUppercase();
			boolean invalid$iv$iv8 = $composer.changed(state);
			Object it$iv$iv8 = $composer.rememberedValue();
			if (invalid$iv$iv8 || it$iv$iv8 == empty) {
				it$iv$iv8 = (Function1) new SettingsUpdater(state, 6);
				$composer.updateRememberedValue(it$iv$iv8);
			}
			PrompterScreens.switchRow("Capital letters", z2, "Shows the whole script in capitals.", (Function1) it$iv$iv8, $composer, 390, 0);
			List alignments = CollectionsKt.listOf(TuplesKt.to(TextAlign.Left, "Left"), TuplesKt.to(TextAlign.Center, "Center"), TuplesKt.to(TextAlign.Right, "Right"), TuplesKt.to(TextAlign.Justify, "Justify"));
			TextAlign textAlignC = settings2.getLook().getAlign();
			boolean invalid$iv$iv9 = $composer.changed(state);
			Object it$iv$iv9 = $composer.rememberedValue();
			if (invalid$iv$iv9 || it$iv$iv9 == empty) {
				it$iv$iv9 = (Function1) new SettingsUpdater(state, 8);
				$composer.updateRememberedValue(it$iv$iv9);
			}
			PrompterScreens.choiceRow("Alignment", alignments, textAlignC, null, (Function1) it$iv$iv9, $composer, 54, 8);
			List<ColorPreset> list = colourThemes;
			// Pairs each colour preset with its own label for the choice row. The list gets its
			// capacity from the preset count.
			ArrayList themes = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
			for (ColorPreset preset : list) {
				themes.add(TuplesKt.to(preset, preset.getLabel()));
			}
			// The theme whose colours match the current ones; the first theme if none does.
			Object found;
			// Linear search. The first preset whose text and background colours both equal the
			// stored ones is chosen. If two presets share colours, the earlier one wins.
			Iterator<ColorPreset> it = list.iterator();
			while (true) {
				if (it.hasNext()) {
					ColorPreset candidate = it.next();
					if (Intrinsics.areEqual(candidate.getText(), settings2.getLook().getTextColor()) && Intrinsics.areEqual(candidate.getBackground(), settings2.getLook().getBackground())) {
						found = candidate;
						break;
					}
				} else {
					found = null;
					break;
				}
			}
			ColorPreset currentTheme = (ColorPreset) found;
			if (currentTheme == null) {
				// Example: stored text "#3DD68C" on "#000000" matches the fourth preset. A custom
				// pair that matches none shows the first preset as selected, and the stored
				// colours stay as they are.
				currentTheme = list.get(0);
			}
			boolean invalid$iv$iv10 = $composer.changed(state);
			Object it$iv$iv10 = $composer.rememberedValue();
			if (invalid$iv$iv10 || it$iv$iv10 == empty) {
				it$iv$iv10 = (Function1) new SettingsUpdater(state, 9);
				$composer.updateRememberedValue(it$iv$iv10);
			}
			PrompterScreens.choiceRow("Colours", themes, currentTheme, null, (Function1) it$iv$iv10, $composer, 6, 8);
			float f8 = settings2.getLook().brightness;
			FloatRange u$iv2 = Ranges.rangeTo(10.0f, 100.0f);
			// Brightness is stored as a percent from 10 to 100 and shown rounded with a "%"
			// suffix. The note explains that it dims the text only.
			String stringPlus2 = MathKt.roundToInt(settings2.getLook().brightness) + "%";
			boolean invalid$iv$iv11 = $composer.changed(state);
			Object it$iv$iv11 = $composer.rememberedValue();
			if (invalid$iv$iv11 || it$iv$iv11 == empty) {
				it$iv$iv11 = (Function1) new SettingsChangeHandler(state, 16);
				$composer.updateRememberedValue(it$iv$iv11);
			}
			PrompterScreens.sliderRow("Text brightness", f8, u$iv2, stringPlus2, "Dims the text, not the screen, for a dark room.", 0, (Function1) it$iv$iv11, $composer, 24582, 32);
			boolean z3 = settings2.getLook().getReadingLine();
			boolean invalid$iv$iv12 = $composer.changed(state);
			Object it$iv$iv12 = $composer.rememberedValue();
			if (invalid$iv$iv12 || it$iv$iv12 == empty) {
				it$iv$iv12 = (Function1) new SettingsChangeHandler(state, 25);
				$composer.updateRememberedValue(it$iv$iv12);
			}
			PrompterScreens.switchRow("Reading line", z3, "The mark at the line to read.", (Function1) it$iv$iv12, $composer, 390, 0);
			// The reading line style choice is always shown, even when the reading line switch
			// above is off.
			List lineStyles = CollectionsKt.listOf(TuplesKt.to(ReadingLineStyle.Arrows, "Arrows"), TuplesKt.to(ReadingLineStyle.Line, "Line"), TuplesKt.to(ReadingLineStyle.Band, "Band"));
			ReadingLineStyle readingLineStyle = settings2.getLook().getReadingLineStyle();
			boolean invalid$iv$iv13 = $composer.changed(state);
			Object it$iv$iv13 = $composer.rememberedValue();
			if (invalid$iv$iv13 || it$iv$iv13 == empty) {
				it$iv$iv13 = (Function1) new SettingsUpdater(state, 2);
				$composer.updateRememberedValue(it$iv$iv13);
			}
			PrompterScreens.choiceRow("Reading line style", lineStyles, readingLineStyle, null, (Function1) it$iv$iv13, $composer, 54, 8);
			float f9 = settings2.getLook().readingLinePosition;
			FloatRange u$iv3 = Ranges.rangeTo(0.05f, 0.9f);
			// The reading line height is a fraction of the screen from 0.05 to 0.9: 0.35 becomes
			// 35.0 and shows as "35% from the top".
			String stringPlus3 = MathKt.roundToInt(settings2.getLook().readingLinePosition * 100) + "% from the top";
			boolean invalid$iv$iv14 = $composer.changed(state);
			Object it$iv$iv14 = $composer.rememberedValue();
			if (invalid$iv$iv14 || it$iv$iv14 == empty) {
				it$iv$iv14 = (Function1) new SettingsUpdater(state, 7);
				$composer.updateRememberedValue(it$iv$iv14);
			}
			PrompterScreens.sliderRow("Reading line height", f9, u$iv3, stringPlus3, null, 0, (Function1) it$iv$iv14, $composer, 6, 48);
			boolean z4 = settings2.getLook().getDimRead();
			boolean invalid$iv$iv15 = $composer.changed(state);
			Object it$iv$iv15 = $composer.rememberedValue();
			if (invalid$iv$iv15 || it$iv$iv15 == empty) {
				it$iv$iv15 = (Function1) new SettingsUpdater(state, 10);
				$composer.updateRememberedValue(it$iv$iv15);
			}
			PrompterScreens.switchRow("Dim what has been read", z4, null, (Function1) it$iv$iv15, $composer, 6, 4);
			boolean z5 = settings2.getLook().getFadeEdges();
			boolean invalid$iv$iv16 = $composer.changed(state);
			Object it$iv$iv16 = $composer.rememberedValue();
			if (invalid$iv$iv16 || it$iv$iv16 == empty) {
				it$iv$iv16 = (Function1) new SettingsUpdater(state, 11);
				$composer.updateRememberedValue(it$iv$iv16);
			}
			PrompterScreens.switchRow("Fade the top and bottom edges", z5, null, (Function1) it$iv$iv16, $composer, 6, 4);
			boolean z6 = settings2.getLook().showElapsed;
			boolean invalid$iv$iv17 = $composer.changed(state);
			Object it$iv$iv17 = $composer.rememberedValue();
			if (invalid$iv$iv17 || it$iv$iv17 == empty) {
				it$iv$iv17 = (Function1) new SettingsUpdater(state, 12);
				$composer.updateRememberedValue(it$iv$iv17);
			}
			PrompterScreens.switchRow("Elapsed time", z6, null, (Function1) it$iv$iv17, $composer, 6, 4);
			boolean z7 = settings2.getLook().showRemaining;
			boolean invalid$iv$iv18 = $composer.changed(state);
			Object it$iv$iv18 = $composer.rememberedValue();
			if (invalid$iv$iv18 || it$iv$iv18 == empty) {
				it$iv$iv18 = (Function1) new SettingsUpdater(state, 13);
				$composer.updateRememberedValue(it$iv$iv18);
			}
			// The time left switch carries a note: it counts at the set speed from the reading
			// line to the end.
			PrompterScreens.switchRow("Time left", z7, "At the speed set, from the reading line to the end.", (Function1) it$iv$iv18, $composer, 390, 0);
			boolean z8 = settings2.getLook().getShowProgress();
			boolean invalid$iv$iv19 = $composer.changed(state);
			Object it$iv$iv19 = $composer.rememberedValue();
			if (invalid$iv$iv19 || it$iv$iv19 == empty) {
				it$iv$iv19 = (Function1) new SettingsUpdater(state, 14);
				$composer.updateRememberedValue(it$iv$iv19);
			}
			PrompterScreens.switchRow("Progress bar", z8, null, (Function1) it$iv$iv19, $composer, 6, 4);
			// Each section after the first is preceded by a divider in the palette's divider
			// colour.
			DividerKt.Divider(null, 0.0f, PrompterColors.getBorder(), $composer, 384);
			PrompterScreens.sectionHeader("Scroll", $composer, 6);
			List items$iv = CollectionsKt.listOf(TuplesKt.to(ScrollMode.Scroll, "Scroll"), TuplesKt.to(ScrollMode.Slides, "Slides"));
			// Voice follow is offered only where a voice engine exists.
			ArrayList modes = ListUtils.plus(items$iv, voice2 != null ? CollectionsKt.listOf(TuplesKt.to(ScrollMode.Voice, "Voice follow")) : XmlNamespaces.EMPTY);
			// The row displays a mode without changing the stored one. Example: with no voice
			// engine and Voice stored, the row shows Scroll, because Voice is not among its
			// choices. With an engine, or with any other stored mode, the stored mode is shown.
			ScrollMode voiceVisible = (voice2 != null || settings2.getScroll().mode != ScrollMode.Voice) ? settings2.getScroll().mode : ScrollMode.Scroll;
			boolean invalid$iv$iv20 = $composer.changed(state);
			Object it$iv$iv20 = $composer.rememberedValue();
			if (invalid$iv$iv20 || it$iv$iv20 == empty) {
				it$iv$iv20 = (Function1) new SettingsChangeHandler(state, 6);
				$composer.updateRememberedValue(it$iv$iv20);
			}
			PrompterScreens.choiceRow("Mode", modes, voiceVisible, "Slides shows one slide at a time, its text as large as fits. Voice follow moves the text with your voice.", (Function1) it$iv$iv20, $composer, 3078, 0);
			List items$iv2 = CollectionsKt.listOf(TuplesKt.to(ScrollUnit.Level, "Steps 1 to 100"), TuplesKt.to(ScrollUnit.WordsPerMinute, "Words a minute"));
			// The stored speed unit picks which of the two speed sliders below is shown.
			ScrollUnit scrollUnit = settings2.getScroll().unit;
			boolean invalid$iv$iv21 = $composer.changed(state);
			Object it$iv$iv21 = $composer.rememberedValue();
			if (invalid$iv$iv21 || it$iv$iv21 == empty) {
				it$iv$iv21 = (Function1) new SettingsChangeHandler(state, 8);
				$composer.updateRememberedValue(it$iv$iv21);
			}
			PrompterScreens.choiceRow("Speed in", items$iv2, scrollUnit, null, (Function1) it$iv$iv21, $composer, 54, 8);
			// Each branch has its own replace group with a distinct key. This keeps the remembered
			// handler of one slider from being reused by the other when the unit switches.
			if (settings2.getScroll().unit == ScrollUnit.Level) {
				$composer.startReplaceGroup(-7133827);
				float f10 = settings2.getScroll().speed;
				FloatRange u$iv4 = Ranges.rangeTo(1.0f, 100.0f);
				// Speed level runs from 1 to 100 and is shown with one decimal: 55.04 shows as
				// "55.0".
				String strFormatOneDecimal = formatOneDecimal(settings2.getScroll().speed);
				boolean invalid$iv$iv22 = $composer.changed(state);
				Object it$iv$iv22 = $composer.rememberedValue();
				if (invalid$iv$iv22 || it$iv$iv22 == empty) {
					it$iv$iv22 = (Function1) new SettingsChangeHandler(state, 9);
					$composer.updateRememberedValue(it$iv$iv22);
				}
				PrompterScreens.sliderRow("Speed", f10, u$iv4, strFormatOneDecimal, "55 is about half a line a second.", 0, (Function1) it$iv$iv22, $composer, 24582, 32);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-6954492);
				float f11 = settings2.getScroll().wpm;
				FloatRange u$iv5 = Ranges.rangeTo(20.0f, 600.0f);
				// Words a minute run from 20 to 600 and are shown as a rounded integer: 149.6
				// shows as "150".
				String stringPlus4 = String.valueOf(MathKt.roundToInt(settings2.getScroll().wpm));
				boolean invalid$iv$iv23 = $composer.changed(state);
				Object it$iv$iv23 = $composer.rememberedValue();
				if (invalid$iv$iv23 || it$iv$iv23 == empty) {
					it$iv$iv23 = (Function1) new SettingsChangeHandler(state, 10);
					$composer.updateRememberedValue(it$iv$iv23);
				}
				PrompterScreens.sliderRow("Words a minute", f11, u$iv5, stringPlus4, "About 150 is a steady speaking pace.", 0, (Function1) it$iv$iv23, $composer, 24582, 32);
				$composer.endReplaceGroup();
			}
			float f12 = settings2.getScroll().countdown;
			FloatRange u$iv6 = Ranges.rangeTo(0.0f, 10.0f);
			// The countdown label joins the raw float with " s", so 3 seconds shows as "3.0 s".
			String str3 = settings2.getScroll().countdown + " s";
			boolean invalid$iv$iv24 = $composer.changed(state);
			Object it$iv$iv24 = $composer.rememberedValue();
			if (invalid$iv$iv24 || it$iv$iv24 == empty) {
				it$iv$iv24 = (Function1) new SettingsChangeHandler(state, 11);
				$composer.updateRememberedValue(it$iv$iv24);
			}
			// This is the only slider that passes 9 instead of 0 in the sixth argument.
			PrompterScreens.sliderRow("Countdown before the scroll", f12, u$iv6, str3, null, 9, (Function1) it$iv$iv24, $composer, 196614, 16);
			float f13 = settings2.getScroll().smoothness;
			FloatRange d4 = Ranges.rangeTo(0.0f, 3.0f);
			// Smoothness and pause length share the one-decimal label with an " s" suffix. Their
			// ranges are 0 to 3 and 0.2 to 10.
			String str4 = Intrinsics.stringPlus(formatOneDecimal(settings2.getScroll().smoothness), " s");
			boolean invalid$iv$iv25 = $composer.changed(state);
			Object it$iv$iv25 = $composer.rememberedValue();
			if (invalid$iv$iv25 || it$iv$iv25 == empty) {
				it$iv$iv25 = (Function1) new SettingsChangeHandler(state, 12);
				$composer.updateRememberedValue(it$iv$iv25);
			}
			PrompterScreens.sliderRow("Smoothness", f13, d4, str4, "How long the scroll takes to reach a new speed.", 0, (Function1) it$iv$iv25, $composer, 24582, 32);
			float f14 = settings2.getScroll().pauseSeconds;
			FloatRange d5 = Ranges.rangeTo(0.2f, 10.0f);
			String str5 = Intrinsics.stringPlus(formatOneDecimal(settings2.getScroll().pauseSeconds), " s");
			boolean invalid$iv$iv26 = $composer.changed(state);
			Object it$iv$iv26 = $composer.rememberedValue();
			if (invalid$iv$iv26 || it$iv$iv26 == empty) {
				it$iv$iv26 = (Function1) new SettingsChangeHandler(state, 13);
				$composer.updateRememberedValue(it$iv$iv26);
			}
			PrompterScreens.sliderRow("Length of [pause]", f14, d5, str5, null, 0, (Function1) it$iv$iv26, $composer, 6, 48);
			List items$iv3 = CollectionsKt.listOf(TuplesKt.to(EndAction.Stop, "Stop"), TuplesKt.to(EndAction.Loop, "Start again"));
			EndAction endAction = settings2.getScroll().getEndAction();
			boolean invalid$iv$iv27 = $composer.changed(state);
			Object it$iv$iv27 = $composer.rememberedValue();
			if (invalid$iv$iv27 || it$iv$iv27 == empty) {
				it$iv$iv27 = (Function1) new SettingsChangeHandler(state, 14);
				$composer.updateRememberedValue(it$iv$iv27);
			}
			PrompterScreens.choiceRow("At the end", items$iv3, endAction, null, (Function1) it$iv$iv27, $composer, 54, 8);
			// The bare modifier companion serves as the base for the padded text blocks further
			// down.
			ModifierCompanion modifier = ModifierCompanion.instance;
			// The whole Voice follow section sits in its own replace group and appears only when a
			// voice engine exists. The else branch opens and closes an empty group, so both
			// branches keep the same group shape.
			if (voice2 != null) {
				$composer.startReplaceGroup(-5962430);
				DividerKt.Divider(null, 0.0f, PrompterColors.getBorder(), $composer, 384);
				PrompterScreens.sectionHeader("Voice follow", $composer, 6);
				// The script-words-only switch appears only when the engine reports that it is
				// available. The empty group in the else branch keeps the group structure
				// balanced.
				if (voice2.isEnabled()) {
					$composer.startReplaceGroup(-5877180);
					boolean z9 = settings2.getVoice().getRestrictToScript();
					boolean invalid$iv$iv28 = $composer.changed(state);
					Object it$iv$iv28 = $composer.rememberedValue();
					if (invalid$iv$iv28 || it$iv$iv28 == empty) {
						it$iv$iv28 = (Function1) new SettingsChangeHandler(state, 15);
						$composer.updateRememberedValue(it$iv$iv28);
					}
					PrompterScreens.switchRow("Listen only for the script's own words", z9, "More accurate. Turn it off for a speaker who goes off script.", (Function1) it$iv$iv28, $composer, 390, 0);
					$composer.endReplaceGroup();
				} else {
					$composer.startReplaceGroup(-5655189);
					$composer.endReplaceGroup();
				}
				float f15 = settings2.getVoice().leadLines;
				FloatRange u$iv7 = Ranges.rangeTo(0.0f, 3.0f);
				// Look-ahead is measured in lines from 0 to 3 and shown with one decimal.
				String str6 = Intrinsics.stringPlus(formatOneDecimal(settings2.getVoice().leadLines), " lines");
				boolean invalid$iv$iv29 = $composer.changed(state);
				Object it$iv$iv29 = $composer.rememberedValue();
				if (invalid$iv$iv29 || it$iv$iv29 == empty) {
					it$iv$iv29 = (Function1) new SettingsChangeHandler(state, 17);
					$composer.updateRememberedValue(it$iv$iv29);
				}
				PrompterScreens.sliderRow("Look-ahead", f15, u$iv7, str6, "How far below the reading line the word being read sits.", 0, (Function1) it$iv$iv29, $composer, 24582, 32);
				float f16 = settings2.getVoice().glide;
				FloatRange u$iv8 = Ranges.rangeTo(0.0f, 2.0f);
				String str7 = Intrinsics.stringPlus(formatOneDecimal(settings2.getVoice().glide), " s");
				boolean invalid$iv$iv30 = $composer.changed(state);
				Object it$iv$iv30 = $composer.rememberedValue();
				if (invalid$iv$iv30 || it$iv$iv30 == empty) {
					it$iv$iv30 = (Function1) new SettingsChangeHandler(state, 18);
					$composer.updateRememberedValue(it$iv$iv30);
				}
				PrompterScreens.sliderRow("Glide", f16, u$iv8, str7, "How long the text takes to catch up with your voice.", 0, (Function1) it$iv$iv30, $composer, 24582, 32);
				boolean z10 = settings2.getVoice().checkTake;
				boolean invalid$iv$iv31 = $composer.changed(state);
				Object it$iv$iv31 = $composer.rememberedValue();
				if (invalid$iv$iv31 || it$iv$iv31 == empty) {
					it$iv$iv31 = (Function1) new SettingsChangeHandler(state, 20);
					$composer.updateRememberedValue(it$iv$iv31);
				}
				PrompterScreens.switchRow("Mark missed and changed words", z10, "The take check: skipped words amber, changed words red.", (Function1) it$iv$iv31, $composer, 390, 0);
				boolean z11 = settings2.getVoice().marksOnPrompter;
				boolean invalid$iv$iv32 = $composer.changed(state);
				Object it$iv$iv32 = $composer.rememberedValue();
				if (invalid$iv$iv32 || it$iv$iv32 == empty) {
					it$iv$iv32 = (Function1) new SettingsChangeHandler(state, 21);
					$composer.updateRememberedValue(it$iv$iv32);
				}
				PrompterScreens.switchRow("Show the marks on the prompter", z11, "Off keeps them for the take report only.", (Function1) it$iv$iv32, $composer, 390, 0);
				boolean z12 = settings2.getVoice().getCommands();
				// The subtitle quotes the stored wake word and scratch phrase: with wake word W
				// and scratch phrase S it reads "W", and "S" followed by a command.
				String b = "\"" + settings2.getVoice().getWakeWord() + "\", and \"" + settings2.getVoice().getScratchPhrase() + "\" followed by a command.";
				boolean invalid$iv$iv33 = $composer.changed(state);
				Object it$iv$iv33 = $composer.rememberedValue();
				if (invalid$iv$iv33 || it$iv$iv33 == empty) {
					it$iv$iv33 = (Function1) new SettingsChangeHandler(state, 22);
					$composer.updateRememberedValue(it$iv$iv33);
				}
				PrompterScreens.switchRow("Voice commands", z12, b, (Function1) it$iv$iv33, $composer, 6, 0);
				boolean z13 = settings2.getVoice().getCommandsInOtherModes();
				boolean invalid$iv$iv34 = $composer.changed(state);
				Object it$iv$iv34 = $composer.rememberedValue();
				if (invalid$iv$iv34 || it$iv$iv34 == empty) {
					it$iv$iv34 = (Function1) new SettingsChangeHandler(state, 23);
					$composer.updateRememberedValue(it$iv$iv34);
				}
				PrompterScreens.switchRow("Listen for commands in Scroll and Slides mode too", z13, "The microphone stays on while the prompter shows.", (Function1) it$iv$iv34, $composer, 390, 0);
				boolean invalid$iv$iv35 = $composer.changed(state);
				Object it$iv$iv35 = $composer.rememberedValue();
				if (invalid$iv$iv35 || it$iv$iv35 == empty) {
					it$iv$iv35 = (Function0) new MenuActionHandler(state, 20);
					$composer.updateRememberedValue(it$iv$iv35);
				}
				// These link rows take no value. Their remembered MenuActionHandler runs when the
				// row is chosen.
				PrompterScreens.linkRow("What to say", "Every voice command and the take check's marks.", (Function0) it$iv$iv35, $composer, 54, 4);
				boolean invalid$iv$iv36 = $composer.changed(state);
				Object it$iv$iv36 = $composer.rememberedValue();
				if (invalid$iv$iv36 || it$iv$iv36 == empty) {
					it$iv$iv36 = (Function0) new MenuActionHandler(state, 21);
					$composer.updateRememberedValue(it$iv$iv36);
				}
				PrompterScreens.linkRow("Change the commands", "The wake word, the scratch phrase and the phrases.", (Function0) it$iv$iv36, $composer, 54, 4);
				// A fixed privacy note at 13 sp in the secondary text colour, padded from the base
				// modifier.
				TextKt.Text("Nothing you say leaves this device: it is turned into words here and not kept.", LayoutKt.paddingEdge(modifier, 16, 8), PrompterColors.onSurfaceMuted, DpUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 25014, 0, 262120);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-3985653);
				$composer.endReplaceGroup();
			}
			DividerKt.Divider(null, 0.0f, PrompterColors.getBorder(), $composer, 384);
			PrompterScreens.sectionHeader("Mirror", $composer, 6);
			// The mirror and upside-down switches both read the settings' output group.
			OutputSettings appearanceUtils = settings2.output;
			boolean z14 = appearanceUtils.mirrorH;
			boolean invalid$iv$iv37 = $composer.changed(state);
			Object it$iv$iv37 = $composer.rememberedValue();
			if (invalid$iv$iv37 || it$iv$iv37 == empty) {
				it$iv$iv37 = (Function1) new SettingsChangeHandler(state, 24);
				$composer.updateRememberedValue(it$iv$iv37);
			}
			PrompterScreens.switchRow("Mirror left and right", z14, "For the glass of a zalvalix: the text reads correctly in its reflection.", (Function1) it$iv$iv37, $composer, 390, 0);
			boolean z15 = appearanceUtils.mirrorV;
			boolean invalid$iv$iv38 = $composer.changed(state);
			Object it$iv$iv38 = $composer.rememberedValue();
			if (invalid$iv$iv38 || it$iv$iv38 == empty) {
				it$iv$iv38 = (Function1) new SettingsChangeHandler(state, 26);
				$composer.updateRememberedValue(it$iv$iv38);
			}
			PrompterScreens.switchRow("Upside down", z15, "For a prompter that reflects the screen from below.", (Function1) it$iv$iv38, $composer, 390, 0);
			DividerKt.Divider(null, 0.0f, PrompterColors.getBorder(), $composer, 384);
			PrompterScreens.sectionHeader("Filters", $composer, 6);
			// Shared padding for the filters intro and the closing about text.
			float padding = 16;
			TextKt.Text("What each kind of text does on the prompter. Comments never show.", LayoutKt.paddingAxes(modifier, padding, 0.0f, 2), PrompterColors.onSurfaceMuted, DpUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 25014, 0, 262120);
			// The loop sits in one replace group, so the rows it emits are grouped together. The
			// list it walks is fixed, so the same number of rows appears in every pass.
			$composer.startReplaceGroup(554088434);
			for (HttpResult<SegmentKind, String> entry : markupKinds) {
				SegmentKind markupKind = (SegmentKind) entry.getFirst();
				String str8 = (String) entry.second;
				// Every kind row offers the same three choices: Show, Dim and Hide.
				List vis = CollectionsKt.listOf(TuplesKt.to(Visibility.Show, "Show"), TuplesKt.to(Visibility.Dim, "Dim"), TuplesKt.to(Visibility.Hide, "Hide"));
				// Comments are always hidden; other kinds show unless set otherwise.
				Visibility displayVisibility = Visibility.Show;
				if (markupKind == SegmentKind.Comment) {
					displayVisibility = Visibility.Hide;
				} else {
					// Looks the kind up in the stored visibility map. A kind with no entry gets
					// null and keeps the Show default.
					Visibility stored = (Visibility) settings2.filters.get(markupKind);
					if (stored != null) {
						displayVisibility = stored;
					}
				}
				// The remember key also includes the kind's ordinal, so the handler in each row's
				// slot is rebuilt if a different kind lands in that slot. The handler captures
				// both the state and the kind.
				boolean invalid$iv$iv39 = $composer.changed(state) | $composer.changed(markupKind.ordinal());
				Object it$iv$iv39 = $composer.rememberedValue();
				if (invalid$iv$iv39 || it$iv$iv39 == empty) {
					it$iv$iv39 = (Function1) new ZalvalixLambda(state, 16, markupKind);
					$composer.updateRememberedValue(it$iv$iv39);
				}
				// The row label is the text that the markup kinds list pairs with each kind.
				PrompterScreens.choiceRow(str8, vis, displayVisibility, null, (Function1) it$iv$iv39, $composer, 48, 8);
			}
			$composer.endReplaceGroup();
			boolean invalid$iv$iv40 = $composer.changed(state);
			Object it$iv$iv40 = $composer.rememberedValue();
			if (invalid$iv$iv40 || it$iv$iv40 == empty) {
				it$iv$iv40 = (Function1) new SettingsChangeHandler(state, 27);
				$composer.updateRememberedValue(it$iv$iv40);
			}
			Function1 action$iv = (Function1) it$iv$iv40;
			// The struck-text switch reads hideStruck directly from the settings, not from a
			// sub-group.
			PrompterScreens.switchRow("Hide struck-through text", settings2.hideStruck, "~~Struck~~ lines are cut lines: left off the prompter.", action$iv, $composer, 390, 0);
			DividerKt.Divider(null, 0.0f, PrompterColors.getBorder(), $composer, 384);
			PrompterScreens.sectionHeader("Markup", $composer, 6);
			// The three markup switches below all read the settings' markup group.
			MarkupSettings markupSettings = settings2.markup;
			boolean z16 = markupSettings.getKeepLineBreaks();
			boolean invalid$iv$iv41 = $composer.changed(state);
			Object it$iv$iv41 = $composer.rememberedValue();
			if (invalid$iv$iv41 || it$iv$iv41 == empty) {
				it$iv$iv41 = (Function1) new SettingsChangeHandler(state, 29);
				$composer.updateRememberedValue(it$iv$iv41);
			}
			PrompterScreens.switchRow("Keep line breaks", z16, "Off joins the lines of a paragraph, the way Markdown does.", (Function1) it$iv$iv41, $composer, 390, 0);
			boolean z17 = markupSettings.getSpeakerLabels();
			boolean invalid$iv$iv42 = $composer.changed(state);
			Object it$iv$iv42 = $composer.rememberedValue();
			if (invalid$iv$iv42 || it$iv$iv42 == empty) {
				it$iv$iv42 = (Function1) new SettingsUpdater(state, 0);
				$composer.updateRememberedValue(it$iv$iv42);
			}
			PrompterScreens.switchRow("Speaker labels", z17, "JOE: at the start of a line names the speaker.", (Function1) it$iv$iv42, $composer, 390, 0);
			boolean z18 = markupSettings.getParentheses();
			boolean invalid$iv$iv43 = $composer.changed(state);
			Object it$iv$iv43 = $composer.rememberedValue();
			if (invalid$iv$iv43 || it$iv$iv43 == empty) {
				it$iv$iv43 = (Function1) new SettingsUpdater(state, 1);
				$composer.updateRememberedValue(it$iv$iv43);
			}
			PrompterScreens.switchRow("(Brackets) are parentheticals", z18, "Off by default, because speech often contains brackets.", (Function1) it$iv$iv43, $composer, 390, 0);
			boolean invalid$iv$iv44 = $composer.changed(state);
			Object it$iv$iv44 = $composer.rememberedValue();
			if (invalid$iv$iv44 || it$iv$iv44 == empty) {
				it$iv$iv44 = (Function0) new MenuActionHandler(state, 22);
				$composer.updateRememberedValue(it$iv$iv44);
			}
			PrompterScreens.linkRow("The prompter markup", "Every mark a script can use.", (Function0) it$iv$iv44, $composer, 54, 4);
			DividerKt.Divider(null, 0.0f, PrompterColors.getBorder(), $composer, 384);
			PrompterScreens.sectionHeader("About", $composer, 6);
			// The version row shows the platform's version name joined after "Version ".
			String str9 = Intrinsics.stringPlus("Version ", state.getPlatform().getVersion());
			boolean invalid$iv$iv45 = $composer.changed(state);
			Object it$iv$iv45 = $composer.rememberedValue();
			if (invalid$iv$iv45 || it$iv$iv45 == empty) {
				it$iv$iv45 = (Function0) new MenuActionHandler(state, 23);
				$composer.updateRememberedValue(it$iv$iv45);
			}
			PrompterScreens.linkRow("Zalvalix by Brightlane", str9, (Function0) it$iv$iv45, $composer, 390, 0);
			boolean invalid$iv$iv46 = $composer.changed(state);
			Object it$iv$iv46 = $composer.rememberedValue();
			if (invalid$iv$iv46 || it$iv$iv46 == empty) {
				it$iv$iv46 = (Function0) new MenuActionHandler(state, 24);
				$composer.updateRememberedValue(it$iv$iv46);
			}
			PrompterScreens.linkRow("Version history", "What each version changed.", (Function0) it$iv$iv46, $composer, 54, 4);
			boolean invalid$iv$iv47 = $composer.changed(state);
			Object it$iv$iv47 = $composer.rememberedValue();
			if (invalid$iv$iv47 || it$iv$iv47 == empty) {
				it$iv$iv47 = (Function0) new MenuActionHandler(state, 25);
				$composer.updateRememberedValue(it$iv$iv47);
			}
			PrompterScreens.linkRow("Send feedback", "A problem, an idea or a question, to Brightlane, and the status of the ones you sent.", (Function0) it$iv$iv47, $composer, 54, 4);
			boolean invalid$iv$iv48 = $composer.changed(state);
			Object it$iv$iv48 = $composer.rememberedValue();
			if (invalid$iv$iv48 || it$iv$iv48 == empty) {
				it$iv$iv48 = (Function0) new MenuActionHandler(state, 26);
				$composer.updateRememberedValue(it$iv$iv48);
			}
			PrompterScreens.linkRow("Privacy policy", "Scripts and settings stay on this phone. Send feedback sends only what its review screen shows.", (Function0) it$iv$iv48, $composer, 54, 4);
			// The terms are parsed once and kept for the life of the composition.
			Object it$iv$iv49 = $composer.rememberedValue();
			if (it$iv$iv49 == empty) {
				String strD = state.getPlatform().readAsset("siggysoft_terms.json");
				if (strD == null) {
					throw new IllegalStateException("siggysoft_terms.json is missing");
				}
				it$iv$iv49 = TermsLoader.parse(strD);
				$composer.updateRememberedValue(it$iv$iv49);
			}
			Terms terms = (Terms) it$iv$iv49;
			// Reads the accepted terms version from the activity's shared preferences. The value
			// is 0 when nothing has been stored.
			int termsAcceptedVersion = ((MainActivity) state.getPlatform().activity).getSharedPreferences("siggysoft_terms", 0).getInt("acceptedTermsVersion", 0);
			// The title of the terms row comes from the parsed terms, which are given a key and a
			// fallback text.
			String str10 = terms.label("settings_row", "Zalvalix");
			String str11 = null;
			// An accepted summary is built only for a stored version above 0. It formats the
			// acceptance time in the platform locale. When it is 0, the row gets a null subtitle.
			if (termsAcceptedVersion > 0) {
				long jX = state.getPlatform().getAcceptedTermsAt();
				str11 = terms.acceptedLine(termsAcceptedVersion, PrompterScreens.formatDate(state.getPlatform().locale(), jX));
			}
			String acceptedSummary = str11;
			boolean invalid$iv$iv50 = $composer.changed(state);
			Object it$iv$iv50 = $composer.rememberedValue();
			if (invalid$iv$iv50 || it$iv$iv50 == empty) {
				it$iv$iv50 = (Function0) new MenuActionHandler(state, 27);
				$composer.updateRememberedValue(it$iv$iv50);
			}
			PrompterScreens.linkRow(str10, acceptedSummary, (Function0) it$iv$iv50, $composer, 0, 4);
			boolean invalid$iv$iv51 = $composer.changed(state);
			Object it$iv$iv51 = $composer.rememberedValue();
			if (invalid$iv$iv51 || it$iv$iv51 == empty) {
				it$iv$iv51 = (Function0) new MenuActionHandler(state, 28);
				$composer.updateRememberedValue(it$iv$iv51);
			}
			PrompterScreens.linkRow("Website", "https://www.brightlane.example/apps/zalvalix/", (Function0) it$iv$iv51, $composer, 54, 4);
			boolean invalid$iv$iv52 = $composer.changed(state);
			Object it$iv$iv52 = $composer.rememberedValue();
			if (invalid$iv$iv52 || it$iv$iv52 == empty) {
				// The contact row uses a ContactAction instead of a MenuActionHandler. The handler
				// is still remembered against the state.
				it$iv$iv52 = (Function0) new ContactAction(state, 1);
				$composer.updateRememberedValue(it$iv$iv52);
			}
			PrompterScreens.linkRow("Contact", "contact@brightlane.example", (Function0) it$iv$iv52, $composer, 54, 4);
			String voiceBuilt = "";
			// With no voice engine the voice part is the empty string. Otherwise it is the
			// engine's description joined with " ".
			String strF = voice2 != null ? Intrinsics.stringPlus(" ", voice2.getDescription()) : null;
			if (strF == null) {
				strF = "";
			}
			LastScript lastScriptL = state.getPlatform().lastScript();
			// The last script's text is added only when it exists and is not empty, and then with
			// a leading space. A null or empty text leaves the part as "".
			if (lastScriptL != null) {
				String strB = lastScriptL.text();
				String strF2 = (strB == null || strB.length() <= 0) ? null : " ".concat(strB);
				if (strF2 != null) {
					voiceBuilt = strF2;
				}
			}
			// The closing text joins the fixed credits sentence, the voice part and the
			// last-script part.
			String strL = MessageFormat.plus3("Built with Kotlin, Compose Multiplatform and kotlinx libraries (Apache License 2.0). A version of the PC program Brightlane Zalvalix.", strF, voiceBuilt);
			TextKt.Text(strL, LayoutKt.paddingAll(modifier, padding), PrompterColors.onSurfaceMuted, DpUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 25008, 0, 262120);
			// Closes the inner scrolling column, then the outer column. Together these match the
			// two startReusableNode calls.
			$composer.endNode();
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		// When the composer returns a scope, its block is set to a ComposableContent with the same
		// state and $changed. This lets the composer run the method again later.
		ComposerScope endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ComposableContent(state, $changed, 8);
		}
	}

	/**
	 * openPanel, openSheet and openDialog each wrap the follow-up function in a
	 * PrompterStateAction and dispatch it on the state. They differ only in the first argument: 3,
	 * 2 and 1.
	 */
	public static final void openPanel(PrompterViewModel state, Function1 next) {
		state.updateSettings(new PrompterStateAction(3, next));
	}

	public static final void openSheet(PrompterViewModel state, Function1 next) {
		state.updateSettings(new PrompterStateAction(2, next));
	}

	public static final void openDialog(PrompterViewModel state, Function1 next) {
		state.updateSettings(new PrompterStateAction(1, next));
	}

	/** Rounds to one decimal place for display. */
	public static final String formatOneDecimal(float value) {
		// Scales by 10, rounds to an int and divides by 10.0f. Example: 1.26 gives 12.6, which
		// rounds to 13 and becomes "1.3". A whole value such as 2 gives "2.0".
		return String.valueOf(MathKt.roundToInt(value * 10) / 10.0f);
	}
}
