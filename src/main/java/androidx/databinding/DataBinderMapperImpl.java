package androidx.databinding;

/**
 * The per-app mapper that the data-binding compiler would write: DataBindingUtil creates it and
 * finds the app's bindings through the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.status.saver.DataBinderMapperImpl());
    }
}
