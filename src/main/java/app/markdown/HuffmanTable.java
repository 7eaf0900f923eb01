package app.markdown;

public final class HuffmanTable {

    public final int[] counts = new int[16];
    public final int[] symbols;

    // 10-bit fast path: index -> (symbol << 4) | code length (0 when the code is longer).
    public final int[] fastLookup = new int[1024];

    public HuffmanTable(int[] codeLengths, int numCodes) {
        symbols = new int[numCodes];

        for (int i = 0; i < numCodes; i++) counts[codeLengths[i]]++;

        // A set of lengths that are all zero (no codes at all) is accepted; any other
        // set must not oversubscribe the canonical code space.
        if (counts[0] != numCodes) {
            int left = 1;
            for (int len = 1; len < 16; len++) {
                left = (left << 1) - counts[len];
                if (left < 0) fail("The compressed data is damaged (an impossible Huffman code).");
            }
        }

        int[] offsets = new int[17];
        for (int len = 1; len < 16; len++) offsets[len + 1] = offsets[len] + counts[len];
        for (int sym = 0; sym < numCodes; sym++) {
            int len = codeLengths[sym];
            if (len != 0) symbols[offsets[len]++] = sym;
        }

        // Canonical code assignment, mirrored into the 10-bit fast table.
        int code = 0;
        int symbolIndex = 0;
        for (int len = 1; len < 16; len++) {
            int lengthCount = counts[len];
            for (int i = 0; i < lengthCount; i++) {
                if (len <= 10) {
                    int reversed = 0;
                    int next = code;
                    for (int bit = 0; bit < len; bit++) {
                        reversed = (reversed << 1) | (next & 1);
                        next >>>= 1;
                    }
                    int entry = (symbols[symbolIndex] << 4) | len;
                    for (int index = reversed; index < fastLookup.length; index += 1 << len) {
                        fastLookup[index] = entry;
                    }
                }
                code++;
                symbolIndex++;
            }
            code <<= 1;
        }
    }

    // Throws the checked DeflateException without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void fail(String message) throws T {
        throw (T) new DeflateException(message);
    }
}
