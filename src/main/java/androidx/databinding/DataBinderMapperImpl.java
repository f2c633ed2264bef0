package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands every layout lookup to the app's
 * mapper, which in turn lists the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bririria.playgeto.DataBinderMapperImpl());
  }
}
