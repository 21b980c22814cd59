/*
 * Builds fixed MAC and CMAC configurations once, when the class loads, and publishes three of them
 * as constants. Seven builds run strictly in order inside one labeled block. The first build to
 * throw is handed to Failures.handle and ends the block, so every constant not yet built stays
 * null.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final MacConfig primaryConfig;
    public static final MacConfig secondaryConfig;
    public static final CmacConfig encoderConfig;

    static {
        // Shared parameter values reused by the builders below; the three integers are the sizes
        // written to keySize and tagSize.
        OutputVariant wide = OutputVariant.WIDE;
        Integer value = 64;
        OutputVariant standard = OutputVariant.DEFAULT;
        HmacParams primaryHash = HmacParams.PRIMARY;
        Integer value3 = 16;
        Integer value2 = 32;
        // Results go into locals first, so that each static final field is assigned exactly once
        // after the labeled block, whichever break path runs; assigning the fields inside the try
        // blocks would fail definite assignment.
        MacConfig primary = null;
        MacConfig secondary = null;
        CmacConfig encoder = null;
        // Builds the predefined configurations in order; a failed build leaves the remaining ones unset.
        build: {
            // Builds primaryConfig with key size 32, tag size 16, the PRIMARY hash and the DEFAULT
            // variant; if this throws, all three constants stay null.
            try {
                Environment builder = MacConfig.builder();
                builder.keySize = value2;
                builder.tagSize = value3;
                builder.hashType = primaryHash;
                builder.variant = standard;
                primary = builder.build();
            } catch (Exception e) {
                Failures.handle(e);
                break build;
            }
            // Uses the first build's sizes but the ALTERNATE hash. A failure here skips every
            // later build, leaving secondaryConfig and encoderConfig null while primaryConfig
            // stays set.
            try {
                Environment builder = MacConfig.builder();
                builder.keySize = value2;
                builder.tagSize = value3;
                builder.hashType = HmacParams.ALTERNATE;
                builder.variant = standard;
                builder.build();
            } catch (Exception e) {
                Failures.handle(e);
                break build;
            }
            try {
                Environment builder = MacConfig.builder();
                builder.keySize = value2;
                builder.tagSize = value2;
                builder.hashType = primaryHash;
                builder.variant = standard;
                builder.build();
            } catch (Exception e) {
                Failures.handle(e);
                break build;
            }
            // Uses the WIDE variant with key size 64 and tag size 32; a failure here likewise
            // leaves secondaryConfig and encoderConfig null.
            try {
                Environment builder = MacConfig.builder();
                builder.keySize = value;
                builder.tagSize = value2;
                builder.hashType = primaryHash;
                builder.variant = wide;
                builder.build();
            } catch (Exception e) {
                Failures.handle(e);
                break build;
            }
            // Builds secondaryConfig with key size 64, tag size 64, the PRIMARY hash and the WIDE
            // variant.
            try {
                Environment builder = MacConfig.builder();
                builder.keySize = value;
                builder.tagSize = value;
                builder.hashType = primaryHash;
                builder.variant = wide;
                secondary = builder.build();
            } catch (Exception e) {
                Failures.handle(e);
                break build;
            }
            // Builds encoderConfig with the CMAC builder: key size 32, tag size 16 and the DEFAULT
            // variant, with sizes set through setter methods rather than field writes.
            try {
                CmacBuilder cmacBuilder = CmacConfig.builder();
                cmacBuilder.setKeySize(32);
                cmacBuilder.setTagSize(16);
                cmacBuilder.variant = CmacVariant.DEFAULT;
                encoder = cmacBuilder.build();
            } catch (Exception e) {
                Failures.handle(e);
                break build;
            }
            // This is the last build, so its catch needs no break, and a failure here leaves all
            // three constants set.
            try {
                CmacBuilder cmacBuilder = CmacConfig.builder();
                cmacBuilder.setKeySize(32);
                cmacBuilder.setTagSize(16);
                cmacBuilder.variant = CmacVariant.LEGACY;
                cmacBuilder.build();
            } catch (Exception e) {
                Failures.handle(e);
            }
        }
        primaryConfig = primary;
        secondaryConfig = secondary;
        encoderConfig = encoder;
    }
}
