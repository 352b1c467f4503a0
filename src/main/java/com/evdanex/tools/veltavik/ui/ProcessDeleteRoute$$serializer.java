/*
 * Serializer for ProcessDeleteRoute that writes and reads one required long field, processId, at
 * element index 0. The static block creates the single instance and a descriptor holding that one
 * element. deserialize walks the decoded indices while it builds a seen-fields mask, then passes
 * the mask and the value to the mask-checking constructor, which enforces that the field was
 * present.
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

public final class ProcessDeleteRoute$$serializer implements GeneratedSerializer {
    public static final ProcessDeleteRoute$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        // All element reads go through this structure decoder, which is closed with endStructure
        // once the loop ends.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        long processId = 0;
        boolean reading = true;
        int seenFields = 0;
        // The loop runs until the decoder reports -1 for end. Index 0 reads the id and sets bit 0
        // of the mask, and any other index raises an unknown-field error.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                processId = composite.decodeLongElement(descriptor, 0);
                seenFields = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // If processId never appeared, as with input {}, the mask stays 0 and the constructor
        // throws a missing-field error. When the key repeats, the last value read is kept.
        return new ProcessDeleteRoute(seenFields, processId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One long serializer, matching the descriptor's single element.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProcessDeleteRoute value = (ProcessDeleteRoute) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The id is written as element 0, which the descriptor names processId.
        composite.encodeLongElement(descriptor, 0, value.processId);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new ProcessDeleteRoute$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evdanex.tools.veltavik.ui.ProcessDeleteRoute", INSTANCE, 1);
        // false marks the element as required, which is why decoding fails when it is absent.
        pluginGeneratedSerialDescriptor.addElement("processId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
