package androidx.databinding;

/**
 * The app's binding component. Every @BindingAdapter in the app is static (@JvmStatic), so no
 * adapter instance is needed and the component has no getters.
 */
public interface DataBindingComponent {
}
