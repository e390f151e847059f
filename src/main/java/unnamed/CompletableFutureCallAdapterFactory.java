/*
 * Picks a call adapter for service methods declared to return CompletableFuture, returning null
 * for any other type so other factories can handle it. A CompletableFuture<Response2<T>> gets a
 * ContextHolder for T with code 11, and any other CompletableFuture<T> gets a body-only
 * DelegatingCallback with code 10.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapterFactory extends CallAdapterFactoryBase {

    @Override
    public final ItemProvider get( Type returnType, Annotation[] annotations) {
        if ( Checks.getRawType(returnType) != CompletableFuture.class) {
            return null;
        }
        // A raw CompletableFuture carries no element type, so it is logged and rejected.
        if (!(returnType instanceof ParameterizedType)) {
            Logger.error("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
        }
        Type innerType = Checks.getParameterUpperBound(0, (ParameterizedType) returnType);
        if( Checks.getRawType(innerType) != Response2.class) {
            // Generic type is not Response<T>. Use it for body-only adapter.
            return new DelegatingCallback(innerType, 10);
        }

        if (innerType instanceof ParameterizedType) {
            // For CompletableFuture<Response2<? extends User>> the upper bound yields User as the
            // response type.
            Type responseType = Checks.getParameterUpperBound(0, (ParameterizedType) innerType);
            return new ContextHolder(responseType, 11);
        }
        Logger.error(
                "Response must be parameterized" + " as Response<Foo> or Response<? extends Foo>");
        return null;
    }
}
