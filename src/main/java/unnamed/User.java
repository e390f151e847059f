/*
 * Value type for a user, equal and hashed by its identifier string alone.
 */
package unnamed;

public final class User extends AbstractUser {
    public final String identifier;

    public User(String str) {
        this.identifier = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractUser)) {
            return false;
        }
        // Two users built separately with the same identifier compare equal; identifier must be
        // non-null.
        return this.identifier.equals(((User) ((AbstractUser) obj)).identifier);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR with 1000003 keeps equal identifiers on equal hashes, as equals requires.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        return QueryStrings.appendAndBuild(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
