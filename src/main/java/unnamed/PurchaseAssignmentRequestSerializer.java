/*
 * Converts a purchase assignment request of two strings to and from a structured encoding using
 * kotlinx.serialization. The static block builds one shared descriptor naming the class and its
 * two elements in order. getDescriptor, getChildren, deserialize and serialize all use it, so
 * element indices 0 and 1 must agree across all four.
 */
package unnamed;

import com.google.android.gms.auth.strings.ZIrpLtr;

import kotlinx.serialization.UnknownFieldException;

public final class PurchaseAssignmentRequestSerializer implements NodeGroup {
    public static final PurchaseAssignmentRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PurchaseAssignmentRequestSerializer purchaseAssignmentRequestSerializer = new PurchaseAssignmentRequestSerializer();
        INSTANCE = purchaseAssignmentRequestSerializer;
        // The final 2 is the element count; the addElement calls fill indices 0 and 1 in that
        // order, neither optional.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.pritedor.now.apps.data.remote.dto.purchase.PurchaseAssignmentRequest", purchaseAssignmentRequestSerializer, 2);
        pluginSerialDescriptor.addElement(ZIrpLtr.pHycNFlOmvXPNZW, false);
        pluginSerialDescriptor.addElement("sku", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override // unnamed.ResponseConverter
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.NodeGroup
    public final ResponseConverter[] getChildren() {
        // One string serializer per element, in descriptor order.
        return new ResponseConverter[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // unnamed.NodeGroup
    public final Object deserialize(Decoder3 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String assignee = null;
        boolean decoding = true;
        // Bit 0 marks the first element as seen and bit 1 the sku, so both present gives 3; the
        // mask goes to the constructor with the values.
        int seenMask = 0;
        String sku = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals that no elements remain.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                assignee = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0, 1 or -1 is rejected.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                sku = beginStructure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        // endStructure must follow the last element so the decoder can finish the object.
        beginStructure.endStructure(serialDescriptor);
        return new PurchaseAssignmentRequest(seenMask, assignee, sku);
    }

    @Override // unnamed.NodeGroup
    public final void serialize(Encoder2 encoder, Object obj) {
        PurchaseAssignmentRequest value = (PurchaseAssignmentRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        Encoder2 beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 then 1, matching the descriptor.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.assignee);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.sku);
        beginStructure.endStructure(serialDescriptor);
    }
}
