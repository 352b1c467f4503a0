/*
 * Maps a Kotlin Duration to and from an ISO-8601 duration string in JSON. For example, 90 seconds
 * is written as PT1M30S and read back into an equal Duration. The descriptor declares a primitive
 * string, so the value appears as one JSON string and not as an object.
 */
package com.evdanex.tools.veltavik.json.serializers

import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DurationAsISO8601StringSerializer : KSerializer<Duration> {
    override fun serialize(encoder: Encoder, value: Duration) {
        // The duration is formatted as ISO-8601 text before it is written.
        encoder.encodeString(value.toIsoString())
    }

    // Parses the ISO-8601 duration text back into a Duration.
    override fun deserialize(decoder: Decoder): Duration = Duration.parseIsoString(decoder.decodeString())

    // The fixed serial name identifies this string form in the descriptor.
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.evdanex.tools.DurationAsISO8601String", PrimitiveKind.STRING)
}
