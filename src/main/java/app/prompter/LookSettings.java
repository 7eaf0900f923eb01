/*
 * Immutable value object holding 34 display options: font and size, spacing and margins, alignment
 * and case, colour strings for several kinds of text, a reading-line marker, dimming, edge fading
 * and three on/off display flags. Instances come from the full constructor, from the no-argument
 * constructor with fixed defaults, or from the two-mask deserialization constructor, which fills
 * absent fields with the same defaults. copy$default builds a changed copy by choosing, field by
 * field, between the source and an argument. withClampedValues relies on it to pass the ten
 * tunable floats through q4_2.b with lower and upper bounds. equals, hashCode and toString cover
 * every field, and serializers holds lazy entries for the enum-typed fields.
 */
package app.prompter;

import kotlin.jvm.internal.Intrinsics;
import xml.q4_2;

public final class LookSettings {
   public static final LookSettingsCompanion Companion = new LookSettingsCompanion();
   public final FontFamily font;
   /**
    * Defaults to 40; withClampedValues passes it to q4_2.b with the bounds 12 and 200.
    */
   public final float fontSize;
   public final boolean bold;
   /**
    * Defaults to 1.3; withClampedValues passes it to q4_2.b with 0.8 and 3.
    */
   public final float lineSpacing;
   /**
    * Defaults to 0.7; withClampedValues passes it to q4_2.b with 0 and 3.
    */
   public final float paragraphSpacing;
   /**
    * marginLeft and marginRight both default to 6, and withClampedValues passes each to q4_2.b
    * with 0 and 40.
    */
   public final float marginLeft;
   public final float marginRight;
   public final TextAlign align;
   public final boolean uppercase;
   /**
    * copy$default has no parameter for this field, so every copy carries it over unchanged,
    * including the one made by withClampedValues.
    */
   public final boolean rightToLeft;
   /**
    * Colour fields hold plain strings such as the default "#FFFFFF"; nothing in this class checks
    * their format.
    */
   public final String textColor;
   public final String background;
   /**
    * Defaults to 100, which is also the upper bound withClampedValues gives q4_2.b, with 10 as the
    * lower bound.
    */
   public final float brightness;
   public final String directionColor;
   public final boolean directionItalic;
   public final String noteColor;
   public final String headingColor;
   /**
    * Defaults to 0.75; withClampedValues passes it to q4_2.b with 0.4 and 2.
    */
   public final float headingScale;
   public final String parentheticalColor;
   public final String speakerColor;
   public final boolean colorBySpeaker;
   public final String highlightColor;
   public final String highlightTextColor;
   /**
    * Defaults to 0.4; withClampedValues passes it to q4_2.b with 0.1 and 0.9.
    */
   public final float dimOpacity;
   public final boolean readingLine;
   /**
    * Defaults to 0.33; withClampedValues passes it to q4_2.b with 0.05 and 0.9.
    */
   public final float readingLinePosition;
   public final ReadingLineStyle readingLineStyle;
   public final String readingLineColor;
   public final boolean dimRead;
   /**
    * Defaults to 0.4; withClampedValues passes it to q4_2.b with 0.05 and 1.
    */
   public final float dimReadOpacity;
   public final boolean fadeEdges;
   public final boolean showElapsed;
   public final boolean showRemaining;
   public final boolean showProgress;
   /**
    * Has 34 slots, matching the 34 fields in order. Only indices 0, 7 and 26 (font, align and
    * readingLineStyle, the enum-typed fields) hold a G3.Lazy, set in the static block.
    */
   public static final G3.Lazy[] serializers;

