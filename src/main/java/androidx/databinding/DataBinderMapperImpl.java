/*
 * Registers six package-level binding mappers into one merged mapper, so a layout from any of
 * these packages resolves through this single class.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new apps.sellaro.lms.DataBinderMapperImpl());
    addMapper(new apps.sellaro.selflearnv21.DataBinderMapperImpl());
    addMapper(new com.sellaro.doubt.DataBinderMapperImpl());
    addMapper(new com.pelrorex.DataBinderMapperImpl());
    addMapper(new com.sellaro.common.DataBinderMapperImpl());
    addMapper(new com.pelrorex.onboarding.DataBinderMapperImpl());
  }
}
