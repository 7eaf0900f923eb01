/*
 * Stand-in for Kotlin's Pair under the name the markup code uses: first and second. kotlin.Pair is
 * final, so this is a pair of its own that compares, hashes and prints like one. It is also an
 * F3.j_2, the Pair of another build (h first, i second), so the code written against that name can
 * read it.
 */
package pairs;

public final class CharsetAlias extends F3.j_2 {
    public final Object first;
    public final Object second;

    public CharsetAlias(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
