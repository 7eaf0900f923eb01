/*
 * Renders one menu entry for a script inside a composition. Kind 0 draws a "Prompt" item with the
 * prompt icon, and any other kind draws a "More for" item with a three-dot icon and no modifier.
 * Each label ends with the script's markdown file name. Both paths skip their group when
 * shouldExecute says not to run. The three-dot icon is built on first use and stored in
 * IconCache.moreVert, so later calls reuse it.
 */
package app.prompter;

import base.Unit;
import runtime.Composer;
import functions.TransformFunction;
import app.core.IconCache;
import app.core.PromptIcons;
import app.session.MenuItem;
import alignment.Alignment;
import graphics.SolidColor;
import graphics.UnitConverter;
import graphics.UnitValue;
import layout.Modifiers;
import paths.PathData;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class PromptMenuContent implements TransformFunction {
  public final int kind;
  public final ScriptFile prompter;

  public PromptMenuContent(ScriptFile file, int i) {
    this.kind = i;
    this.prompter = file;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Only the low two bits of the second argument count. Through shouldExecute they decide
    // whether this group runs or is skipped.
    int flags = ((Integer) obj2).intValue() & 3;
    Unit unit = Unit.INSTANCE;
    ScriptFile delegate = this.prompter;
    switch (this.kind) {
      case 0:
        if (composer.shouldExecute(1 & flags, flags != 2)) {
          ImageVector prompt = PromptIcons.prompt();
          StringBuilder sb = new StringBuilder("Prompt ");
          sb.append(PrompterScreens.markdownFileName(delegate.name));
          MenuItem.add(prompt, sb.toString(), Modifiers.of(Alignment.defaultKey, UnitValue.defaultUnit, UnitConverter.defaultConverter), PrompterColors.colorSlot8, composer, 3456, 0);
        } else {
          composer.skipCurrentGroup();
        }
        break;
      default:
        if (composer.shouldExecute(1 & flags, flags != 2)) {
          ImageVector imageVector = IconCache.moreVert;
          // The vector is built only while the cache field is null. Once it is stored below, every
          // later call reuses that same ImageVector.
          if (imageVector == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = VectorDefaults.defaultFillType;
            SolidColor solidColor = new SolidColor(UnitValue.black);
            PathData pathData = new PathData(1);
            // three dots stacked vertically
            pathData.moveTo(12.0f, 8.0f);
            pathData.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathData.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
            pathData.relativeQuadTo(-2.0f, 0.9f, -2.0f, 2.0f);
            pathData.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
            pathData.close();
            pathData.moveTo(12.0f, 10.0f);
            pathData.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathData.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
            pathData.relativeQuadTo(2.0f, -0.9f, 2.0f, -2.0f);
            pathData.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
            pathData.close();
            pathData.moveTo(12.0f, 16.0f);
            pathData.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathData.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
            pathData.relativeQuadTo(2.0f, -0.9f, 2.0f, -2.0f);
            pathData.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
            pathData.close();
            ImageVectorBuilder.addPath(builder, pathData.nodes, solidColor);
            imageVector = builder.build();
            IconCache.moreVert = imageVector;
          }
          StringBuilder sb2 = new StringBuilder("More for ");
          sb2.append(PrompterScreens.markdownFileName(delegate.name));
          MenuItem.add(imageVector, sb2.toString(), null, PrompterColors.colorSlot6, composer, 3072, 4);
        } else {
          composer.skipCurrentGroup();
        }
        break;
    }
    return unit;
  }
}
