/*
 * A concrete, final AbstractAction that adds no members of its own.
 */
package unnamed;

public final class DefaultAction extends AbstractAction {
}