   /**
    * Keep-mask -578949243 (0xDD7DEF85) has bits 1, 3, 4, 5, 6, 12, 17, 23, 25 and 29 clear, which
    * are exactly the ten bounded floats, so only those arguments are used. Every other bit is set,
    * so the null and false placeholders are ignored and the current values stay, and mask2 3 keeps
    * showRemaining and showProgress. Example: for fontSize 250, q4_2.b gets 250, 12 and 200, and
    * because bit value 2 is clear, that call's result becomes the new fontSize.
    */
   public final LookSettings withClampedValues() {
      return copy$default(this, (FontFamily)null, q4_2.b(this.fontSize, 12.0F, 200.0F), false, q4_2.b(this.lineSpacing, 0.8F, 3.0F), q4_2.b(this.paragraphSpacing, 0.0F, 3.0F), q4_2.b(this.marginLeft, 0.0F, 40.0F), q4_2.b(this.marginRight, 0.0F, 40.0F), (TextAlign)null, false, (String)null, (String)null, q4_2.b(this.brightness, 10.0F, 100.0F), q4_2.b(this.headingScale, 0.4F, 2.0F), q4_2.b(this.dimOpacity, 0.1F, 0.9F), false, q4_2.b(this.readingLinePosition, 0.05F, 0.9F), (ReadingLineStyle)null, false, q4_2.b(this.dimReadOpacity, 0.05F, 1.0F), false, false, false, false, -578949243, 3);
   }

   /**
    * Only some fields have accessors; the rest are read directly through their public final
    * fields.
    */
   public final FontFamily getFont() {
      return this.font;
   }

   public final TextAlign getAlign() {
      return this.align;
   }

   public final boolean getBold() {
      return this.bold;
   }

   public final boolean getUppercase() {
      return this.uppercase;
   }

   public final String getTextColor() {
      return this.textColor;
   }

   public final String getBackground() {
      return this.background;
   }

   public final boolean getDimRead() {
      return this.dimRead;
   }

   public final boolean getFadeEdges() {
      return this.fadeEdges;
   }

   public final boolean getReadingLine() {
      return this.readingLine;
   }

   public final ReadingLineStyle getReadingLineStyle() {
      return this.readingLineStyle;
   }

   public final boolean getShowProgress() {
      return this.showProgress;
   }

