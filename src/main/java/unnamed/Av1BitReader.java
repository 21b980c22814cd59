/*
 * Reads bitstreams most significant bit first, stepping over emulation prevention bytes (a 3 after
 * two zero bytes), and parses an av1C configuration record into a codec string, bit depth and
 * color info. The five public fields are shared by every role the class plays. As a bit reader
 * they hold the byte array, start offset, limit and read position. Config results store the codec
 * string, bit depth, color space, range and transfer in them. As SampleSizeReader and
 * InsetsListener they hold a sample parser with width and nibble state, or a view with base height
 * and padding.
 */
package unnamed;

import android.view.View;

import java.util.Locale;

/**
 * Reads bits from NAL unit data while skipping emulation prevention bytes; also holds the values
 * parsed from an AV1 configuration record.
 */
public final class Av1BitReader implements SampleSizeReader, InsetsListener {
    /**
     * Exclusive end offset for reading; holds the bit depth in config results and the base height
     * for insets, where a negative value leaves the height unchanged.
     */
    public int limit;
    public Object data;
    public int startOffset;
    /**
     * Index of the current byte; crossing a byte boundary moves it by 2 when the next byte is an
     * emulation prevention byte.
     */
    public int bytePosition;
    /**
     * Bit index in the current byte, 0 for the most significant bit up to 7; holds the cached byte
     * in nibble sample mode and the color transfer in config results.
     */
    public int bitPosition;

    /**
     * Appends the level and bit depth as two-digit zero-padded numbers, with the tier as H or M
     * between them, to the prefix built by StringBuilders.of; level 8, main tier and depth 10 give
     * a string ending in 08M.10.
     */
    public static String buildCodecString(boolean hasHighTier, int profile, int level, int bitDepth) {
        StringBuilder av1codecBuilder = StringBuilders.of(profile, "av01.", ".");
        Object[] levelArgs = new Object[] { level };
        av1codecBuilder.append(String.format(Locale.US, "%02d", levelArgs)).append(hasHighTier ? "H" : "M").append(".");
        Object[] bitDepthArgs = new Object[] { bitDepth };
        av1codecBuilder.append(String.format(Locale.US, "%02d", bitDepthArgs));
        return av1codecBuilder.toString();
    }

