package unnamed;

/**
 * Holds one shared ImmediateSerializerFactory, created when this class is first initialized.
 */
public final class Defaults {
    public static final ImmediateSerializerFactory factory = new ImmediateSerializerFactory();
}
