package androidx.databinding;

/**
 * The application's merged data-binding mapper, which DataBindingUtil loads by this name: the app
 * module's mapper, which brings in the library modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.meldedor.videocall.DataBinderMapperImpl());
  }
}
