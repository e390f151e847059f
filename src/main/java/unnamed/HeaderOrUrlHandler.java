/*
 * Applies one method parameter's value to an HttpRequestBuilder. Mode 0 adds every header from a
 * Headers object. Any other mode sets the relative URL from the value's toString. method and
 * parameterIndex are used only to name the parameter in error messages.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.internal._HeadersCommonKt;

public final class HeaderOrUrlHandler extends DaoUtils {
    public final int mode;
    public final Method method;
    public final int parameterIndex;

    public HeaderOrUrlHandler(Method method, int parameterIndex, int mode) {
        this.mode = mode;
        this.method = method;
        this.parameterIndex = parameterIndex;
    }

    @Override
    public final void applyValue(HttpRequestBuilder arestRequestBuilder, Object obj) {
        int num = this.mode;
        int i = this.parameterIndex;
        Method method = this.method;
        switch (num) {
            case 0:
                Headers headers = (Headers) obj;
                if (headers != null) {
                    Headers.Builder builder = arestRequestBuilder.headersBuilder;
                    // getClass forces a NullPointerException on a null headersBuilder before any
                    // pair is passed on.
                    builder.getClass();
                    int size = headers.size();
                    // Pairs go to the builder in index order, so a repeated name in the Headers
                    // object is passed once for each occurrence.
                    for (int i2 = 0; i2 < size; i2++) {
                        _HeadersCommonKt.a(builder, headers.name(i2), headers.value(i2));
                    }
                    return;
                }
                throw Checks.parameterError(method, i, "Headers parameter must not be null.");
            default:
                if (obj != null) {
                    arestRequestBuilder.relativeUrl = obj.toString();
                    return;
                }
                throw Checks.parameterError(method, i, "@Url parameter is null.");
        }
    }
}
