/*
 * A text child whose type name is always the constant "tref" and whose target is returned exactly
 * as assigned.
 */
package unnamed;

public final class ReferenceTrackChunk extends SvgTextElement implements TextChild
{
    public String typeName;
    public TextRoot target;
    
    @Override
    public final TextRoot getTarget() {
        return this.target;
    }
    
    @Override
    public final String getTypeName() {
        return "tref";
    }
}