   // Deserialization constructor: a cleared bit in seen1/seen2 means the field was absent and takes its default.
   public LookSettings(int seen1, int seen2, FontFamily font, float fontSize, boolean bold, float lineSpacing, float paragraphSpacing, float marginLeft, float marginRight, TextAlign align, boolean uppercase, boolean rightToLeft, String textColor, String background, float brightness, String directionColor, boolean directionItalic, String noteColor, String headingColor, float headingScale, String parentheticalColor, String speakerColor, boolean colorBySpeaker, String highlightColor, String highlightTextColor, float dimOpacity, boolean readingLine, float readingLinePosition, ReadingLineStyle readingLineStyle, String readingLineColor, boolean dimRead, float dimReadOpacity, boolean fadeEdges, boolean showElapsed, boolean showRemaining, boolean showProgress) {
      // Each field tests its own bit. seen1 bits 0 to 31 cover font through showElapsed in
      // declaration order, and seen2 bits 0 and 1 cover showRemaining and showProgress. Example:
      // seen1 = 3 with seen2 = 0 keeps the font and fontSize arguments and gives every other field
      // its default, including true for the last two flags. These defaults equal the no-argument
      // constructor's, so keep them in step or an absent field would differ from new
      // LookSettings().
      if ((seen1 & 1) == 0) {
         this.font = FontFamily.Sans;
      } else {
         this.font = font;
      }

      if ((seen1 & 2) == 0) {
         this.fontSize = 40.0F;
      } else {
         this.fontSize = fontSize;
      }

      if ((seen1 & 4) == 0) {
         this.bold = false;
      } else {
         this.bold = bold;
      }

      if ((seen1 & 8) == 0) {
         this.lineSpacing = 1.3F;
      } else {
         this.lineSpacing = lineSpacing;
      }

      if ((seen1 & 16) == 0) {
         this.paragraphSpacing = 0.7F;
      } else {
         this.paragraphSpacing = paragraphSpacing;
      }

      if ((seen1 & 32) == 0) {
         this.marginLeft = 6.0F;
      } else {
         this.marginLeft = marginLeft;
      }

      if ((seen1 & 64) == 0) {
         this.marginRight = 6.0F;
      } else {
         this.marginRight = marginRight;
      }

      if ((seen1 & 128) == 0) {
         this.align = TextAlign.Left;
      } else {
         this.align = align;
      }

      if ((seen1 & 256) == 0) {
         this.uppercase = false;
      } else {
         this.uppercase = uppercase;
      }

      if ((seen1 & 512) == 0) {
         this.rightToLeft = false;
      } else {
         this.rightToLeft = rightToLeft;
      }

      if ((seen1 & 1024) == 0) {
         this.textColor = "#FFFFFF";
      } else {
         this.textColor = textColor;
      }

      if ((seen1 & 2048) == 0) {
         this.background = "#000000";
      } else {
         this.background = background;
      }

      if ((seen1 & 4096) == 0) {
         this.brightness = 100.0F;
      } else {
         this.brightness = brightness;
      }

      if ((seen1 & 8192) == 0) {
         this.directionColor = "#7FB2FF";
      } else {
         this.directionColor = directionColor;
      }

      if ((seen1 & 16384) == 0) {
         this.directionItalic = true;
      } else {
         this.directionItalic = directionItalic;
      }

      if ((seen1 & 32768) == 0) {
         this.noteColor = "#FFD43B";
      } else {
         this.noteColor = noteColor;
      }

      if ((seen1 & 65536) == 0) {
         this.headingColor = "#3DD68C";
      } else {
         this.headingColor = headingColor;
      }

      if ((seen1 & 131072) == 0) {
         this.headingScale = 0.75F;
      } else {
         this.headingScale = headingScale;
      }

      if ((seen1 & 262144) == 0) {
         this.parentheticalColor = "#ADB5BD";
      } else {
         this.parentheticalColor = parentheticalColor;
      }

      if ((seen1 & 524288) == 0) {
         this.speakerColor = "#F0A23B";
      } else {
         this.speakerColor = speakerColor;
      }

      if ((seen1 & 1048576) == 0) {
         this.colorBySpeaker = true;
      } else {
         this.colorBySpeaker = colorBySpeaker;
      }

      if ((seen1 & 2097152) == 0) {
         this.highlightColor = "#FFD43B";
      } else {
         this.highlightColor = highlightColor;
      }

      if ((seen1 & 4194304) == 0) {
         this.highlightTextColor = "#000000";
      } else {
         this.highlightTextColor = highlightTextColor;
      }

      if ((seen1 & 8388608) == 0) {
         this.dimOpacity = 0.4F;
      } else {
         this.dimOpacity = dimOpacity;
      }

      if ((seen1 & 16777216) == 0) {
         this.readingLine = true;
      } else {
         this.readingLine = readingLine;
      }

      if ((seen1 & 33554432) == 0) {
         this.readingLinePosition = 0.33F;
      } else {
         this.readingLinePosition = readingLinePosition;
      }

      if ((seen1 & 67108864) == 0) {
         this.readingLineStyle = ReadingLineStyle.Arrows;
      } else {
         this.readingLineStyle = readingLineStyle;
      }

      if ((seen1 & 134217728) == 0) {
         this.readingLineColor = "#E5484D";
      } else {
         this.readingLineColor = readingLineColor;
      }

      if ((seen1 & 268435456) == 0) {
         this.dimRead = true;
      } else {
         this.dimRead = dimRead;
      }

      if ((seen1 & 536870912) == 0) {
         this.dimReadOpacity = 0.4F;
      } else {
         this.dimReadOpacity = dimReadOpacity;
      }

      if ((seen1 & 1073741824) == 0) {
         this.fadeEdges = true;
      } else {
         this.fadeEdges = fadeEdges;
      }

      // Bit 31 is written as Integer.MIN_VALUE, the int whose only set bit is the sign bit.
      if ((seen1 & Integer.MIN_VALUE) == 0) {
         this.showElapsed = true;
      } else {
         this.showElapsed = showElapsed;
      }

      // The 33rd and 34th fields do not fit in one int, so they spill into seen2, starting again
      // at bit value 1.
      if ((seen2 & 1) == 0) {
         this.showRemaining = true;
      } else {
         this.showRemaining = showRemaining;
      }

      if ((seen2 & 2) == 0) {
         this.showProgress = true;
      } else {
         this.showProgress = showProgress;
      }

   }

