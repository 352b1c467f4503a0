/*
 * Converts the process-details key to and from a structure with one required long element,
 * processId. It uses one shared instance and a descriptor that the static block sets up once.
 * Reading walks the element indexes the decoder reports and passes a seen-field mask to the
 * route's checking constructor. Writing emits element 0 and then closes the structure.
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

public final class ProcessDetailsRoute$$serializer implements GeneratedSerializer {
    public static final ProcessDetailsRoute$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ProcessDetailsRoute$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evdanex.tools.veltavik.ui.ProcessDetailsRoute", INSTANCE, 1);
        // false marks the element as not optional, so input that lacks it is rejected when the
        // route is built.
        pluginGeneratedSerialDescriptor.addElement("processId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order follows the element indexes, so slot 0 holds the long serializer for
        // processId.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        long processId = 0;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop, index 0 is processId, and any other index throws. If processId
            // appears twice, the later value overwrites the earlier one.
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
        // For example, an object holding processId 7 yields index 0 and then -1, so seenFields is
        // 1 and the result is a route with id 7.
        return new ProcessDetailsRoute(seenFields, processId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProcessDetailsRoute value = (ProcessDetailsRoute) obj;
        // Throws NullPointerException when obj is null, before anything is written.
        value.getClass();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, value.processId);
        composite.endStructure(descriptor);
    }
}
