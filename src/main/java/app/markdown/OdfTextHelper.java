/*
 * Static helpers that turn OpenDocument XML content into Markdown-style text. appendPlainText
 * walks an element tree recursively into a StringBuilder, and extractText builds on it by
 * collapsing whitespace in each piece of the result and dropping empty pieces. parseTextStyle
 * reads the formatting attributes of a style element into a RunFormat. applyStyleMarkup either
 * escapes a run with escapeMarkdown or makes it a code span, then wraps it in marker pairs chosen
 * by the bits of an InlineStyle. escapeLeadingMarkup and parseHeadingLevel deal with the start of
 * a line and with heading style names, and none of the methods keeps state of its own.
 */
package app.markdown;

import app.collections.MarkupFormat;
import app.tasks.DispatchFunction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class OdfTextHelper {

  /**
   * Prefers a child with local name Choice and looks for Fallback only when no Choice exists, even
   * if both are present. Returns that child's element list, or the shared MarkupFormat.emptyList
   * when neither child exists or its list is null.
   */
  public static final List findListItems(XmlElement element) {
      XmlElement child = element.findChildByLocalName("Choice");
      if (child == null) {
          child = element.findChildByLocalName("Fallback");
      }
      if (child != null) {
          ArrayList childElements = child.childElements;
          if (childElements != null) {
              return childElements;
          }
      }
      return MarkupFormat.emptyList;
  }

  /**
   * Puts a backslash in front so that the start of a line is not read as markup, and keeps the
   * leading whitespace that trimStart removed. Lines starting with '#' or '>', a lone '-' or '+',
   * '-' or '+' followed by a space, "---", "//" or "===" get the backslash before the trimmed
   * text, so "  # Title" becomes "  \# Title". Empty or whitespace-only lines come back unchanged.
   */
  public static final String escapeLeadingMarkup(String line) {
      Object obj = DocumentUtils.NAMED_COLORS;
      String trimStart = DocumentUtils.trimStart(line);
      if (trimStart.length() != 0) {
          // Length of the leading whitespace, used to split line into the kept prefix and the
          // rest.
          int length = line.length() - trimStart.length();
          boolean listMarker = false;
          if (trimStart.charAt(0) != '#' && trimStart.charAt(0) != '>') {
              if (trimStart.charAt(0) == '-' || trimStart.charAt(0) == '+') {
                  if (trimStart.length() == 1 || trimStart.charAt(1) == ' ' || StringsKt.startsWith((String) trimStart, (CharSequence) "---", false)) {
                      listMarker = true;
                  }
              }
              if (!listMarker && !StringsKt.startsWith((String) trimStart, (CharSequence) "//", false) && !StringsKt.startsWith((String) trimStart, (CharSequence) "===", false)) {
                  // NOTE: and NOTES:, matched in any case, get the backslash before the colon, so
                  // "Note: x" becomes "Note\: x".
                  if (StringsKt.startsWith((String) trimStart, (CharSequence) "NOTE:", true) || StringsKt.startsWith((String) trimStart, (CharSequence) "NOTES:", true)) {
                      int colon = StringsKt.indexOf(trimStart, ':', 0, false);
                      String substring = line.substring(0, length);
                      Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                      String substring2 = trimStart.substring(0, colon);
                      Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                      String substring3 = trimStart.substring(colon);
                      Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                      return substring + substring2 + "\\" + substring3;
                  }
                  // An ordered-list marker such as "1." or "2)" followed by a space or the end
                  int length2 = 0;
                  while (length2 < trimStart.length() && Character.isDigit(trimStart.charAt(length2))) {
                      length2++;
                  }
                  // The backslash goes between the digits and the delimiter, so "12. item" becomes
                  // "12\. item". "3.5" and "7.x" stay unchanged because neither a space nor the
                  // end follows the delimiter.
                  if (length2 > 0 && length2 < trimStart.length() && (trimStart.charAt(length2) == '.' || trimStart.charAt(length2) == ')')) {
                      int i = length2 + 1;
                      if (i == trimStart.length() || trimStart.charAt(i) == ' ') {
                          String substring4 = line.substring(0, length + length2);
                          Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                          String substring5 = trimStart.substring(length2);
                          Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                          return substring4 + "\\" + substring5;
                      }
                      return line;
                  }
                  // Lines starting with anything else, including digits not followed by '.' or
                  // ')', are returned unchanged.
                  return line;
              }
          }
          String substring6 = line.substring(0, length);
          Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
          return substring6 + "\\" + trimStart;
      }
      return line;
  }

  /**
   * Accepts names that start with "heading" in any case and then have exactly one digit from 1 to
   * 9, and returns that digit. With trim set, XML whitespace between the word and the digit is
   * skipped first. "Heading 2" gives 2 with trim and null without it, and "Heading10" and
   * "Heading0" give null. Any other input returns null rather than throwing.
   */
  public static final Integer parseHeadingLevel(String style, boolean trim) {
      if (style.length() >= 8 && StringsKt.startsWith((String) style, (CharSequence) "heading", true)) {
          int length = 7;
          if (trim) {
              while (length < style.length()) {
                  Object obj = DocumentUtils.NAMED_COLORS;
                  if (!DocumentUtils.isXmlWhitespace(style.charAt(length))) {
                      break;
                  }
                  length++;
              }
          }
          if (length == style.length() - 1) {
              char charValue = style.charAt(length);
              // The range from 49 up to ':' covers the characters '1' through '9', so subtracting
              // '0' yields 1 to 9.
              if (49 <= charValue && charValue < ':') {
                  return Integer.valueOf(charValue - '0');
              }
          }
      }
      return null;
  }

  /**
   * Compares the trimmed, ASCII-uppercased title against three prefixes, one of them INDEX. The
   * comparison is case-sensitive, which only works because the text was uppercased first.
   */
  public static final boolean isIndexTitle(String title) {
      Object obj = DocumentUtils.NAMED_COLORS;
      String trimStart = DocumentUtils.trimStart(title);
      String upperAscii = DocumentUtils.toUpperAscii(trimStart);
      return StringsKt.startsWith((String) upperAscii, (CharSequence) "", false) || StringsKt.startsWith((String) upperAscii, (CharSequence) "INDEX", false) || StringsKt.startsWith((String) upperAscii, (CharSequence) "", false);
  }

  /**
   * Each RunFormat flag stays null when its attribute is absent, so a property that was never set
   * stays distinct from one set to false. A null element yields RunFormat.DEFAULT.
   */
  public static final RunFormat parseTextStyle(XmlElement element) {
      Boolean valueOf;
      Boolean valueOf2;
      Boolean bool;
      Boolean valueOf3;
      Boolean valueOf4;
      boolean highlighted = false;
      if (element == null) {
          return RunFormat.DEFAULT;
      }
      String attributeValue = element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "font-weight");
      Boolean bool2 = null;
      if (attributeValue != null) {
          // Weight counts as bold for the keyword "bold" or for a number of at least 600 from
          // DocumentUtils.parseInt. "700" gives true, "400" gives false, and a value that parseInt
          // cannot read gives false.
          if (attributeValue.equals("bold")) {
              valueOf = true;
          } else {
              Object obj = DocumentUtils.NAMED_COLORS;
              Number weight = DocumentUtils.parseInt(attributeValue);
              valueOf = weight != null && weight.intValue() >= 600;
          }
      } else {
          valueOf = null;
      }
      String attributeValue2 = element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "font-style");
      if (attributeValue2 != null) {
          valueOf2 = Boolean.valueOf(attributeValue2.equals("italic") || attributeValue2.equals("oblique"));
      } else {
          valueOf2 = null;
      }
      String attributeValue3 = element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "text-underline-style");
      if (attributeValue3 != null) {
          bool = Boolean.valueOf(!attributeValue3.equals("none"));
      } else {
          bool = null;
      }
      String attributeValue4 = element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "text-line-through-style");
      if (attributeValue4 != null) {
          valueOf3 = Boolean.valueOf(!attributeValue4.equals("none"));
      } else {
          valueOf3 = null;
      }
      String attributeValue5 = element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "background-color");
      // Highlight is set only for a color other than "transparent" that parseCssColor resolves and
      // does not mark as white. Any other value that is present yields false rather than null.
      if (attributeValue5 != null) {
          Object obj = DocumentUtils.NAMED_COLORS;
          CssValue parseCssColor = DocumentUtils.parseCssColor(attributeValue5);
          if (!attributeValue5.equals("transparent") && parseCssColor.color != null && !parseCssColor.isWhite) {
              highlighted = true;
          }
          valueOf4 = Boolean.valueOf(highlighted);
      } else {
          valueOf4 = null;
      }
      String attributeValue6 = element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "display");
      if (attributeValue6 != null) {
          bool2 = Boolean.valueOf(attributeValue6.equals("none"));
      }
      // Either an uppercase text-transform or a small-caps font-variant sets this flag. Small-caps
      // wins even over an explicit text-transform that is not uppercase.
      String attributeValue7 = element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "text-transform");
      Boolean saveAs = attributeValue7 != null ? Boolean.valueOf(attributeValue7.equals("uppercase")) : null;
      if (Intrinsics.areEqual(element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "font-variant"), "small-caps")) {
          saveAs = true;
      }
      Boolean bool3 = saveAs;
      // A color that normalizeHexColor rejects becomes "" rather than null.
      // use-window-font-color="true" replaces any color with "", even when the color attribute is
      // absent.
      String attributeValue8 = element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0", "color");
      if (attributeValue8 != null) {
          Object obj2 = DocumentUtils.NAMED_COLORS;
          attributeValue8 = DocumentUtils.normalizeHexColor(attributeValue8);
          if (attributeValue8 == null) {
              attributeValue8 = "";
          }
      }
      return new RunFormat(valueOf, valueOf2, bool, valueOf3, valueOf4, bool2, bool3, Intrinsics.areEqual(element.getAttributeValue("urn:oasis:names:tc:opendocument:xmlns:style:1.0", "use-window-font-color"), "true") ? "" : attributeValue8);
  }

  /**
   * Puts a backslash before each of * [ \ ] _ ` { }, and before a character that starts one of
   * these pairs: '!' before '[', '<' before '<' or '!', '>' before '>', and the first of a doubled
   * ~, + or =. For example, "a~~b" becomes "a\~~b", because only the first '~' is followed by an
   * equal character. At the end of the text the next character counts as zero, so a final '!' or
   * '<' is left unescaped.
   */
  public static String escapeMarkdown(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      StringBuilder sb = new StringBuilder(text.length() + 8);
      int length = text.length();
      int i = 0;
      while (i < length) {
          char charAt = text.charAt(i);
          int i2 = i + 1;
          char charAt2 = i2 < text.length() ? text.charAt(i2) : (char) 0;
          boolean escape = charAt == '!' && charAt2 == '[';
          if (charAt == '<' ? charAt2 == '<' || charAt2 == '!' : charAt == '>' && charAt2 == '>') {
              escape = true;
          }
          // Doubled markers only: "~~", "++", "=="
          if ((charAt == '~' || charAt == '+' || charAt == '=') && charAt2 == charAt) {
              escape = true;
          }
          switch (charAt) {
              case '*':
              case '[':
              case '\\':
              case ']':
              case '_':
              case '`':
              case '{':
              case '}':
                  escape = true;
                  break;
          }
          if (escape) {
              sb.append('\\');
          }
          sb.append(charAt);
          i = i2;
      }
      String sb2 = sb.toString();
      Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
      return sb2;
  }

  /**
   * Appends the element's text recursively in document order. Line breaks inside text nodes become
   * spaces, so only line-break elements and the elements flagged below put newlines into sb.
   */
  public static void appendPlainText(XmlElement element, StringBuilder sb) {
      Iterator<XmlNode> it = element.content.iterator();
      Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
      while (it.hasNext()) {
          XmlNode next = it.next();
          Intrinsics.checkNotNullExpressionValue(next, "next(...)");
          XmlNode node = next;
          if (node instanceof TextNode) {
              sb.append(StringsKt.replace(StringsKt.replace(((TextNode) node).text, '\n', ' ', false), '\r', ' ', false));
          } else {
              XmlElement xmlElement = (XmlElement) node;
              // Annotations, notes, tracked changes and hidden text are skipped
              if (!xmlElement.matches("urn:oasis:names:tc:opendocument:xmlns:office:1.0", "annotation") && !xmlElement.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "note") && !xmlElement.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "tracked-changes") && !xmlElement.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "hidden-text")) {
                  // Tab elements, and elements matching the other name in this test, become a
                  // single space and their content is not read.
                  if (!xmlElement.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "") && !xmlElement.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "tab")) {
                      if (xmlElement.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "line-break")) {
                          sb.append('\n');
                      } else {
                          // Elements matched here get a newline after their recursively appended
                          // content; any other element adds only its content.
                          boolean matches = xmlElement.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "");
                          if (!matches) {
                              matches = xmlElement.matches("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "");
                          }
                          appendPlainText(xmlElement, sb);
                          if (matches) {
                              sb.append('\n');
                          }
                      }
                  } else {
                      sb.append(' ');
                  }
              }
          }
      }
  }

  /**
   * Returns "" for null. Otherwise it collapses whitespace in each piece produced by the split,
   * drops pieces that end up empty, and joins the rest with "\n". The -1 limit given to
   * joinToString means nothing is truncated, so the "..." marker is never added.
   */
  public static String extractText(XmlElement parent) {
      if (parent == null) {
          return "";
      }
      StringBuilder sb = new StringBuilder();
      appendPlainText(parent, sb);
      String sb2 = sb.toString();
      Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");

      Iterable lines = StringsKt.split(sb2, new char[]{}, false, 0);
      ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
      Iterator it = lines.iterator();
      while (it.hasNext()) {
          String str = (String) it.next();
          Object obj = DocumentUtils.NAMED_COLORS;
          arrayList.add(DocumentUtils.collapseWhitespace(str));
      }
      ArrayList arrayList2 = new ArrayList();
      Iterator it2 = arrayList.iterator();
      while (it2.hasNext()) {
          Object next = it2.next();
          if (((String) next).length() > 0) {
              arrayList2.add(next);
          }
      }
      return CollectionsKt.joinToString(arrayList2, "\n", "", "", -1, "...", null);
  }

  /**
   * Text containing a newline is split, and each piece is formatted through a DispatchFunction
   * built from this style, then the pieces are rejoined with "\n". A single line is escaped, or
   * turned into a code span when bit 32 is set. It is then wrapped in markers from the inside out
   * for bits 8, 4, 2, 1 and 16, with the color braces last. Style 3 on "hi" gives "***hi***", and
   * with color "red" the result is "{red}***hi***{/}".
   */
  public static String applyStyleMarkup(String text, InlineStyle style) {
      if (StringsKt.indexOf(text, '\n', 0, false) >= 0) {
          List<String> split = StringsKt.split(text, new char[]{}, false, 0);
          DispatchFunction lineFormatter = new DispatchFunction(16, style);
          return CollectionsKt.joinToString(split, "\n", "", "", -1, "...", (Function1) lineFormatter);
      }
      if ((style.style & 32) != 0) {
          // Backticks become apostrophes because a backtick inside the span would end it early;
          // text in a code span is not escaped.
          String replace = StringsKt.replace(text, "`", "'", false);
          text = '`' + replace + '`';
      } else {
          text = escapeMarkdown(text);
      }
      int i = style.style;
      if ((i & 8) != 0) {
          text = "~~" + text + "~~";
      }
      if ((i & 4) != 0) {
          text = "++" + text + "++";
      }
      if ((i & 2) != 0) {
          text = '*' + text + '*';
      }
      if ((i & 1) != 0) {
          text = "**" + text + "**";
      }
      if ((i & 16) != 0) {
          text = "==" + text + "==";
      }
      String str = style.color;
      // The color wrapper is applied only when the color is neither null nor empty.
      if (str != null && str.length() != 0) {
          return "{" + str + "}" + text + "{/}";
      }
      return text;
  }
}
