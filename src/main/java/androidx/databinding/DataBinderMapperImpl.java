/*
 * Adds the app's layout mapper to the merged mapper, so bindings for its layouts can be found.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new avsd.iiqdk.qjab.DataBinderMapperImpl());
    }
}
