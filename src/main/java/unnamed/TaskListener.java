package unnamed;

public interface TaskListener extends LiteMessageOrBuilder {
}
