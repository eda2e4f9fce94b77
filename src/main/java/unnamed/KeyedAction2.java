/*
 * Action contract exposing replaceable data, a source, a key and apply.
 */
package unnamed;

public interface KeyedAction2
{
    ActionData getData();
    
    void apply();
    
    void setData(ActionData data);
    
    ActionSource getSource();
    
    Object getKey();
}
