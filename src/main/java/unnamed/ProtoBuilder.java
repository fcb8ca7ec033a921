/*
 * Concrete message builder that passes its message straight to MessageBuilder.
 */
package unnamed;

public final class ProtoBuilder extends MessageBuilder {
    public ProtoBuilder(ProtoMessage message) {
        super(message);
    }
}
