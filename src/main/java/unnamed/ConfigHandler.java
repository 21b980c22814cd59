/*
 * Bundles unrelated operations behind one class whose int kind, fixed at construction, picks the
 * branch taken in several interface methods. Those branches read measurement and boolean flag
 * values, derive and serialize KMS-backed AEAD keys, and parse AES-CTR-HMAC, AES-GCM,
 * XChaCha20-Poly1305 and AES-SIV material from Tink-style serialized records. The static instances
 * carry only flag kinds, so any other kind needs a new instance from the public constructor.
 * getKeyFactory, both identifier lookups, getPrimitive, toSerializedKey and the two static helpers
 * ignore kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.os.Looper;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConfigHandler implements CipherProvider, KeySerializer, PrimitiveFactory, ResourceResolver, KeyDeriver, KeyParser, PrimitiveFactory2, KeyDerivation, SerializationSupport {
    /**
     * Each constant fixes the kind that getConfigValue switches on. For example, booleanConfig (6)
     * reads BooleanFlagSet.FLAG, and longConfig (10) returns the upload backoff period as a Long.
     */
    public static final ConfigHandler booleanConfig = new ConfigHandler(6);
    public static final ConfigHandler stringConfigA = new ConfigHandler(7);
    public static final ConfigHandler stringConfigB = new ConfigHandler(8);
    public static final ConfigHandler intConfigA = new ConfigHandler(9);
    public static final ConfigHandler longConfig = new ConfigHandler(10);
    public static final ConfigHandler intConfigB = new ConfigHandler(12);
    public static final ConfigHandler stringConfigC = new ConfigHandler(13);
    public static final ConfigHandler intConfigC = new ConfigHandler(14);
    public static final ConfigHandler intConfigD = new ConfigHandler(15);
    public static final ConfigHandler stringConfigD = new ConfigHandler(16);
    public static final ConfigHandler intConfigE = new ConfigHandler(17);
    public static final ConfigHandler intConfigF = new ConfigHandler(18);
    /**
     * Kind 23 has no case of its own in getConfigValue, so this instance takes the default branch
     * and returns the DefaultBooleanFlagSet flag as a Boolean.
     */
    public static final ConfigHandler intConfigG = new ConfigHandler(23);
    /**
     * Selects the branch in derivePrimitive (20), serializeKey (21), createPrimitive (24),
     * parseParameters (27) and getConfigValue (its listed cases from 6 to 18). Every other value
     * takes each method's default branch.
     */
    public final int kind;

    public ConfigHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a Path holding one straight segment: it moves to the start point without drawing,
     * then draws a line to the end point.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Compares the calling thread's Looper with the main Looper. A thread that never prepared a
     * Looper gets null from myLooper and so yields false.
     */
    public static final boolean isMainThread() {
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    @Override
    public Object derivePrimitive(EnumValues key) throws GeneralSecurityException {
        // Kind 20 treats the key as a KMS envelope key. Every other kind casts it to SymmetricKey
        // for PrimitiveCreator, so a key of the wrong class fails with a ClassCastException.
        switch (this.kind) {
            case 20:
                {
                    KmsEnvelopeKey envelopeKey = (KmsEnvelopeKey) key;
                    KmsEnvelopeParameters parameters = envelopeKey.parameters;
                    String kekUri = parameters.kekUri;
                    DekParameters dekParameters = parameters.dekParameters;
                    // The KEK URI is validated before a KMS client is looked up for it.
                    KmsUris.validate(kekUri);
                    KmsClient client = KmsClients.get(kekUri);
                    byte[] associatedData = KmsEnvelopeAead.EMPTY_ASSOCIATED_DATA;
                    KeyTemplateProto template;
                    try {
                        // The DEK parameters are serialized and parsed back as a key-template
                        // proto. A parse failure is rethrown as GeneralSecurityException, so
                        // callers see a single checked exception type.
                        template = KeyTemplateProto.parseFrom(TemplateSerializer.serialize(dekParameters), ParseRegistry.EMPTY);
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException(e);
                    }
                    KmsEnvelopeAead aead = new KmsEnvelopeAead(template, client);
                    ImmutableBytes outputPrefix = envelopeKey.outputPrefix;
                    // The envelope AEAD is wrapped together with the key's output prefix as a byte
                    // array.
                    return new PrefixedAead(aead, outputPrefix.toByteArray());
                }
            default:
                return PrimitiveCreator.create((SymmetricKey) key);
        }
    }

    @Override
    public SerializationRecord serializeKey(Gate parameters) throws GeneralSecurityException {
        // Kind 21 writes a KMS AEAD key that holds only its key URI; every other kind writes a KMS
        // envelope key format.
        switch (this.kind) {
            case 21:
                {
                    KmsAeadParameters kmsParameters = (KmsAeadParameters) parameters;
                    OutputPrefixType prefixType = KmsAeadSerialization.toOutputPrefixType(kmsParameters.variant);
                    DelegatingRecord builder = KmsAeadKeyProto.newBuilder();
                    String keyUri = kmsParameters.keyUri;
                    // copyOnWrite is called before the setter writes into builder.instance,
                    // because the setter works on that instance directly.
                    builder.copyOnWrite();
                    KmsAeadKeyProto.setKeyUri((KmsAeadKeyProto) builder.instance, keyUri);
                    return SerializationRecord.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", prefixType, ((KmsAeadKeyProto) builder.build()).toByteSequence());
                }
            default:
                {
                    KmsEnvelopeParameters envelopeParameters = (KmsEnvelopeParameters) parameters;
                    OutputPrefixType prefixType;
                    KmsEnvelopeVariant variant = envelopeParameters.variant;
                    // Only two envelope variants map to a prefix type: TINK maps to TINK and
                    // NO_PREFIX maps to RAW. Any other variant, including null, throws with the
                    // variant's string form in the message.
                    if (KmsEnvelopeVariant.TINK == variant) {
                        prefixType = OutputPrefixType.TINK;
                    } else if (KmsEnvelopeVariant.NO_PREFIX == variant) {
                        prefixType = OutputPrefixType.RAW;
                    } else {
                        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
                    }
                    return SerializationRecord.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", prefixType, KmsEnvelopeSerialization.toKeyFormat(envelopeParameters).toByteSequence());
                }
        }
    }

    @Override
    public Object getKeyFactory(String keyAlgo, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup; otherwise the given provider
        // must supply the algorithm. Either call throws NoSuchAlgorithmException when no
        // implementation is found.
        return provider == null ? KeyFactory.getInstance(keyAlgo) : KeyFactory.getInstance(keyAlgo, provider);
    }

    @Override
    public EnumValues createPrimitive(ContinuationHolder2 serialization) throws GeneralSecurityException {
        ParsedKey parsedKey = null;
        // Kind 24 parses an AES-CTR-HMAC AEAD key and every other kind parses an AES-GCM key. Each
        // branch first requires the record's type URL to match exactly, then insists on version 0
        // for the key and any inner keys.
        switch (this.kind) {
            case 24:
                if (((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    AesCtrHmacAeadKeyProto proto;
                    try {
                        proto = AesCtrHmacAeadKeyProto.parseFrom((ByteSequence) serialization.value, ParseRegistry.EMPTY);
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        } else if (proto.getAesCtrKey().getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
                        } else if (proto.getHmacKey().getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
                        } else {
                            AesCtrHmacParametersBuilder parametersBuilder = AesCtrHmacParameters.builder();
                            // Key sizes are taken from the key bytes themselves. For example, a
                            // 32-byte AES key value and a 32-byte HMAC key value give AES and HMAC
                            // key sizes of 32, while the IV size, tag size and hash come from the
                            // stored params.
                            parametersBuilder.setAesKeySizeBytes(proto.getAesCtrKey().getKeyValue().size());
                            parametersBuilder.setHmacKeySizeBytes(proto.getHmacKey().getKeyValue().size());
                            parametersBuilder.setIvSizeBytes(proto.getAesCtrKey().getParams().getIvSize());
                            parametersBuilder.setTagSizeBytes(proto.getHmacKey().getParams().getTagSize());
                            parametersBuilder.hashType = AesCtrHmacSerialization.toHashType(proto.getHmacKey().getParams().getHash());

                            // The variant comes from the record's output prefix type rather than
                            // from the proto.
                            parametersBuilder.variant = AesCtrHmacSerialization.toVariant((OutputPrefixType) serialization.outputPrefixType);

                            AesCtrHmacParameters parameters = parametersBuilder.build();
                            // The builder's fields are cleared before they are set. The two
                            // secrets hold the AES and HMAC key bytes, and extra carries the
                            // record's id requirement.
                            KeyBuilder keyBuilder = new KeyBuilder(11, false);
                            keyBuilder.firstSecret = null;
                            keyBuilder.secondSecret = null;
                            keyBuilder.extra = null;
                            keyBuilder.parameters = parameters;
                            keyBuilder.firstSecret = new SecretBytes(ImmutableBytes.of(proto.getAesCtrKey().getKeyValue().toByteArray()));
                            keyBuilder.secondSecret = new SecretBytes(ImmutableBytes.of(proto.getHmacKey().getKeyValue().toByteArray()));
                            keyBuilder.extra = (Integer) serialization.idRequirement;
                            parsedKey = keyBuilder.buildKey();
                        }
                    } catch (ProtoParseException e) {
                        // On a parse failure SecurityErrors.raise is called; if it returns,
                        // parsedKey stays null and null is returned.
                        SecurityErrors.raise("Parsing AesCtrHmacAeadKey failed");
                    }
                } else {
                    // A wrong type URL never reaches parsing, and the message names the parser
                    // that was expected.
                    DataFactory.raise("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                }
                return parsedKey;
            default:
                if (((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    AesGcmKeyProto proto;
                    try {
                        proto = AesGcmKeyProto.parseFrom((ByteSequence) serialization.value, ParseRegistry.EMPTY);
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        KeyBuilder builder = AesGcmParameters.builder();
                        // Only the key size is read from the proto, as the length of the key value
                        // (16 bytes gives 16); the IV and tag sizes take the builder defaults.
                        builder.setKeySizeBytes(proto.getKeyValue().size());
                        builder.useDefaultIvSize();
                        builder.useDefaultTagSize();
                        builder.extra = AesGcmSerialization.toVariant((OutputPrefixType) serialization.outputPrefixType);
                        AesGcmParameters parameters = builder.buildParameters();
                        // Before build assembles the key, the record holds the parameters in
                        // value, the key bytes in label and the id requirement in extra.
                        SerializationRecord record = new SerializationRecord(9);
                        record.label = null;
                        record.extra = null;
                        record.value = parameters;
                        record.label = new SecretBytes(ImmutableBytes.of(proto.getKeyValue().toByteArray()));
                        record.extra = (Integer) serialization.idRequirement;

                        parsedKey = record.build();
                    } catch (ProtoParseException e) {
                        SecurityErrors.raise("Parsing AesGcmKey failed");
                    }
                } else {
                    DataFactory.raise("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
                }
                return parsedKey;
        }
    }

    @Override
    public Gate parseParameters(SerializationRecord proto) throws GeneralSecurityException {
        Gate gate = null;
        String typeUrl;
        // Kind 27 parses XChaCha20-Poly1305 parameters and every other kind parses AES-SIV
        // parameters. Here proto.label carries the type URL, value the serialized key format and
        // extra the output prefix type.
        switch (this.kind) {
            case 27:
                typeUrl = (String) proto.label;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    XChaCha20Poly1305KeyFormatProto format;
                    try {
                        format = XChaCha20Poly1305KeyFormatProto.parseFrom((ByteSequence) proto.value, ParseRegistry.EMPTY);
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
                    }
                    // XChaCha20-Poly1305 parameters hold only a variant, so after the version
                    // check nothing but the output prefix type is used.
                    if (format.getVersion() == 0) {
                        XChaCha20Poly1305Variant variant = XChaCha20Poly1305Serialization.toVariant((OutputPrefixType) proto.extra);
                        gate = new XChaCha20Poly1305Parameters(variant);
                    } else {
                        // On a nonzero version raise is called; if it returns, gate stays null and
                        // null is returned.
                        SecurityErrors.raise("Only version 0 parameters are accepted");
                    }
                } else {
                    DataFactory.raise(InflaterProvider.concat("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ", typeUrl));
                }
                return gate;
            default:
                typeUrl = (String) proto.label;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    DataFactory.raise(InflaterProvider.concat("Wrong type URL in call to AesSivParameters.parseParameters: ", typeUrl));
                    // The explicit return keeps execution from reaching the parse when raise does
                    // not throw.
                    return null;
                }
                AesSivKeyFormatProto format;
                try {
                    format = AesSivKeyFormatProto.parseFrom((ByteSequence) proto.value, ParseRegistry.EMPTY);
                    if (format.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                } catch (ProtoParseException e) {
                    throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
                }
                EllipticCurves builder = AesSivParameters.builder();
                // The key size comes from the format's declared size field, not from any key
                // bytes; a format declaring 64 gives a 64-byte AES-SIV key size.
                builder.setKeySizeBytes(format.getKeySize());
                builder.value = AesSivSerialization.toVariant((OutputPrefixType) proto.extra);
                return builder.build();
        }
    }

    @Override
    public int resolveIdentifierId(Context ctx, String name) {
        // Delegates to AdMediaMap; kind plays no part in either identifier lookup.
        return AdMediaMap.resolveIdentifierId(ctx, name);
    }

    @Override
    public int resolveIdentifier(Context context, String name, boolean createIfMissing) {
        return AdMediaMap.resolveIdentifier(context, name, createIfMissing);
    }

    @Override
    public Object getConfigValue() {
        // Each kind reads one flag. The measurement cases first call
        // MeasurementFlagSupplier.INSTANCE.get() and then look the flag up by name in
        // FlagRegistry. Cases 9, 12, 14, 15, 17 and 18 narrow the Long result to an int.
        switch (this.kind) {
            case 6:
                {
                    // The boolean cases (6 and default) box the flag value into a new Boolean
                    // object.
                    BooleanFlagSet flags = (BooleanFlagSet) BooleanFlagSetSupplier.INSTANCE.supplier.value;
                    boolean booleanValue = (Boolean) BooleanFlagSet.FLAG.get();
                    return new Boolean(booleanValue);
                }
            case 7:
                {
                    List list = MeasurementDefaults.VALUES;
                    StringFlagSet flags = (StringFlagSet) StringFlagSetSupplier.INSTANCE.supplier.value;
                    return (String) StringFlagSet.FLAG.get();
                }
            case 8:
                {
                    List list = MeasurementDefaults.VALUES;
                    MeasurementFlagSupplier.INSTANCE.get();
                    return (String) FlagRegistry.INSTANCE.stringFlag(44, "measurement.sgtm.service_upload_apps_list", "").get();
                }
            case 9:
                {
                    List list = MeasurementDefaults.VALUES;
                    MeasurementFlagSupplier.INSTANCE.get();
                    // The cast truncates the Long, so only values within int range come back
                    // unchanged. For example, 10 stays 10, while anything above 2147483647 wraps.
                    return (int) ((Long) FlagRegistry.INSTANCE.longFlag(42, 10L, "measurement.sgtm.batch.retry_max_count").get()).longValue();
                }
            case 10:
                {
                    List list = MeasurementDefaults.VALUES;
                    MeasurementFlagSupplier.INSTANCE.get();
                    // Kind 10 returns the flag as a Long without narrowing.
                    return (Long) FlagRegistry.INSTANCE.longFlag(63, 43200000L, "measurement.upload.backoff_period").get();
                }
            case 12:
                {
                    List list = MeasurementDefaults.VALUES;
                    MeasurementFlagSupplier.INSTANCE.get();
                    return (int) ((Long) FlagRegistry.INSTANCE.longFlag(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get())
                            .longValue();
                }
            case 13:
                {
                    List list = MeasurementDefaults.VALUES;
                    MeasurementFlagSupplier.INSTANCE.get();
                    return (String) FlagRegistry.INSTANCE.stringFlag(7, "measurement.config.url_authority", "app-measurement.com").get();
                }
            case 14:
                {
                    List list = MeasurementDefaults.VALUES;
                    MeasurementFlagSupplier.INSTANCE.get();
                    return (int) ((Long) FlagRegistry.INSTANCE.longFlag(23, 27L, "measurement.upload.max_item_scoped_custom_parameters").get())
                            .longValue();
                }
            case 15:
                {
                    List list = MeasurementDefaults.VALUES;
                    MeasurementFlagSupplier.INSTANCE.get();
                    return (int) ((Long) FlagRegistry.INSTANCE.longFlag(18, 1L, "measurement.dma_consent.max_daily_dcu_realtime_events").get())
                            .longValue();
                }
            case 16:
                {
                    List list = MeasurementDefaults.VALUES;
                    MeasurementFlagSupplier.INSTANCE.get();
                    // The value is returned as the raw string; this method does not split it.
                    return (String) FlagRegistry.INSTANCE.stringFlag(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
                }
            case 17:
                {
                    List list = MeasurementDefaults.VALUES;
                    MeasurementFlagSupplier.INSTANCE.get();
                    return (int) ((Long) FlagRegistry.INSTANCE.longFlag(25, 0L, "measurement.rb.attribution.max_trigger_uris_queried_at_once")
                            .get()).longValue();
                }
            case 18:
                {
                    List list = MeasurementDefaults.VALUES;
                    MeasurementFlagSupplier.INSTANCE.get();
                    return (int) ((Long) FlagRegistry.INSTANCE.longFlag(66, 65536L, "measurement.upload.max_bundle_size").get()).longValue();
                }
            default:
                {
                    DefaultBooleanFlagSet flags = (DefaultBooleanFlagSet) DefaultBooleanFlagSetSupplier.INSTANCE.supplier.value;
                    boolean booleanValue = (Boolean) DefaultBooleanFlagSet.FLAG.get();
                    return new Boolean(booleanValue);
                }
        }
    }

    @Override
    public Object getPrimitive(KeyEntrySet primitiveSet, Class inputPrimitiveClass) throws GeneralSecurityException {
        // Looks up the wrapper registered for the requested primitive class in the current
        // WrapperMap, and fails with GeneralSecurityException when none is registered. The
        // wrapper's kind then decides how the keyset is wrapped.
        WrapperMap wrapperMap = (WrapperMap) WrapperRegistry.INSTANCE.current.get();
        if (!wrapperMap.wrappers.containsKey(inputPrimitiveClass)) {
            throw new GeneralSecurityException("No wrapper found for " + inputPrimitiveClass);
        }
        PrimitiveWrapper wrapper = (PrimitiveWrapper) wrapperMap.wrappers.get(inputPrimitiveClass);
        // The factory carries the registry and the chosen wrapper, and produces each entry's
        // primitive through primitiveFor.
        EllipticCurves factory = new EllipticCurves(18);
        factory.registry = wrapperMap;
        factory.value = wrapper;

        switch (wrapper.kind) {
            // Kinds 0, 2 and 3 hand the whole keyset and the factory to a dedicated wrapping
            // helper. Kinds 1, 4 and the default walk the entries here.
            case 0:
                return PrimitiveWrapping.wrap(primitiveSet, factory);
            case 1:
                {
                    // Each inline branch starts with this guard: a keyset without the required
                    // item is rejected with the primary-key message.
                    if (ByteUtils.containsRequiredItem(primitiveSet)) {
                        HashMap prefixMap = new HashMap();
                        for (int i = 0; i < ((List) primitiveSet.entries).size(); i++) {
                            KeyEntry entry = primitiveSet.entryAt(i);
                            // Only ENABLED entries are visited; entries with any other status get
                            // no primitive and no prefix slot.
                            if (entry.status == KeyQuery.ENABLED) {
                                EntryPrimitive entryPrimitive = (EntryPrimitive) factory.primitiveFor(entry);
                                EnumValues entryKey = entry.key;
                                ImmutableBytes prefix;
                                // The output prefix comes from the key itself. A key class that
                                // exposes none aborts the whole wrap with a message naming its
                                // class and parameters.
                                if (entryKey instanceof PrefixedKey) {
                                    prefix = ((PrefixedKey) entryKey).outputPrefix;
                                } else if (entryKey instanceof LegacyProtoKey) {
                                    prefix = ((LegacyProtoKey) entryKey).getOutputPrefix();
                                } else {
                                    throw new GeneralSecurityException(MessageBuilder.join("Cannot get output prefix for key of class ", entryKey.getClass().getName(), " with parameters ", String.valueOf(entryKey.getParameters())));
                                }
                                SimpleHandle handle = new SimpleHandle(28);
                                byte[] prefixBytes = prefix.bytes;
                                // Only 0-byte and 5-byte prefixes are accepted; a 4-byte prefix,
                                // for example, makes the method raise and return null. Entries
                                // that map to the same prefix key share one list, filled in keyset
                                // order.
                                if (prefixBytes.length == 0 || prefixBytes.length == 5) {
                                    List list;
                                    if (prefixMap.containsKey(prefix)) {
                                        list = (List) prefixMap.get(prefix);
                                    } else {
                                        list = new ArrayList();
                                        prefixMap.put(prefix, list);
                                    }
                                    list.add(handle);
                                } else {
                                    SecurityErrors.raise("PrefixMap only supports 0 and 5 byte prefixes");
                                    return null;
                                }
                            }
                        }
                        // validate is called after the loop and before the primary primitive is
                        // created.
                        primitiveSet.validate();
                        EntryPrimitive primaryPrimitive = (EntryPrimitive) factory.primitiveFor(primitiveSet.getPrimary());
                        primitiveSet.getPrimary();

                        Object emptyPrefixMap = PrefixMap.EMPTY;
                        return new WrappedPrimitive();
                    }
                    SecurityErrors.raise("keyset doesn't contain a valid primary key");
                    return null;
                }
            case 2:
                return PrimitiveSetWrapping.wrap(primitiveSet, factory);
            case 3:
                return EntryWrapping.wrap(primitiveSet, factory);
            case 4:
                {
                    if (ByteUtils.containsRequiredItem(primitiveSet)) {
                        // Unlike kind 1 and the default, kind 4 reads the primary before the loop
                        // and does not call validate.
                        KeyEntry primary = primitiveSet.getPrimary();
                        HashMap prefixMap = new HashMap();
                        for (int i = 0; i < ((List) primitiveSet.entries).size(); i++) {
                            KeyEntry entry = primitiveSet.entryAt(i);
                            if (entry.status == KeyQuery.ENABLED) {
                                CompositePrimitive entryPrimitive = (CompositePrimitive) factory.primitiveFor(entry);
                                EnumValues entryKey = entry.key;
                                ImmutableBytes prefix;
                                if (entryKey instanceof OutputPrefixKey) {
                                    prefix = ((OutputPrefixKey) entryKey).getOutputPrefix();
                                } else if (entryKey instanceof LegacyProtoKey) {
                                    prefix = ((LegacyProtoKey) entryKey).getOutputPrefix();
                                } else {
                                    throw new GeneralSecurityException(MessageBuilder.join("Cannot get output prefix for key of class ", entryKey.getClass().getName(), " with parameters ", String.valueOf(entryKey.getParameters())));
                                }
                                byte[] prefixBytes = prefix.bytes;
                                if (prefixBytes.length == 0 || prefixBytes.length == 5) {
                                    List list;
                                    if (prefixMap.containsKey(prefix)) {
                                        list = (List) prefixMap.get(prefix);
                                    } else {
                                        list = new ArrayList();
                                        prefixMap.put(prefix, list);
                                    }
                                    list.add(entryPrimitive);
                                } else {
                                    SecurityErrors.raise("PrefixMap only supports 0 and 5 byte prefixes");
                                    return null;
                                }
                            }
                        }
                        CompositePrimitive primaryPrimitive = (CompositePrimitive) factory.primitiveFor(primary);

                        Object emptyPrefixMap = PrefixMap.EMPTY;

                        return new CompositePrimitive();
                    }
                    SecurityErrors.raise("keyset doesn't contain a valid primary key");
                    return null;
                }
            default:
                {
                    if (ByteUtils.containsRequiredItem(primitiveSet)) {
                        HashMap prefixMap = new HashMap();
                        for (int i = 0; i < ((List) primitiveSet.entries).size(); i++) {
                            KeyEntry entry = primitiveSet.entryAt(i);
                            if (entry.status == KeyQuery.ENABLED) {
                                KeyedPrimitive entryPrimitive = (KeyedPrimitive) factory.primitiveFor(entry);
                                EnumValues entryKey = entry.key;
                                ImmutableBytes prefix;
                                if (entryKey instanceof OutputPrefixKey) {
                                    prefix = ((OutputPrefixKey) entryKey).getOutputPrefix();
                                } else if (entryKey instanceof LegacyProtoKey) {
                                    prefix = ((LegacyProtoKey) entryKey).getOutputPrefix();
                                } else {
                                    throw new GeneralSecurityException(MessageBuilder.join("Cannot get output prefix for key of class ", entryKey.getClass().getName(), " with parameters ", String.valueOf(entryKey.getParameters())));
                                }
                                // The default kind stores each primitive together with its entry
                                // id, so each prefix list records which key produced each
                                // primitive.
                                PrimitiveWithId primitiveWithId = new PrimitiveWithId(entryPrimitive, entry.id);
                                byte[] prefixBytes = prefix.bytes;
                                if (prefixBytes.length == 0 || prefixBytes.length == 5) {
                                    List list;
                                    if (prefixMap.containsKey(prefix)) {
                                        list = (List) prefixMap.get(prefix);
                                    } else {
                                        list = new ArrayList();
                                        prefixMap.put(prefix, list);
                                    }
                                    list.add(primitiveWithId);
                                } else {
                                    SecurityErrors.raise("PrefixMap only supports 0 and 5 byte prefixes");
                                    return null;
                                }
                            }
                        }
                        primitiveSet.validate();
                        KeyedPrimitive primaryPrimitive = (KeyedPrimitive) factory.primitiveFor(primitiveSet.getPrimary());
                        new PrimitiveWithId(primaryPrimitive, primitiveSet.getPrimary().id);

                        new PrefixMap(prefixMap);

                        return new WrappedPrimitiveSet();
                    }
                    SecurityErrors.raise("keyset doesn't contain a valid primary key");
                    return null;
                }
        }
    }

    @Override
    public ContinuationHolder2 toSerializedKey(EnumValues t) throws GeneralSecurityException {
        // Ignores kind and always serializes a ChaCha20-Poly1305 key. It copies the secret bytes
        // into the proto, then pairs the proto bytes with the SYMMETRIC material type, the output
        // prefix type derived from the key's variant, and the key's id requirement.
        ChaChaPolyKey chaChaKey = (ChaChaPolyKey) t;
        DelegatingRecord builder = ChaChaPolyKeyProto.newBuilder();
        byte[] keyBytes = ((ImmutableBytes) chaChaKey.secret.value).toByteArray();
        LiteralByteSequence keyValue = ByteSequence.copyFrom(0, keyBytes, keyBytes.length);
        builder.copyOnWrite();
        ChaChaPolyKeyProto.setKeyValue((ChaChaPolyKeyProto) builder.instance, keyValue);
        return ContinuationHolder2.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ((ChaChaPolyKeyProto) builder.build()).toByteSequence(), KeyPrefixType.SYMMETRIC, ChaChaPolySerialization.toOutputPrefixType(chaChaKey.parameters.variant), chaChaKey.idRequirement);
    }
}
