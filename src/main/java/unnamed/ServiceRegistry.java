/*
 * Looks up a ServiceHandle by class and reports whether a class has one.
 */
package unnamed;

public interface ServiceRegistry {

    boolean hasService(Class clazz);

    ServiceHandle getService(Class clazz);
}
