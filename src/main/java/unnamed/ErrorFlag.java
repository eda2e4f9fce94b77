/*
 * Singleton category value printed as "Error"; equals treats any two ErrorFlag objects as equal.
 */
package unnamed;

public final class ErrorFlag extends CategoryMapper
{
    public static final ErrorFlag INSTANCE;
    
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ErrorFlag)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with that equality.
        return 115065423;
    }
    
    @Override
    public final String toString() {
        return "Error";
    }
    
    static {
        INSTANCE = new ErrorFlag();
    }
}
