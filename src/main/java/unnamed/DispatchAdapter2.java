/*
 * Subscribes an observer to the upstream ResultSource through one of two wrappers chosen by kind,
 * both given the same Mapper.
 */
package unnamed;

public final class DispatchAdapter2 extends ResultSourceWithUpstream
{
    public final int kind;
    public final Mapper delegate3;
    
    public DispatchAdapter2(final ResultSource resultSource, final Mapper delegate3, final int kind) {
        super(resultSource);
        this.kind = kind;
        this.delegate3 = delegate3;
    }
    
    @Override
    public final void subscribeActual(final ResultObserver resultObserver) {
        // kind 0 uses MappingResultObserver; every other value uses MaybeOperatorObserver with
        // mode 2, so no kind value fails here.
        switch (this.kind) {
            case 0: {
                final MappingResultObserver mappingResultObserver = new MappingResultObserver(resultObserver, this.delegate3);
                this.source.subscribe(mappingResultObserver);
                return;
            }
            default: {
                final MaybeOperatorObserver maybeOperatorObserver = new MaybeOperatorObserver(resultObserver, this.delegate3, 2);
                this.source.subscribe(maybeOperatorObserver);
                return;
            }
        }
    }
}
