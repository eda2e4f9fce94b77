/*
 * Holds one shared QueryRequest built from the name "java.lang.Class".
 */
package unnamed;

public abstract class ClassConstants {
    public static final QueryRequest classType;

    static {
        classType = new QueryRequest("java.lang.Class");
    }
}
