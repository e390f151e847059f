/*
 * Wraps a file system handle by passing it to the parent wrapper, and shares one PathParser across
 * all instances.
 */
package unnamed;

public final class SimpleHandleWrapper extends HandleWrapper {

    public static final PathParser sharedInstance = new PathParser();

    public SimpleHandleWrapper(FileSystemHandle handle) {
        super(handle);
    }
}
