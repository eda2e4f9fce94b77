/*
 * Describes a function: its infix, inline, operator and suspend flags, and related descriptors,
 * one of them derived through a KQ3 substitutor.
 */
package unnamed;

public interface FunctionDescriptor extends sT {
   FunctionDescriptor Y1();

   FunctionDescriptor a_6();

   boolean h2();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();

   boolean j2();

   t41 k2();

   boolean l1();

   FunctionDescriptor n_3(KQ3 substitutor);
}
