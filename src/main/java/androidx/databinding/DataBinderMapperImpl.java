/*
 * Registers the app module's binding mapper with the merged mapper, so binding lookups by layout
 * id reach it.
 */
package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil loads. It holds the app module's mapper; the module
 * mappers it depends on (baisc, baseres, df51 home/mine/service, dashboard, elm327, ...) come in
 * through each mapper's collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belrelix.dollarfix.DataBinderMapperImpl());
  }
}
