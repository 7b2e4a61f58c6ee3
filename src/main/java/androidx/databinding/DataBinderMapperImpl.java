package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil asks: this app's mapper, followed by the mappers it names in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evrotia.connect.DataBinderMapperImpl());
    }
}
