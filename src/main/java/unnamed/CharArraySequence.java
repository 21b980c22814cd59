/*
 * Exposes a char array as a CharSequence, building its String form once and reusing it afterwards.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public String cachedString;

    @Override
    public final char charAt(int i) {
        return this.chars[i];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return new String(this.chars, i, i2 - i);
    }

    @Override
    public final String toString() {
        // The cached string is never cleared, so replacing or editing chars after the first call
        // leaves toString returning the old text.
        String str = this.cachedString;
        if (str != null) {
            return str;
        }
        String str2 = new String(this.chars);
        this.cachedString = str2;
        return str2;
    }
}