   /**
    * Stores every argument exactly as given, with no bounds and no null checks; bounded numbers
    * come only from withClampedValues.
    */
   public LookSettings(FontFamily font, float fontSize, boolean bold, float lineSpacing, float paragraphSpacing, float marginLeft, float marginRight, TextAlign align, boolean uppercase, boolean rightToLeft, String textColor, String background, float brightness, String directionColor, boolean directionItalic, String noteColor, String headingColor, float headingScale, String parentheticalColor, String speakerColor, boolean colorBySpeaker, String highlightColor, String highlightTextColor, float dimOpacity, boolean readingLine, float readingLinePosition, ReadingLineStyle readingLineStyle, String readingLineColor, boolean dimRead, float dimReadOpacity, boolean fadeEdges, boolean showElapsed, boolean showRemaining, boolean showProgress) {
      this.font = font;
      this.fontSize = fontSize;
      this.bold = bold;
      this.lineSpacing = lineSpacing;
      this.paragraphSpacing = paragraphSpacing;
      this.marginLeft = marginLeft;
      this.marginRight = marginRight;
      this.align = align;
      this.uppercase = uppercase;
      this.rightToLeft = rightToLeft;
      this.textColor = textColor;
      this.background = background;
      this.brightness = brightness;
      this.directionColor = directionColor;
      this.directionItalic = directionItalic;
      this.noteColor = noteColor;
      this.headingColor = headingColor;
      this.headingScale = headingScale;
      this.parentheticalColor = parentheticalColor;
      this.speakerColor = speakerColor;
      this.colorBySpeaker = colorBySpeaker;
      this.highlightColor = highlightColor;
      this.highlightTextColor = highlightTextColor;
      this.dimOpacity = dimOpacity;
      this.readingLine = readingLine;
      this.readingLinePosition = readingLinePosition;
      this.readingLineStyle = readingLineStyle;
      this.readingLineColor = readingLineColor;
      this.dimRead = dimRead;
      this.dimReadOpacity = dimReadOpacity;
      this.fadeEdges = fadeEdges;
      this.showElapsed = showElapsed;
      this.showRemaining = showRemaining;
      this.showProgress = showProgress;
   }

   /**
    * Uses the same values the deserialization constructor gives absent fields, for example
    * fontSize 40, align Left and readingLineStyle Arrows.
    */
   public LookSettings() {
      this(FontFamily.Sans, 40.0F, false, 1.3F, 0.7F, 6.0F, 6.0F, TextAlign.Left, false, false, "#FFFFFF", "#000000", 100.0F, "#7FB2FF", true, "#FFD43B", "#3DD68C", 0.75F, "#ADB5BD", "#F0A23B", true, "#FFD43B", "#000000", 0.4F, true, 0.33F, ReadingLineStyle.Arrows, "#E5484D", true, 0.4F, true, true, true, true);
   }

   /**
    * Folds the fields in declaration order as result * 31 + hash, starting from font's hash; int
    * overflow simply wraps. Floats use Float.hashCode, which is based on the float's bits and
    * agrees with Float.compare in equals, so 0.0 and -0.0 hash apart and also compare unequal.
    * Reference fields have hashCode called directly, so they must be non-null here.
    */
   @Override
   public final int hashCode() {
      int result = this.font.hashCode();
      result = result * 31 + Float.hashCode(this.fontSize);
      result = result * 31 + Boolean.hashCode(this.bold);
      result = result * 31 + Float.hashCode(this.lineSpacing);
      result = result * 31 + Float.hashCode(this.paragraphSpacing);
      result = result * 31 + Float.hashCode(this.marginLeft);
      result = result * 31 + Float.hashCode(this.marginRight);
      result = result * 31 + this.align.hashCode();
      result = result * 31 + Boolean.hashCode(this.uppercase);
      result = result * 31 + Boolean.hashCode(this.rightToLeft);
      result = result * 31 + this.textColor.hashCode();
      result = result * 31 + this.background.hashCode();
      result = result * 31 + Float.hashCode(this.brightness);
      result = result * 31 + this.directionColor.hashCode();
      result = result * 31 + Boolean.hashCode(this.directionItalic);
      result = result * 31 + this.noteColor.hashCode();
      result = result * 31 + this.headingColor.hashCode();
      result = result * 31 + Float.hashCode(this.headingScale);
      result = result * 31 + this.parentheticalColor.hashCode();
      result = result * 31 + this.speakerColor.hashCode();
      result = result * 31 + Boolean.hashCode(this.colorBySpeaker);
      result = result * 31 + this.highlightColor.hashCode();
      result = result * 31 + this.highlightTextColor.hashCode();
      result = result * 31 + Float.hashCode(this.dimOpacity);
      result = result * 31 + Boolean.hashCode(this.readingLine);
      result = result * 31 + Float.hashCode(this.readingLinePosition);
      result = result * 31 + this.readingLineStyle.hashCode();
      result = result * 31 + this.readingLineColor.hashCode();
      result = result * 31 + Boolean.hashCode(this.dimRead);
      result = result * 31 + Float.hashCode(this.dimReadOpacity);
      result = result * 31 + Boolean.hashCode(this.fadeEdges);
      result = result * 31 + Boolean.hashCode(this.showElapsed);
      result = result * 31 + Boolean.hashCode(this.showRemaining);
      return result * 31 + Boolean.hashCode(this.showProgress);
   }

