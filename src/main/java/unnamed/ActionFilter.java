/*
 * Declares how a filter tests action requests and evaluates a constraint set into a result.
 */
package unnamed;

public interface ActionFilter {
  boolean allows(ActionRequest actionRequest);

  boolean blocks(ActionRequest actionRequest);

  FilterResult evaluate(ConstraintSet constraints);
}
