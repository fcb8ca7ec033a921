/*
 * Builds, once at class load, a RegistryData that maps seven classes to their serializer
 * singletons. Each class is put into the serializers map and removed from the valueSerializers
 * map, so no class ends up in both; since valueSerializers starts empty, it stays empty. Both maps
 * are copied into new HashMaps and handed to RegistryData with the default immediate factory and
 * the number 3.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final RegistryData registry;

    static {
        HashMap serializers = new HashMap();
        HashMap valueSerializers = new HashMap();
        ImmediateSerializerFactory immediateSerializerFactory = Defaults.factory;
        SelfSerializer selfSerializer = SelfSerializer.INSTANCE;
        // This registry's own class is mapped to SelfSerializer.
        serializers.put(SerializerRegistry.class, selfSerializer);
        valueSerializers.remove(SerializerRegistry.class);
        FlowSerializer flowSerializer = FlowSerializer.INSTANCE;
        serializers.put(Envelope.class, flowSerializer);
        valueSerializers.remove(Envelope.class);
        HeartbeatSerializer heartbeatSerializer = HeartbeatSerializer.INSTANCE;
        serializers.put(Heartbeat.class, heartbeatSerializer);
        valueSerializers.remove(Heartbeat.class);
        HeaderSerializer headerSerializer = HeaderSerializer.INSTANCE;
        serializers.put(Header.class, headerSerializer);
        valueSerializers.remove(Header.class);
        FooterSerializer footerSerializer = FooterSerializer.INSTANCE;
        serializers.put(Footer.class, footerSerializer);
        valueSerializers.remove(Footer.class);
        TrailerSerializer trailerSerializer = TrailerSerializer.INSTANCE;
        serializers.put(Trailer.class, trailerSerializer);
        valueSerializers.remove(Trailer.class);
        CheckpointSerializer checkpointSerializer = CheckpointSerializer.INSTANCE;
        serializers.put(Checkpoint.class, checkpointSerializer);
        valueSerializers.remove(Checkpoint.class);
        registry = new RegistryData(new HashMap(serializers), new HashMap(valueSerializers), immediateSerializerFactory, 3);
    }
}
