package app.markdown;

import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.archive.DocxPackage;
import app.collections.Maps;
import app.core.XmlParser;
import app.format.MessageFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharCategory;
import app.text.DoubleParser;
import app.text.StringSearch;
import app.text.TextDecoder;
import app.util.CueWord;
import app.xml.XmlPart;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public class WordState {
    public static final Object NAMED_COLORS = Maps.mapOf(new CueWord[]{new CueWord("black", "000000"), new CueWord("white", "FFFFFF"), new CueWord("red", ""), new CueWord("green", ""), new CueWord("blue", ""), new CueWord("yellow", ""), new CueWord("orange", ""), new CueWord("purple", ""), new CueWord("pink", ""), new CueWord("cyan", ""), new CueWord("aqua", ""), new CueWord("magenta", ""), new CueWord("fuchsia", ""), new CueWord("gray", ""), new CueWord("grey", ""), new CueWord("silver", ""), new CueWord("maroon", ""), new CueWord("olive", ""), new CueWord("lime", ""), new CueWord("teal", ""), new CueWord("navy", ""), new CueWord("brown", ""), new CueWord("gold", ""), new CueWord("darkred", ""), new CueWord("darkblue", ""), new CueWord("darkgreen", ""), new CueWord("darkgray", ""), new CueWord("darkgrey", ""), new CueWord("lightgray", ""), new CueWord("lightgrey", ""), new CueWord("violet", ""), new CueWord("indigo", ""), new CueWord("crimson", ""), new CueWord("coral", ""), new CueWord("tomato", ""), new CueWord("orangered", ""), new CueWord("salmon", ""), new CueWord("skyblue", ""), new CueWord("royalblue", ""), new CueWord("steelblue", ""), new CueWord("dodgerblue", ""), new CueWord("forestgreen", ""), new CueWord("seagreen", ""), new CueWord("limegreen", ""), new CueWord("turquoise", ""), new CueWord("", ""), new CueWord("tan", ""), new CueWord("chocolate", ""), new CueWord("lightyellow", "FFFFE0"), new CueWord("lightblue", ""), new CueWord("lightgreen", ""), new CueWord("darkorange", ""), new CueWord("hotpink", ""), new CueWord("deeppink", ""), new CueWord("slategray", ""), new CueWord("dimgray", "")});

    public static String trimBothEnds(String str) {
        int length = str.length() - 1;
        boolean fromEnd = false;
        int i = 0;
        while (i <= length) {
            boolean whitespace = isXmlWhitespace(fromEnd ? str.charAt(length) : str.charAt(i));
            if (fromEnd) {
                if (!whitespace) {
                    break;
                }
                length--;
            } else if (whitespace) {
                i++;
            } else {
                fromEnd = true;
            }
        }
        return str.subSequence(i, length + 1).toString();
    }

    public static String trimStart(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!isXmlWhitespace(str.charAt(i))) {
                return str.subSequence(i, str.length()).toString();
            }
        }
        return "";
    }

    public static String trimEnd(String str) {
        int length = str.length();
        do {
            length--;
            if (length < 0) {
                return "";
            }
        } while (isXmlWhitespace(str.charAt(length)));
        return str.subSequence(0, length + 1).toString();
    }

    public static String trimSpaceAndTabs(String str) {
        int length = str.length() - 1;
        boolean fromEnd = false;
        int i = 0;
        while (i <= length) {
            char ch = fromEnd ? str.charAt(length) : str.charAt(i);
            if (ch == ' ' || ('\t' <= ch && ch < '\u000e')) {
                if (fromEnd) {
                    length--;
                } else {
                    i++;
                }
            } else {
                if (fromEnd) {
                    break;
                }
                fromEnd = true;
            }
        }
        return str.subSequence(i, length + 1).toString();
    }

    public static String collapseWhitespace(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        boolean pendingSpace = false;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (isXmlWhitespace(ch)) {
                if (sb.length() > 0) {
                    pendingSpace = true;
                }
            } else {
                if (pendingSpace) {
                    sb.append(' ');
                }
                sb.append(ch);
                pendingSpace = false;
            }
        }
        return sb.toString();
    }

    public static String trimToNull(String s) {
        if (s != null) {
            String collapsed = collapseWhitespace(s);
            if (collapsed.length() != 0) {
                return collapsed;
            }
        }
        return null;
    }

    public static String toUpperAscii(String str) {
        char[] chars = new char[str.length()];
        int length = str.length();
        for (int i = 0; i < length; i++) {
            chars[i] = Character.toUpperCase(str.charAt(i));
        }
        return new String(chars);
    }

    public static String toLowerAscii(String str) {
        char[] chars = new char[str.length()];
        int length = str.length();
        for (int i = 0; i < length; i++) {
            chars[i] = Character.toLowerCase(str.charAt(i));
        }
        return new String(chars);
    }

    public static boolean isXmlWhitespace(char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == 11 || c == '\f' || c == '\r' || c == 133 || c == 160 || c == 5760 || c == 8232 || c == 8233 || c == 8239 || c == 8287 || c == 12288 || ('\u2000' <= c && c < '\u200b');
    }

    public static boolean isHexDigit(char c) {
        return ('0' <= c && c < ':') || ('a' <= c && c < 'g') || ('A' <= c && c < 'G');
    }

    public static int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        return -1;
    }

    public static boolean isLowercaseLetter(char c) {
        int type = Character.getType(c);
        CharCategory category;
        if (type >= 0 && type < 17) {
            category = (CharCategory) CharCategory.getEntries().get(type);
        } else {
            if (18 > type || type >= 31) {
                throw new IllegalArgumentException(MessageFormat.format(type, "Category #", " is not defined."));
            }
            // Character type 17 is unassigned, so later categories sit one slot lower
            category = (CharCategory) CharCategory.getEntries().get(type - 1);
        }
        return category == CharCategory.LOWERCASE_LETTER;
    }

    public static DocxPackage openDocxPackage(String str, String str2, byte[] bArr) throws ImportException {
        // OLE compound file header: encrypted or legacy binary document
        if (bArr.length >= 8 && bArr[0] == -48 && bArr[1] == -49 && bArr[2] == 17 && bArr[3] == -32) {
            throw new ImportException(str.concat(" is protected with a password, or is an older kind of file with a new name. Open it in the program that made it, remove the password or save it again in the current format, and open that."), null);
        }
        try {
            return new DocxPackage(bArr);
        } catch (Exception e) {
            throw new ImportException(str + " cannot be read: the file is damaged, or it is not really " + str2 + ".", e);
        }
    }

    public static Integer parseInt(String str) {
        if (str != null) {
            String trimmed = trimSpaceAndTabs(str);
            if (trimmed.length() != 0) {
                boolean negative = false;
                int start = 0;
                if (trimmed.charAt(0) == '+' || trimmed.charAt(0) == '-') {
                    negative = trimmed.charAt(0) == '-';
                    start = 1;
                }
                if (start < trimmed.length()) {
                    long value = 0;
                    for (int i = start; i < trimmed.length(); i++) {
                        char ch = trimmed.charAt(i);
                        if ('0' <= ch && ch < ':') {
                            value = (value * 10) + ((long) (ch - '0'));
                            if (value > 2147483648L) {
                                return null;
                            }
                        } else {
                            return null;
                        }
                    }
                    if (negative) {
                        value = -value;
                    }
                    if (value > 2147483647L || value < -2147483648L) {
                        return null;
                    }
                    return Integer.valueOf((int) value);
                }
            }
        }
        return null;
    }

    public static Double parseDouble(String str) {
        if (str != null) {
            String trimmed = trimSpaceAndTabs(str);
            int digits = 0;
            int pos;
            if (trimmed.length() <= 0 || (trimmed.charAt(0) != '+' && trimmed.charAt(0) != '-')) {
                pos = 0;
            } else {
                pos = 1;
            }
            while (pos < trimmed.length()) {
                char ch = trimmed.charAt(pos);
                if ('0' > ch || ch >= ':') {
                    break;
                }
                pos++;
                digits++;
            }
            if (pos < trimmed.length() && trimmed.charAt(pos) == '.') {
                pos++;
                while (pos < trimmed.length()) {
                    char ch = trimmed.charAt(pos);
                    if ('0' > ch || ch >= ':') {
                        break;
                    }
                    pos++;
                    digits++;
                }
            }
            if (digits == 0) {
                return null;
            }
            if (pos < trimmed.length() && (trimmed.charAt(pos) == 'e' || trimmed.charAt(pos) == 'E')) {
                int exponentStart = pos + 1;
                if (exponentStart < trimmed.length() && (trimmed.charAt(exponentStart) == '+' || trimmed.charAt(exponentStart) == '-')) {
                    exponentStart = pos + 2;
                }
                for (pos = exponentStart; pos < trimmed.length(); pos++) {
                    char ch = trimmed.charAt(pos);
                    if ('0' > ch || ch >= ':') {
                        break;
                    }
                }
                if (pos == exponentStart) {
                    return null;
                }
            }
            if (pos != trimmed.length()) {
                return null;
            }
            return DoubleParser.parse(trimmed);
        }
        return null;
    }

    public static CssValue parseCssColor(String str) {
        String value = trimBothEnds(StringsKt.replace(StringSearch.substringBefore(trimBothEnds(str), ';'), "!important", "", true));
        String hex = null;
        if (value.length() == 0) {
            return new CssValue(null, false);
        }
        if (StringsKt.startsWith(value, "#", false)) {
            hex = value.substring(1);
        } else if (StringsKt.startsWith(value, "rgb", true)) {
            int open = StringsKt.indexOf(value, '(', 0, false);
            int close = StringsKt.indexOf(value, ')', 0, false);
            if (open < 0 || close < open) {
                return new CssValue(null, false);
            }
            String inner = value.substring(open + 1, close);
            char[] separators = {',', ' ', '/'};
            ArrayList parts = new ArrayList();
            int start = 0;
            for (int i = 0; i < inner.length(); i++) {
                if (ArraysKt.contains(separators, inner.charAt(i))) {
                    if (i > start) {
                        parts.add(inner.substring(start, i));
                    }
                    start = i + 1;
                }
            }
            if (inner.length() > start) {
                parts.add(inner.substring(start));
            }
            if (parts.size() < 3) {
                return new CssValue(null, false);
            }
            if (parts.size() >= 4) {
                Double alpha = parseDouble(StringSearch.substringBefore((String) parts.get(3), '%'));
                if (alpha != null) {
                    double alphaValue = alpha.doubleValue();
                    boolean percent = StringsKt.endsWith((String) parts.get(3), "%", false);
                    if (!percent) {
                        alphaValue *= 100;
                    }
                    // Nearly transparent colors count as no color
                    if (alphaValue < 10.0d) {
                        return new CssValue(null, false);
                    }
                }
            }
            int[] channels = new int[3];
            for (int i = 0; i < 3; i++) {
                String part = (String) parts.get(i);
                Double number = parseDouble(StringsKt.substringBefore(part, '%', part));
                if (number == null) {
                    return new CssValue(null, false);
                }
                double channelValue = number.doubleValue();
                boolean percent = StringsKt.endsWith(part, "%", false);
                if (percent) {
                    channelValue *= 2.55d;
                }
                channels[i] = (int) Math.rint(channelValue);
            }
            hex = toHexByte(RangesKt.coerceIn(channels[0], 0, 255)) + toHexByte(RangesKt.coerceIn(channels[1], 0, 255)) + toHexByte(RangesKt.coerceIn(channels[2], 0, 255));
        } else {
            String named = (String) ((Map) NAMED_COLORS).get(toLowerAscii((String) StringsKt.split(value, new char[]{}, false, 0).get(0)));
            if (named != null) {
                hex = named;
            }
        }
        String normalized = normalizeHexColor(hex);
        return new CssValue(normalized, Intrinsics.areEqual(normalized, ""));
    }

    public static String normalizeHexColor(String str) {
        if (str == null) {
            return null;
        }
        boolean blank = true;
        for (int i = 0; i < str.length(); i++) {
            if (!isXmlWhitespace(str.charAt(i))) {
                blank = false;
                break;
            }
        }
        if (blank) {
            return null;
        }
        String hex = StringsKt.trimStart(trimBothEnds(str), '#');
        if (hex.length() == 3) {
            boolean allHex = true;
            for (int i = 0; i < hex.length(); i++) {
                if (!isHexDigit(hex.charAt(i))) {
                    allHex = false;
                    break;
                }
            }
            // Short form: each digit is doubled
            if (allHex) {
                ArrayList doubled = new ArrayList(hex.length());
                for (int i = 0; i < hex.length(); i++) {
                    char ch = hex.charAt(i);
                    doubled.add("" + ch + ch);
                }
                hex = CollectionsKt.joinToString(doubled, "", "", "", -1, "...", null);
            }
        }
        if (hex.length() == 8) {
            boolean allHex = true;
            for (int i = 0; i < hex.length(); i++) {
                if (!isHexDigit(hex.charAt(i))) {
                    allHex = false;
                    break;
                }
            }
            // Drop the leading alpha byte
            if (allHex) {
                hex = hex.substring(2);
            }
        }
        if (hex.length() != 6) {
            return null;
        }
        for (int i = 0; i < hex.length(); i++) {
            if (!isHexDigit(hex.charAt(i))) {
                return null;
            }
        }
        String upper = toUpperAscii(hex);
        if (upper.equals("000000")) {
            return null;
        }
        return "#".concat(upper);
    }

    public static String toHexByte(int i) {
        return ("" + "0123456789ABCDEF".charAt(i >> 4)) + "0123456789ABCDEF".charAt(i & 15);
    }

    public static String resolveRelationshipTarget(String str, String str2) {
        String path = StringsKt.replace(str2, '\\', '/', false);
        if (StringsKt.indexOf(path, '%', 0, false) >= 0) {
            StringBuilder sb = new StringBuilder(path.length());
            int i = 0;
            while (i < path.length()) {
                if (path.charAt(i) == '%' && i + 2 < path.length() && hexDigitValue(path.charAt(i + 1)) >= 0 && hexDigitValue(path.charAt(i + 2)) >= 0) {
                    ArrayList bytes = new ArrayList();
                    int end = i;
                    while (end + 2 < path.length() && path.charAt(end) == '%' && hexDigitValue(path.charAt(end + 1)) >= 0 && hexDigitValue(path.charAt(end + 2)) >= 0) {
                        bytes.add(Byte.valueOf((byte) ((hexDigitValue(path.charAt(end + 1)) * 16) + hexDigitValue(path.charAt(end + 2)))));
                        end += 3;
                    }
                    try {
                        // Lets the compiler accept the catch below; the decoder does not declare it
                        if (false) {
                            throw (CharacterCodingException) null;
                        }
                        sb.append(TextDecoder.decode(0, 0, 3, CollectionsKt.toByteArray(bytes)));
                        i = end;
                    } catch (CharacterCodingException e) {
                        sb.append(path, i, end);
                        i = end;
                    }
                } else {
                    sb.append(path.charAt(i));
                    i++;
                }
            }
            path = sb.toString();
        }
        int hashIndex = StringsKt.indexOf(path, '#', 0, false);
        if (hashIndex >= 0) {
            path = path.substring(0, hashIndex);
        }
        String baseDir = "";
        if (StringsKt.startsWith(path, "/", false)) {
            path = path.substring(1);
        } else {
            int slashIndex = StringsKt.lastIndexOf(str, '/', StringsKt.getLastIndex(str), false);
            if (slashIndex >= 0) {
                baseDir = str.substring(0, slashIndex + 1);
            }
            path = baseDir.concat(path);
        }
        ArrayList segments = new ArrayList();
        for (String segment : (List<String>) StringsKt.split(path, new char[]{}, false, 0)) {
            if (segment.length() == 0 || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                if (!segments.isEmpty()) {
                    segments.remove(segments.size() - 1);
                }
                continue;
            }
            segments.add(segment);
        }
        return CollectionsKt.joinToString(segments, "/", "", "", -1, "...", null);
    }

    public static ZipEntryRef findZipEntry(DocxPackage docxPackage, String str) {
        String name = StringsKt.trimStart(str, new char[]{'/'});
        ZipEntryRef zipEntryRef = (ZipEntryRef) ((HashMap) docxPackage.entriesByName).get(name);
        if (zipEntryRef != null) {
            return zipEntryRef;
        }
        ArrayList entries = (ArrayList) docxPackage.entries;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            ZipEntryRef candidate = (ZipEntryRef) entries.get(i);
            if (candidate.name.equalsIgnoreCase(name)) {
                return candidate;
            }
        }
        return null;
    }

    public static XmlPart readXmlPart(DocxPackage docxPackage, String str, String str2) throws XmlSyntaxException, DeflateException, ImportException {
        ZipEntryRef entry = findZipEntry(docxPackage, str);
        if (entry != null) {
            try {
                return XmlParser.parse(docxPackage.readEntry(entry));
            } catch (Exception e) {
                if (!(e instanceof ImportException)) {
                    if (str2 != null) {
                        throw new ImportException(str2 + " cannot be read: a part of it is damaged (" + str + ").", e);
                    }
                    return null;
                }
                throw e;
            }
        }
        if (str2 != null) {
            throw new ImportException(str2 + " cannot be read: a part of it is missing (" + str + "). The file is damaged or was not saved completely.", null);
        }
        return null;
    }

    public static LinkedHashMap readRelationships(DocxPackage docxPackage, String str) throws XmlSyntaxException, DeflateException, ImportException {
        String directory;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int slashIndex = StringsKt.lastIndexOf(str, '/', StringsKt.getLastIndex(str), false);
        if (slashIndex < 0) {
            directory = "";
        } else {
            directory = str.substring(0, slashIndex + 1);
        }
        String fileName = slashIndex < 0 ? str : str.substring(slashIndex + 1);
        XmlPart part = readXmlPart(docxPackage, directory + "_rels/" + fileName + ".rels", null);
        if (part != null) {
            Iterator it = ((XmlElement) part.root).childElements.iterator();
            while (it.hasNext()) {
                XmlElement xmlElement = (XmlElement) it.next();
                if (Intrinsics.areEqual(xmlElement.localName, "Relationship")) {
                    String id = xmlElement.getAttributeValue("", "");
                    if (id != null) {
                        String attributeValue = xmlElement.getAttributeValue("", "Target");
                        if (attributeValue != null) {
                            boolean external = "External".equalsIgnoreCase(xmlElement.getAttributeValue("", "TargetMode"));
                            String type = xmlElement.getAttributeValue("", "Type");
                            if (type == null) {
                                type = "";
                            }
                            if (!external) {
                                attributeValue = resolveRelationshipTarget(str, attributeValue);
                            }
                            linkedHashMap.put(id, new Relationship(type, attributeValue, external));
                        }
                    }
                }
            }
        }
        return linkedHashMap;
    }

    public static String findRelationshipTarget(LinkedHashMap map, String str) {
        Iterator it = map.values().iterator();
        Relationship found = null;
        while (it.hasNext()) {
            Relationship relationship = (Relationship) it.next();
            if (!relationship.external && StringsKt.endsWith(relationship.type, str, true)) {
                found = relationship;
                break;
            }
        }
        if (found != null) {
            return found.target;
        }
        return null;
    }

    public static String getFileName(String str) {
        return str.substring(Math.max(StringsKt.lastIndexOf(str, '/', StringsKt.getLastIndex(str), false), StringsKt.lastIndexOf(str, '\\', StringsKt.getLastIndex(str), false)) + 1);
    }

    public static String getFileExtension(String str) {
        String fileName = str.substring(Math.max(StringsKt.lastIndexOf(str, '/', StringsKt.getLastIndex(str), false), StringsKt.lastIndexOf(str, '\\', StringsKt.getLastIndex(str), false)) + 1);
        int dotIndex = StringsKt.lastIndexOf(fileName, '.', StringsKt.getLastIndex(fileName), false);
        if (dotIndex >= 0 && dotIndex != fileName.length() - 1) {
            return toLowerAscii(fileName.substring(dotIndex));
        }
        return "";
    }

    public static String getDocumentTitle(DocxPackage docxPackage) throws XmlSyntaxException, DeflateException, ImportException {
        String text = null;
        XmlPart part = readXmlPart(docxPackage, "docProps/core.xml", null);
        if (part != null) {
            XmlElement titleElement = ((XmlElement) part.root).findChildByLocalName("title");
            if (titleElement != null) {
                text = titleElement.getText();
            }
        }
        return trimToNull(text);
    }

    public static String toLabelPrefix(String str) {
        return toUpperAscii(collapseWhitespace(str)) + ": ";
    }

    public static String joinWithAnd(ArrayList arrayList) {
        if (arrayList.size() == 1) {
            return String.valueOf(((Number) arrayList.get(0)).intValue());
        }
        return CollectionsKt.joinToString(CollectionsKt.take(arrayList, arrayList.size() - 1), ", ", "", "", -1, "...", null) + " and " + MessageFormat.itemText(1, arrayList);
    }

    public static void addLeftOutWarning(List list, int i, String str, String str2) {
        if (i == 1) {
            list.add("1 " + str + " was left out.");
        } else if (i > 1) {
            list.add(i + " " + str2 + " were left out.");
        }
    }
}
