/*
 * Turns a value picked on the settings screen into a change object and hands it to the
 * ScriptStore. The kind set in the constructor decides how the argument is cast and which change
 * is built. Kind 0 calls settings.updateSettings directly, while every other kind goes through
 * SettingsScreen.addFooter with the store. Every branch returns UnitValue.INSTANCE.
 */
package app.prompter;

import app.base.UnitValue;
import app.checks.Checks;
import app.functions.UnaryFunction;
import app.ui.ValueChange;

// Applies a value picked on the settings screen; the kind selects which setting changes.
public final class SettingUpdater implements UnaryFunction {
  /**
   * Kinds 0 to 12 each have their own branch. Any other value, including a negative one, falls to
   * the default branch, which builds a flag change with 10.
   */
  public final int kind;
  public final ScriptStore settings;

  public SettingUpdater (ScriptStore settings, int kind) {
    this.kind = kind;
    this.settings = settings;
  }

  @Override
  public final Object apply (Object p0) {
    switch (kind) {
    case 0: {
      // If the argument is null, unboxing it throws NullPointerException. If it has another type,
      // the cast throws ClassCastException.
      final boolean value = (Boolean) p0;
      // This is the only branch that skips SettingsScreen.addFooter.
      settings.updateSettings(new SettingFlagChange(12, value));
      return UnitValue.INSTANCE;
    }
    case 1: {
      final ReadingLineStyle v = (ReadingLineStyle) p0;
      Checks.checkNotNull("v", v);
      SettingsScreen.addFooter(settings, new ValueChange(18, v));
      return UnitValue.INSTANCE;
    }
    case 2: {
      final float value = (Float) p0;
      // SettingFloatChange takes the value first and the number second, which is the reverse of
      // the order used by SettingFlagChange.
      SettingsScreen.addFooter(settings, new SettingFloatChange(value, 6));
      return UnitValue.INSTANCE;
    }
    case 3: {
      final FontFamily v = (FontFamily) p0;
      Checks.checkNotNull("v", v);
      SettingsScreen.addFooter(settings, new ValueChange(24, v));
      return UnitValue.INSTANCE;
    }
    case 4: {
      final boolean value = (Boolean) p0;
      SettingsScreen.addFooter(settings, new SettingFlagChange(16, value));
      return UnitValue.INSTANCE;
    }
    case 5: {
      final boolean value = (Boolean) p0;
      SettingsScreen.addFooter(settings, new SettingFlagChange(13, value));
      return UnitValue.INSTANCE;
    }
    case 6: {
      final TextAlign v = (TextAlign) p0;
      Checks.checkNotNull("v", v);
      SettingsScreen.addFooter(settings, new ValueChange(23, v));
      return UnitValue.INSTANCE;
    }
    case 7: {
      final ColorPreset p = (ColorPreset) p0;
      Checks.checkNotNull("p", p);
      SettingsScreen.addFooter(settings, new ValueChange(19, p));
      return UnitValue.INSTANCE;
    }
    case 8: {
      final float value = (Float) p0;
      SettingsScreen.addFooter(settings, new SettingFloatChange(value, 7));
      return UnitValue.INSTANCE;
    }
    case 9: {
      final boolean value = (Boolean) p0;
      SettingsScreen.addFooter(settings, new SettingFlagChange(1, value));
      return UnitValue.INSTANCE;
    }
    case 10: {
      final boolean value = (Boolean) p0;
      SettingsScreen.addFooter(settings, new SettingFlagChange(4, value));
      return UnitValue.INSTANCE;
    }
    case 11: {
      final boolean value = (Boolean) p0;
      SettingsScreen.addFooter(settings, new SettingFlagChange(18, value));
      return UnitValue.INSTANCE;
    }
    case 12: {
      final boolean value = (Boolean) p0;
      SettingsScreen.addFooter(settings, new SettingFlagChange(8, value));
      return UnitValue.INSTANCE;
    }
    default: {
      final boolean value = (Boolean) p0;
      SettingsScreen.addFooter(settings, new SettingFlagChange(10, value));
      return UnitValue.INSTANCE;
    }
    }
  }
}
