/*
 * Immutable list over the first length slots of a backing array, with offset always 0 and never
 * partial.
 */
package unnamed;

import j$.util.Objects;

public final class ImmutableObjectArray extends ImmutableListBase {
  /**
   * Shared zero-length instance.
   */
  public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
  public final transient Object[] array;
  public final transient int length;

  public ImmutableObjectArray(int length, Object[] array) {
    this.array = array;
    this.length = length;
  }

  @Override
  public final int copyIntoArray(Object[] os) {
    // Copies length elements to the start of os, which must have room for them, and returns that
    // count.
    System.arraycopy(this.array, 0, os, 0, this.length);
    return this.length;
  }

  @Override
  public final int getLength() {
    return this.length;
  }

  @Override
  public final int getOffset() {
    return 0;
  }

  @Override
  public final boolean isPartial() {
    return false;
  }

  @Override
  public final Object[] getArray() {
    return this.array;
  }

  @Override
  public final Object get(int i) {
    // Bounds are checked against length, not the array's size, and a null slot throws.
    BlockingRunner.checkElementIndex(i, this.length);
    return Objects.requireNonNull(this.array[i]);
  }

  @Override
  public final int size() {
    return this.length;
  }
}
