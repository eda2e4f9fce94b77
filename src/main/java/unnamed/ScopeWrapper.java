/*
 * Holds one Scope2 reference, fixed at construction, on top of ScopeBase.
 */
package unnamed;

public final class ScopeWrapper extends ScopeBase {
   public final Scope2 scope;

   public ScopeWrapper(Scope2 scope) {
      this.scope = scope;
   }
}
