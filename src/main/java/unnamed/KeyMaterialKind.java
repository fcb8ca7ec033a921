/*
 * Kind of key material; LegacyProtoKey.checkAccess admits only ASYMMETRIC_PUBLIC without access.
 */
package unnamed;

public enum KeyMaterialKind {
    SYMMETRIC,
    ASYMMETRIC_PUBLIC
}
