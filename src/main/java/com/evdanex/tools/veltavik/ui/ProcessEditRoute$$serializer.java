/*
 * Encodes and decodes the edit key as a structure with a single required long element named
 * processId. The static block creates the only instance and its descriptor once. Decoding loops
 * over reported indexes, records which fields arrived and lets the route's constructor reject a
 * missing id. Encoding writes index 0 and then ends the structure.
 */
package com.evdanex.tools.veltavik.ui;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProcessEditRoute$$serializer implements GeneratedSerializer {
    public static final ProcessEditRoute$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ProcessEditRoute$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evdanex.tools.veltavik.ui.ProcessEditRoute", INSTANCE, 1);
        // Passing false declares processId non-optional, so input without it fails.
        pluginGeneratedSerialDescriptor.addElement("processId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order matters: position 0 supplies the long serializer for processId.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        long processId = 0;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // A value of -1 means no more elements. Index 0 reads the id, and anything else throws
            // UnknownFieldException. A duplicated processId keeps the last value read.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                processId = composite.decodeLongElement(descriptor, 0);
                seenFields = 1;
            }
        }
        composite.endStructure(descriptor);
        // Example: input with processId 12 gives index 0 and then -1, leaving seenFields at 1 and
        // returning a key for process 12.
        return new ProcessEditRoute(seenFields, processId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProcessEditRoute value = (ProcessEditRoute) obj;
        // A null obj fails here with NullPointerException before any output.
        value.getClass();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, value.processId);
        composite.endStructure(descriptor);
    }
}
