/*
 * Stand-in for Kotlin's MatcherMatchResult (the MatchResult a Regex gives) under its mangled
 * name: h is groupValues, the text of each group of the match ("" for a group that matched
 * nothing), group 0 being the whole match.
 */
package F0;

import java.util.regex.Matcher;

public final class m_2 {
    private final Matcher matcher;
    private final CharSequence input;

    public m_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public H3.B_2 h() {
        Matcher match = this.matcher;
        return new H3.B_2() {
            @Override
            public int getSize() {
                return match.groupCount() + 1;
            }

            @Override
            public Object get(int index) {
                String group = match.group(index);
                return group == null ? "" : group;
            }
        };
    }
}
