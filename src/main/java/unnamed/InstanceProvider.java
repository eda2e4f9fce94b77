package unnamed;

/**
 * A provider that the components build for one binding id.
 */
public interface InstanceProvider extends LazyReference {
}
