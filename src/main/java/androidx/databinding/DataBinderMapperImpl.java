package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's own mapper, which brings in the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new gzjm.ssbj.glly.DataBinderMapperImpl());
    }
}
