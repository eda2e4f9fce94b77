/*
 * Declares twelve model constants with no fields or behaviour.
 */
package unnamed;

public enum DeviceModel {
    CALYPSO,
    CLASSIC2,
    CLASSIC2A,
    LUMOS,
    PRIME,
    PRIMEHD,
    EXPLORE,
    INFINITY,
    ELSE,
    FOCUS,
    INKBOOK,
    CALYPSOPLUS;

    DeviceModel() {}
}
