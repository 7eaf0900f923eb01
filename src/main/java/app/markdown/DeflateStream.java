package app.markdown;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

/**
 * A helper class that supports the deflate algorithm.
 */
public final class DeflateStream {
    /**
     * Creates an inflater over a range of the compressed data
     * (see <a href="https://www.ietf.org/rfc/rfc1951.txt">the DEFLATE specification</a>).
     *
     * @param offset The position in the input data.
     * @param end The absolute end position in the input data.
     * @param expectedSize The expected size of the destination array.
     * @param src The compressed source data.
     */
    public DeflateStream(int offset, int end, int expectedSize, byte[] src) {
        Intrinsics.checkNotNullParameter(src, "src");
        input = src;
        inPos = offset;
        inEnd = end;
        // Long arithmetic keeps the size from overflowing. A positive expectedSize is capped at
        // 1032 bytes per input byte plus 1024. Otherwise 100 input bytes give 100 * 4 + 1024 =
        // 1424.
        long size = expectedSize > 0 ? Math.min(expectedSize,
                ((long) end - offset) * 1032 + 1024) : Math.min(((long) end - offset) * 4 + 1024,
                Integer.MAX_VALUE - 8);
        output = new byte[(int) size];
    }

    public final byte[] input;
    public final int inEnd;
    public byte[] output;
    public int overrun, bitCount, bitBuffer, outPos, inPos;

    // Reads the given number of bits from the bit buffer.
    public int readBits(int bits) throws DeflateException {
        // Extra-bit counts in the tables can be zero; this returns without filling or consuming.
        if (bits == 0)
            return 0;
        fillBits(bits);
        int data = bitBuffer & ((1 << bits) - 1);
        consumeBits(bits);
        return data;
    }

    public void decodeBlock(HuffmanTable literalTable, HuffmanTable distanceTable) throws DeflateException {
        while (true) {
            // Read a literal.
            int symbol = decodeSymbol(literalTable);
            // Symbols 0-255 are literals, 256 ends the block and 257 and up are lengths. There are
            // only 29 length and 30 distance codes.
            if (symbol < 256) {
                if (outPos == output.length)
                    growOutput(1);
                output[outPos++] = (byte) symbol;
            } else if (symbol == 256)  // End of block.
                break;
            else {  // Copy a match from the earlier output.
                symbol -= 257;  // Subtract the 257 literal characters.
                if (symbol >= 29)
                    throw new DeflateException(
                            "The compressed data is damaged (a length symbol out of range).");
                int length = DeflateDecoder.LENGTH_BASE[symbol] + readBits(
                        DeflateDecoder.LENGTH_EXTRA_BITS[symbol]);  // Possibly get more bits from the length code.
                int distanceCode = decodeSymbol(distanceTable);
                if (distanceCode >= 30)
                    throw new DeflateException(
                            "The compressed data is damaged (a distance symbol out of range).");
                int distance = DeflateDecoder.DISTANCE_BASE[distanceCode] + readBits(
                        DeflateDecoder.DISTANCE_EXTRA_BITS[distanceCode]);
                // A distance larger than the bytes written so far would read before the output
                // start.
                if (distance > outPos)
                    throw new DeflateException(
                            "The compressed data is damaged (a distance before the start).");
                // Without overlap the match is copied at once, else byte by byte.
                growOutput(length);
                int sourcePos = outPos - distance, targetPos = outPos;
                // When distance is less than length the source overlaps the bytes being written. A
                // byte-by-byte copy repeats them, so distance 1 and length 5 repeat the last byte
                // five times.
                if (distance >= length) {
                    final byte[] out = output;
                    ArraysKt.copyInto(out, out, targetPos, sourcePos, sourcePos + length);
                    outPos += length;
                } else
                    for (int i = 0; i < length; ++i)
                        output[outPos++] = output[sourcePos++];
            }
        }
    }

    public int decodeSymbol(HuffmanTable table) throws DeflateException {
        // Each fastLookup entry holds the symbol above 4 bits and the code length in the low 4
        // bits. Zero means no code of 10 bits or fewer matches, so the slower walk runs.
        fillBits(10);
        int symbol = table.fastLookup[bitBuffer & 1023];
        if (symbol != 0) {
            consumeBits(symbol & 15);
            symbol >>>= 4;
        } else {
            int code = 0, first = 0, index = 0;
            // Canonical walk: counts[i] codes have length i, and each loop adds one bit. No code
            // may be longer than 15 bits.
            for (int i = 1; true; i++) {
                int bit = readBits(1);
                code |= bit;
                int count = table.counts[i];
                if (code - count < first) {
                    symbol = table.symbols[index + (code - first)];
                    break;
                }
                index += count;
                first += count;
                first <<= 1;
                code <<= 1;
                if (i == 15)
                    throw new DeflateException(
                            "The compressed data is damaged (a code that is not in the table).");
            }
        }
        return symbol;
    }

    // Drops the given number of bits from the bit buffer.
    public void consumeBits(int count) throws DeflateException {
        // overrun counts zero bytes fed in past inEnd. Looking ahead into them is allowed, but
        // consuming them means the data ended early.
        bitBuffer >>>= count;
        if ((bitCount -= count) < overrun * 8)
            throw new DeflateException("The compressed data ends too soon.");
    }

    public void fillBits(int count) {
        while (bitCount < count) {
            int code = 0;
            if (inPos < inEnd)
                code = input[inPos++] & 0xff;
            else
                ++overrun;
            bitBuffer |= code << bitCount;
            bitCount += 8;
        }
    }

    /**
     * newSize is the number of bytes still to be written, not a total. Doubling from 1424 with
     * outPos 1420 and 10 more bytes gives 2848. The size is capped at Integer.MAX_VALUE - 8.
     */
    public void growOutput(int newSize) throws DeflateException {
        if (outPos + newSize <= output.length)
            return;
        long newLen = (long) output.length;
        do
            newLen *= 2;
        while (newLen < outPos + (long) newSize);
        if (newLen > Integer.MAX_VALUE - 8) {
            if (outPos + (long) newSize > Integer.MAX_VALUE - 8)
                throw new DeflateException("The compressed data is too large to read.");
            newLen = Integer.MAX_VALUE - 8;
        }
        output = Arrays.copyOf(output, (int) newLen);
    }

}
