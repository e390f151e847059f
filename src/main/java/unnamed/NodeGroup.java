/*
 * Marks a ResponseConverter that also exposes its child converters as an array.
 */
package unnamed;

public interface NodeGroup extends ResponseConverter {
    ResponseConverter[] getChildren();
}
