/*
 * Typed value that can also report a Java class through getType.
 */
package unnamed;

public interface ClassHolder extends Typed {
    Class getType();
}
