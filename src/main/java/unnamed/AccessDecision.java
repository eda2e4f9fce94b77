/*
 * Four access outcomes, ranging from allowing access to blocking everything.
 */
package unnamed;

public enum AccessDecision
{
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL;
}
