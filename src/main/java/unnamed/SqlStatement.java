/*
 * Exposes SQL text and argument count, and binds onto a SqlProgram.
 */
package unnamed;

public interface SqlStatement {
    void bindTo(SqlProgram program);

    int getArgCount();

    String getSql();
}
