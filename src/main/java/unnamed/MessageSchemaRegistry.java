/*
 * Process-wide cache that builds one ProtoSchema per message class and reuses it. getSchema checks
 * the class, asks the lookup held in schemaFactory for its MessageInfoData, then picks a
 * message-set schema or a reflective schema, each in a lite or full variant depending on whether
 * the class is a LiteMessage.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
  public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
  public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
  public final TaggedHolder schemaFactory = new TaggedHolder(1);

  public final ProtoSchema getSchema(Class messageType) {
    Checks.notNull(messageType, "messageType");
    ConcurrentHashMap schemaCache = this.schemaCache;
    ProtoSchema schema = (ProtoSchema) schemaCache.get(messageType);
    if (schema == null) {
      Class generatedMessageClass = SchemaSupport.generatedMessageClass;
      boolean isLite = LiteMessage.class.isAssignableFrom(messageType);
      ExtensionsSchema noExtensions = null;
      // A non-lite class must extend SchemaSupport.generatedMessageClass; when that class is null
      // the check is skipped.
      if (!isLite) {
        Class messageClass = SchemaSupport.generatedMessageClass;
        if (messageClass != null && !messageClass.isAssignableFrom(messageType)) {
          Errors.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
          return null;
        }
      }
      MessageInfoData info = ((InfoLookup) this.schemaFactory.value).infoFor(messageType);
      ProtoSchema created;
      // Flag bit 2 selects the message-set schema.
      if ((info.flags & 2) == 2) {
        if (LiteMessage.class.isAssignableFrom(messageType)) {
          UnknownFieldsSchema unknownFields = SchemaSupport.liteUnknownFields;
          ExtensionsSchema extensions = ExtensionSchemaSupport.liteSchema;
          MessageLiteBase defaultInstance = info.defaultInstance;
          created = new MessageSetSchemaImpl(unknownFields, extensions, defaultInstance);
        } else {
          UnknownFieldsSchema unknownFields = SchemaSupport.fullUnknownFields;
          ExtensionsSchema extensions = ExtensionSchemaSupport.fullSchema;
          if (extensions == null) {
            Errors.illegalState("Protobuf runtime is not correctly loaded.");
            return null;
          }
          MessageLiteBase defaultInstance = info.defaultInstance;
          created = new MessageSetSchemaImpl(unknownFields, extensions, defaultInstance);
        }
      } else if (LiteMessage.class.isAssignableFrom(messageType)) {
        // Extensions are passed only when the syntax ordinal is not 1; for ordinal 1 the lite
        // schema gets null.
        created = ReflectiveSchema.create(info, InstanceSchemas.lite, ListSchemas.lite,
            SchemaSupport.liteUnknownFields,
            EnumUtil.ordinalOf(info.getSyntax()) != 1 ? ExtensionSchemaSupport.liteSchema : noExtensions,
            MapSchemas.lite);
      } else {
        InstanceSchema instanceSchema = InstanceSchemas.full;
        ListSchema listSchema = ListSchemas.full;
        UnknownFieldsSchema unknownFields = SchemaSupport.fullUnknownFields;
        ExtensionsSchema extensions;
        if (EnumUtil.ordinalOf(info.getSyntax()) != 1) {
          extensions = ExtensionSchemaSupport.fullSchema;
          // Full extension support is needed whenever the syntax ordinal differs from 1, so a null
          // fullSchema is reported as a runtime loading error.
          if (extensions == null) {
            Errors.illegalState("Protobuf runtime is not correctly loaded.");
            return null;
          }
        } else {
          extensions = null;
        }
        created = ReflectiveSchema.create(info, instanceSchema, listSchema, unknownFields, extensions, MapSchemas.full);
      }
      // Two threads may both build a schema; putIfAbsent keeps the first one stored, and the later
      // thread returns that one so all callers share a single instance.
      ProtoSchema existing = (ProtoSchema) schemaCache.putIfAbsent(messageType, created);
      if (existing != null) {
        return existing;
      }
      return created;
    }
    return schema;
  }
}
