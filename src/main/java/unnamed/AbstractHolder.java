/*
 * Abstract subclass of x54 that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractHolder extends x54 {
   public AbstractHolder() {
   }
}
