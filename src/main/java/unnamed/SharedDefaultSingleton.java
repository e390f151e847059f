/*
 * One shared instance of a Preconditions2 subclass that adds no members.
 */
package unnamed;

public final class SharedDefaultSingleton extends Preconditions2 {
    public static final SharedDefaultSingleton INSTANCE = new SharedDefaultSingleton();
}
