/*
 * Stand-in for the maker SDK's binding mapper (stark.common, not served by any registry): the
 * stand-in SDK builds its few views in code, so it binds no layouts.
 */
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
