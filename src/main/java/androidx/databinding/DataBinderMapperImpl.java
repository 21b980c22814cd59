package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app module's mapper (which lists
 * the data-binding runtime's own mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.velmezo.shoof.DataBinderMapperImpl());
  }
}
