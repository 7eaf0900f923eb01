/*
 * Static lookup data and two string helpers for feedback: a set of closing statuses, an identifier
 * pattern, month abbreviations, a label for each submission kind, and a URL filter that returns
 * either its input unchanged or an empty string.
 */
package app.prompter;

import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class FeedbackHelpers {

    public static final Set ClosedStatuses = SetsKt.setOf(new String[]{"fixed", "wont-fix", "closed", "duplicate"});

    public static final W3.u_2 IssueIdPattern =
            new W3.u_2("[A-Z]{2,4}-[0-9]{4}-[0-9]{1,9}");

    public static final List MonthNames = H3.n_2.j(new String[]{
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});

    // Plain words for the submission kinds.
    public static String kindLabel(String kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        int hash = kind.hashCode();
        // The hash of kind is compared first, and each branch then confirms with equals, so a
        // different string that shares a hash still falls through. Any kind other than bug,
        // feature or question, including a difference only in case, gets the empty label.
        if (hash != -1165870106) {
            if (hash != -979207434) {
                if (hash == 97908 && kind.equals("bug")) {
                    return "Something is wrong";
                }
            } else if (kind.equals("feature")) {
                return "An idea";
            }
        } else if (kind.equals("question")) {
            return "A question";
        }
        return "";
    }

    // Accepts only feedback-page URLs without rejected or control characters; anything else yields "".
    public static String sanitizeFeedbackUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (!StringsKt.startsWith(url, "https://www.vendor.example/feedback/", false)) {
            return "";
        }
        // A single rejected character fails the whole URL; nothing is stripped or escaped.
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (CharsKt.isWhitespace(c) || Intrinsics.compare(c, 32) < 0) {
                return "";
            }
        }
        return url;
    }
}
