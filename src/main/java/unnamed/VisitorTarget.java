/*
 * Exposes one method, accept, which takes a Visitor.
 */
package unnamed;

public interface VisitorTarget {
    void accept(Visitor visitor);
}
