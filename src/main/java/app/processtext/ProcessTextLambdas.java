/*
 * Bundles many small one-argument functions into one class, where the kind fixed at construction
 * selects the switch branch that invoke runs. Kind 0 lists the plain-text PROCESS_TEXT activities
 * for a Context, and ProcessTextMenuHelper.queryFunction uses it. The other kinds pack and unpack
 * offsets, build a five-element descriptor and format JSON entries. They also test or read
 * XmlElement, style, block and span objects. Each branch casts its argument to the type it
 * expects, so passing the wrong type for a kind throws ClassCastException.
 */
package app.processtext;

import json.ElementSpec;
import json.ElementSpecFunction;
import json.JsonElement;

import model.FieldInfo;

import lang.HttpResult;
import lang.Unit;

import textui.OffsetUnspecified;
import textui.TextRange;

import document.ParagraphProperties;
import document.ParagraphStyle;
import document.TextBlock;
import document.TextSpan;
import app.odf.TextUtil;
import document.XmlElement;

import functions.Function1;

import checks.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import jsonwriter.JsonEncoder;

import geometry.Offset;

import offsets.PackedOffset;

import descriptors.SerialDescriptorBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProcessTextLambdas implements Function1 {
    /**
     * Chooses the invoke branch: 0 through 27 have their own case, and every other value, negative
     * ones included, falls to the default check for the name tc.
     */
    public final int kind;

    public ProcessTextLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the branches that have only side effects or do nothing.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // Loop index, used only by kind 0.
        int i2 = 0;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                // Flag 0 asks for no extra match filtering. Each result is then filtered below,
                // and the survivors keep the package manager's order, which the menu helper turns
                // into item ids.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized for the worst case, where every activity passes the filter.
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                while (i2 < size) {
                    Object obj2 = queryIntentActivities.get(i2);
                    ResolveInfo resolveInfo = (ResolveInfo) obj2;
                    String permission;
                    // Own activities always qualify; others must be exported and their permission granted
                    if (context.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && ((permission = resolveInfo.activityInfo.permission) == null || context.checkSelfPermission(permission) == 0))) {
                        arrayList.add(obj2);
                    }
                    i2++;
                }
                return arrayList;
            case 1:
                SerialDescriptorBuilder builder = (SerialDescriptorBuilder) obj;
                // Registers five named elements in a fixed order, and each ElementSpec gets the
                // index of its position, 0 to 4. Adding or moving one means keeping the names and
                // indexes in step.
                ElementSpec elementSpec = new ElementSpec(0);
                SerialDescriptorBuilder.element(builder, "JsonPrimitive", new ElementSpecFunction(elementSpec));
                ElementSpec elementSpec2 = new ElementSpec(1);
                SerialDescriptorBuilder.element(builder, "JsonNull", new ElementSpecFunction(elementSpec2));
                ElementSpec elementSpec3 = new ElementSpec(2);
                SerialDescriptorBuilder.element(builder, "JsonLiteral", new ElementSpecFunction(elementSpec3));
                ElementSpec elementSpec4 = new ElementSpec(3);
                SerialDescriptorBuilder.element(builder, "JsonObject", new ElementSpecFunction(elementSpec4));
                ElementSpec elementSpec5 = new ElementSpec(4);
                SerialDescriptorBuilder.element(builder, "JsonArray", new ElementSpecFunction(elementSpec5));
                return unit;
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                // Rejects a null entry before splitting it into key and value.
                Intrinsics.checkNotNullParameter("<destruct>", entry);
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Only the key goes through JsonEncoder.appendEscaped; the value is appended
                // through its own toString and is not escaped here.
                JsonEncoder.appendEscaped(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", sb2);
                return sb2;
            // Kinds 3 and 4 ignore their argument and only return Unit.
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                // The high 32 bits hold the bits of the x float and the low 32 bits hold y, the
                // layout that kind 6 produces.
                long j = ((PackedOffset) obj).packed;
                // The mask clears the sign bit of each half before the comparison with the fixed
                // sentinel. A value equal to the sentinel apart from those sign bits therefore
                // also maps to OffsetUnspecified instead of an Offset.
                return (0x7fffffff7fffffffL & j) != 9205357640488583168L ? new Offset(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L))) : OffsetUnspecified.INSTANCE;
            case 6:
                Offset offset = (Offset) obj;
                // Inverse of kind 5: for x = 1.0f (bits 0x3F800000) and y = 2.0f (bits
                // 0x40000000), the packed value is 0x3F80000040000000.
                long floatToRawIntBits = Float.floatToRawIntBits(offset.x);
                // Masking y to its low 32 bits stops its sign bit from sign-extending into the x
                // half.
                return new PackedOffset((4294967295L & Float.floatToRawIntBits(offset.y)) | (floatToRawIntBits << 32));
            case 7:
                // Wraps the boxed long unchanged; a null argument throws on unboxing.
                return new TextRange(((Long) obj).longValue());
            case 8:
                FieldInfo fieldInfo = (FieldInfo) obj;
                Intrinsics.checkNotNullParameter("it", fieldInfo);
                String str2 = fieldInfo.label;
                // A missing label becomes an empty string, so callers never receive null.
                return str2 == null ? "" : str2;
            case 9:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter("it", str3);
                // Adds quotes without escaping: abc becomes "abc", and any quote already inside
                // the string is kept as is.
                return "\"" + str3 + "\"";
            case 10:
                Intrinsics.checkNotNullParameter("it", (XmlElement) obj);
                // Compares the plain element name only, with no namespace check, unlike kind 16.
                return Boolean.valueOf(Intrinsics.areEqual(((XmlElement) obj).name, "t"));
            case 11:
                // Kinds 11 and 14 both return the element's text.
                return ((XmlElement) obj).getText();
            case 12:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter("it", str4);
                return TextUtil.normalize(str4);
            case 13:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter("it", str5);
                // True for any string of length one or more; the empty string yields false.
                return Boolean.valueOf(str5.length() > 0);
            case 14:
                return ((XmlElement) obj).getText();
            case 15:
                Intrinsics.checkNotNullParameter("it", (XmlElement) obj);
                return Boolean.valueOf(Intrinsics.areEqual(((XmlElement) obj).name, "EncryptionMethod"));
            case 16:
                Intrinsics.checkNotNullParameter("it", (XmlElement) obj);
                // Needs both the Dublin Core namespace URI and the local name title, so a title
                // element in another namespace does not match.
                return ((XmlElement) obj).hasName("http://purl.org/dc/elements/1.1/", "title");
            case 17:
                Intrinsics.checkNotNullParameter("it", (XmlElement) obj);
                return Boolean.valueOf(Intrinsics.areEqual(((XmlElement) obj).name, "item"));
            case 18:
                Intrinsics.checkNotNullParameter("it", (XmlElement) obj);
                return Boolean.valueOf(Intrinsics.areEqual(((XmlElement) obj).name, "itemref"));
            case 19:
                Intrinsics.checkNotNullParameter("it", (HttpResult) obj);
                // Casts the result's value to CharSequence; a value of any other type throws
                // ClassCastException here.
                return (CharSequence) ((HttpResult) obj).value;
            case 20:
                Intrinsics.checkNotNullParameter("it", (ParagraphStyle) obj);
                return ((ParagraphStyle) obj).name;
            case 21:
                Intrinsics.checkNotNullParameter("it", (ParagraphStyle) obj);
                return ((ParagraphStyle) obj).value;
            case 22:
                Intrinsics.checkNotNullParameter("it", (ParagraphProperties) obj);
                return ((ParagraphProperties) obj).name;
            case 23:
                Intrinsics.checkNotNullParameter("it", (TextSpan) obj);
                return ((TextSpan) obj).text;
            case 24:
                Intrinsics.checkNotNullParameter("it", (TextBlock) obj);
                return ((TextBlock) obj).style;
            case 25:
                Intrinsics.checkNotNullParameter("it", (TextBlock) obj);
                // Returns the text length in chars, boxed to Integer; kind 27 does the same for a
                // TextSpan.
                return ((TextBlock) obj).text.length();
            case 26:
                Intrinsics.checkNotNullParameter("it", (TextSpan) obj);
                return ((TextSpan) obj).style;
            case 27:
                Intrinsics.checkNotNullParameter("it", (TextSpan) obj);
                return ((TextSpan) obj).text.length();
            // Reached for every kind outside 0 to 27.
            default:
                Intrinsics.checkNotNullParameter("it", (XmlElement) obj);
                return Boolean.valueOf(Intrinsics.areEqual(((XmlElement) obj).name, "tc"));
        }
    }
}
