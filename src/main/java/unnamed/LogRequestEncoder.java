/*
 * Writes a batched log request as one field, logRequest, holding its list of requests; the input
 * must be a BatchedLogRequestImpl or the cast throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements ValueEncoder {
    public static final LogRequestEncoder INSTANCE =
            new LogRequestEncoder();
    public static final FieldKey LOG_REQUEST_KEY = FieldKey.of("logRequest");

    @Override
    public final void encode(Object input, Object context) throws IOException {
        BatchedLogRequest codeOutputStream = (BatchedLogRequest) input;
        ValueWriter createStream = (ValueWriter) context;
        createStream.writeObject(LOG_REQUEST_KEY, ((BatchedLogRequestImpl) codeOutputStream).logRequests);
    }
}
