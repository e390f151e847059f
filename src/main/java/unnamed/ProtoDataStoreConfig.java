/*
 * Holds the four settings of a proto data store (uri, schema, error handler, migrations) as a
 * value object. equals, hashCode and toString all use these four fields, plus fixed values:
 * Interpolator.DEFAULT as variant config, with registry use true and tracing false. All four
 * fields must be non-null, because each of these methods dereferences them.
 */
package unnamed;

import android.net.Uri;

public final class ProtoDataStoreConfig {
    public final Uri uri;
    public final ErrorHandler handler;
    public final ig1 migrations;
    public final ProtoSchema schema;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ProtoDataStoreConfig) {
            ProtoDataStoreConfig other = (ProtoDataStoreConfig) object;
            // The fixed variant config and flags are the same for every instance, so only the four
            // fields decide equality.
            if (this.uri.equals(other.uri) && this.schema.equals(other.schema) && this.handler.equals(other.handler) && this.migrations.equals(other.migrations)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each field hash is folded in with XOR and then multiplied by 1000003, in the order uri,
        // schema, handler, migrations.
        int h = (((this.uri.hashCode() ^ 1000003) * 1000003 ^ this.schema.hashCode()) * 1000003 ^ this.handler.hashCode()) * 1000003;
        // The constants 1231 and 1237 are Boolean.hashCode(true) and Boolean.hashCode(false),
        // matching the true and false flags printed by toString.
        return (((this.migrations.hashCode() ^ h) * 1000003 ^ Interpolator.DEFAULT.hashCode()) * 1000003 ^ 1231) * 1000003 ^ 1237;
    }

    @Override
    public final String toString() {
        String uri = this.uri.toString();
        // The +34 is only an initial capacity guess; StringBuilder grows past it as needed.
        StringBuilder append = new StringBuilder(uri.length() + 34).append("ProtoDataStoreConfig{uri=").append(uri).append(", schema=");
        String protoSchema = this.schema.toString();
        StringBuilder append2 = append.append(protoSchema).append(", handler=").append(this.handler).append(", migrations=").append(this.migrations).append(", variantConfig=");
        String v = Interpolator.DEFAULT.toString();
        return append2.append(v).append(", useGeneratedExtensionRegistry=true, enableTracing=false}").toString();
    }

    public ProtoDataStoreConfig(Uri uri, ProtoSchema protoSchema, ErrorHandler errorHandler, ig1 migrations) {
        this.uri = uri;
        this.schema = protoSchema;
        this.handler = errorHandler;
        this.migrations = migrations;
    }
}
