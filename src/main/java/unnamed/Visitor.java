/*
 * Takes each VisitedNode handed to it, one per call to visit.
 */
package unnamed;

public interface Visitor {
    void visit(VisitedNode node);
}
