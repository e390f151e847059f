package support;

/**
 * A value that a lambda can replace.
 */
public class ValueHolder<T> {
    public T value;
}
