/*
 * Converts LookSettings values to and from a stream of 34 indexed fields. Each index is fixed by
 * the order in which names are registered on the shared descriptor. Decoding takes indices from
 * the input in any order, stores each value in a local, sets a presence bit, and passes both bit
 * masks with every local to the LookSettings constructor. Encoding visits fields 0 to 33 and
 * writes each one only when it differs from a built-in default or output.w(desc) returns true. The
 * array from a() has one entry per index in the same order. The descriptor, the decode switch, the
 * encode sequence and that array must therefore change together.
 */
package app.prompter;

import A4.A_2;
import A4.V_2;
import A4.f0_2;
import A4.f_2;
import A4.z_2;
import kotlin.jvm.internal.Intrinsics;

public final class LookSettingsSerializer implements A_2 {
    /**
     * Built once by the static block below and shared by d(), c() and b(); it is assigned only
     * after all 34 names have been registered.
     */
    private static final y4.e_2 descriptor;
    /**
     * This is declared before the static block, and Java runs static initialisers in textual
     * order, so INSTANCE already exists when the builder receives it. Moving this line below the
     * block would pass null instead.
     */
    public static final LookSettingsSerializer INSTANCE = new LookSettingsSerializer();

    static {
        // The 34 passed here equals the number of names registered below. Adding or removing a
        // field means changing this count, the decode switch, the encode sequence and the array
        // from a() together.
        V_2 builder = new V_2("com.siggysoft.zalvalix.ui.LookSettings", INSTANCE, 34);
        // Registration order sets each index: font becomes 0, fontSize 1, and so on down to
        // showProgress at 33. The decoder cases and encoder calls rely on these numbers.
        builder.m("font", true);
        builder.m("fontSize", true);
        builder.m("bold", true);
        builder.m("lineSpacing", true);
        builder.m("paragraphSpacing", true);
        builder.m("marginLeft", true);
        builder.m("marginRight", true);
        builder.m("align", true);
        builder.m("uppercase", true);
        builder.m("rightToLeft", true);
        builder.m("textColor", true);
        builder.m("background", true);
        builder.m("brightness", true);
        builder.m("directionColor", true);
        builder.m("directionItalic", true);
        builder.m("noteColor", true);
        builder.m("headingColor", true);
        builder.m("headingScale", true);
        builder.m("parentheticalColor", true);
        builder.m("speakerColor", true);
        builder.m("colorBySpeaker", true);
        builder.m("highlightColor", true);
        builder.m("highlightTextColor", true);
        builder.m("dimOpacity", true);
        builder.m("readingLine", true);
        builder.m("readingLinePosition", true);
        builder.m("readingLineStyle", true);
        builder.m("readingLineColor", true);
        builder.m("dimRead", true);
        builder.m("dimReadOpacity", true);
        builder.m("fadeEdges", true);
        builder.m("showElapsed", true);
        builder.m("showRemaining", true);
        builder.m("showProgress", true);
        descriptor = builder;
    }

    /**
     * Returns the same descriptor object on every call; c() and b() pass it back into the input
     * and output they open.
     */
    @Override
    public final y4.e_2 d() {
        return descriptor;
    }

