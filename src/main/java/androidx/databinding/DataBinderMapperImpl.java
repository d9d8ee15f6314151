package androidx.databinding;

/**
 * Root mapper that DataBindingUtil creates by this name. It holds the app module's mapper, and
 * MergedDataBinderMapper adds the mappers that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app module's mapper is the one this root mapper registers directly.
    addMapper(new com.ellalix.appcomponent.DataBinderMapperImpl());
  }
}
