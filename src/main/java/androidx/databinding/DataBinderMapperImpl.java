// Stands in for the class that the data-binding compiler generates (no Android Gradle plugin here): maps the app's bound layouts.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.quarira.jingkuapp.DataBinderMapperImpl());
    }
}
