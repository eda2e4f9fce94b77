package unnamed;

/**
 * Marker type for message sources built on FunctionBase.
 */
public interface MessageSource extends FunctionBase {}
