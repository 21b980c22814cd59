/*
 * Encodes bytes as two hex characters each. A 512-entry table built once from a 16-symbol alphabet
 * turns each byte into its pair with two array reads.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends BaseEncoder {

    public final char[] hexDigits;

    public HexEncoder(EncodingAlphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        // The alphabet needs exactly one symbol per nibble value, 0 through 15; any other length
        // fails.
        if (chars.length != 16) {
            Checks.fail();
            throw null;
        }
        char[] table = new char[512];
        this.hexDigits = table;
        // first half holds the high-nibble digit of each byte, second half the low-nibble digit
        for (int i = 0; i < 256; i++) {
            // Byte 167 (0xA7) gives table[167] = chars[10] and table[423] = chars[7].
            table[i] = chars[i >>> 4];
            table[i | 256] = chars[i & 15];
        }
    }

    @Override // unnamed.BaseEncoder
    public final void appendBytes(StringBuilder sb, byte[] bytes, int length) throws IOException {
        // Checks that the range 0 to length fits inside bytes before any character is appended.
        RangeChecks.checkIndexes(0, length, bytes.length);
        for (int index = 0; index < length; index++) {
            // Masking undoes sign extension: byte -1 becomes 255, which keeps the table index in
            // the range 0–255.
            int value = bytes[index] & 255;
            char[] table = this.hexDigits;
            sb.append(table[value]);
            sb.append(table[value | 256]);
        }
    }
}