    /**
     * Returns null only for an av1C version other than 1. A missing or unsupported sequence header
     * OBU still yields the codec string and bit depth, with the color fields at -1, and any
     * RuntimeException while reading, such as running off the end of a short array, is rethrown as
     * a malformed-container MediaParseException.
     */
    public static Av1BitReader parseAv1Config(byte[] avcConfig) throws MediaParseException {
        try {
            BitArrayParser avcData = new BitArrayParser(avcConfig, avcConfig.length);

            // Parse the av1C header.

            avcData.skipBit();
            // The first byte is a marker bit followed by a 7-bit version.
            int version = avcData.readBits(7);
            if (version != 1) {
                MediaLog.warn("Unsupported av1C version: " + version);
                return null;
            }

            int seqProfile = avcData.readBits(3);
            int seqLevelIdx0 = avcData.readBits(5);
            boolean seqTier0 = avcData.readBit();
            boolean highBitDepth = avcData.readBit();
            boolean twelveBit = avcData.readBit();
            // high_bitdepth with twelve_bit gives 12, high_bitdepth alone gives 10, and neither
            // gives 8.
            int bitDepth = highBitDepth ? (twelveBit ? 12 : 10) : 8;
            // 19 bits have been read so far, so skipping 13 more ends the fixed four-byte header,
            // leaving only any config OBUs.
            avcData.skipBits(13);
            String codecs = buildCodecString(seqTier0, seqProfile, seqLevelIdx0, bitDepth);

            if (avcData.bitsLeft() <= 0) {
                // There's no optional OBU, just return the video codec and bit depth.
                return new Av1BitReader(bitDepth, codecs);
            }

            // Attempt to parse the following sequence header OBU for extra color info.

            // Skip obu_forbidden_bit.
            avcData.skipBit();
            int obuType = avcData.readBits(4);
            if (obuType != 1) {
                // Currently only support sequence headers.
                MediaLog.info("Unsupported obu_type: " + obuType);
                return new Av1BitReader(bitDepth, codecs);
            }
            boolean obuExtensionFlag = avcData.readBit();
            if (obuExtensionFlag) {
                MediaLog.info("Unsupported obu_extension_flag");
                return new Av1BitReader(bitDepth, codecs);
            }
            boolean obuHasSizeField = avcData.readBit();
            avcData.skipBit(); // reserved

            // One size byte is read; a value above 127 has its top bit set, which in AV1's leb128
            // size coding means more size bytes follow, so only one-byte sizes are handled.
            if (obuHasSizeField && avcData.readBits(8) > 127) {
                MediaLog.info("Excessive obu_size");
                return new Av1BitReader(bitDepth, codecs);
            }
            // Parse the sequence header.
            int seqProfile2 = avcData.readBits(3);
            avcData.skipBit();
            boolean reducedStillPictureHeader = avcData.readBit();
            if (reducedStillPictureHeader) {
                MediaLog.info("Unsupported reduced_still_picture_header");
                return new Av1BitReader(bitDepth, codecs);
            }
            if(avcData.readBit()) {
                MediaLog.info("Unsupported timing_info_present_flag");
                return new Av1BitReader(bitDepth, codecs);
            }
            if(avcData.readBit()) {
                MediaLog.info("Unsupported initial_display_delay_present_flag");
                return new Av1BitReader(bitDepth, codecs);
            }
            // Each operating point has a 12-bit idc and a 5-bit level, plus a tier bit only when
            // the level index exceeds 7; a count field of 0 means one point of 17 or 18 bits.
            int operatingPointsCntMinus1 = avcData.readBits(5);
            boolean monochrome = false;
            for(int i = 0; i <= operatingPointsCntMinus1; i++) {
                avcData.skipBits(12);
                int seqLevelIdx = avcData.readBits(5);
                if(seqLevelIdx > 7) {
                    avcData.skipBit();
                }
            }
            // The maximum frame width and height that follow are widthBitsMinus1 + 1 and
            // heightBitsMinus1 + 1 bits long, so a field value of 15 means 16 bits.
            int widthBitsMinus1 = avcData.readBits(4);
            int heightBitsMinus1 = avcData.readBits(4);
            avcData.skipBits(widthBitsMinus1 + 1);
            avcData.skipBits(heightBitsMinus1 + 1);
            // A set flag here is followed by 7 more bits, which are skipped.
            if(avcData.readBit()) {
                avcData.skipBits(7);
            }
            // Seven single-bit tool flags are skipped here.
            avcData.skipBits(7);
            boolean enableOrderHint = avcData.readBit();
            if(enableOrderHint) {
                avcData.skipBits(2);
            }
            // A set choose bit means value 2, otherwise one explicit bit gives 0 or 1; any
            // non-zero value brings an integer-mv choice bit, with one more bit only when that bit
            // is clear.
            int seqForceScreenContentTools;
            if(avcData.readBit()) {
                seqForceScreenContentTools = 2;
            } else {
                seqForceScreenContentTools = avcData.readBits(1);
            }
            if(seqForceScreenContentTools > 0) {
                if(!avcData.readBit()) {
                    avcData.skipBits(1);
                }
            }
            // With order hints enabled, 3 more bits follow here.
            if(enableOrderHint) {
                avcData.skipBits(3);
            }
            avcData.skipBits(3);
            boolean seqHighBitDepth = avcData.readBit();
            // Only profile 2 with high bit depth carries the extra bit.
            if(seqProfile2 == 2 && seqHighBitDepth) {
                avcData.skipBit();
            }
            // Profile 1 has no monochrome bit, so monochrome stays false for it.
            if(seqProfile2 != 1 && avcData.readBit()) {
                monochrome = true;
            }

            // Without a color description, only the codec string and bit depth are returned.
            if(!avcData.readBit()) {
                return new Av1BitReader(bitDepth, codecs);
            }
            int colorPrimaries = avcData.readBits(8);
            int transferCharacteristics = avcData.readBits(8);
            int matrixCoefficients = avcData.readBits(8);
            // For a non-monochrome stream with primaries 1, transfer 13 and matrix 0, no range bit
            // is read and the flag is taken as 1; every other case reads one bit.
            int colorRangeFlag = !monochrome && colorPrimaries == 1 && transferCharacteristics == 13 && matrixCoefficients == 0
                    ? 1
                    : avcData.readBits(1);

            int colorSpace = ColorInfoMapper.colorSpaceFromPrimaries(colorPrimaries);
            // Flag 1 maps to range value 1 and flag 0 maps to 2.
            int colorRange = colorRangeFlag == 1 ? 1 : 2;
            int colorTransfer = ColorInfoMapper.colorTransferFromCharacteristics(transferCharacteristics);

            // The five-argument constructor stores the codec string in data, the bit depth in
            // limit, and space, range and transfer in startOffset, bytePosition and bitPosition.
            return new Av1BitReader(
                    codecs,
                    bitDepth,
                    colorSpace,
                    colorRange,
                    colorTransfer);

        } catch (RuntimeException e) {
            throw MediaParseException.createForMalformedContainer("Error parsing AV1 config", e);
        }
    }