   /**
    * Checks the fields in declaration order and returns false at the first difference. Enums are
    * compared by identity, floats by Float.compare (so NaN equals NaN) and colour strings through
    * Intrinsics.areEqual. Adding or removing a field needs the same change here, in hashCode and in toString.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LookSettings)) {
         return false;
      } else {
         LookSettings that = (LookSettings)other;
         if (this.font != that.font) {
            return false;
         } else if (Float.compare(this.fontSize, that.fontSize) != 0) {
            return false;
         } else if (this.bold != that.bold) {
            return false;
         } else if (Float.compare(this.lineSpacing, that.lineSpacing) != 0) {
            return false;
         } else if (Float.compare(this.paragraphSpacing, that.paragraphSpacing) != 0) {
            return false;
         } else if (Float.compare(this.marginLeft, that.marginLeft) != 0) {
            return false;
         } else if (Float.compare(this.marginRight, that.marginRight) != 0) {
            return false;
         } else if (this.align != that.align) {
            return false;
         } else if (this.uppercase != that.uppercase) {
            return false;
         } else if (this.rightToLeft != that.rightToLeft) {
            return false;
         } else if (!Intrinsics.areEqual(this.textColor, that.textColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.background, that.background)) {
            return false;
         } else if (Float.compare(this.brightness, that.brightness) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.directionColor, that.directionColor)) {
            return false;
         } else if (this.directionItalic != that.directionItalic) {
            return false;
         } else if (!Intrinsics.areEqual(this.noteColor, that.noteColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headingColor, that.headingColor)) {
            return false;
         } else if (Float.compare(this.headingScale, that.headingScale) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.parentheticalColor, that.parentheticalColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.speakerColor, that.speakerColor)) {
            return false;
         } else if (this.colorBySpeaker != that.colorBySpeaker) {
            return false;
         } else if (!Intrinsics.areEqual(this.highlightColor, that.highlightColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.highlightTextColor, that.highlightTextColor)) {
            return false;
         } else if (Float.compare(this.dimOpacity, that.dimOpacity) != 0) {
            return false;
         } else if (this.readingLine != that.readingLine) {
            return false;
         } else if (Float.compare(this.readingLinePosition, that.readingLinePosition) != 0) {
            return false;
         } else if (this.readingLineStyle != that.readingLineStyle) {
            return false;
         } else if (!Intrinsics.areEqual(this.readingLineColor, that.readingLineColor)) {
            return false;
         } else if (this.dimRead != that.dimRead) {
            return false;
         } else if (Float.compare(this.dimReadOpacity, that.dimReadOpacity) != 0) {
            return false;
         } else if (this.fadeEdges != that.fadeEdges) {
            return false;
         } else if (this.showElapsed != that.showElapsed) {
            return false;
         } else if (this.showRemaining != that.showRemaining) {
            return false;
         } else {
            return this.showProgress == that.showProgress;
         }
      }
   }

   /**
    * Lists all 34 fields in declaration order as name=value pairs, using string concatenation's
    * own conversion of enums, floats and booleans.
    */
   @Override
   public final String toString() {
      return "LookSettings(font=" + this.font + ", fontSize=" + this.fontSize + ", bold=" + this.bold + ", lineSpacing=" + this.lineSpacing + ", paragraphSpacing=" + this.paragraphSpacing + ", marginLeft=" + this.marginLeft + ", marginRight=" + this.marginRight + ", align=" + this.align + ", uppercase=" + this.uppercase + ", rightToLeft=" + this.rightToLeft + ", textColor=" + this.textColor + ", background=" + this.background + ", brightness=" + this.brightness + ", directionColor=" + this.directionColor + ", directionItalic=" + this.directionItalic + ", noteColor=" + this.noteColor + ", headingColor=" + this.headingColor + ", headingScale=" + this.headingScale + ", parentheticalColor=" + this.parentheticalColor + ", speakerColor=" + this.speakerColor + ", colorBySpeaker=" + this.colorBySpeaker + ", highlightColor=" + this.highlightColor + ", highlightTextColor=" + this.highlightTextColor + ", dimOpacity=" + this.dimOpacity + ", readingLine=" + this.readingLine + ", readingLinePosition=" + this.readingLinePosition + ", readingLineStyle=" + this.readingLineStyle + ", readingLineColor=" + this.readingLineColor + ", dimRead=" + this.dimRead + ", dimReadOpacity=" + this.dimReadOpacity + ", fadeEdges=" + this.fadeEdges + ", showElapsed=" + this.showElapsed + ", showRemaining=" + this.showRemaining + ", showProgress=" + this.showProgress + ")";
   }

