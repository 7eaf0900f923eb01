/*
 * Builds a value on first use, chosen by kind: 11 the fixed literal/length Huffman table of
 * DEFLATE (codes 0-143 of 8 bits, 144-255 of 9, 256-279 of 7, 280-287 of 8) and 12 the fixed
 * distance table (30 codes of 5 bits).
 */
package app.support;

import app.markdown.HuffmanTable;
import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 11) {
            int[] lengths = new int[288];
            for (int i = 0; i < 288; i++) {
                lengths[i] = i < 144 ? 8 : i < 256 ? 9 : i < 280 ? 7 : 8;
            }
            return new HuffmanTable(lengths, lengths.length);
        }
        int[] lengths = new int[30];
        java.util.Arrays.fill(lengths, 5);
        return new HuffmanTable(lengths, lengths.length);
    }
}
