/*
 * Marks a scope as terminal when its node is a ParentNode whose chain of nested scopes reaches a
 * terminal scope. The answer is worked out once in the constructor and kept in a final field.
 * Every instance reports itself as expandable.
 */
package unnamed;

public class TerminalNode extends Scope {
    public final boolean terminal;

    public TerminalNode(ScopeBuilder scopeBuilder) {
        super(true);
        attach(scopeBuilder);
        HasChildren hasChildren;
        Node2 node = getNode();
        if (node instanceof ParentNode) {
            hasChildren = (ParentNode) node;
        } else {
            hasChildren = null;
        }
        // Example: if the node's scope is not terminal but its node is a ParentNode whose scope is
        // terminal, then terminal is true. If the first node is not a ParentNode, terminal is
        // false.
        this.terminal = hasChildren != null && isLeaf(hasChildren);
    }

    // Follows the chain of nested parent nodes until a terminal scope is found.
    private boolean isLeaf(HasChildren hasChildren) {
        Scope scope = hasChildren.getScope();
        do {
            if (scope.isTerminal()) {
                return true;
            }
            Node2 child = scope.getNode();
            HasChildren hasChildren2 = null;
            if (child instanceof ParentNode) {
                hasChildren2 = (ParentNode) child;
            }
            if (hasChildren2 == null) {
                return false;
            }
            scope = hasChildren2.getScope();
        } while (!scope.isTerminal());
        return true;
    }

    @Override
    public final boolean isTerminal() {
        return this.terminal;
    }

    @Override
    public final boolean isExpandable() {
        return true;
    }
}
