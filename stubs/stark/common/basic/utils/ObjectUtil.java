/*
 * Stand-in for the maker SDK's ObjectUtil (stark.common, not served by any registry).
 */
package stark.common.basic.utils;

import androidx.fragment.app.Fragment;

public class ObjectUtil {

    /**
     * Builds the fragment through its public no-argument constructor.
     */
    public static Fragment createFragment(Class<? extends Fragment> cls) {
        try {
            return cls.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + cls, e);
        }
    }
}
