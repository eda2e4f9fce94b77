package unnamed;

public final class SuspendContinuation14 extends Qf0 {
   public Object result;
   public int label;
   public final AccountRepository owner;

   public SuspendContinuation14(AccountRepository owner, Qf0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label so getSignedInAccount treats this call as a resume, not a new
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getSignedInAccount(this);
   }
}
