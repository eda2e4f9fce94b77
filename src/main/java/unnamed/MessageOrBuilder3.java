package unnamed;

public interface MessageOrBuilder3 extends LiteMessageOrBuilder {}
