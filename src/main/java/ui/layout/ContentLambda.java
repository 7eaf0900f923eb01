/*
 * Bundles many three-argument functions behind one class and picks the body by kind on each call.
 * Kinds 0 and 1 are layout measure functions. Each measures the child with constraints offset by
 * twice a menu spacing on one axis, reports a size that much smaller on that axis, and hands
 * placement to a TranslateLambda. Kinds 2 through 20, except 5, are button contents that emit one
 * fixed label through Texts.text, or call skipRest when the composer declines. Kind 21 emits a
 * tinted full-width bar. Kind 22 extends a decoration with a remembered color-based draw step.
 * Kind 23 and every other value forward to a content function.
 */
package ui.layout;

import backgrounds.Backgrounds;

import checks.Checks;

import collections.Maps;

import colors.ColorEntry;
import colors.ColorLocals;

import core.Unit;

import drawing.Drawing;

import foundation.Boxes;
import foundation.ButtonScope;
import foundation.Paddings;
import foundation.Sizes;

import functions.BinaryFunction;
import functions.TriFunction;
import functions.UnaryFunction;

import geometry.ConstraintOffsets;
import geometry.LayoutConstraints;

import graphics.ColorValues;
import graphics.Shapes;

import layout.LayoutElement;
import layout.MeasuredBox;
import layout.Relationship;

import material.Texts;

import app.prompter.PrompterColors;

import runtime.ColorLambda;
import runtime.Composer;
import runtime.SlotMarkers;

import styling.Dimensions;
import styling.TintedScope;

import ui.BaseModifier;
import ui.Decoration;

import util.DensityUnits;

public final class ContentLambda implements TriFunction {
    // Selects which of the bundled lambdas this instance runs.
    public final int kind;

