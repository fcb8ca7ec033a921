/*
 * Five SHA kinds in order of digest size; these ordinals do not match HashTypeProto's numbers.
 */
package unnamed;

public enum HashType {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512
}
