/*
 * Bundles many small one-argument functions into a single Function1 and picks the behavior from
 * the kind fixed at construction, dispatching on it in a switch on each call. Kind 0 lists the
 * text-processing activities a Context may launch, and ProcessTextMenu uses it for its menu. The
 * other kinds build a JSON element descriptor, format a JSON object entry, convert between a
 * packed long and an Offset, or act as predicates and field selectors over XML elements, text
 * pieces, words and nodes. Instances hold no state beyond the kind.
 */
package app.processtext;

import kotlinx.serialization.json.JsonElement;
import json.JsonElementBuilder;
import json.DescriptorBuilderFunction;

import C.d_2;

import jsonutil.JsonUtils;

import app.core.CueWord;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.zalvalix.lambdas.UnspecifiedOffset;

import app.markdown.Attributes;
import app.markdown.Node;
import app.markdown.Word;
import app.markdown.TextPiece;
import app.markdown.LabeledValue;
import app.markdown.XmlElement;
import app.markdown.XmlNode;
import app.markdown.DocumentUtils;

import values.UnusedValue;

import functions.Function1;

import descriptors.ClassSerialDescriptorBuilder;

import animation.Offset;

import app.geometry.PackedPoint;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProcessTextFunctions implements Function1 {
    /**
     * Selects the branch in invoke; 0 through 28 have their own cases, and any other value,
     * negatives included, takes the default branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        int zero = 0;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                // Asks the package manager for every activity that handles ACTION_PROCESS_TEXT
                // with type text/plain, passing no query flags.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the query result, but only entries that pass the filter are added, in
                // the order the package manager returned them.
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                for (int index = 0; index < size; index++) {
                    Object activity = queryIntentActivities.get(index);
                    ResolveInfo resolveInfo = (ResolveInfo) activity;
                    // Activities of other apps must be exported and, if protected, permitted to us
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A result of 0 from checkSelfPermission means the permission is granted;
                        // any other result drops the activity. Activities in this app's own
                        // package skip the exported and permission checks entirely.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(activity);
                }
                return arrayList;
            case 1:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(classSerialDescriptorBuilder, "$this$buildSerialDescriptor");
                // Registers five named elements in a fixed order, so each name's element index is
                // its position here; each element wraps a JsonElementBuilder built with kind 0
                // through 4.
                ClassSerialDescriptorBuilder.element(classSerialDescriptorBuilder, "JsonPrimitive", new DescriptorBuilderFunction(new JsonElementBuilder(zero)));
                ClassSerialDescriptorBuilder.element(classSerialDescriptorBuilder, "JsonNull", new DescriptorBuilderFunction(new JsonElementBuilder(1)));
                ClassSerialDescriptorBuilder.element(classSerialDescriptorBuilder, "JsonLiteral", new DescriptorBuilderFunction(new JsonElementBuilder(2)));
                ClassSerialDescriptorBuilder.element(classSerialDescriptorBuilder, "JsonObject", new DescriptorBuilderFunction(new JsonElementBuilder(3)));
                ClassSerialDescriptorBuilder.element(classSerialDescriptorBuilder, "JsonArray", new DescriptorBuilderFunction(new JsonElementBuilder(4)));
                return unit;
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // Produces the entry text as the key written by printQuoted, then a colon, then
                // the element's string form.
                JsonUtils.printQuoted(builder, key);
                builder.append(':');
                builder.append(jsonElement);
                String entryText = builder.toString();
                Intrinsics.checkNotNullExpressionValue(entryText, "toString(...)");
                return entryText;
            case 3:
                List list = (List) obj;
                return unit;
            case 4:
                UnusedValue unusedValue = (UnusedValue) obj;
                return unit;
            case 5:
                long packed = ((PackedPoint) obj).packed;
                // Unspecified offsets map to the shared unspecified value
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    // The high 32 bits are x's float bits and the low 32 bits are y's. For
                    // example, 0x3F80000040000000 becomes x 1.0 and y 2.0.
                    return new Offset(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                }
                return UnspecifiedOffset.INSTANCE;
            case 6:
                Offset offset = (Offset) obj;
                float x = offset.x;
                float y = offset.y;
                // This is the inverse of kind 5: x's raw bits go into the high half, and y's raw
                // bits go into the low half, masked so sign extension cannot spill into x. For
                // example, x 1.0 and y 2.0 give 0x3F80000040000000.
                long bits = (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
                return new PackedPoint(bits);
            case 7:
                d_2 menuEntry = (d_2) obj;
                Intrinsics.checkNotNullParameter(menuEntry, "it");
                String label = menuEntry.label;
                // A null label becomes the empty string, so callers always receive a String.
                return label == null ? "" : label;
            case 8:
                String word = (String) obj;
                Intrinsics.checkNotNullParameter(word, "it");
                // Wraps the word in double-quote characters as is, so abc becomes "abc".
                return "\"" + word + "\"";
            case 9:
                XmlElement xmlElement = (XmlElement) obj;
                Intrinsics.checkNotNullParameter(xmlElement, "it");
                // Predicate on local name; areEqual compares without throwing on a null localName.
                return Intrinsics.areEqual(xmlElement.localName, "t");
            case 10:
                XmlElement xmlElement2 = (XmlElement) obj;
                Intrinsics.checkNotNullParameter(xmlElement2, "it");
                return xmlElement2.getText();
            case 11:
                String raw = (String) obj;
                Intrinsics.checkNotNullParameter(raw, "it");
                return DocumentUtils.collapseWhitespace(raw);
            case 12:
                String textValue = (String) obj;
                Intrinsics.checkNotNullParameter(textValue, "it");
                // True only for strings of length one or more.
                return Boolean.valueOf(textValue.length() > 0);
            case 13:
                XmlElement xmlElement3 = (XmlElement) obj;
                Intrinsics.checkNotNullParameter(xmlElement3, "it");
                return xmlElement3.getText();
            case 14:
                XmlElement xmlElement4 = (XmlElement) obj;
                Intrinsics.checkNotNullParameter(xmlElement4, "it");
                return Intrinsics.areEqual(xmlElement4.localName, "EncryptionMethod");
            case 15:
                XmlElement xmlElement5 = (XmlElement) obj;
                Intrinsics.checkNotNullParameter(xmlElement5, "it");
                // Matches on the namespace URI and the local name title together, unlike the other
                // predicates, which compare only localName.
                return Boolean.valueOf(xmlElement5.matches("http://purl.org/dc/elements/1.1/", "title"));
            case 16:
                XmlElement xmlElement6 = (XmlElement) obj;
                Intrinsics.checkNotNullParameter(xmlElement6, "it");
                return Intrinsics.areEqual(xmlElement6.localName, "item");
            case 17:
                XmlElement xmlElement7 = (XmlElement) obj;
                Intrinsics.checkNotNullParameter(xmlElement7, "it");
                return Intrinsics.areEqual(xmlElement7.localName, "itemref");
            case 18:
                CueWord charsetAlias = (CueWord) obj;
                Intrinsics.checkNotNullParameter(charsetAlias, "it");
                return (CharSequence) charsetAlias.first;
            case 19:
                Attributes attributes = (Attributes) obj;
                Intrinsics.checkNotNullParameter(attributes, "it");
                return attributes.hidden;
            case 20:
                Attributes attributes2 = (Attributes) obj;
                Intrinsics.checkNotNullParameter(attributes2, "it");
                return attributes2.inline;
            case 21:
                TextPiece textPiece = (TextPiece) obj;
                Intrinsics.checkNotNullParameter(textPiece, "it");
                return textPiece.text;
            case 22:
                Node node = (Node) obj;
                Intrinsics.checkNotNullParameter(node, "it");
                return node.label;
            case 23:
                Word xmlText = (Word) obj;
                Intrinsics.checkNotNullParameter(xmlText, "it");
                // Returns the word's size field; kind 24 instead returns the length of its text.
                return xmlText.size;
            case 24:
                Word xmlText2 = (Word) obj;
                Intrinsics.checkNotNullParameter(xmlText2, "it");
                return xmlText2.text.length();
            case 25:
                Node node2 = (Node) obj;
                Intrinsics.checkNotNullParameter(node2, "it");
                return node2.right;
            case 26:
                Node node3 = (Node) obj;
                Intrinsics.checkNotNullParameter(node3, "it");
                // Returns the label's length rather than the label itself, as kind 22 does.
                return node3.label.length();
            case 27:
                XmlElement xmlElement8 = (XmlElement) obj;
                Intrinsics.checkNotNullParameter(xmlElement8, "it");
                return Intrinsics.areEqual(xmlElement8.localName, "tc");
            case 28:
                LabeledValue labeledValue = (LabeledValue) obj;
                Intrinsics.checkNotNullParameter(labeledValue, "it");
                return labeledValue.label;
            default:
                // Reached for every kind outside 0 to 28. It casts to XmlElement and returns the
                // element's parent.
                XmlNode child = (XmlElement) obj;
                Intrinsics.checkNotNullParameter(child, "it");
                return child.parent;
        }
    }

    public ProcessTextFunctions(int i) {
        this.kind = i;
    }
}
