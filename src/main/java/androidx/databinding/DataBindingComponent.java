package androidx.databinding;

/**
 * The app has no binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
