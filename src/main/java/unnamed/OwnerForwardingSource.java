/*
 * Forwards reads to a wrapped SourceStream; when a read throws an IOException, it stores that
 * exception in the owner's exception field and then rethrows it unchanged.
 */
package unnamed;

import java.io.IOException;

public final class OwnerForwardingSource extends DelegatingSource {
    public final ExceptionCatchingBody owner;

    public OwnerForwardingSource(ExceptionCatchingBody owner, SourceStream delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final long read(ReadBuffer sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            // the delegate may throw an undeclared IOException; remember it for the owner
            if (e instanceof IOException) {
                this.owner.exception = (IOException) e;
            }
            // Rethrown in every case; exceptions other than IOException pass through without
            // touching the owner.
            throw e;
        }
    }
}
