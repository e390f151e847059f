/*
 * Shared encoder that writes a RolloutAssignment as four named fields in a fixed order:
 * rolloutVariant holds the rolloutId object, then parameterKey and parameterValue are written as
 * objects, and templateVersion as a long. The first argument is cast to KeyList and then
 * RolloutAssignment, and the second to EncoderContext, so arguments of other types fail with
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEncoder implements Encoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final FieldDescriptor rolloutVariantDescriptor = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor parameterKeyDescriptor = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor parameterValueDescriptor = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor templateVersionDescriptor = FieldDescriptor.of("templateVersion");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        KeyList keyList = (KeyList) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        RolloutIdType rolloutIdType = ((RolloutAssignment) keyList).rolloutId;
        encoderContext.writeObject(rolloutVariantDescriptor, rolloutIdType);
        RolloutAssignment rolloutAssignment = (RolloutAssignment) keyList;
        String str = rolloutAssignment.parameterKey;
        encoderContext.writeObject(parameterKeyDescriptor, str);
        encoderContext.writeObject(parameterValueDescriptor, rolloutAssignment.parameterValue);
        encoderContext.writeLong(templateVersionDescriptor, rolloutAssignment.templateVersion);
    }
}
