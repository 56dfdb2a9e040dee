package android.databinding;

/**
 * The mapper DataBindingUtil uses: this app's mapper, and through its collectDependencies the
 * mappers of the libraries it binds with.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvolor.eschool.DataBinderMapperImpl());
  }
}
