/*
 * Maps the run key to and from a structure holding one mandatory long element, processId. A single
 * instance and descriptor are created once in the static block and shared. Deserializing reads
 * element indexes until the decoder signals the end, then hands the seen mask to the route's
 * checking constructor. Serializing writes element 0 and closes the structure.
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

public final class ProcessRunRoute$$serializer implements GeneratedSerializer {
    public static final ProcessRunRoute$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ProcessRunRoute$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evdanex.tools.veltavik.ui.ProcessRunRoute", INSTANCE, 1);
        // false means the element is required, so decoding without it fails.
        pluginGeneratedSerialDescriptor.addElement("processId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with element indexes; slot 0 is the long serializer for processId.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        long processId = 0;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // -1 finishes reading, 0 loads the id, and any other index throws. Should processId
            // repeat, the last occurrence is kept.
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
        // Example: processId 3 in the input produces index 0 and then -1, so seenFields becomes 1
        // and a key for process 3 is returned.
        return new ProcessRunRoute(seenFields, processId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProcessRunRoute value = (ProcessRunRoute) obj;
        // Raises NullPointerException for a null obj before any encoding starts.
        value.getClass();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, value.processId);
        composite.endStructure(descriptor);
    }
}
