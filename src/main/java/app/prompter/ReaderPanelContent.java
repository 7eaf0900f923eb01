/*
 * Supplies the composable bodies for the reader screens: one h method branches on the variant, and
 * each branch composes against the ReaderState given at construction. Variant 1 is the full
 * screen: it takes the current screen from state.undoStack and routes it to a page. It then always
 * adds the what's-new dialog, and when state.draftTitle holds a string it adds a dialog that uses
 * variant 2 for one slot. The other variants each call one screen function with flags R.s_2.B(1),
 * and every a0 in the routing is closed by a p(false) in the same branch.
 */
package app.prompter;

import app.remote2.ConnectScreens;
import app.remote2.RemoteSession;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content of the reader screens, selected by variant.
 */
public final class ReaderPanelContent implements U3.e_2 {
	public final ReaderState state;
	public final int variant;

	public ReaderPanelContent(ReaderState readerState, int i) {
		this.variant = i;
		this.state = readerState;
	}

	/**
	 * The second constructor ignores i and takes the variant from i2.
	 */
	public ReaderPanelContent(ReaderState readerState, int i, int i2) {
		this.variant = i2;
		this.state = readerState;
	}

	@Override
	public final Object h(Object p0, Object p1) {
		R.r_2 composer;
		R.f_2 empty = R.m_2.a;
		F3.A_2 unit = F3.A_2.a;
		ReaderState state = this.state;
		switch (this.variant) {
			case 0:
				composer = (R.r_2) p0;
				((Integer) p1).intValue();
				// The incoming int is read and dropped, and the callee always gets R.s_2.B(1), so
				// variants 0 and 3 compose the same dialog in the same way.
				int flags0 = R.s_2.B(1);
				PrompterScreensKt.whatsNewDialog(state, composer, flags0);
				break;
			case 1:
				composer = (R.r_2) p0;
				int intValue = ((Integer) p1).intValue();
				// Bit 0 and whether the two low bits equal 2 go to composer.S; for flags 2 the
				// pair is (0, false), and a false result sends control to composer.V() instead of
				// composing.
				if (composer.S(intValue & 1, (intValue & 3) != 2)) {
					Screen uiState = (Screen) G3.m_2.D(state.undoStack);
					c1.c_2 localDensity = (c1.c_2) composer.j(G0.s0_2.h);
					s.z_2 colorSlot1 = s.j0_2.c;
					RemoteSession importSource = state.importSource;
					// The single | makes both composer.h and composer.f run on every pass; the
					// cached lambda is rebuilt when either reports a change or the slot is still
					// empty, then stored back with k0.
					boolean inputsChanged = composer.h(importSource) | composer.f(localDensity);
					Object lambda = composer.P();
					if (inputsChanged || lambda == empty) {
						lambda = new K.q0_2(importSource, 8, localDensity);
						composer.k0(lambda);
					}
					s.m_2.a(D0.x_2.m(colorSlot1, (U3.c_2) lambda), composer, 0);
					// PrompterAction, and a remote full-screen page that has a session, replace
					// the whole layout; a RemoteFullScreenPage with a null importSource falls
					// through to the column below, where it composes nothing.
					if (uiState instanceof PrompterAction) {
						composer.a0(1053503478);
						VoiceFollowPanels.PageContent(state, ((PrompterAction) uiState).name, composer, 0);
						composer.p(false);
					} else if ((uiState instanceof RemoteFullScreenPage) && importSource != null) {
						composer.a0(1053683681);
						ConnectScreens.connectFullScreen(state, importSource, composer, 0);
						composer.p(false);
					} else {
						composer.a0(1053777053);
						WeakHashMap insetsCache = s.s0_2.v;
						float topPadding = s.b_2.h(s.q_2.f(composer).f, composer).b();
						float bottomPadding = s.b_2.h(s.q_2.f(composer).e, composer).a();
						f0.r_2 columnModifier = s.b_2.m(s.b_2.u(n.w_2.c(colorSlot1, PrompterColors.backgroundColor, m0.y_2.b), 0.0F, topPadding, 0.0F, bottomPadding, 5));
						s.u_2 columnPolicy = s.s_2.a(s.h_2.c, composer, 0);
						int key = Long.hashCode(composer.T);
						R.n0_2 compositionLocalMap = composer.l();
						f0.r_2 columnMaterialized = f0.a_2.c(composer, columnModifier);
						F0.h_2.a.getClass();
						F0.f_2 nodeFactory = F0.g_2.b;
						composer.d0();
						// A node is created with nodeFactory only when composer.S_3 is true,
						// otherwise the existing one is reused; in both cases the measure policy,
						// composition locals, key hash and modifier are then written to it.
						if (composer.S_3) {
							composer.k(nodeFactory);
						} else {
							composer.n0();
						}
						F0.e_2 setMeasurePolicy = F0.g_2.f;
						R.s_2.z(composer, setMeasurePolicy, columnPolicy);
						F0.e_2 setCompositionLocals = F0.g_2.e;
						R.s_2.z(composer, setCompositionLocals, compositionLocalMap);
						Integer keyValue = key;
						F0.e_2 setCompositeKeyHash = F0.g_2.g;
						R.s_2.r(composer, keyValue, setCompositeKeyHash);
						F0.d_2 applyBlock = F0.g_2.h;
						R.s_2.v(composer, applyBlock);
						F0.e_2 setModifier = F0.g_2.d;
						R.s_2.z(composer, setModifier, columnMaterialized);
						if (!(1.0F > 0.0)) {
							t.a_2.a("invalid weight; must be greater than zero");
						}
						// The inner box gets weight 1.0 with flag true and holds whichever page is
						// selected below.
						s.V_2 weight = new s.V_2(1.0F, true);
						D0.S_2 boxPolicy = s.m_2.d(f0.c_2.h, false);
						int key22 = Long.hashCode(composer.T);
						R.n0_2 compositionLocals22 = composer.l();
						f0.r_2 layoutModifier2 = f0.a_2.c(composer, weight);
						composer.d0();
						if (composer.S_3) {
							composer.k(nodeFactory);
						} else {
							composer.n0();
						}
						R.s_2.z(composer, setMeasurePolicy, boxPolicy);
						R.s_2.z(composer, setCompositionLocals, compositionLocals22);
						j3.j_2.l(key22, composer, setCompositeKeyHash, composer, applyBlock);
						R.s_2.z(composer, setModifier, layoutModifier2);
						// Each page branch opens a group with its own key and closes it;
						// RemotePanelPage opens two groups and closes both, and composes
						// connectPanel only when importSource is non-null.
						if (Intrinsics.areEqual(uiState, MainPage.INSTANCE)) {
							composer.a0(1740708445);
							PrompterScreensKt.mainScreen(state, composer, 0);
							composer.p(false);
						} else if (uiState instanceof EditorAction) {
							composer.a0(1740710532);
							PrompterScreensKt.scriptEditor(state, ((EditorAction) uiState).name, composer, 0);
							composer.p(false);
						} else if (Intrinsics.areEqual(uiState, SettingsPage.INSTANCE)) {
							composer.a0(1740712798);
							SettingsScreen.SettingsContent(state, composer, 0);
							composer.p(false);
						} else if (Intrinsics.areEqual(uiState, MarkupHelpPage.INSTANCE)) {
							composer.a0(1740714944);
							PrompterScreensKt.markupHelpScreen(state, composer, 0);
							composer.p(false);
						} else if (Intrinsics.areEqual(uiState, VersionHistoryPage.INSTANCE)) {
							composer.a0(1740717284);
							PrompterScreensKt.versionHistoryScreen(state, composer, 0);
							composer.p(false);
						} else if (Intrinsics.areEqual(uiState, VoiceFollowHelpPage.INSTANCE)) {
							composer.a0(1740719583);
							PrompterScreensKt.voiceFollowHelpScreen(state, composer, 0);
							composer.p(false);
						} else if (Intrinsics.areEqual(uiState, VoiceCommandsPage.INSTANCE)) {
							composer.a0(1740721859);
							PrompterScreensKt.voiceCommandsScreen(state, composer, 0);
							composer.p(false);
						} else if (Intrinsics.areEqual(uiState, RemotePanelPage.INSTANCE)) {
							composer.a0(-1872123623);
							if (importSource == null) {
								composer.a0(-1872123624);
							} else {
								composer.a0(-1872123623);
								ConnectScreens.connectPanel(state, importSource, composer, 0);
							}
							composer.p(false);
							composer.p(false);
						} else if (uiState instanceof PrompterAction || Intrinsics.areEqual(uiState, RemoteFullScreenPage.INSTANCE)) {
							composer.a0(1740727469);
							composer.p(false);
						} else {
							composer.a0(1740707403);
							composer.p(false);
							// A screen type that matches no branch closes its group and then
							// throws F3.f_2.
							throw new F3.f_2();
						}
						// The two p(true) calls pair with the two d0 calls that began the column
						// and the box, and p(false) pairs with a0(1053777053).
						composer.p(true);
						composer.p(true);
						composer.p(false);
					}
					// The what's-new dialog is composed after every routing branch, with flags 0.
					PrompterScreensKt.whatsNewDialog(state, composer, 0);
					String str = (String) state.draftTitle.getValue();
					if (str == null) {
						composer.a0(1054876839);
						composer.p(false);
					} else {
						composer.a0(1054876840);
						long colorSlot3 = PrompterColors.colorSlot3;
						boolean zHomeScreenColorSlot3 = composer.h(state);
						Object objP = composer.P();
						if (zHomeScreenColorSlot3 || objP == empty) {
							objP = new ReaderCallback(state, 1);
							composer.k0(objP);
						}
						// The dialog's first argument is ReaderCallback(state, 1), kept until
						// composer.h reports that state changed; variant 2 of this class and the
						// draft title text fill two of its slots.
						O.C0_2.a((U3.a_2) objP, Z.k_2.c(-2068473793, new ReaderPanelContent(state, 2), composer), null, null, null, Z.k_2.c(1043404378, new TextLambda(str, 0, (byte) 0), composer), null, colorSlot3, 0L, 0L, 0L, 0.0F, null, composer, 102236208, 16060);
						composer.p(false);
					}
				} else {
					composer.V();
				}
				break;
			case 2:
				composer = (R.r_2) p0;
				int intValue2 = ((Integer) p1).intValue();
				if (composer.S(intValue2 & 1, (intValue2 & 3) != 2)) {
					boolean sourceChanged = composer.h(state);
					Object eventListener = composer.P();
					if (sourceChanged || eventListener == empty) {
						eventListener = new ReaderCallback(state, 2);
						composer.k0(eventListener);
					}
					// O.C0_2.f receives ReaderCallback(state, 2), cached the same way as the
					// callbacks above, together with PrompterScreensKt.navigationIcon.
					O.C0_2.f((U3.a_2) eventListener, null, false, null, null, null, PrompterScreensKt.navigationIcon, composer, 805306368, 510);
				} else {
					composer.V();
				}
				break;
			case 3:
				composer = (R.r_2) p0;
				((Integer) p1).intValue();
				int flags = R.s_2.B(1);
				PrompterScreensKt.whatsNewDialog(state, composer, flags);
				break;
			case 4:
				composer = (R.r_2) p0;
				((Integer) p1).intValue();
				int flags2 = R.s_2.B(1);
				PrompterScreensKt.voiceCommandsScreen(state, composer, flags2);
				break;
			case 5:
				composer = (R.r_2) p0;
				((Integer) p1).intValue();
					int flags3 = R.s_2.B(1);
					PrompterScreensKt.versionHistoryScreen(state, composer, flags3);
				break;
			case 6:
				composer = (R.r_2) p0;
				((Integer) p1).intValue();
						int flags4 = R.s_2.B(1);
						PrompterScreensKt.voiceFollowHelpScreen(state, composer, flags4);
				break;
			case 7:
				composer = (R.r_2) p0;
				((Integer) p1).intValue();
							int flags5 = R.s_2.B(1);
							PrompterScreensKt.markupHelpScreen(state, composer, flags5);
				break;
			case 8:
				R.r_2 composer2 = (R.r_2) p0;
				((Integer) p1).intValue();
								int flags6 = R.s_2.B(1);
								PrompterScreensKt.mainScreen(state, composer2, flags6);
				break;
			default:
				composer = (R.r_2) p0;
				((Integer) p1).intValue();
				int flags7 = R.s_2.B(1);
				// Any variant above 8 ends here and composes the settings content.
				SettingsScreen.SettingsContent(state, composer, flags7);
				break;
		}
		return unit;
	}
}