    @Override
    public InsetsSnapshot applyWindowInsets(View v, InsetsSnapshot insets) {
        // Here data must be a View; limit is the base height, and startOffset, bytePosition and
        // bitPosition are the base left, top and right padding.
        View paddingView = (View) this.data;
        InsetValues insetValues = insets.impl.getInsets(519);
        int h = limit;
        // setLayoutParams is called again after the height changes so the view takes the new size.
        if (h >= 0) {
            paddingView.getLayoutParams().height = h + insetValues.top;
            paddingView.setLayoutParams(paddingView.getLayoutParams());
        }
        // Only left, top and right get the inset added; bottom padding is kept.
        paddingView.setPadding(startOffset + insetValues.left,
                bytePosition + insetValues.top,
                bitPosition + insetValues.right,
                paddingView.getPaddingBottom());
        return insets;
    }

    @Override
    public int getDefaultValue() {
        return -1;
    }

    @Override
    public int getLimit() {
        return this.limit;
    }

    @Override
    public int readSample() {
        // Here data must be a ByteArrayParser, and startOffset selects the sample width: 8 bits,
        // 16 bits, or otherwise 4-bit nibbles.
        ByteArrayParser dataInput = (ByteArrayParser) this.data;
        if (startOffset == 8) {
            return dataInput.readUnsignedByte();
        } else if (startOffset == 16) {
            return dataInput.readUnsignedShort();
        } else {
            // bytePosition counts nibbles read. An even count reads a new byte into bitPosition
            // and returns its high nibble; an odd count returns the low nibble, so byte 0xA7
            // yields 10 and then 7.
            if(bytePosition++ % 2 == 0) {
                bitPosition = dataInput.readUnsignedByte();
                return (bitPosition & 0xf0) >> 4;
            } else {
                return (bitPosition & 0xf);
            }
        }
    }

