/*
 * Decodes a raw DEFLATE stream held in a slice of a byte array. inflate reads blocks until one
 * carries the final flag: stored blocks are copied byte for byte, fixed-code blocks use two shared
 * fixed tables, and dynamic blocks first decode a code-length table and then the literal and
 * distance lengths. A DeflateStream holds the bit buffer, input position and output, and damaged
 * input raises DeflateException.
 */
package app.markdown;

import java.util.Arrays;

import app.base.Lazy;
import app.core.Lazies;
import app.support.ValueFactory;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeflateDecoder {

    /**
     * Indexed by length symbol minus 257: symbol 265 has base 11 and one extra bit, so it gives
     * lengths 11 or 12.
     */
    public static final int[] LENGTH_BASE = {3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 19, 23, 27, 31, 35, 43, 51, 59, 67, 83, 99, 115, 131, 163, 195, 227, 258};
    public static final int[] LENGTH_EXTRA_BITS = {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 0};
    /**
     * Indexed by distance code: code 4 has base 5 and one extra bit, covering distances 5 and 6.
     */
    public static final int[] DISTANCE_BASE = {1, 2, 3, 4, 5, 7, 9, 13, 17, 25, 33, 49, 65, 97, 129, 193, 257, 385, 513, 769, 1025, 1537, 2049, 3073, 4097, 6145, 8193, 12289, 16385, 24577};
    public static final int[] DISTANCE_EXTRA_BITS = {0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10, 11, 11, 12, 12, 13, 13};
    public static final int[] CODE_LENGTH_ORDER = {16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14, 1, 15};

    // The two fixed tables are built once, on first use.
    public static final Lazy fixedLiteralTable = Lazies.of(new ValueFactory(11));
    public static final Lazy fixedDistanceTable = Lazies.of(new ValueFactory(12));

    public static byte[] inflate(int offset, int length, int sizeHint, byte[] data) throws DeflateException {
        Intrinsics.checkNotNullParameter(data, "data");

        int end = offset + length;
        if (offset < 0 || length < 0 || end > data.length) throw new IllegalArgumentException("range outside the data");

        DeflateStream stream = new DeflateStream(offset, end, sizeHint, data);
        boolean lastBlock;
        do {
            // Each block header is the final flag bit, then a 2-bit type: 0 stored, 1 fixed, 2
            // dynamic, and 3 rejected.
            lastBlock = stream.readBits(1) == 1;
            switch (stream.readBits(2)) {
            case 0 -> {
                // Stored data starts on a byte boundary, so the leftover bits of the partial byte
                // are dropped.
                stream.consumeBits(stream.bitCount & 7);

                int blockLength = stream.readBits(16);
                int complement = stream.readBits(16);
                // The second field must be the ones' complement: a length of 5 needs 0xFFFA.
                if (blockLength != (~complement & 0xFFFF)) throw new DeflateException("The compressed data is damaged (a stored block's length).");

                stream.growOutput(blockLength);

                // Whole bytes already read into the bit buffer are the start of the stored data.
                while (blockLength > 0 && stream.bitCount >= 8) {
                    stream.output[stream.outPos++] = (byte) (stream.bitBuffer & 0xFF);
                    stream.consumeBits(8);
                    blockLength--;
                }

                int inPos = stream.inPos;
                // The remainder is copied straight from input once enough bytes are known to
                // remain before inEnd.
                if (blockLength > stream.inEnd - inPos) throw new DeflateException("The compressed data ends too soon.");
                ArraysKt.copyInto(stream.input, stream.output, stream.outPos, inPos, inPos + blockLength);
                stream.inPos += blockLength;
                stream.outPos += blockLength;
            }
            case 1 -> stream.decodeBlock((HuffmanTable) fixedLiteralTable.getValue(), (HuffmanTable) fixedDistanceTable.getValue());
            case 2 -> {
                // Counts up to 288 and 32 can come from the bits, so values above 286 and 30 are
                // rejected.
                int numLiterals = stream.readBits(5) + 257;
                int numDistances = stream.readBits(5) + 1;
                int numCodeLengths = stream.readBits(4) + 4;
                if (numLiterals > 286 || numDistances > 30) throw new DeflateException("The compressed data is damaged (too many codes).");

                int[] codeLengthLengths = new int[19];
                for (int i = 0; i < numCodeLengths; i++) codeLengthLengths[CODE_LENGTH_ORDER[i]] = stream.readBits(3);
                HuffmanTable metaTable = new HuffmanTable(codeLengthLengths, codeLengthLengths.length);

                int totalCodes = numLiterals + numDistances;
                int[] lengths = new int[totalCodes];
                int n = 0;
                while (n < totalCodes) {
                    int symbol = stream.decodeSymbol(metaTable);

                    int repeatCount;
                    int value;
                    // 0 to 15 are plain lengths, 16 repeats the previous length 3 to 6 times, and
                    // 17 and 18 write 3 to 10 or 11 to 138 zeros; 18 with extra bits 127 gives
                    // 138.
                    if (symbol < 16) {
                        lengths[n++] = symbol;
                        continue;
                    } else if (symbol == 16) {
                        if (n == 0) throw new DeflateException("The compressed data is damaged (a repeat with nothing before it).");
                        value = lengths[n - 1];
                        repeatCount = 3 + stream.readBits(2);
                    } else {
                        value = 0;
                        repeatCount = (symbol == 17) ? (3 + stream.readBits(3)) : (11 + stream.readBits(7));
                    }

                    // Literal and distance lengths form one sequence, so a repeat may not run past
                    // their combined count.
                    if (n + repeatCount > totalCodes) throw new DeflateException("The compressed data is damaged (too many code lengths).");
                    for (int i = 0; i < repeatCount; i++) lengths[n++] = value;
                }

                // Symbol 256 ends each block, so a table without it could never finish one.
                if (lengths[256] == 0) throw new DeflateException("The compressed data is damaged (no end-of-block code).");

                ArraysKt.copyOfRangeToIndexCheck(numLiterals, totalCodes);
                // The first numLiterals lengths build the literal/length table, and the rest build
                // the distance table.
                int[] literalLengths = Arrays.copyOfRange(lengths, 0, numLiterals);
                HuffmanTable literalTable = new HuffmanTable(literalLengths, numLiterals);
                ArraysKt.copyOfRangeToIndexCheck(totalCodes, totalCodes);
                int[] distanceLengths = Arrays.copyOfRange(lengths, numLiterals, totalCodes);
                stream.decodeBlock(literalTable, new HuffmanTable(distanceLengths, numDistances));
            }
            default -> throw new DeflateException("The compressed data is damaged (an unknown block type).");
            }
        } while (!lastBlock);

        // Returned as is when exactly full, otherwise trimmed to the bytes written.
        return (stream.outPos == stream.output.length) ? stream.output : Arrays.copyOf(stream.output, stream.outPos);
    }
}
