package unnamed;

import java.util.Map;

/**
 * The serializers by type, the value serializers by type, the immediate serializer factory and
 * the registry's version.
 */
public final class RegistryData {
    public final Map serializers;
    public final Map valueSerializers;
    public final ImmediateSerializerFactory factory;
    public final int version;

    public RegistryData(Map serializers, Map valueSerializers, ImmediateSerializerFactory factory, int version) {
        this.serializers = serializers;
        this.valueSerializers = valueSerializers;
        this.factory = factory;
        this.version = version;
    }
}
