/*
 * Gathers unrelated two-argument callbacks into one TransformFunction, where the int kind fixed at
 * construction picks the branch that invoke runs. Kinds 0 and 1 take an accumulator and a context
 * element: 0 joins elements into a comma-separated string, and 1 merges an element into an
 * accumulated CoroutineContext. Kinds 2 to 5 forward an int to a LayoutElement, and kinds 6 to 25
 * build buttons or menu items through a Composer and return F3.Unit.instance. The remaining kinds
 * turn StateScope inputs into values or lists. Callers must pass the argument types that the
 * chosen kind casts to.
 */
package coroutines;

import D0.LayoutElement;

import E4.StateBuffer;

import G3.ListOf;

import P2.PrompterColors;

import Q0.StateEntry;
import Q0.Transformers;

import R.Composer;

import b1.FloatSpan;
import b1.PhraseMatcher;
import b1.XmlUtils;

import c0.StateScope;

import c1.SizeUnit;

import m0.SolidFill;
import m0.UnitValue;

import app.core.BackIcon;
import app.core.DensityUnits;
import app.core.DeleteIcon;
import app.core.EditIcon;
import app.core.HelpOutlineIcon;
import app.core.PromptFromHereIcon;
import app.core.SettingsIcon;
import app.core.SkipNextIcon;
import app.core.SkipPreviousIcon;
import app.core.VerticalAlignTopIcon;

import s0.AlignParams;
import s0.Alignment;
import s0.NumberLevel;
import s0.Segment;

import kotlin.jvm.internal.Intrinsics;

// Shared two-argument callbacks; kind selects which one runs.
public final class ActionLambdas implements U3.TransformFunction {
    /**
     * Set once in the constructor; invoke switches on it on every call, and any value outside 0 to
     * 28 falls to the default branch.
     */
    public final int kind;