    /**
     * Opens the input with decoder.c(desc) and reads until the index is -1. It then closes the
     * input with input.C(desc) and builds the result from the collected locals and masks.
     */
    @Override
    public final Object c(z4.b_2 decoder) {
        y4.e_2 desc = descriptor;
        z4.a_2 input = decoder.c(desc);
        // Only entries 0, 7 and 26 are used here, for font, align and readingLineStyle; getValue()
        // is called each time one of those indices is seen.
        F3.g_2[] serializers = LookSettings.serializers;
        // Bits mark the fields read; the second mask holds the fields past bit 31.
        int mask = 0;
        // Only bits 1 and 2 of this mask are ever set, for indices 32 and 33.
        int mask2 = 0;
        boolean reading = true;
        // Every field starts at null, zero or false. A field whose index never arrives keeps that
        // value and its mask bit stays clear, so the masks, not these values, show what was
        // actually read.
        FontFamily font = null;
        TextAlign align = null;
        String textColor = null;
        String background = null;
        String directionColor = null;
        String noteColor = null;
        String headingColor = null;
        String parentheticalColor = null;
        String speakerColor = null;
        String highlightColor = null;
        String highlightTextColor = null;
        String readingLineColor = null;
        float fontSize = 0.0f;
        float lineSpacing = 0.0f;
        float paragraphSpacing = 0.0f;
        float marginLeft = 0.0f;
        float marginRight = 0.0f;
        float brightness = 0.0f;
        float headingScale = 0.0f;
        float dimOpacity = 0.0f;
        float readingLinePosition = 0.0f;
        float dimReadOpacity = 0.0f;
        boolean bold = false;
        boolean uppercase = false;
        boolean rightToLeft = false;
        boolean directionItalic = false;
        boolean colorBySpeaker = false;
        boolean readingLine = false;
        boolean dimRead = false;
        boolean fadeEdges = false;
        boolean showElapsed = false;
        boolean showRemaining = false;
        boolean showProgress = false;
        ReadingLineStyle readingLineStyle = null;
        // Fields may arrive in any order and in any subset; nothing but -1 ends the loop without
        // an exception.
        while (reading) {
            int index = input.g(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current font is passed as the last argument. A repeated index 0
                    // overwrites the local, and setting bit 1 again leaves the mask unchanged.
                    font = (FontFamily) input.s(desc, 0, (w4.a_2) serializers[0].getValue(), font);
                    // Each case sets bit 1 << index. For example, index 5 (marginLeft) sets 32 and
                    // index 12 (brightness) sets 4096.
                    mask |= 1;
                    break;
                case 1:
                    // Every float field (indices 1, 3, 4, 5, 6, 12, 17, 23, 25, 29) is read
                    // through input.r, every boolean through input.z and every string through
                    // input.A.
                    fontSize = input.r(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    bold = input.z(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    lineSpacing = input.r(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    paragraphSpacing = input.r(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    marginLeft = input.r(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    marginRight = input.r(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    align = (TextAlign) input.s(desc, 7, (w4.a_2) serializers[7].getValue(), align);
                    mask |= 128;
                    break;
                case 8:
                    uppercase = input.z(desc, 8);
                    mask |= 256;
                    break;
                case 9:
                    rightToLeft = input.z(desc, 9);
                    mask |= 512;
                    break;
                case 10:
                    textColor = input.A(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    background = input.A(desc, 11);
                    mask |= 2048;
                    break;
                case 12:
                    brightness = input.r(desc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    directionColor = input.A(desc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    directionItalic = input.z(desc, 14);
                    mask |= 16384;
                    break;
                case 15:
                    noteColor = input.A(desc, 15);
                    mask |= 32768;
                    break;
                case 16:
                    headingColor = input.A(desc, 16);
                    mask |= 65536;
                    break;
                case 17:
                    headingScale = input.r(desc, 17);
                    mask |= 131072;
                    break;
                case 18:
                    parentheticalColor = input.A(desc, 18);
                    mask |= 262144;
                    break;
                case 19:
                    speakerColor = input.A(desc, 19);
                    mask |= 524288;
                    break;
                case 20:
                    colorBySpeaker = input.z(desc, 20);
                    mask |= 1048576;
                    break;
                case 21:
                    highlightColor = input.A(desc, 21);
                    mask |= 2097152;
                    break;
                case 22:
                    highlightTextColor = input.A(desc, 22);
                    mask |= 4194304;
                    break;
                case 23:
                    dimOpacity = input.r(desc, 23);
                    mask |= 8388608;
                    break;
                case 24:
                    readingLine = input.z(desc, 24);
                    mask |= 16777216;
                    break;
                case 25:
                    readingLinePosition = input.r(desc, 25);
                    mask |= 33554432;
                    break;
                case 26:
                    readingLineStyle = (ReadingLineStyle) input.s(desc, 26, (w4.a_2) serializers[26].getValue(), readingLineStyle);
                    mask |= 67108864;
                    break;
                case 27:
                    readingLineColor = input.A(desc, 27);
                    mask |= 134217728;
                    break;
                case 28:
                    dimRead = input.z(desc, 28);
                    mask |= 268435456;
                    break;
                case 29:
                    dimReadOpacity = input.r(desc, 29);
                    mask |= 536870912;
                    break;
                case 30:
                    fadeEdges = input.z(desc, 30);
                    mask |= 1073741824;
                    break;
                case 31:
                    showElapsed = input.z(desc, 31);
                    // Integer.MIN_VALUE is 1 << 31, the sign bit. After all of fields 0 to 31 are
                    // read, mask equals -1.
                    mask |= Integer.MIN_VALUE;
                    break;
                case 32:
                    showRemaining = input.z(desc, 32);
                    // Index 32 moves to the second mask at bit 1 << (32 - 32) = 1, and index 33
                    // goes to bit 2.
                    mask2 |= 1;
                    break;
                case 33:
                    showProgress = input.z(desc, 33);
                    mask2 |= 2;
                    break;
                default:
                    // Any index outside -1..33 throws with that index. This happens before
                    // input.C(desc) is called and before any LookSettings is built.
                    throw new C4.n_2(index);
            }
        }
        // Reached only after -1 has ended the loop, and always before the constructor runs.
        input.C(desc);
        // The two masks come first, followed by the 34 locals in index order. These argument
        // positions must stay aligned with the cases above.
        return new LookSettings(mask, mask2, font, fontSize, bold, lineSpacing, paragraphSpacing, marginLeft, marginRight, align, uppercase, rightToLeft, textColor, background, brightness, directionColor, directionItalic, noteColor, headingColor, headingScale, parentheticalColor, speakerColor, colorBySpeaker, highlightColor, highlightTextColor, dimOpacity, readingLine, readingLinePosition, readingLineStyle, readingLineColor, dimRead, dimReadOpacity, fadeEdges, showElapsed, showRemaining, showProgress);
    }

    /**
     * Writes the value through an output opened with encoder.a(desc) and closed with
     * output.v(desc). Fields are visited strictly in index order from 0 to 33.
     */
    @Override
    public final void b(C4.y_2 encoder, Object obj) {
        // An argument that is not a LookSettings fails here with ClassCastException. A null passes
        // the cast and is rejected by the check on the next line, before anything is written.
        LookSettings value = (LookSettings) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        y4.e_2 desc = descriptor;
        C4.y_2 output = encoder.a(desc);
        LookSettingsCompanion companion = LookSettings.Companion;
        // A field equal to its default is written only when the format asks for defaults.
        boolean forceFont = output.w(desc);
        F3.g_2[] serializers = LookSettings.serializers;
        FontFamily font = value.font;
        // The default font is FontFamily.Sans, compared by reference as enum constants are.
        if (forceFont || font != FontFamily.Sans) {
            output.q(desc, 0, (w4.a_2) serializers[0].getValue(), font);
        }
        boolean forceFontSize = output.w(desc);
        float fontSize = value.fontSize;
        // Float.compare, unlike !=, treats NaN as one value. A fontSize of 40.0f gives 0 and is
        // skipped unless forced, while 42.5f or NaN give a non-zero result and are written.
        if (forceFontSize || Float.compare(fontSize, 40.0f) != 0) {
            output.i(desc, 1, fontSize);
        }
        boolean forceBold = output.w(desc);
        boolean bold = value.bold;
        // bold, uppercase and rightToLeft default to false, so each is written only when it is
        // true or forced.
        if (forceBold || bold) {
            output.c(desc, 2, bold);
        }
        boolean forceLineSpacing = output.w(desc);
        float lineSpacing = value.lineSpacing;
        if (forceLineSpacing || Float.compare(lineSpacing, 1.3f) != 0) {
            output.i(desc, 3, lineSpacing);
        }
        boolean forceParagraphSpacing = output.w(desc);
        float paragraphSpacing = value.paragraphSpacing;
        if (forceParagraphSpacing || Float.compare(paragraphSpacing, 0.7f) != 0) {
            output.i(desc, 4, paragraphSpacing);
        }
        boolean forceMarginLeft = output.w(desc);
        float marginLeft = value.marginLeft;
        if (forceMarginLeft || Float.compare(marginLeft, 6.0f) != 0) {
            output.i(desc, 5, marginLeft);
        }
        boolean forceMarginRight = output.w(desc);
        float marginRight = value.marginRight;
        if (forceMarginRight || Float.compare(marginRight, 6.0f) != 0) {
            output.i(desc, 6, marginRight);
        }
        boolean forceAlign = output.w(desc);
        TextAlign align = value.align;
        if (forceAlign || align != TextAlign.Left) {
            output.q(desc, 7, (w4.a_2) serializers[7].getValue(), align);
        }
        boolean forceUppercase = output.w(desc);
        boolean uppercase = value.uppercase;
        if (forceUppercase || uppercase) {
            output.c(desc, 8, uppercase);
        }
        boolean forceRightToLeft = output.w(desc);
        boolean rightToLeft = value.rightToLeft;
        if (forceRightToLeft || rightToLeft) {
            output.c(desc, 9, rightToLeft);
        }
        boolean forceTextColor = output.w(desc);
        String textColor = value.textColor;
        // Intrinsics.areEqual compares with equals and accepts null, so a null textColor counts as
        // different from "#FFFFFF" and is passed on to output.u.
        if (forceTextColor || !Intrinsics.areEqual(textColor, "#FFFFFF")) {
            output.u(desc, 10, textColor);
        }
        boolean forceBackground = output.w(desc);
        String background = value.background;
        if (forceBackground || !Intrinsics.areEqual(background, "#000000")) {
            output.u(desc, 11, background);
        }
        boolean forceBrightness = output.w(desc);
        float brightness = value.brightness;
        if (forceBrightness || Float.compare(brightness, 100.0f) != 0) {
            output.i(desc, 12, brightness);
        }
        boolean forceDirectionColor = output.w(desc);
        String directionColor = value.directionColor;
        if (forceDirectionColor || !Intrinsics.areEqual(directionColor, "#7FB2FF")) {
            output.u(desc, 13, directionColor);
        }
        boolean forceDirectionItalic = output.w(desc);
        boolean directionItalic = value.directionItalic;
        // directionItalic defaults to true, as do colorBySpeaker, readingLine, dimRead, fadeEdges
        // and the three show flags. The test is therefore negated, and the field is written only
        // when it is false or forced.
        if (forceDirectionItalic || !directionItalic) {
            output.c(desc, 14, directionItalic);
        }
        boolean forceNoteColor = output.w(desc);
        String noteColor = value.noteColor;
        // noteColor and highlightColor share the default "#FFD43B", and background and
        // highlightTextColor share "#000000"; each field is still tested on its own.
        if (forceNoteColor || !Intrinsics.areEqual(noteColor, "#FFD43B")) {
            output.u(desc, 15, noteColor);
        }
        boolean forceHeadingColor = output.w(desc);
        String headingColor = value.headingColor;
        if (forceHeadingColor || !Intrinsics.areEqual(headingColor, "#3DD68C")) {
            output.u(desc, 16, headingColor);
        }
        boolean forceHeadingScale = output.w(desc);
        float headingScale = value.headingScale;
        // The comparison with 0.75f is exact: a headingScale of 0.76f is written, while 0.75f is
        // skipped unless forced.
        if (forceHeadingScale || Float.compare(headingScale, 0.75f) != 0) {
            output.i(desc, 17, headingScale);
        }
        boolean forceParentheticalColor = output.w(desc);
        String parentheticalColor = value.parentheticalColor;
        if (forceParentheticalColor || !Intrinsics.areEqual(parentheticalColor, "#ADB5BD")) {
            output.u(desc, 18, parentheticalColor);
        }
        boolean forceSpeakerColor = output.w(desc);
        String speakerColor = value.speakerColor;
        if (forceSpeakerColor || !Intrinsics.areEqual(speakerColor, "#F0A23B")) {
            output.u(desc, 19, speakerColor);
        }
        boolean forceColorBySpeaker = output.w(desc);
        boolean colorBySpeaker = value.colorBySpeaker;
        if (forceColorBySpeaker || !colorBySpeaker) {
            output.c(desc, 20, colorBySpeaker);
        }
        boolean forceHighlightColor = output.w(desc);
        String highlightColor = value.highlightColor;
        if (forceHighlightColor || !Intrinsics.areEqual(highlightColor, "#FFD43B")) {
            output.u(desc, 21, highlightColor);
        }
        boolean forceHighlightTextColor = output.w(desc);
        String highlightTextColor = value.highlightTextColor;
        if (forceHighlightTextColor || !Intrinsics.areEqual(highlightTextColor, "#000000")) {
            output.u(desc, 22, highlightTextColor);
        }
        boolean forceDimOpacity = output.w(desc);
        float dimOpacity = value.dimOpacity;
        // dimOpacity and dimReadOpacity both default to 0.4f but are compared independently, so
        // changing one never causes the other to be written.
        if (forceDimOpacity || Float.compare(dimOpacity, 0.4f) != 0) {
            output.i(desc, 23, dimOpacity);
        }
        boolean forceReadingLine = output.w(desc);
        boolean readingLine = value.readingLine;
        if (forceReadingLine || !readingLine) {
            output.c(desc, 24, readingLine);
        }
        boolean forceReadingLinePosition = output.w(desc);
        float readingLinePosition = value.readingLinePosition;
        // readingLinePosition is compared exactly with 0.33f: 0.35f is written, while 0.33f is
        // skipped unless forced.
        if (forceReadingLinePosition || Float.compare(readingLinePosition, 0.33f) != 0) {
            output.i(desc, 25, readingLinePosition);
        }
        boolean forceReadingLineStyle = output.w(desc);
        ReadingLineStyle readingLineStyle = value.readingLineStyle;
        // The default readingLineStyle is ReadingLineStyle.Arrows, just as align on the earlier
        // branch defaults to TextAlign.Left.
        if (forceReadingLineStyle || readingLineStyle != ReadingLineStyle.Arrows) {
            // The enum-typed fields at indices 0, 7 and 26 go through output.q with the matching
            // entry of LookSettings.serializers.
            output.q(desc, 26, (w4.a_2) serializers[26].getValue(), readingLineStyle);
        }
        boolean forceReadingLineColor = output.w(desc);
        String readingLineColor = value.readingLineColor;
        if (forceReadingLineColor || !Intrinsics.areEqual(readingLineColor, "#E5484D")) {
            output.u(desc, 27, readingLineColor);
        }
        boolean forceDimRead = output.w(desc);
        boolean dimRead = value.dimRead;
        if (forceDimRead || !dimRead) {
            output.c(desc, 28, dimRead);
        }
        boolean forceDimReadOpacity = output.w(desc);
        float dimReadOpacity = value.dimReadOpacity;
        if (forceDimReadOpacity || Float.compare(dimReadOpacity, 0.4f) != 0) {
            output.i(desc, 29, dimReadOpacity);
        }
        boolean forceFadeEdges = output.w(desc);
        boolean fadeEdges = value.fadeEdges;
        if (forceFadeEdges || !fadeEdges) {
            output.c(desc, 30, fadeEdges);
        }
        boolean forceShowElapsed = output.w(desc);
        boolean showElapsed = value.showElapsed;
        if (forceShowElapsed || !showElapsed) {
            output.c(desc, 31, showElapsed);
        }
        boolean forceShowRemaining = output.w(desc);
        boolean showRemaining = value.showRemaining;
        if (forceShowRemaining || !showRemaining) {
            output.c(desc, 32, showRemaining);
        }
        boolean forceShowProgress = output.w(desc);
        boolean showProgress = value.showProgress;
        if (forceShowProgress || !showProgress) {
            output.c(desc, 33, showProgress);
        }
        // Closes the output opened by encoder.a(desc). This runs even when every field equalled
        // its default and nothing was written.
        output.v(desc);
    }

    /**
     * Returns a new array of 34 entries in index order. It holds the LookSettings.serializers
     * entries at 0, 7 and 26, z_2.a at every float index, f_2.a at every boolean index and f0_2.a
     * at every string index.
     */
    @Override
    public final w4.a_2[] a() {
        F3.g_2[] serializers = LookSettings.serializers;
        return new w4.a_2[]{(w4.a_2) serializers[0].getValue(), z_2.a, f_2.a, z_2.a, z_2.a, z_2.a, z_2.a, (w4.a_2) serializers[7].getValue(), f_2.a, f_2.a, f0_2.a, f0_2.a, z_2.a, f0_2.a, f_2.a, f0_2.a, f0_2.a, z_2.a, f0_2.a, f0_2.a, f_2.a, f0_2.a, f0_2.a, z_2.a, f_2.a, z_2.a, (w4.a_2) serializers[26].getValue(), f0_2.a, f_2.a, z_2.a, f_2.a, f_2.a, f_2.a, f_2.a};
    }
}
