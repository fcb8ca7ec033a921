/*
 * Declares no members; Visitor.visit takes one as its argument.
 */
package unnamed;

public interface VisitedNode {
}
