package androidx.databinding;

/**
 * What the Android build plugin generates for an app with data binding: DataBindingUtil creates
 * this class and asks it for every binding. It hands on to the app's own mapper, which in turn
 * names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talnetra.fx.DataBinderMapperImpl());
  }
}