    /**
     * Reading starts at bit 0 of offset, and checkInvariants is given a false result when offset
     * is past limit.
     */
    public Av1BitReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.startOffset = offset;
        this.bytePosition = offset;
        this.limit = limit;
        this.bitPosition = 0;
        checkInvariants();
    }

    /**
     * Stores the values without calling checkInvariants, so fields that hold non-position data, as
     * in config results, are accepted.
     */
    public Av1BitReader(Object data, int limit, int startOffset, int bytePosition, int bitPosition) {
        this.limit = limit;
        this.data = data;
        this.startOffset = startOffset;
        this.bytePosition = bytePosition;
        this.bitPosition = bitPosition;
    }

    /**
     * Color space, range and transfer are -1 when the record gives no usable color description.
     */
    public Av1BitReader(int bitDepth, String codecs) {
        this(codecs, bitDepth, -1, -1, -1);
    }

    public Av1BitReader() {}

    /**
     * Ensures that class invariants hold at the start/end of each method.
     */
    public void checkInvariants() {
        // bytePosition may equal limit only on a byte boundary, once all data has been consumed.
        boolean bytePositionInRange = bytePosition >= 0
                && (bytePosition < limit || (bytePosition == limit && bitPosition == 0));
        StateChecks.checkState(bytePositionInRange);
    }

    /**
     * Returns whether it's possible to read {@code numBits} bits.
     */
    public boolean canReadBits(int numBits) {

        // Computes the end position as if there were no emulation bytes, then pushes it one byte
        // further for each one in between; at byte 0, bit 0, reading 16 bits ends at byte 2, bit
        // 0, which is readable when limit is at least 2.
        int allBits = bytePosition * 8 + bitPosition;

        int newByteOffset = (allBits + numBits) / 8;
        int newBitOffset = (allBits + numBits) - newByteOffset * 8;

        if(newBitOffset > 7) {
            newByteOffset++;
            newBitOffset -= 8;
        }

        // The scan stops once the end passes limit. After a match k moves 3 ahead in total,
        // because the two bytes after a 3 cannot end another zero-zero-3 pattern.
        for(int k = bytePosition + 1; k <= newByteOffset && newByteOffset <= limit; k++) {
            if(isEmulationPreventionByte(k)) {
                newByteOffset++;
                k += 2;
            }
        }

        return newByteOffset < limit || (newByteOffset == limit && newBitOffset == 0);
    }

    /**
     * Returns true if the number of remaining bits in the buffer is enough to be able to read an
     * exp golomb code.
     */
    public boolean canReadExpGolomb() {
        // The position is saved before the zero bits are counted and restored afterwards, so this
        // check does not move the reader.
        int oldByteOffset = bytePosition;
        int oldBitOffset = bitPosition;

        int leadingZeros = 0;

        while (bytePosition < limit && !readBit()) {
            leadingZeros++;
        }
        boolean hitLimit = bytePosition == limit;

        bytePosition = oldByteOffset;
        bitPosition = oldBitOffset;

        // A code with n leading zeros needs 2n + 1 bits from the start: n zeros, the terminating 1
        // and n suffix bits. Reaching limit while counting means no 1 was found.
        return !hitLimit && canReadBits(leadingZeros * 2 + 1);
    }

    /**
     * Reads a single bit.
     *
     * @return The value of the bit.
     */
    public boolean readBit() {
        // Bit position 0 tests mask 0x80 and position 7 tests 0x01.
        boolean bit = (((byte[]) data)[bytePosition] & (0x80 >> bitPosition)) != 0;
        skipBit();
        return bit;
    }

    /**
     * Reads up to 32 bits and changes the {@link #bitPosition} accordingly.
     *
     * @param numBits The number of bits to read.
     * @return An int whose rightmost {@code numBits} bits correspond to those read from the buffer,
     *     and with any remaining bits set to 0. The {@code numBits}th bit of the returned int
     *     corresponds to the most significant bit that was read.
     */
    public int readBits(int numBits) {
        // Each whole byte spanned is ORed in, shifted left by the number of bits still to come,
        // and the last byte is shifted right. Starting at bit 3 and reading 10 bits, the low 5
        // bits of one byte become the top of the result and the next byte adds its top 5; the
        // final mask drops the 3 bits already consumed.
        bitPosition += numBits;
        int returnValue = 0;
        while (bitPosition > 8) {
            bitPosition -= 8;
            int nextByte = (((byte[]) data)[bytePosition] & 0xFF);
            returnValue |= (nextByte << bitPosition);
            int increaseOffset = (isEmulationPreventionByte(bytePosition + 1)) ? 2 : 1;
            bytePosition = bytePosition + increaseOffset;
        }
        int nextByte = (((byte[]) data)[bytePosition] & 0xFF);
        returnValue |= nextByte >> (8 - bitPosition);
        returnValue &= -1 >>> (32 - numBits);
        // Ending exactly on a byte boundary moves to the next byte, past any emulation byte, so
        // bitPosition stays in 0..7.
        if (bitPosition == 8) {
            bitPosition = 0;
            bytePosition += (isEmulationPreventionByte(bytePosition + 1)) ? 2 : 1;
        }
        checkInvariants();
        return returnValue;
    }

    /**
     * Reads an unsigned exp golomb encoded number
     * and changes the current position accordingly.
     *
     * @return An int representing the value of the parsed exp golomb code.
     */
    public int readUnsignedExpGolomb() {
        int zeros = 0;
        while (!readBit()) {
            zeros++;
        }

        // Codeword 00101 has 2 zeros, so the result is 3 plus the 2-bit suffix 01, giving 4.
        int result = (1 << zeros) - 1;
        if (zeros > 0) {
            result += this.readBits(zeros);
        }

        return result;
    }

    /**
     * Reads a signed exp golomb encoded number
     * and changes the current position accordingly.
     *
     * @return An int representing the value of the parsed signed exp golomb code.
     */
    public int readSignedExpGolomb() {
        int unsigned = readUnsignedExpGolomb();
        // Odd codes map to positive and even codes to negative values: 3 gives 2, 4 gives -2 and 0
        // gives 0.
        return (unsigned % 2 == 0 ? -1 : 1) * ((unsigned + 1) / 2);
    }

    public boolean isEmulationPreventionByte(int bytePosition) {
        // Two earlier bytes must exist from startOffset on, so positions below startOffset + 2, or
        // at or past limit, never count.
        return bytePosition >= startOffset + 2 && bytePosition < limit
                && ((byte[]) data)[bytePosition] == 3
                && ((byte[]) data)[bytePosition - 2] == 0
                && ((byte[]) data)[bytePosition - 1] == 0;
    }

    public void skipBit() {
        bitPosition++;

        if (bitPosition == 8) {
            bitPosition = 0;
            // Crossing a byte boundary steps over an emulation byte, so bytes 00 00 03 01 read as
            // 00 00 01.
            bytePosition += (isEmulationPreventionByte(bytePosition + 1)) ? 2 : 1;
        }
        checkInvariants();
    }

    /**
     * Advances the {@link #bitPosition} given the number of bits.
     *
     */
    public void skipBits(int numBits) {
        // Starting at byte 2, bit 6, skipping 5 bits gives bit 11, which carries into byte 3, bit
        // 3.
        int oldBytePosition = bytePosition;
        bytePosition += numBits / 8;
        bitPosition += numBits - (numBits / 8) * 8;

        if (bitPosition > 7) {
            bytePosition++;
            bitPosition -= 8;
        }

        // As in canReadBits, each emulation byte found moves the end one byte further, and k then
        // moves 3 ahead.
        for(int k = oldBytePosition + 1; k <= bytePosition; k++) {
            if(isEmulationPreventionByte(k)) {
                bytePosition++;
                k += 2;
            }
        }

        checkInvariants();
    }
}
