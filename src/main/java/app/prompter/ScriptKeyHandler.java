/*
 * Turns key events into reader or remote-control actions and also serves three small callbacks,
 * all through one j method chosen by the variant. Variants 1 and 2 act only when x0.c_2.c reports
 * type 2: they map the key code through x0.c_2.a and compare the result against x0.a_2 constants.
 * Each returns true when a binding matched and false otherwise. Variant 1 drives a
 * ReaderController directly, while variant 2 sends named action strings through
 * SessionState.sendAction for many of the same keys.
 */
package app.prompter;

import android.view.KeyEvent;

import app.remote.SessionState;
import app.markup.CueKind;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Keyboard handling for the reader and for the remote control, selected by variant.
 */
public final class ScriptKeyHandler implements U3.c_2 {
	public final Object target;
	public final int variant;

	public ScriptKeyHandler(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override
	public final Object j(Object p0) {
		switch (this.variant) {
			case 0:
				((List) this.target).get(((Number) p0).intValue());
				return null;
			case 1:
				boolean handledKey;
				KeyEvent keyEvent = ((x0.b_2) p0).a;
				if (x0.c_2.c(keyEvent) == 2) {
					long event11 = x0.c_2.a(keyEvent.getKeyCode());
					boolean movePosition = keyEvent.isShiftPressed();
					boolean event = keyEvent.isCtrlPressed() || keyEvent.isMetaPressed();
					ReaderController target = (ReaderController) this.target;
					// A key outside VoiceFollowPanels.palette gives indexOf -1 and so 0, which the
					// check below rejects; the first palette key gives mark number 1.
					int movePosition2 = VoiceFollowPanels.palette.indexOf(new x0.a_2(event11)) + 1;
					PlaybackState playback = target.playback;
					PrompterController event12 = target.voiceController;
					// The Ctrl/Meta test comes first, so a modified palette key always goes to
					// mark jumping even if that key has another binding further down.
					if (event && movePosition2 > 0) {
						// Ctrl/Meta with a mark key jumps to that mark
						TextLayout markCues = target.layout;
						if (markCues == null) {
							// With no layout, the key counts as handled without doing anything.
							handledKey = true;
						} else {
							List pendingLines = markCues.runs;
							ArrayList lines = new ArrayList();
							int size = pendingLines.size();
							for (int i = 0; i < size; i++) {
								Object obj = pendingLines.get(i);
								if (((LaidCue) obj).cue.cue == CueKind.Mark) {
									lines.add(obj);
								}
							}
							// Mark n is the nth Mark cue in run order, and getOrNull returns null
							// when the script has fewer; for example key 3 with two marks falls to
							// the status built from the count 2.
							LaidCue followCaretHeardWordIndex = (LaidCue) CollectionsKt.getOrNull(lines, movePosition2 - 1);
							if (followCaretHeardWordIndex == null) {
								if (lines.isEmpty()) {
									target.setStatus("The script has no marks");
									handledKey = true;
								} else {
									target.setStatus(C1.a_2.j(lines.size(), "The script has ", " marks"));
									handledKey = true;
								}
							} else {
								// The seek lands half a space width above the mark, so with
								// a line height of 20 it goes 10 above the mark's y.
								float paragraphAt = markCues.defaultLineHeight / 2;
								playback.seekTo(followCaretHeardWordIndex.y - paragraphAt, markCues);
								event12.backOneWord();
								// The status shows the mark's own name when one is set, and
								// otherwise its number.
								Object action = followCaretHeardWordIndex.cue.mark;
								if (action == null) {
									action = Integer.valueOf(movePosition2);
								}
								target.setStatus("Mark " + action);
								// bumpRevision follows each seek in this method.
								target.bumpRevision();
								handledKey = true;
							}
						}
					} else if (event && x0.a_2.a(event11, x0.a_2.D)) {
						event12.setMuted(true);
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.E)) {
						// Without a voice model the key is left unhandled rather than toggling
						// scroll.
						if (event12.voiceModel == null) {
							handledKey = false;
						} else {
							target.toggleScroll();
							handledKey = true;
						}
					} else if (x0.a_2.a(event11, x0.a_2.z)) {
						event12.pause(false);
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.y)) {
						event12.quickPivot(false);
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.L)) {
						event12.scratchThat();
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.w)) {
						target.toStart();
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.J) || x0.a_2.a(event11, x0.a_2.K) || x0.a_2.a(event11, x0.a_2.Z) || x0.a_2.a(event11, x0.a_2.a0)) {
						target.playPause();
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.N)) {
						target.resetPlayback();
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.C)) {
						target.stop();
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.f)) {
						// Shift turns the speed keys into paragraph steps, and further down it
						// turns the section keys into page steps.
						if (movePosition) {
							target.paragraphBy(1);
						} else {
							target.adjustSpeed(1);
						}
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.e)) {
						if (movePosition) {
							target.paragraphBy(-1);
						} else {
							target.adjustSpeed(-1);
						}
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.h)) {
						// Both keys scroll by the configured linesPerStep, negated for the reverse
						// key.
						target.scrollByFraction(target.state.getSettings().scroll.linesPerStep);
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.g)) {
						target.scrollByFraction(-(float) target.state.getSettings().scroll.linesPerStep);
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.W)) {
						if (movePosition) {
							target.pageBy(1);
						} else {
							target.sectionBy(1);
						}
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.V)) {
						if (movePosition) {
							target.pageBy(-1);
						} else {
							target.sectionBy(-1);
						}
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.O)) {
						target.toStart();
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.P)) {
						TextLayout document = target.layout;
						if (document != null) {
							// Seeks to the layout's scale value; without a layout the seek is
							// skipped, but backOneWord and bumpRevision still run.
							playback.seekTo(document.scale, document);
						}
						event12.backOneWord();
						target.bumpRevision();
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.B)) {
						// Negating direction flips its sign in place, and the status names the new
						// direction: a direction of 1 becomes -1 and reports Backwards.
						target.updateStatus((playback.direction = -playback.direction) > 0 ? "Forward" : "Backwards");
						target.bumpRevision();
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.A)) {
						target.toggleMirror();
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.s) || x0.a_2.a(event11, x0.a_2.u) || x0.a_2.a(event11, x0.a_2.Y)) {
						target.changeFont(1);
						handledKey = true;
					} else if (x0.a_2.a(event11, x0.a_2.t) || x0.a_2.a(event11, x0.a_2.X)) {
						target.changeFont(-1);
						handledKey = true;
					} else {
						handledKey = false;
					}
				} else {
					handledKey = false;
				}
				return Boolean.valueOf(handledKey);
			case 2:
				KeyEvent event2 = ((x0.b_2) p0).a;
				boolean handledKey2;
				if (x0.c_2.c(event2) == 2) {
					long event21 = x0.c_2.a(event2.getKeyCode());
					boolean movePosition2 = event2.isShiftPressed();
					// The remote mirrors the reader's bindings for the keys it handles, and Shift
					// chooses the paragraph and page actions the same way.
					SessionState viewModel = (SessionState) this.target;
					String value;
					if (x0.a_2.a(event21, x0.a_2.J) || x0.a_2.a(event21, x0.a_2.K) || x0.a_2.a(event21, x0.a_2.Z) || x0.a_2.a(event21, x0.a_2.a0)) {
						value = "PlayPause";
						viewModel.sendAction(value);
						handledKey2 = true;
					} else if (x0.a_2.a(event21, x0.a_2.N)) {
						value = "Pause";
						viewModel.sendAction(value);
						handledKey2 = true;
					} else {
						// localeSetting holds the chosen action or null, so all the remaining
						// bindings share one send below; keys that the reader handles but this
						// table lacks return false.
						String localeSetting;
						if (x0.a_2.a(event21, x0.a_2.f)) {
							if (movePosition2) {
								value = "NextParagraph";
							} else {
								value = "Faster";
							}
							localeSetting = value;
						} else if (x0.a_2.a(event21, x0.a_2.e)) {
							if (movePosition2) {
								value = "PreviousParagraph";
							} else {
								value = "Slower";
							}
							localeSetting = value;
						} else if (x0.a_2.a(event21, x0.a_2.h)) {
							value = "LineDown";
							localeSetting = value;
						} else if (x0.a_2.a(event21, x0.a_2.g)) {
							value = "LineUp";
							localeSetting = value;
						} else if (x0.a_2.a(event21, x0.a_2.W)) {
							if (movePosition2) {
								value = "PageDown";
							} else {
								value = "NextSection";
							}
							localeSetting = value;
						} else if (x0.a_2.a(event21, x0.a_2.V)) {
							if (movePosition2) {
								value = "PageUp";
							} else {
								value = "PreviousSection";
							}
							localeSetting = value;
						} else if (x0.a_2.a(event21, x0.a_2.O)) {
							value = "ToTop";
							localeSetting = value;
						} else if (x0.a_2.a(event21, x0.a_2.L)) {
							value = "Scratch";
							localeSetting = value;
						} else if (x0.a_2.a(event21, x0.a_2.z)) {
							value = "VoiceHold";
							localeSetting = value;
						} else if (x0.a_2.a(event21, x0.a_2.y)) {
							value = "VoiceResume";
							localeSetting = value;
						} else {
							localeSetting = null;
						}
						if (localeSetting != null) {
							viewModel.sendAction(localeSetting);
							handledKey2 = true;
						} else {
							handledKey2 = false;
						}
					}
				} else {
					handledKey2 = false;
				}
				return Boolean.valueOf(handledKey2);
			case 3:
				((R.g_2) this.target).cancel();
				return F3.A_2.a;
			default:
				float[] matrix = ((m0.D_2) p0).a;
				D0.u_2 node = (D0.u_2) this.target;
				// The matrix is passed on only when node.q() holds; otherwise the call returns
				// without using it.
				if (node.q()) {
					D0.x_2.g(node).k(node, matrix);
				}
				return F3.A_2.a;
		}
	}
}
