// Replaces BRV (com.drake.brv, liangjingkanji/BRV 1.5.x) for this build: BRV's data binding mapper
// (it has no layouts of its own), named by the modules' mappers.
package com.drake.brv;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
