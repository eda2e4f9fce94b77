/*
 * Empty subclass of BaseState that adds no fields or behaviour.
 */
package unnamed;

public class EnterPinStateBase extends BaseState {}
