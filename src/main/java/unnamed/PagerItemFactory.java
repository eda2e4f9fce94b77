/*
 * A BuilderFactory whose create(i) returns a new ArrayListBuilder built from i.
 */
package unnamed;

public final class PagerItemFactory extends BuilderFactory {
    public PagerItemFactory(BuilderContext builderContext) {
        super(builderContext);
    }

    @Override // unnamed.BuilderFactory
    public final ListBuilder create(int i) {
        return new ArrayListBuilder(i);
    }
}
