/*
 * Serializes JSON elements by requiring a JSON-specific decoder or encoder and handing each
 * element kind to its own serializer.
 */
package unnamed

object JsonElementSerializer : KSerializer<JsonElement> {
  /**
   * Decoding goes through the checked JSON decoder, which reads the element tree directly.
   */
  override fun deserialize(decoder: Decoder): JsonElement = JsonCodecChecks.requireJsonDecoder(decoder).readJsonElement()

  override val descriptor: SerialDescriptor = DescriptorFactory.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", SerialKinds.jsonElementKind, arrayOf<SerialDescriptor>(), DescriptorBuilders.jsonElement)

  override fun serialize(
    encoder: Encoder,
    value: JsonElement,
  ) {
    JsonCodecChecks.requireJsonEncoder(encoder)
    // Primitives, maps and lists each go to a dedicated serializer.
    when (value) {
      is JsonPrimitiveBase -> encoder.encodeSerializableValue(JsonPrimitiveBaseSerializer, value)
      is JsonMap -> encoder.encodeSerializableValue(JsonMapSerializer, value)
      is JsonList -> encoder.encodeSerializableValue(JsonListSerializer, value)
    }
  }
}