   static {
      // Each non-null slot below is a G3.Lazy obtained from o2.w_2.b with PUBLICATION mode; null
      // marks a field with no entry.
      G3.LazyThreadSafetyMode mode = G3.LazyThreadSafetyMode.PUBLICATION;
      serializers = new G3.Lazy[]{o2.w_2.b(mode, new C4.o_2(29)), null, null, null, null, null, null, o2.w_2.b(mode, new SerializerProvider(0)), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, o2.w_2.b(mode, new SerializerProvider(1)), null, null, null, null, null, null, null};
   }

   // A set bit in mask/mask2 keeps the value of settings instead of the matching argument.
   public static LookSettings copy$default(LookSettings settings, FontFamily font, float fontSize, boolean bold, float lineSpacing, float paragraphSpacing, float marginLeft, float marginRight, TextAlign align, boolean uppercase, String textColor, String background, float brightness, float headingScale, float dimOpacity, boolean readingLine, float readingLinePosition, ReadingLineStyle readingLineStyle, boolean dimRead, float dimReadOpacity, boolean fadeEdges, boolean showElapsed, boolean showRemaining, boolean showProgress, int mask, int mask2) {
      // Only the fields that have a parameter can change. rightToLeft, directionItalic,
      // colorBySpeaker and the colours other than textColor and background are always copied from
      // settings, and their mask bits are never tested. Example: mask -3 with mask2 3 and fontSize
      // 30 yields a copy that differs only in fontSize.
      FontFamily newFont = (mask & 1) != 0 ? settings.font : font;
      float newFontSize = (mask & 2) != 0 ? settings.fontSize : fontSize;
      boolean newBold = (mask & 4) != 0 ? settings.bold : bold;
      float newLineSpacing = (mask & 8) != 0 ? settings.lineSpacing : lineSpacing;
      float newParagraphSpacing = (mask & 16) != 0 ? settings.paragraphSpacing : paragraphSpacing;
      float newMarginLeft = (mask & 32) != 0 ? settings.marginLeft : marginLeft;
      float newMarginRight = (mask & 64) != 0 ? settings.marginRight : marginRight;
      TextAlign newAlign = (mask & 128) != 0 ? settings.align : align;
      boolean newUppercase = (mask & 256) != 0 ? settings.uppercase : uppercase;
      // No mask bit is read here, so bit value 512 has no effect and the source value always
      // carries over.
      boolean newRightToLeft = settings.rightToLeft;
      String newTextColor = (mask & 1024) != 0 ? settings.textColor : textColor;
      String newBackground = (mask & 2048) != 0 ? settings.background : background;
      float newBrightness = (mask & 4096) != 0 ? settings.brightness : brightness;
      // These values likewise come straight from settings whatever the masks hold.
      String newDirectionColor = settings.directionColor;
      boolean newDirectionItalic = settings.directionItalic;
      String newNoteColor = settings.noteColor;
      String newHeadingColor = settings.headingColor;
      float newHeadingScale = (mask & 131072) != 0 ? settings.headingScale : headingScale;
      String newParentheticalColor = settings.parentheticalColor;
      String newSpeakerColor = settings.speakerColor;
      boolean newColorBySpeaker = settings.colorBySpeaker;
      String newHighlightColor = settings.highlightColor;
      String newHighlightTextColor = settings.highlightTextColor;
      float newDimOpacity = (mask & 8388608) != 0 ? settings.dimOpacity : dimOpacity;
      boolean newReadingLine = (mask & 16777216) != 0 ? settings.readingLine : readingLine;
      float newReadingLinePosition = (mask & 33554432) != 0 ? settings.readingLinePosition : readingLinePosition;
      ReadingLineStyle newReadingLineStyle = (mask & 67108864) != 0 ? settings.readingLineStyle : readingLineStyle;
      String newReadingLineColor = settings.readingLineColor;
      boolean newDimRead = (mask & 268435456) != 0 ? settings.dimRead : dimRead;
      float newDimReadOpacity = (mask & 536870912) != 0 ? settings.dimReadOpacity : dimReadOpacity;
      boolean newFadeEdges = (mask & 1073741824) != 0 ? settings.fadeEdges : fadeEdges;
      boolean newShowElapsed = (mask & Integer.MIN_VALUE) != 0 ? settings.showElapsed : showElapsed;
      boolean newShowRemaining = (mask2 & 1) != 0 ? settings.showRemaining : showRemaining;
      boolean newShowProgress = (mask2 & 2) != 0 ? settings.showProgress : showProgress;
      // Each reference value is handed to Intrinsics.checkNotNullParameter with its field name only
      // after the choice between argument and source is made, so kept and replaced values alike
      // pass through it before the constructor runs.
      Intrinsics.checkNotNullParameter(newFont, "font");
      Intrinsics.checkNotNullParameter(newAlign, "align");
      Intrinsics.checkNotNullParameter(newTextColor, "textColor");
      Intrinsics.checkNotNullParameter(newBackground, "background");
      Intrinsics.checkNotNullParameter(newDirectionColor, "directionColor");
      Intrinsics.checkNotNullParameter(newNoteColor, "noteColor");
      Intrinsics.checkNotNullParameter(newHeadingColor, "headingColor");
      Intrinsics.checkNotNullParameter(newParentheticalColor, "parentheticalColor");
      Intrinsics.checkNotNullParameter(newSpeakerColor, "speakerColor");
      Intrinsics.checkNotNullParameter(newHighlightColor, "highlightColor");
      Intrinsics.checkNotNullParameter(newHighlightTextColor, "highlightTextColor");
      Intrinsics.checkNotNullParameter(newReadingLineStyle, "readingLineStyle");
      Intrinsics.checkNotNullParameter(newReadingLineColor, "readingLineColor");
      // Always returns a new object; settings itself cannot change, since every field is final.
      return new LookSettings(newFont, newFontSize, newBold, newLineSpacing, newParagraphSpacing, newMarginLeft, newMarginRight, newAlign, newUppercase, newRightToLeft, newTextColor, newBackground, newBrightness, newDirectionColor, newDirectionItalic, newNoteColor, newHeadingColor, newHeadingScale, newParentheticalColor, newSpeakerColor, newColorBySpeaker, newHighlightColor, newHighlightTextColor, newDimOpacity, newReadingLine, newReadingLinePosition, newReadingLineStyle, newReadingLineColor, newDimRead, newDimReadOpacity, newFadeEdges, newShowElapsed, newShowRemaining, newShowProgress);
   }
}
