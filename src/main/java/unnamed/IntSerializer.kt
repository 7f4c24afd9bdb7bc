/*
 * Serializes Int as the primitive INT kind under the serial name kotlin.Int, encoding and decoding
 * the value directly with no conversion.
 */
package unnamed

internal object IntSerializer : KSerializer<Int> {
	override val descriptor: SerialDescriptor =
		PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT)

	override fun serialize(encoder: Encoder, value: Int) =
		encoder.encodeInt(value)

	override fun deserialize(decoder: Decoder): Int =
		decoder.decodeInt()
}
