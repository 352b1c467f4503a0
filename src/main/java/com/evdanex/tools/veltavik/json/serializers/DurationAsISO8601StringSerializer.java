/*
 * Maps a Kotlin Duration to and from an ISO-8601 duration string in JSON. For example, 90 seconds
 * is written as PT1M30S and read back into an equal Duration. The descriptor declares a primitive
 * string, so the value appears as one JSON string and not as an object.
 */
package com.evdanex.tools.veltavik.json.serializers;

import kotlin.ResultKt;
import kotlin.time.Duration;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import timber.log.Timber$Forest;

public final class DurationAsISO8601StringSerializer implements KSerializer {
    public static final DurationAsISO8601StringSerializer INSTANCE = new DurationAsISO8601StringSerializer();

    @Override
    public final void serialize(StreamingJsonEncoder encoder, Object obj) {
        // The raw packed Duration value is formatted as ISO-8601 text before it is written.
        encoder.encodeString(Duration.toIsoString_impl(((Duration) obj).rawValue));
    }

    @Override
    public final Object deserialize(ResultKt decoder) {
        // Parses the ISO-8601 duration text into the raw duration value
        long duration = Timber$Forest.parse_UwyO8pc(decoder.decodeString());
        // The parsed raw value is wrapped back into a Duration.
        return new Duration(duration);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The fixed serial name identifies this string form in the descriptor.
        return ResultKt.PrimitiveSerialDescriptor("com.evdanex.tools.DurationAsISO8601String");
    }
}
