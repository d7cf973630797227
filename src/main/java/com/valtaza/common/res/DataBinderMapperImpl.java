package com.valtaza.common.res;

/**
 * Binding mapper of the shared resources, which hold no data-bound layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
