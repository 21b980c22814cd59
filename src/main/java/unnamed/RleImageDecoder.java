/*
 * Decodes run-length coded 2-bit pixels into an int pixel array, one interlaced field at a time.
 * decodeRows fills every second row, starting at row 0 or 1. Each run code is read in nibbles, and
 * its low two bits select one of four entries in colors. safeGet and withAlphaNibble are
 * standalone helpers: one looks up an array entry with a fallback, and the other builds an ARGB
 * color from a 4-bit alpha.
 */
package unnamed;

import android.graphics.Rect;

import androidx.media3.common.util.ParsableBitArray;

import java.util.Arrays;

public final class RleImageDecoder {
    public final int[] colors;
    public int columnIndex;
    public Rect clipRect;
    public int[] palette;
    public long firstTime = -9223372036854775807L;
    public long lastTime = -9223372036854775807L;
    public boolean active = false;
    public boolean pressed = false;
    public int lastColumn = -1;
    public int lastRow = -1;
    public int rowIndex;

    public RleImageDecoder() {
        int[] iArr = new int[4];
        this.colors = iArr;
        iArr[0] = 0;
    }

    /**
     * Any index outside the array falls back to entry 0; for example, index 7 on four entries
     * returns values[0]. The array must not be empty.
     */
    public static int safeGet(int index, int[] values) {
        if (index >= 0 && index < values.length) {
            return values[index];
        }
        return values[0];
    }

    public static int withAlphaNibble(int color, int alpha) {
        // Scales a 4-bit alpha to 8 bits by multiplying by 17 (0 becomes 0x00 and 15 becomes 0xFF)
        // and places it over the low 24 RGB bits.
        return (color & 0xffffff) | ((alpha * 17) << 24);
    }

    public final void decodeRows(ParsableBitArray bits, boolean topField, Rect rect, int[] pixels) {
        int width = rect.width();
        int height = rect.height();
        // The field decides the first row, and the row step of two keeps the decoder inside that
        // field.
        int row = topField ? 0 : 1;
        int offset = row * width;
        while (true) {
            int column = 0;
            while (true) {
                int limit = 1;
                int code = 0;
                int colorIndex;
                int runLength;
                // variable-length run code: read nibbles until the value reaches the growing threshold
                while (true) {
                    // Nibbles 0x1 and then 0x6 give code 1, which is below limit 4, then 0x16 =
                    // 22, which reaches limit 16; that yields color 22 & 3 = 2 and run 22 >> 2 =
                    // 5.
                    if (code >= limit || limit > 64) {
                        colorIndex = code & 3;
                        // After four nibbles (limit 256) a code below 4 carries no length, so it
                        // means "fill to the end of the row".
                        runLength = code < 4 ? width : code >> 2;
                        break;
                    }
                    if (bits.bitsLeft() < 4) {
                        colorIndex = -1;
                        runLength = 0;
                        break;
                    }
                    code = (code << 4) | bits.readBits(4);
                    limit <<= 2;
                }
                // Clipping to the columns left keeps a run from spilling into the next row's
                // pixels.
                int min = Math.min(runLength, width - column);
                if (min > 0) {
                    int end = offset + min;
                    Arrays.fill(pixels, offset, end, this.colors[colorIndex]);
                    column += min;
                    offset = end;
                }
                if (column >= width) {
                    // rows of one field are interleaved, so skip every other row
                    row += 2;
                    if (row >= height) {
                        return;
                    }
                    offset = row * width;
                    // Each row's code starts on a byte boundary, so any leftover bits of the
                    // previous row are skipped.
                    bits.byteAlign();
                    break;
                }
            }
        }
    }
}
