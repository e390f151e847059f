/*
 * Describes a named key: an identifier checked to be ASCII letters, digits and underscores, a
 * type, required/repeated flags, and a 64-bit bloom mask taken from the instance's identity hash.
 * visit passes only the name, with the given object, to a Visitor, and visitAll does this for each
 * remaining element of an iterator.
 */
package unnamed;

import java.util.Iterator;

public class NamedKey
{

  public final Class type;

  public final String name;

  public final boolean required;

  public final boolean repeated;

  public final long bloom;

  public NamedKey(final String name, final Class type,
      final boolean required, final boolean repeated) {
    // An empty name fails here with StringIndexOutOfBoundsException before the letter check runs.
    char ch = name.charAt(0);
    if ((ch < 'a' || ch > 'z') && (ch < 'A' || ch > 'Z')) {
      ArgumentErrors.fail(
          "identifier must start with an ASCII letter: ".concat(name));
      throw null;
    }
    for (int i = 1; i < name.length(); ++i) {
      ch = name.charAt(i);
      if ((ch < 'a' || ch > 'z') && (ch < 'A' || ch > 'Z')
          && (ch < '0' || ch > '9') && ch != '_') {
        ArgumentErrors.fail(
            "identifier must contain only ASCII letters, digits or underscore: ".concat(name));
        throw null;
      }
    }
    this.name = name;
    this.type = type;
    this.required = required;
    this.repeated = repeated;
    long bloomBits = 0;
    int hashCode = System.identityHashCode(this);

    // Five bits taken from the identity hash, six bits at a time.
    for (int i = 0; i < 5; ++i) {
      // Rounds can pick the same position, so the mask has one to five set bits. For example, hash
      // 65 sets bit 1 twice and then bit 0 three times, giving mask 3.
      bloomBits |= 1L << (hashCode & 0x3F);
      hashCode >>>= 6;
    }
    this.bloom = bloomBits;
  }

  public void visitAll(final Iterator it, final Visitor handler) {
    while (it.hasNext()) {
      visit(it.next(), handler);
    }
  }

  public void visit(final Object object, final Visitor handler) {
    handler.accept(object, this.name);
  }

  @Override
  public final String toString() {
    final String className = getClass().getName();
    final String typeName = this.type.getName();
    // The capacity equals the exact length of "class/name[type]", so the builder never has to
    // grow.
    final StringBuilder builder =
        new StringBuilder(className.length() + 1 + this.name.length() + 1
            + typeName.length() + 1);
    QueryStrings.appendParts(builder, className, "/", this.name, "[");
    return QueryStrings.appendAndFinish(builder, typeName, "]");
  }
}
