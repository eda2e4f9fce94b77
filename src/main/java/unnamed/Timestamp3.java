package unnamed;

public interface Timestamp3 {}
