/*
 * Final subclass of TransformBase that only forwards its TransformContext to the base constructor.
 */
package unnamed;

public final class TransformWrapper extends TransformBase {
    public TransformWrapper(final TransformContext _context) {
        super(_context);
    }
}
