/*
 * Pairs a label string with an InlineStyle value, both fixed at construction.
 */
package app.markdown;

public final class LabeledValue {
    public final String label;

    public final InlineStyle value;

    public LabeledValue(String label, InlineStyle value) {
        this.label = label;
        this.value = value;
    }
}
