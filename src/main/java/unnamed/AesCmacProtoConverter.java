package unnamed;

/**
 * HmacProtoConverter under a second name.
 */
public abstract class AesCmacProtoConverter extends HmacProtoConverter {
}
