/*
 * Immutable value object with twelve scrolling options: speed and wpm with their step sizes, unit,
 * smoothness, pause length, countdown, lines per step, end action, mode and slide unit. It is
 * built by the full constructor, by a defaults constructor whose mask picks the default mode and
 * slide unit, or by the seen1 deserialization constructor, which fills absent fields with the same
 * defaults. copy$default makes changed copies, and withClampedValues uses it to bound and round
 * the numeric fields. equals, hashCode and toString cover all fields.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;
import xml.q4_2;

public final class ScrollSettings {
   /**
    * Shared companion whose serializer() returns ScrollSettingsSerializer.INSTANCE.
    */
   public static final ScrollSettingsCompanion Companion = new ScrollSettingsCompanion();
   /**
    * Defaults to 55; withClampedValues passes it to q4_2.b with 1 and 100, then cuts it to one
    * decimal place.
    */
   public final float speed;
   /**
    * Defaults to 150; withClampedValues passes it to q4_2.b with 20 and 600, then drops the
    * fraction.
    */
   public final float wpm;
   public final ScrollUnit unit;
   public final float smoothness;
   public final float pauseSeconds;
   /**
    * Defaults to 3; being an int, it is bounded with 0 and 30 through q4_2.c instead of q4_2.b.
    */
   public final int countdown;
   public final float speedStep;
   public final float wpmStep;
   /**
    * Defaults to 3; withClampedValues bounds it with 1 and 30 through q4_2.c.
    */
   public final int linesPerStep;
   public final EndAction endAction;
   public final ScrollMode mode;
   /**
    * copy$default never replaces this field, so only a constructor sets it.
    */
   public final SlideUnit slideUnit;
   /**
    * Twelve slots, one per field; only indices 2, 9, 10 and 11 (unit, endAction, mode and
    * slideUnit, the enum-typed fields) hold a G3.Lazy.
    */
   public static final G3.Lazy[] serializers;

   /**
    * Keep-mask 3588 = 2048 + 1024 + 512 + 4 keeps unit, endAction and mode, so their null
    * placeholders are ignored and the nine numeric fields take the new values. For speed, if
    * q4_2.b returns 55.37, multiplying by 10 gives 553.7, the int cast truncates toward zero to
    * 553, and dividing by 10 gives 55.3. For wpm, the cast to int and back turns 150.9 into 150.0.
    */
   public final ScrollSettings withClampedValues() {
      return copy$default(this, (int)(q4_2.b(this.speed, 1.0F, 100.0F) * 10) / 10.0F, (float)((int)q4_2.b(this.wpm, 20.0F, 600.0F)), (ScrollUnit)null, q4_2.b(this.smoothness, 0.0F, 3.0F), q4_2.b(this.pauseSeconds, 0.2F, 60.0F), q4_2.c(this.countdown, 0, 30), q4_2.b(this.speedStep, 0.5F, 20.0F), q4_2.b(this.wpmStep, 1.0F, 50.0F), q4_2.c(this.linesPerStep, 1, 30), (EndAction)null, (ScrollMode)null, 3588);
   }

   public final EndAction getEndAction() {
      return this.endAction;
   }

   // Deserialization constructor: a cleared bit in seen1 means the field was absent and takes its default.
   public ScrollSettings(int seen1, float speed, float wpm, ScrollUnit unit, float smoothness, float pauseSeconds, int countdown, float speedStep, float wpmStep, int linesPerStep, EndAction endAction, ScrollMode mode, SlideUnit slideUnit) {
      // Bit values 1 through 2048 map to speed through slideUnit in declaration order. Example:
      // seen1 = 1 keeps only the speed argument and gives wpm 150, unit Level, endAction Stop,
      // mode Scroll and slideUnit Auto. These defaults match the mask constructor below.
      if ((seen1 & 1) == 0) {
         this.speed = 55.0F;
      } else {
         this.speed = speed;
      }

      if ((seen1 & 2) == 0) {
         this.wpm = 150.0F;
      } else {
         this.wpm = wpm;
      }

      if ((seen1 & 4) == 0) {
         this.unit = ScrollUnit.Level;
      } else {
         this.unit = unit;
      }

      if ((seen1 & 8) == 0) {
         this.smoothness = 0.35F;
      } else {
         this.smoothness = smoothness;
      }

      if ((seen1 & 16) == 0) {
         this.pauseSeconds = 2.0F;
      } else {
         this.pauseSeconds = pauseSeconds;
      }

      if ((seen1 & 32) == 0) {
         this.countdown = 3;
      } else {
         this.countdown = countdown;
      }

      if ((seen1 & 64) == 0) {
         this.speedStep = 2.0F;
      } else {
         this.speedStep = speedStep;
      }

      if ((seen1 & 128) == 0) {
         this.wpmStep = 5.0F;
      } else {
         this.wpmStep = wpmStep;
      }

      if ((seen1 & 256) == 0) {
         this.linesPerStep = 3;
      } else {
         this.linesPerStep = linesPerStep;
      }

      if ((seen1 & 512) == 0) {
         this.endAction = EndAction.Stop;
      } else {
         this.endAction = endAction;
      }

      if ((seen1 & 1024) == 0) {
         this.mode = ScrollMode.Scroll;
      } else {
         this.mode = mode;
      }

      if ((seen1 & 2048) == 0) {
         this.slideUnit = SlideUnit.Auto;
      } else {
         this.slideUnit = slideUnit;
      }

   }

   public ScrollSettings(float speed, float wpm, ScrollUnit unit, float smoothness, float pauseSeconds, int countdown, float speedStep, float wpmStep, int linesPerStep, EndAction endAction, ScrollMode mode, SlideUnit slideUnit) {
      // Only mode and slideUnit go through Intrinsics.checkNotNullParameter, and this happens
      // before any field is assigned; the other arguments are stored unbounded and as given.
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(slideUnit, "slideUnit");
      this.speed = speed;
      this.wpm = wpm;
      this.unit = unit;
      this.smoothness = smoothness;
      this.pauseSeconds = pauseSeconds;
      this.countdown = countdown;
      this.speedStep = speedStep;
      this.wpmStep = wpmStep;
      this.linesPerStep = linesPerStep;
      this.endAction = endAction;
      this.mode = mode;
      this.slideUnit = slideUnit;
   }

   // Bit 1024 of mask selects the default mode, bit 2048 the default slide unit.
   public ScrollSettings(ScrollMode mode, SlideUnit slideUnit, int mask) {
      // Every other field gets the fixed default shown, the same as in the deserialization
      // constructor. Example: mask 3072 gives Scroll and Auto whatever the arguments hold, while
      // mask 0 uses both arguments.
      this(55.0F, 150.0F, ScrollUnit.Level, 0.35F, 2.0F, 3, 2.0F, 5.0F, 3, EndAction.Stop, (mask & 1024) != 0 ? ScrollMode.Scroll : mode, (mask & 2048) != 0 ? SlideUnit.Auto : slideUnit);
   }

   /**
    * Uses the same result * 31 fold as LookSettings over the twelve fields in declaration order;
    * Integer.hashCode returns the int itself.
    */
   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.speed);
      result = result * 31 + Float.hashCode(this.wpm);
      result = result * 31 + this.unit.hashCode();
      result = result * 31 + Float.hashCode(this.smoothness);
      result = result * 31 + Float.hashCode(this.pauseSeconds);
      result = result * 31 + Integer.hashCode(this.countdown);
      result = result * 31 + Float.hashCode(this.speedStep);
      result = result * 31 + Float.hashCode(this.wpmStep);
      result = result * 31 + Integer.hashCode(this.linesPerStep);
      result = result * 31 + this.endAction.hashCode();
      result = result * 31 + this.mode.hashCode();
      return result * 31 + this.slideUnit.hashCode();
   }

   /**
    * Returns false at the first differing field. Floats use Float.compare, which matches
    * Float.hashCode, while ints and enums use ==.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScrollSettings)) {
         return false;
      } else {
         ScrollSettings that = (ScrollSettings)other;
         if (Float.compare(this.speed, that.speed) != 0) {
            return false;
         } else if (Float.compare(this.wpm, that.wpm) != 0) {
            return false;
         } else if (this.unit != that.unit) {
            return false;
         } else if (Float.compare(this.smoothness, that.smoothness) != 0) {
            return false;
         } else if (Float.compare(this.pauseSeconds, that.pauseSeconds) != 0) {
            return false;
         } else if (this.countdown != that.countdown) {
            return false;
         } else if (Float.compare(this.speedStep, that.speedStep) != 0) {
            return false;
         } else if (Float.compare(this.wpmStep, that.wpmStep) != 0) {
            return false;
         } else if (this.linesPerStep != that.linesPerStep) {
            return false;
         } else if (this.endAction != that.endAction) {
            return false;
         } else if (this.mode != that.mode) {
            return false;
         } else {
            return this.slideUnit == that.slideUnit;
         }
      }
   }

   @Override
   public final String toString() {
      return "ScrollSettings(speed=" + this.speed + ", wpm=" + this.wpm + ", unit=" + this.unit + ", smoothness=" + this.smoothness + ", pauseSeconds=" + this.pauseSeconds + ", countdown=" + this.countdown + ", speedStep=" + this.speedStep + ", wpmStep=" + this.wpmStep + ", linesPerStep=" + this.linesPerStep + ", endAction=" + this.endAction + ", mode=" + this.mode + ", slideUnit=" + this.slideUnit + ")";
   }

   static {
      // PUBLICATION mode is shared by the four lazy slots built below.
      G3.LazyThreadSafetyMode mode = G3.LazyThreadSafetyMode.PUBLICATION;
      serializers = new G3.Lazy[]{null, null, o2.w_2.b(mode, new SerializerProvider(6)), null, null, null, null, null, null, o2.w_2.b(mode, new SerializerProvider(7)), o2.w_2.b(mode, new SerializerProvider(8)), o2.w_2.b(mode, new SerializerProvider(9))};
   }

   // A set bit in mask keeps the value of settings instead of the matching argument; slideUnit is always kept.
   public static ScrollSettings copy$default(ScrollSettings settings, float speed, float wpm, ScrollUnit unit, float smoothness, float pauseSeconds, int countdown, float speedStep, float wpmStep, int linesPerStep, EndAction endAction, ScrollMode mode, int mask) {
      // Example: mask 2046 sets every bit but value 1, so only the speed argument is used and the
      // other eleven fields are copied.
      float newSpeed = (mask & 1) != 0 ? settings.speed : speed;
      float newWpm = (mask & 2) != 0 ? settings.wpm : wpm;
      ScrollUnit newUnit = (mask & 4) != 0 ? settings.unit : unit;
      float newSmoothness = (mask & 8) != 0 ? settings.smoothness : smoothness;
      float newPauseSeconds = (mask & 16) != 0 ? settings.pauseSeconds : pauseSeconds;
      int newCountdown = (mask & 32) != 0 ? settings.countdown : countdown;
      float newSpeedStep = (mask & 64) != 0 ? settings.speedStep : speedStep;
      float newWpmStep = (mask & 128) != 0 ? settings.wpmStep : wpmStep;
      int newLinesPerStep = (mask & 256) != 0 ? settings.linesPerStep : linesPerStep;
      EndAction newEndAction = (mask & 512) != 0 ? settings.endAction : endAction;
      ScrollMode newMode = (mask & 1024) != 0 ? settings.mode : mode;
      SlideUnit newSlideUnit = settings.slideUnit;
      // The enum values go through Intrinsics.checkNotNullParameter after selection, including
      // those kept from settings.
      Intrinsics.checkNotNullParameter(newUnit, "unit");
      Intrinsics.checkNotNullParameter(newEndAction, "endAction");
      Intrinsics.checkNotNullParameter(newMode, "mode");
      Intrinsics.checkNotNullParameter(newSlideUnit, "slideUnit");
      // The full constructor passes mode and slideUnit to Intrinsics.checkNotNullParameter a
      // second time.
      return new ScrollSettings(newSpeed, newWpm, newUnit, newSmoothness, newPauseSeconds, newCountdown, newSpeedStep, newWpmStep, newLinesPerStep, newEndAction, newMode, newSlideUnit);
   }
}
