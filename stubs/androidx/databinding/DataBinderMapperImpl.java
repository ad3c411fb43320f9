// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes for the app.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.callerio.news.DataBinderMapperImpl());
    }
}