    public ActionLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // This is the shared return value for every Composer branch, which acts only by side
        // effect.
        F3.Unit unit = F3.Unit.instance;
        switch (this.kind) {
            case 0: {
                // Kind 0 builds a readable list. Starting from an empty acc with elements A then
                // B, it gives "A" and then "A, B"; the separator is added only once acc is
                // non-empty.
                String acc = (String) p1;
                CoroutineContextElement element = (CoroutineContextElement) p2;
                // The casts let null through, so a null acc or element is rejected here instead.
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 1: {
                CoroutineContext acc = (CoroutineContext) p1;
                CoroutineContextElement element = (CoroutineContextElement) p2;
                // Kind 1 merges element into acc. The result starts as element itself and is
                // returned unchanged when acc holds nothing besides an element under the same key.
                CoroutineContext result = element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means a same-key element already in acc is
                // replaced, not duplicated. For example, acc {X} plus X' with X's key leaves
                // minusKey empty, so the result is X' alone.
                CoroutineContext minusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (minusKey != empty) {
                    // the continuation interceptor is moved to the outermost position
                    ContinuationInterceptorKey key = ContinuationInterceptorKey.instance;
                    // The lookup runs after the removal. If element is itself the interceptor,
                    // this finds nothing and the plain TimedWord(element, rest) branch runs.
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(key);
                    if (continuationInterceptor == null) {
                        result = new TimedWord(element, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(key);
                        if (minusKey2 == empty) {
                            result = new TimedWord(continuationInterceptor, result);
                        } else {
                            result = new TimedWord(continuationInterceptor, new TimedWord(element, minusKey2));
                        }
                    }
                }
                return result;
            }
            case 2:
                // Kinds 2 to 5 unbox p2, pass it to one of four LayoutElement methods chosen by
                // kind, and return that method's result unchanged.
                return ((LayoutElement) p1).e0(((Integer) p2).intValue());
            case 3:
                return ((LayoutElement) p1).V(((Integer) p2).intValue());
            case 4:
                return ((LayoutElement) p1).f(((Integer) p2).intValue());
            case 5:
                return ((LayoutElement) p1).B(((Integer) p2).intValue());
            case 6: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Every Composer kind uses this gate, passing the low bit of p2 and whether its
                // low two bits differ from 2. For p2 = 2 that is (0, false), for 3 it is (1,
                // true), and for 0 it is (0, true). The item is built only when S returns true.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Back button in the primary color; kind 18 shows the same icon with different
                    // text and UnitValue.tint.
                    O.ActionButton.show(BackIcon.get(), "Back", null, PrompterColors.primary, composer, 3120, 4);
                } else {
                    // When S returns false, this branch calls V and shows nothing.
                    composer.V();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    NumberLevel numberLevel = HelpOutlineIcon.icon;
                    // The first call that finds the static field null builds the icon, and every
                    // later call reuses it. The other drawn icons in this class are cached the
                    // same way in their own fields.
                    if (numberLevel == null) {
                        // This icon alone passes true as the boolean argument; every other icon
                        // built in this class passes false.
                        Alignment alignment = new Alignment("AutoMirrored.Filled.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i3 = AlignParams.value;
                        SolidFill solidFill = new SolidFill(UnitValue.fill);
                        StateBuffer stateBuffer = new StateBuffer(1);
                        // Relative steps move from the current point, so this first subpath traces
                        // a square from (11, 18) covering x 11 to 13 and y 16 to 18.
                        stateBuffer.moveTo(11.0f, 18.0f);
                        stateBuffer.horizontalLineToRelative(2.0f);
                        stateBuffer.verticalLineToRelative(-2.0f);
                        stateBuffer.horizontalLineToRelative(-2.0f);
                        stateBuffer.verticalLineToRelative(2.0f);
                        stateBuffer.close();
                        // The outer outline runs from (12, 2) through (2, 12), (12, 22) and (22,
                        // 12), each point ten units from (12, 12).
                        stateBuffer.moveTo(12.0f, 2.0f);
                        stateBuffer.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        stateBuffer.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        stateBuffer.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        // This node is appended straight to nodes rather than through a
                        // StateBuffer method, and is then closed like the other subpaths.
                        stateBuffer.nodes.add(new Segment(17.52f, 2.0f, 12.0f, 2.0f));
                        stateBuffer.close();
                        // The inner loop sits eight units from (12, 12): starting at (12, 20), the
                        // curves pass (4, 12), (12, 4) and (20, 12) before returning to (12, 20).
                        stateBuffer.moveTo(12.0f, 20.0f);
                        stateBuffer.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        stateBuffer.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        stateBuffer.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        stateBuffer.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                        stateBuffer.close();
                        stateBuffer.moveTo(12.0f, 6.0f);
                        stateBuffer.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        stateBuffer.horizontalLineToRelative(2.0f);
                        stateBuffer.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        stateBuffer.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        stateBuffer.curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f);
                        stateBuffer.horizontalLineToRelative(2.0f);
                        stateBuffer.curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f);
                        stateBuffer.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        stateBuffer.close();
                        // The node list is added to alignment with the fill only after every
                        // subpath is in the buffer. The built value is then stored in the static
                        // field.
                        Alignment.addPath(alignment, stateBuffer.nodes, solidFill);
                        numberLevel = alignment.b();
                        HelpOutlineIcon.icon = numberLevel;
                    }
                    // Markup help button in the primary color, using either the cached icon or the
                    // one just built.
                    O.ActionButton.show(numberLevel, "Markup help", null, PrompterColors.primary, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Same as kind 6, but in the accent color.
                    O.ActionButton.show(PromptFromHereIcon.get(), "Prompt from here", null, PrompterColors.accent, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    NumberLevel numberLevel = DeleteIcon.icon;
                    if (numberLevel == null) {
                        Alignment alignment2 = new Alignment("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = AlignParams.value;
                        SolidFill solidFill2 = new SolidFill(UnitValue.fill);
                        StateBuffer stateBuffer2 = new StateBuffer(1);
                        // The body starts at (6, 19), rounds to (8, 21), runs to (16, 21), rounds
                        // to (18, 19), rises to y 7, crosses to x 6 and drops back. It therefore
                        // spans x 6 to 18 and y 7 to 21.
                        stateBuffer2.moveTo(6.0f, 19.0f);
                        stateBuffer2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        stateBuffer2.horizontalLineToRelative(8.0f);
                        stateBuffer2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        stateBuffer2.verticalLineTo(7.0f);
                        stateBuffer2.horizontalLineTo(6.0f);
                        stateBuffer2.verticalLineToRelative(12.0f);
                        stateBuffer2.close();
                        // The lid is a bar from x 5 to 19 and y 4 to 6, with a raised tab from x
                        // 9.5 to 14.5 at y 3 that slopes down to x 8.5 and 15.5.
                        stateBuffer2.moveTo(19.0f, 4.0f);
                        stateBuffer2.horizontalLineToRelative(-3.5f);
                        stateBuffer2.lineToRelative(-1.0f, -1.0f);
                        stateBuffer2.horizontalLineToRelative(-5.0f);
                        stateBuffer2.lineToRelative(-1.0f, 1.0f);
                        stateBuffer2.horizontalLineTo(5.0f);
                        stateBuffer2.verticalLineToRelative(2.0f);
                        stateBuffer2.horizontalLineToRelative(14.0f);
                        stateBuffer2.verticalLineTo(4.0f);
                        stateBuffer2.close();
                        Alignment.addPath(alignment2, stateBuffer2.nodes, solidFill2);
                        numberLevel = alignment2.b();
                        DeleteIcon.icon = numberLevel;
                    }
                    // Uses the warning color, unlike the primary-colored buttons of kinds 6, 7 and
                    // 10.
                    O.ActionButton.show(numberLevel, "Remove this phrase", null, PrompterColors.warning, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    O.ActionButton.show(SettingsIcon.get(), "Settings", null, PrompterColors.primary, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Kinds 11, 12, 13 and 17 are plain text items. Only the label differs; the
                    // zero and null arguments and the trailing int arguments are the same.
                    O.MenuItem.create("Rename", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    O.MenuItem.create("Duplicate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    O.MenuItem.create("Share", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Kinds 14, 15 and 16 differ from the plain items by passing a color as the
                    // third argument, together with different trailing int arguments.
                    O.MenuItem.create("Delete", null, PrompterColors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    O.MenuItem.create("Rename script", null, PrompterColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The notice says removal affects only the script on the phone and leaves its
                    // source files alone; it is shown in the warning color.
                    O.MenuItem.create("The script is removed from this phone. Files it was imported from are not touched.", null, PrompterColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    O.MenuItem.create("Edit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // From kind 18 on, items use UnitValue.tint instead of a PrompterColors value.
                    O.ActionButton.show(BackIcon.get(), "Back to the scripts", null, UnitValue.tint, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    O.MenuItem.create("\u2212", null, UnitValue.tint, DensityUnits.toDp(26), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    O.MenuItem.create("+", null, UnitValue.tint, DensityUnits.toDp(24), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    NumberLevel numberLevel = EditIcon.icon;
                    if (numberLevel == null) {
                        Alignment alignment3 = new Alignment("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i5 = AlignParams.value;
                        SolidFill solidFill3 = new SolidFill(UnitValue.fill);
                        StateBuffer stateBuffer3 = new StateBuffer(1);
                        // The first subpath is a quadrilateral from (3, 17.25) down to (3, 21),
                        // across to (6.75, 21), up to (17.81, 9.94), and back via (14.06, 6.19). A
                        // second small closed subpath starts at (20.71, 7.04).
                        stateBuffer3.moveTo(3.0f, 17.25f);
                        stateBuffer3.verticalLineTo(21.0f);
                        stateBuffer3.horizontalLineToRelative(3.75f);
                        stateBuffer3.lineTo(17.81f, 9.94f);
                        stateBuffer3.lineToRelative(-3.75f, -3.75f);
                        stateBuffer3.lineTo(3.0f, 17.25f);
                        stateBuffer3.close();
                        stateBuffer3.moveTo(20.71f, 7.04f);
                        stateBuffer3.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        stateBuffer3.lineToRelative(-2.34f, -2.34f);
                        stateBuffer3.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        stateBuffer3.lineToRelative(-1.83f, 1.83f);
                        stateBuffer3.lineToRelative(3.75f, 3.75f);
                        stateBuffer3.lineToRelative(1.83f, -1.83f);
                        stateBuffer3.close();
                        Alignment.addPath(alignment3, stateBuffer3.nodes, solidFill3);
                        numberLevel = alignment3.b();
                        EditIcon.icon = numberLevel;
                    }
                    O.ActionButton.show(numberLevel, "Edit the script", null, UnitValue.tint, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    O.ActionButton.show(SettingsIcon.get(), "Settings", null, UnitValue.tint, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    NumberLevel numberLevel = VerticalAlignTopIcon.icon;
                    if (numberLevel == null) {
                        Alignment alignment4 = new Alignment("Filled.VerticalAlignTop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i6 = AlignParams.value;
                        SolidFill solidFill4 = new SolidFill(UnitValue.fill);
                        StateBuffer stateBuffer4 = new StateBuffer(1);
                        // The stem covers x 11 to 13 and y 11 to 21. Its head has corners (8, 11)
                        // and (16, 11) and reaches (12, 7) by the two diagonal steps. The second
                        // subpath is a bar from x 4 to 20 and y 3 to 5.
                        stateBuffer4.moveTo(8.0f, 11.0f);
                        stateBuffer4.horizontalLineToRelative(3.0f);
                        stateBuffer4.verticalLineToRelative(10.0f);
                        stateBuffer4.horizontalLineToRelative(2.0f);
                        stateBuffer4.verticalLineTo(11.0f);
                        stateBuffer4.horizontalLineToRelative(3.0f);
                        stateBuffer4.lineToRelative(-4.0f, -4.0f);
                        stateBuffer4.lineToRelative(-4.0f, 4.0f);
                        stateBuffer4.close();
                        stateBuffer4.moveTo(4.0f, 3.0f);
                        stateBuffer4.verticalLineToRelative(2.0f);
                        stateBuffer4.horizontalLineToRelative(16.0f);
                        stateBuffer4.verticalLineTo(3.0f);
                        stateBuffer4.horizontalLineTo(4.0f);
                        stateBuffer4.close();
                        Alignment.addPath(alignment4, stateBuffer4.nodes, solidFill4);
                        numberLevel = alignment4.b();
                        VerticalAlignTopIcon.icon = numberLevel;
                    }
                    O.ActionButton.show(numberLevel, "To the start", null, UnitValue.tint, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    NumberLevel numberLevel = SkipPreviousIcon.icon;
                    if (numberLevel == null) {
                        Alignment alignment5 = new Alignment("Filled.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i7 = AlignParams.value;
                        SolidFill solidFill5 = new SolidFill(UnitValue.fill);
                        StateBuffer stateBuffer5 = new StateBuffer(1);
                        // A bar covering x 6 to 8 and y 6 to 18, then a triangle with corners
                        // (9.5, 12), (18, 18) and (18, 6) pointing left.
                        stateBuffer5.moveTo(6.0f, 6.0f);
                        stateBuffer5.horizontalLineToRelative(2.0f);
                        stateBuffer5.verticalLineToRelative(12.0f);
                        stateBuffer5.lineTo(6.0f, 18.0f);
                        stateBuffer5.close();
                        stateBuffer5.moveTo(9.5f, 12.0f);
                        stateBuffer5.lineToRelative(8.5f, 6.0f);
                        stateBuffer5.lineTo(18.0f, 6.0f);
                        stateBuffer5.close();
                        Alignment.addPath(alignment5, stateBuffer5.nodes, solidFill5);
                        numberLevel = alignment5.b();
                        SkipPreviousIcon.icon = numberLevel;
                    }
                    O.ActionButton.show(numberLevel, "Previous section", null, UnitValue.tint, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    NumberLevel numberLevel = SkipNextIcon.icon;
                    if (numberLevel == null) {
                        Alignment alignment6 = new Alignment("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i8 = AlignParams.value;
                        SolidFill solidFill6 = new SolidFill(UnitValue.fill);
                        StateBuffer stateBuffer6 = new StateBuffer(1);
                        // Mirror of kind 24: a triangle with corners (6, 18), (14.5, 12) and (6,
                        // 6) pointing right, then a bar covering x 16 to 18 and y 6 to 18.
                        stateBuffer6.moveTo(6.0f, 18.0f);
                        stateBuffer6.lineToRelative(8.5f, -6.0f);
                        stateBuffer6.lineTo(6.0f, 6.0f);
                        stateBuffer6.verticalLineToRelative(12.0f);
                        stateBuffer6.close();
                        stateBuffer6.moveTo(16.0f, 6.0f);
                        stateBuffer6.verticalLineToRelative(12.0f);
                        stateBuffer6.horizontalLineToRelative(2.0f);
                        stateBuffer6.verticalLineTo(6.0f);
                        stateBuffer6.horizontalLineToRelative(-2.0f);
                        stateBuffer6.close();
                        Alignment.addPath(alignment6, stateBuffer6.nodes, solidFill6);
                        numberLevel = alignment6.b();
                        SkipNextIcon.icon = numberLevel;
                    }
                    O.ActionButton.show(numberLevel, "Next section", null, UnitValue.tint, composer, 3120, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 26: {
                StateScope stateScope = (StateScope) p1;
                StateEntry stateEntry = (StateEntry) p2;
                // Kind 26 pairs the entry's name with its value passed through
                // Transformers.applyOrFalse, using the setter and the given scope, as a
                // two-element list.
                return ListOf.of(stateEntry.name, Transformers.applyOrFalse(stateEntry.value, Transformers.setter, stateScope));
            }
            case 27: {
                StateScope stateScope2 = (StateScope) p1;
                // Kind 27 ignores the scope and returns the XmlUtils value field as is.
                return ((XmlUtils) p2).value;
            }
            case 28: {
                StateScope stateScope3 = (StateScope) p1;
                FloatSpan floatSpan = (FloatSpan) p2;
                // Kind 28 boxes the span's start and end as Floats, in that order; the scope is
                // not used.
                return ListOf.of(Float.valueOf(floatSpan.start), Float.valueOf(floatSpan.end));
            }
            // Reached by kind 29 and by any value the cases above do not list. Such a kind must be
            // given a StateScope and a PhraseMatcher, or the casts throw ClassCastException.
            default: {
                StateScope stateScope4 = (StateScope) p1;
                PhraseMatcher phraseMatcher = (PhraseMatcher) p2;
                // Both ends are wrapped in SizeUnit and passed through Transformers.applyOrFalse
                // with the adapter and the same scope, giving a list in start, end order.
                return ListOf.of(Transformers.applyOrFalse(new SizeUnit(phraseMatcher.start), Transformers.adapter, stateScope4), Transformers.applyOrFalse(new SizeUnit(phraseMatcher.end), Transformers.adapter, stateScope4));
            }
        }
    }
}
