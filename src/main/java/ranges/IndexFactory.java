/*
 * Where an inline link "[label](url)" ends: labelEnd is the index of the bracket closing the label
 * and end the index just past the closing parenthesis.
 */
package ranges;

public class IndexFactory {

    public final int labelEnd;

    public final int end;

    public IndexFactory(int labelEnd, int end) {
        this.labelEnd = labelEnd;
        this.end = end;
    }
}
