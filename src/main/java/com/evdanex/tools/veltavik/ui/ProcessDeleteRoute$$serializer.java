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
        long j;
        SerialDescriptor serialDescriptor = descriptor;
        // All element reads go through this structure decoder, which is closed with endStructure
        // once the loop ends.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        j = 0;
        boolean z = true;
        int i = 0;
        // The loop runs until the decoder reports -1 for end. Index 0 reads the id and sets bit 0
        // of the mask, and any other index raises an unknown-field error.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                j = beginStructure.decodeLongElement(serialDescriptor, 0);
                i = 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If processId never appeared, as with input {}, the mask stays 0 and the constructor
        // throws a missing-field error. When the key repeats, the last value read is kept.
        return new ProcessDeleteRoute(i, j);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One long serializer, matching the descriptor's single element.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProcessDeleteRoute value = (ProcessDeleteRoute) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The id is written as element 0, which the descriptor names processId.
        beginStructure.encodeLongElement(serialDescriptor, 0, value.processId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ProcessDeleteRoute$$serializer processDeleteRoute$$serializer = new ProcessDeleteRoute$$serializer();
        INSTANCE = processDeleteRoute$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evdanex.tools.veltavik.ui.ProcessDeleteRoute", processDeleteRoute$$serializer, 1);
        // false marks the element as required, which is why decoding fails when it is absent.
        pluginGeneratedSerialDescriptor.addElement("processId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