    /**
     * kind is not validated; any value outside 0 through 23 runs the default branch, which behaves
     * exactly like kind 23.
     */
    public ContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments change meaning by kind: relationship, element and constraints for 0 and 1;
     * scope, composer and flags for 2 through 21; decoration, composer and flags for 22; content,
     * composer and flags for 23 and the default. A mismatched argument fails with
     * ClassCastException at the cast, and a null third argument fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                Relationship relationship = (Relationship) first;
                LayoutElement layoutElement = (LayoutElement) second;
                LayoutConstraints constraints = (LayoutConstraints) third;
                // The spacing from MenuDefaults is turned into an int pixel count by the
                // relationship before any arithmetic, so all later sizes are whole pixels.
                int padding = relationship.roundToPixels(MenuDefaults.menuPadding);
                long packed = constraints.packed;
                int doublePadding = padding * 2;
                // The doubled padding goes in the first slot and zero in the second, matching the
                // width reduction below; case 1 uses the other slot for height.
                MeasuredBox measured = layoutElement.measure(ConstraintOffsets.offset(doublePadding, 0, packed));
                int height = measured.height;
                // The reported width is the child's width minus both paddings, while height passes
                // through unchanged; e.g. padding 10 px and a measured width of 200 give a width
                // of 180.
                int width = measured.width - doublePadding;
                // TranslateLambda kind 1 places the child at x = -padding. With the numbers above,
                // the child spans -10 to 190 inside a 180-wide box and reaches one padding past
                // each side.
                TranslateLambda placement = new TranslateLambda(padding, 1, measured);
                return relationship.layout(width, height, Maps.EMPTY, placement);
            }
            case 1: {
                Relationship relationship = (Relationship) first;
                LayoutElement layoutElement = (LayoutElement) second;
                LayoutConstraints constraints = (LayoutConstraints) third;
                // Mirror of kind 0 on the other axis, using menuOffset instead of menuPadding.
                int offset = relationship.roundToPixels(MenuDefaults.menuOffset);
                long packed = constraints.packed;
                int doubleOffset = offset * 2;
                MeasuredBox measured = layoutElement.measure(ConstraintOffsets.offset(0, doubleOffset, packed));
                // Height loses both offsets while width passes through. E.g. an offset of 10 px
                // and a measured height of 300 give 280, and TranslateLambda kind 0 then places
                // the child at y = -10, so it spans -10 to 290.
                int height = measured.height - doubleOffset;
                int width = measured.width;
                TranslateLambda placement = new TranslateLambda(offset, 0, measured);
                return relationship.layout(width, height, Maps.EMPTY, placement);
            }
            case 2: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // The scope is only null-checked; the label does not read it.
                Checks.parameterNotNull("$this$TextButton", scope);
                // The composer decides from bit 1 and from (flags & 17) != 16 whether to emit the
                // label. That test is false only when bit 16 is set and bit 1 is clear, so flags
                // 16 gives false while 0, 1 and 17 give true.
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // Across kinds 2 through 18, only the label text and color change; every other
                    // argument, including the trailing ints, stays the same.
                    Texts.text("OK", null, PrompterColors.normal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    // When the composer declines, skipRest runs in place of Texts.text.
                    composer.skipRest();
                }
                // Every content kind returns Unit.INSTANCE; only kinds 0, 1 and 22 return a
                // computed value.
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Close", null, PrompterColors.normal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Full version history", null, PrompterColors.normal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // Unlike the other button kinds, this one checks the scope under the name <this>.
                Checks.parameterNotNull("<this>", scope);
                // Kind 5 has no label. When the composer agrees to run, nothing is emitted, and
                // only the declining path calls skipRest.
                if (!composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Rename", null, PrompterColors.normal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // Cancel labels use PrompterColors.muted rather than normal; kinds 9, 15 and
                    // 18 repeat this same label and color.
                    Texts.text("Cancel", null, PrompterColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // Delete is the only label drawn in PrompterColors.danger.
                    Texts.text("Delete", null, PrompterColors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Cancel", null, PrompterColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Share", null, PrompterColors.normal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Clear the marks", null, PrompterColors.normal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // Kinds 12, 13 and 20 take their color from ColorValues.alternate instead of
                    // PrompterColors.
                    Texts.text("Scratch that", null, ColorValues.alternate, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Take report", null, ColorValues.alternate, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Connect", null, PrompterColors.normal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Cancel", null, PrompterColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Disconnect", null, PrompterColors.normal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Save a copy to my scripts", null, PrompterColors.normal, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Texts.text("Cancel", null, PrompterColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // Kinds 19 and 20 are the only labels that set a size, 16 text units, in the
                    // fourth argument, and their trailing ints differ from those of the other
                    // labels.
                    Texts.text("Leave the prompter", null, PrompterColors.normal, DensityUnits.textUnits(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ButtonScope scope = (ButtonScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                Checks.parameterNotNull("$this$TextButton", scope);
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // Stay pairs the size-16 style with ColorValues.alternate, while Leave the
                    // prompter keeps the normal color.
                    Texts.text("Stay", null, ColorValues.alternate, DensityUnits.textUnits(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                TintedScope scope = (TintedScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // When bits 2 and 4 are both clear, composer.hasChanged(scope) fills them in: 4 if
                // the scope changed, 2 if not. E.g. flags 0 with an unchanged scope becomes 2.
                if ((flags & 6) == 0) {
                    flags |= composer.hasChanged(scope) ? 4 : 2;
                }
                // This skip test uses mask 19 and is false only when bits 1, 2 and 16 read exactly
                // 18. E.g. 18 (unchanged scope plus bit 16) gives false, while 20 (changed scope
                // plus bit 16) gives true.
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    // The bar is a padded, full-width box whose height is Dimensions.thickness,
                    // with scope.tint as its background in Shapes.defaultShape. Because it reads
                    // scope.tint, the scope's change bits above feed the decision to emit it
                    // again.
                    Boxes.box(Backgrounds.withBackground(Sizes.withHeight(Sizes.fillWidth(Paddings.pad(BaseModifier.INSTANCE, 0.0f, Dimensions.spacing, 1), 1.0f), Dimensions.thickness), scope.tint, Shapes.defaultShape), composer, 0);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Decoration decoration = (Decoration) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // beginGroup and finishGroup bracket the slot access below. The group key is a
                // fixed constant, and no path through this case returns before finishGroup.
                composer.beginGroup(-2126899193);
                // Reads the current ColorEntry from the composition locals and keeps only its long
                // color.
                final long color = ((ColorEntry) composer.read(ColorLocals.current)).color;
                BaseModifier base = BaseModifier.INSTANCE;
                // The draw lambda is rebuilt only when the color differs from the last call or the
                // slot still holds SlotMarkers.EMPTY on the first run. Otherwise the stored
                // instance is reused, so repeated calls with one color hand onDraw the same
                // object.
                boolean changed = composer.hasLongChanged(color);
                Object remembered = composer.storedValue();
                if (changed || remembered == SlotMarkers.EMPTY) {
                    remembered = new ColorLambda(1, color);
                    // storeValue replaces the value that storedValue returned, keeping the new
                    // lambda for the next call.
                    composer.storeValue(remembered);
                }
                // The incoming decoration is extended rather than replaced; the draw step is
                // chained onto whatever it already holds.
                Decoration result = decoration.chain(Drawing.onDraw(base, (UnaryFunction) remembered));
                composer.finishGroup(false);
                return result;
            }
            case 23: {
                BinaryFunction content = (BinaryFunction) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // These are the same change bits as kind 21, but hasInstanceChanged tests content
                // by instance.
                if ((flags & 6) == 0) {
                    flags |= composer.hasInstanceChanged(content) ? 4 : 2;
                }
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    // flags & 14 passes on bits 2, 4 and 8 and drops bit 1 and bit 16; e.g. flags
                    // 19 becomes 2.
                    content.invoke(composer, flags & 14);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            // Kind 24 and every kind not listed above land here, and the body is identical to kind
            // 23.
            default: {
                BinaryFunction content = (BinaryFunction) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    flags |= composer.hasInstanceChanged(content) ? 4 : 2;
                }
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    content.invoke(composer, flags & 14);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
