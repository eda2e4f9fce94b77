package unnamed;

public interface SourceMessageOrBuilder extends LiteMessageOrBuilder {
}
