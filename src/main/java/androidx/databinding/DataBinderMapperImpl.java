package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's mapper and, through it, the mappers of
 * the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mirarel.nextory.DataBinderMapperImpl());
  }
}
