/*
 * Single-method callback that receives a ContextHolder3 query result.
 */
package unnamed;

public interface ResultListener2 {

    void onResult(ContextHolder3 query);
}
