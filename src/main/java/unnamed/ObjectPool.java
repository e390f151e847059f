/*
 * Stack-style pool of reusable Poolable objects produced by a factory. create rejects a
 * non-positive size, allocates the array, fills it using fillFactor 1 and gives the pool the next
 * number from the shared poolCount. acquire pops from top and calls fill again once the stack is
 * empty.
 */
package unnamed;

public final class ObjectPool {
    public Object[] objects;
    public float fillFactor;
    public int id;
    public int capacity;
    public static int poolCount = 0;
    public int top;
    public Poolable factory;

    /**
     * Synchronized on the class, so two concurrent calls cannot receive the same id.
     */
    public static synchronized ObjectPool create(final int size, final Poolable factory) {
        ObjectPool pool = new ObjectPool();

        if (size > 0) {
            pool.capacity = size;
            pool.objects = new Object[size];
            pool.top = 0;
            pool.factory = factory;
            pool.fillFactor = 1;
            pool.fill();
            pool.id = ObjectPool.poolCount;

            ObjectPool.poolCount++;

        } else {
            throw new IllegalArgumentException("Object Pool must be instantiated with a capacity greater than 0!");
        }

        return pool;
    }

    public synchronized Poolable acquire() {
        // An empty stack has top -1; refilling first keeps objects[top] from indexing at -1.
        if (top == -1 && fillFactor > 0.0f) {
            fill();
        }

        Poolable obj = (Poolable) objects[top];
        obj.poolId = -1;
        top = top - 1;
        return obj;
    }

    public void fill() {
        // For example, capacity 8 with factor 1 creates 8 objects and sets top to 7; a product
        // below 1 is raised to 1 and one above capacity is capped.
        int fillCapacity = (int) (capacity * fillFactor);

        if (fillCapacity < 1) {
            fillCapacity = 1;
        } else if (fillCapacity > capacity) {
            fillCapacity = capacity;
        }

        for (int i = 0; i < fillCapacity; i++) {
            objects[i] = factory.instantiate();
        }

        top = fillCapacity - 1;
    }
}
