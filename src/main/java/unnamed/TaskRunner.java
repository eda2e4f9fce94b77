package unnamed;

public interface TaskRunner {
    TaskResult run();
}
