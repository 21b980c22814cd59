/*
 * Converts strings to UTF-8 bytes in a caller-supplied buffer and checks byte ranges for
 * well-formed UTF-8. The encoder writes one to four bytes per code point by hand and falls back to
 * the platform encoder when it meets an unpaired surrogate. The validator rejects overlong forms,
 * surrogate code points and values above U+10FFFF.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Codec {
	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
		// reading the field forces MemoryAccess to initialize
		int i = MemoryAccess.BASE_OFFSET;
	}

	/**
	 * Writes str starting at offset sizeUtf8 with at most length bytes of room, and returns the
	 * index just past the last byte written. It throws ArrayIndexOutOfBoundsException when room
	 * runs out.
	 */
	public static int encodeUtf8(String str, byte[] bArr, int sizeUtf8, int length) {
		int codePointAt;
		int length2 = str.length();
		int codePointLength = sizeUtf8 + length;
		int i = 0;
		// ASCII fast path. Example: "ab" at offset 4 with room 8 copies both bytes and returns 6.
		while (i < length2 && i + sizeUtf8 < codePointLength && (codePointAt = str.charAt(i)) < 128) {
			bArr[sizeUtf8 + i] = (byte) codePointAt;
			i++;
		}
		if (i == length2) {
			return sizeUtf8 + length2;
		}
		int pos = sizeUtf8 + i;
		for (; i < length2; i++) {
			char charAt = str.charAt(i);
			if (charAt < 128 && pos < codePointLength) {
				bArr[pos] = (byte) charAt;
				pos++;
			} else if (charAt < 2048 && pos <= codePointLength - 2) {
				// The byte cast keeps the low 8 bits of 960, giving lead bits 110. Example: 'é'
				// (0xE9) becomes 0xC3 0xA9.
				bArr[pos + 0] = (byte) (((charAt >>> 6) & 31) | 960);
				bArr[pos + 1] = (byte) ((charAt & 63) | 128);
				pos += 2;
			} else {
				// Reached for any surrogate, or when fewer than 3 bytes remain.
				if ((charAt >= 55296 && charAt <= 57343) || pos > codePointLength - 3) {
					// With fewer than 4 bytes left, a valid pair or a non-surrogate cannot fit and
					// throws; only an unpaired surrogate goes to the fallback.
					if (pos > codePointLength - 4) {
						if (charAt >= 55296 && charAt <= 57343) {
							i++;
							if (i == str.length() || !Character.isSurrogatePair(charAt, str.charAt(i))) {
								// unpaired surrogate: let the platform encoder handle the whole string
								byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
								// The fallback rewrites the whole string from the offset, over
								// bytes already written, and is bounded by the original room.
								if (bytes.length > length) {
									throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
								}
								System.arraycopy(bytes, 0, bArr, sizeUtf8, bytes.length);
								return sizeUtf8 + bytes.length;
							}
						}
						throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
					}
					i++;
					if (i != str.length()) {
						char lowSurrogate = str.charAt(i);
						if (Character.isSurrogatePair(charAt, lowSurrogate)) {
							int codePoint = Character.toCodePoint(charAt, lowSurrogate);
							// Four-byte form. Example: U+1F600 becomes 0xF0 0x9F 0x98 0x80.
							bArr[pos + 0] = (byte) ((codePoint >>> 18) | 240);
							bArr[pos + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
							bArr[pos + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
							bArr[pos + 3] = (byte) ((codePoint & 63) | 128);
							pos += 4;
							continue;
						}
					}
					// unpaired surrogate: let the platform encoder handle the whole string
					byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
					if (bytes.length > length) {
						throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
					}
					System.arraycopy(bytes, 0, bArr, sizeUtf8, bytes.length);
					return sizeUtf8 + bytes.length;
				}
				// The byte cast keeps 0xE0 from 480, the three-byte lead.
				bArr[pos + 0] = (byte) (((charAt >>> 12) & 15) | 480);
				bArr[pos + 1] = (byte) (((charAt >>> 6) & 63) | 128);
				bArr[pos + 2] = (byte) ((charAt & 63) | 128);
				pos += 3;
			}
		}
		return pos;
	}

	/**
	 * Checks bytes from index i up to, but not including, length.
	 */
	public static boolean isWellFormedUtf8(int i, byte[] bArr, int length) {
		int next;
		int start = i;
		// Leading ASCII bytes are skipped first, so an all-ASCII range returns true at once.
		while (start < length && bArr[start] >= 0) {
			start++;
		}
		int index = start;
		if (index >= length) {
			return true;
		}
		while (index < length) {
			int pos = index + 1;
			byte b = bArr[index];
			if (b < 0) {
				if (b >= -32) {
					if (b >= -16) {
						// A four-byte sequence needs three more bytes before length.
						if (pos >= length - 2) {
							return false;
						}
						int third = pos + 1;
						byte second = bArr[pos];
						if (second <= -65) {
							// The result is zero only for valid pairs: F0 with 90..BF, F1..F3 with
							// 80..BF, F4 with 80..8F. This rejects overlong forms, values above
							// U+10FFFF and leads F5 and higher.
							if ((((second + 112) + (b << 28)) >> 30) == 0) {
								int fourth = third + 1;
								if (bArr[third] <= -65) {
									next = fourth + 1;
									if (bArr[fourth] > -65) {
										return false;
									}
									index = next;
								} else {
									return false;
								}
							} else {
								return false;
							}
						} else {
							return false;
						}
					} else if (pos >= length - 1) {
						return false;
					} else {
						int third = pos + 1;
						byte second = bArr[pos];
						// E0 needs a second byte of at least A0, which rejects overlong three-byte
						// forms.
						if (second <= -65 && (b != -32 || second >= -96)) {
							// ED with A0 or above would encode a surrogate, U+D800..DFFF.
							if (b == -19 && second >= -96) {
								return false;
							}
							next = third + 1;
							if (bArr[third] > -65) {
								return false;
							}
							index = next;
						} else {
							return false;
						}
					}
				} else if (pos >= length) {
					return false;
				} else {
					// C0 and C1 are overlong leads, and lone continuation bytes fall below -62
					// too.
					if (b >= -62) {
						next = pos + 1;
						if (bArr[pos] > -65) {
							return false;
						}
						index = next;
					} else {
						return false;
					}
				}
			} else {
				index = pos;
			}
		}
		return true;
	}
}
