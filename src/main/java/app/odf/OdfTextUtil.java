/*
 * Static functions with no shared state, each working only on its arguments. parseTextStyle maps
 * ODF style attributes to a TextStyle of nullable flags. appendText and extractText flatten an
 * element tree to plain lines. formatRun turns a run into marked-up text, escaping it through
 * escapeMarkdown, while escapeLeadingMarkup guards only the start of a whole line.
 */
package app.odf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

// Helpers that turn ODF text content into Markdown-style text.
public final class OdfTextUtil {
	/**
	 * Takes the children of the "Choice" child, or of "Fallback" when there is no "Choice", and
	 * returns an empty list when neither exists or the chosen node has no childElements.
	 */
	public static final List findChoiceChildren(OdfNodeInternal text) {
		OdfNodeInternal choice = text.findChild("Choice");
		if (choice == null) {
			choice = text.findChild("Fallback");
		}
		List elements = choice != null ? choice.childElements : null;
		return elements != null ? elements : EmptyList.INSTANCE;
	}
	/**
	 * Puts a backslash before the first non-blank marker so the line is not read as a heading,
	 * quote, list or rule, keeping the leading whitespace as it was; for example "  # Title"
	 * becomes "  \# Title". A blank or unmatched line comes back unchanged.
	 */
	public static final String escapeLeadingMarkup(String line) {
		String stripped = TextUtil.stripLeading(line);
		if (stripped.length() == 0) {
			return line;
		}
		// The count of characters stripLeading removed; that prefix is copied verbatim before the
		// inserted backslash.
		int offset = line.length() - stripped.length();
		char c = stripped.charAt(0);
		if (c == '#' || c == '>') {
			StringBuilder builder = new StringBuilder(stripped.length() + 4);
			builder.append(line.substring(0, offset));
			builder.append('\\');
			builder.append(stripped);
			return builder.toString();
		}
		// A dash or plus counts only when it stands alone, is followed by a space or starts "---",
		// so "- item" is escaped but "-x" is not; "//" and "===" count whatever follows them.
		if ((c == '-' || c == '+') && (stripped.length() == 1 || stripped.charAt(1) == ' ' || StringsKt.startsWith(stripped, "---", false)) || StringsKt.startsWith(stripped, "//", false) || StringsKt.startsWith(stripped, "===", false)) {
			StringBuilder builder = new StringBuilder(stripped.length() + 4);
			builder.append(line.substring(0, offset));
			builder.append('\\');
			builder.append(stripped);
			return builder.toString();
		}
		// The match ignores case, and here the backslash is placed inside the marker at the index
		// in colon instead of in front of it.
		if (StringsKt.startsWith(stripped, "NOTE:", true) || StringsKt.startsWith(stripped, "NOTES:", true)) {
			int colon = e4.e_2.y(stripped, ':', 0, 6);
			StringBuilder builder = new StringBuilder(stripped.length() + 4);
			builder.append(line.substring(0, offset));
			builder.append((CharSequence) stripped, 0, colon);
			builder.append('\\');
			builder.append((CharSequence) stripped, colon, stripped.length());
			return builder.toString();
		}
		int i = 0;
		while (i < stripped.length() && Character.isDigit(stripped.charAt(i))) {
			i++;
		}
		// Numbered list markers such as "1." or "2)"
		if (i > 0 && i < stripped.length() && (stripped.charAt(i) == '.' || stripped.charAt(i) == ')')) {
			int j = i + 1;
			// The marker must end the line or be followed by a space: "12. Step" gives i = 2 and
			// becomes "12\. Step", while "3.5" is left alone.
			if (j == stripped.length() || stripped.charAt(j) == ' ') {
				StringBuilder builder = new StringBuilder(stripped.length() + 4);
				builder.append(line.substring(0, offset + i));
				builder.append('\\');
				builder.append((CharSequence) stripped, i, stripped.length() - i + i);
				return builder.toString();
			}
		}
		return line;
	}
	/**
	 * Accepts "heading" in any case followed by exactly one digit from 1 to 9, with blanks between
	 * them only when allowSeparator is set. "Heading 3" gives 3 with the separator allowed and
	 * null without it, and "Heading10" gives null because two characters follow the prefix.
	 */
	public static final Integer parseHeadingLevel(String styleName, boolean allowSeparator) {
		if (styleName.length() >= 8 && StringsKt.startsWith(styleName, "heading", true)) {
			int i = 7;
			if (allowSeparator) {
				while (i < styleName.length()) {
					int j = i;
					i++;
					if (!TextUtil.isSpaceChar(styleName.charAt(j))) {
						i--;
						break;
					}
				}
			}
			// i must be the last index, so only a single digit may remain after the prefix and any
			// skipped blanks.
			if (i == styleName.length() - 1 && '1' <= styleName.charAt(i) && styleName.charAt(i) <= '9') {
				return Integer.valueOf(styleName.charAt(i) - '0');
			}
		}
		return null;
	}
	public static final boolean isIndexTitle(String text) {
		String normalized = TextUtil.normalizeTitle(TextUtil.stripLeading(text));
		return StringsKt.startsWith(normalized, "", false) || StringsKt.startsWith(normalized, "INDEX", false) || StringsKt.startsWith(normalized, "", false);
	}
	/**
	 * Each flag is null when its attribute is absent, so a caller can tell an unset property from
	 * one explicitly turned off; a null props gives TextStyle.DEFAULT.
	 */
	public static final TextStyle parseTextStyle(OdfNodeInternal props) {
		if (props == null) {
			return TextStyle.DEFAULT;
		}
		Boolean bold;
		{
			String value = props.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "font-weight");
			if (value == null) {
				bold = null;
			} else if (value.equals("bold")) {
				bold = Boolean.TRUE;
			} else {
				// Numeric weights count as bold from 600 up: "700" gives TRUE, while "400" or a
				// value that does not parse as a number gives FALSE.
				Number weight = TextUtil.parseNumber(value);
				bold = Boolean.valueOf(weight != null && weight.intValue() >= 600);
			}
		}
		Boolean italic;
		{
			String value = props.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "font-style");
			italic = value != null ? Boolean.valueOf(value.equals("italic") || value.equals("oblique")) : null;
		}
		Boolean underline;
		{
			String value = props.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "text-underline-style");
			underline = value != null ? Boolean.valueOf(!value.equals("none")) : null;
		}
		Boolean lineThrough;
		{
			String value = props.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "text-line-through-style");
			lineThrough = value != null ? Boolean.valueOf(!value.equals("none")) : null;
		}
		Boolean highlight;
		{
			String value = props.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "background-color");
			if (value != null) {
				ParsedColor parsed = TextUtil.parseColor(value);
				// A background counts as a highlight only when it is not "transparent" and parses
				// to a colour that is not automatic.
				highlight = Boolean.valueOf(!value.equals("transparent") && parsed.color != null && !parsed.auto);
			} else {
				highlight = null;
			}
		}
		Boolean hidden;
		{
			String value = props.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "display");
			hidden = value != null ? Boolean.valueOf(value.equals("none")) : null;
		}
		boolean small = Intrinsics.areEqual(props.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "font-variant"), "small-caps");
		// Small caps take precedence; text-transform is read only when font-variant is not
		// "small-caps".
		Boolean caps = small ? true : null;
		if (caps == null) {
			String value = props.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "text-transform");
			caps = value != null ? Boolean.valueOf(value.equals("uppercase")) : null;
		}
		String color = null;
		{
			String value = props.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "color");
			if (value != null) {
				// A colour that colorName cannot name is stored as the same value that
				// use-window-font-color forces below, while an absent attribute leaves color null.
				color = TextUtil.colorName(value);
				if (color == null) {
					color = "";
				}
			}
		}
		if (Intrinsics.areEqual(props.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "use-window-font-color"), "true")) {
			color = "";
		}
		return new TextStyle(bold, italic, underline, lineThrough, highlight, hidden, caps, color);
	}
	/**
	 * Escapes characters that are always markup, and pair-forming characters only when the next
	 * character completes the pair; p is 0 past the end. For example "a++b" becomes "a\++b" and
	 * "![x]" becomes "\!\[x\]".
	 */
	public static String escapeMarkdown(String text) {
		StringBuilder builder = new StringBuilder(text.length() + 8);
		int i = 0;
		int length = text.length();
		while (i < length) {
			char c = text.charAt(i);
			i++;
			char p = i < text.length() ? text.charAt(i) : (char) 0;
			boolean escape = switch (c) {
				case '\\', '[', '{', '*', '}', ']', '_', '`' ->
						true;

				case '+', '=', '~' ->
						p == c;

				case '<' ->
						p == '<' || p == '!';

				case '!' ->
						p == '[';

				case '>' ->
						p == '>';

				default ->
						false;
			};
			if (escape) {
				builder.append('\\');
			}
			builder.append(c);
		}
		String result = builder.toString();
		return result;
	}
	/**
	 * Walks the content depth-first, appending text nodes and recursing into other elements.
	 * Annotations, notes, tracked changes and hidden text are skipped along with everything inside
	 * them.
	 */
	public static void appendText(OdfNodeInternal element, StringBuilder builder) {
		Iterator iterator = element.content.iterator();
		while (iterator.hasNext()) {
			Object o = iterator.next();
			OdfNode child = (OdfNode) o;
			if (child instanceof TextNode) {
				String s = ((TextNode) child).value;
				s = e4.l_2.o(s, '\n', ' ');
				s = e4.l_2.o(s, '\r', ' ');
				builder.append(s);
				continue;
			}
			OdfNodeInternal node = (OdfNodeInternal) child;
			if (node.matchesName("urn:oasis:names:tc:opendocument:xmlns:office:1.0", "annotation") || node.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "note") || node.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "tracked-changes") || node.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "hidden-text")) {
				continue;
			}
			if (node.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "") || node.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "tab")) {
				builder.append(' ');
			} else if (node.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "line-break")) {
				builder.append('\n');
			} else {
				boolean paragraph = node.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "") || node.matchesName("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "");
				appendText(node, builder);
				if (paragraph) {
					builder.append('\n');
				}
			}
		}
	}
	/**
	 * Returns an empty string for null input. Otherwise each piece of the flattened text goes
	 * through TextUtil.normalizeLine, pieces that end up empty are dropped, and the rest are
	 * joined with "\n" without truncation, since the limit is negative.
	 */
	public static String extractText(OdfNodeInternal text) {
		if (text == null) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		appendText(text, builder);
		String raw = builder.toString();
		Iterable lines = e4.e_2.I(raw, new char[]{});
		Collection out = new ArrayList(H3.n_2.d(lines, 10));
		Iterator it = lines.iterator();
		while (it.hasNext()) {
			String item = (String) it.next();
			out.add(TextUtil.normalizeLine(item));
		}
		Collection destination = new ArrayList();
		for (Object element : (Iterable) out) {
			if (((String) element).length() > 0) {
				destination.add(element);
			}
		}
		return CollectionsKt.joinToString(destination, "\n", "", "", -1, "...", null);
	}
	/**
	 * Text that the '\n' search finds is split and each piece formatted on its own by recursion,
	 * then rejoined with "\n", so each piece gets its own markers.
	 */
	public static String formatRun(String text, FormatSpec format) {
		if (e4.e_2.y(text, '\n', 0, 6) >= 0) {
			Iterable pieces = e4.e_2.I(text, new char[]{});
			return CollectionsKt.joinToString(pieces, "\n", "", "", -1, "...", piece -> formatRun((String) piece, format));
		}
		// Flag bits: 0x20 code, 8 strike, 4 insert, 2 italic, 1 bold, 0x10 highlight
		String s = (format.flags & 0x20) != 0 ? "`" + e4.l_2.n(text, "`", "'", false) + '`' : escapeMarkdown(text);
		int flags = format.flags;
		// Wrappers nest from strike (innermost) through insert, italic and bold to highlight
		// (outermost). For example flags 0x11 on "x" give "==**x**==", and flags 3 give "***x***".
		if ((flags & 8) != 0) {
			s = "~~" + s + "~~";
		}
		if ((flags & 4) != 0) {
			s = "++" + s + "++";
		}
		if ((flags & 2) != 0) {
			s = '*' + s + '*';
		}
		if ((flags & 1) != 0) {
			s = "**" + s + "**";
		}
		if ((flags & 0x10) != 0) {
			s = "==" + s + "==";
		}
		String link = format.link;
		// A non-empty link wraps the whole result as "{link}...{/}".
		return link != null && !link.isEmpty() ? '{' + link + '}' + s + "{/}" : s;
	}
}
