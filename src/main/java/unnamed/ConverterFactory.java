/*
 * Base for factories that produce BodyConverter objects; subclasses must implement getConverter,
 * and createConverter returns null for every input unless overridden.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract BodyConverter getConverter(Type type, Annotation[] annotations, ApiClient client);

    public BodyConverter createConverter(Type type, Annotation[] annotations, Annotation[] otherAnnotations, ApiClient client) {
        return null;
    }
}
