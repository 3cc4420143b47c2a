package androidx.databinding;

/**
 * What the databinding compiler generates for an app that declares no binding adapters: an empty
 * component interface.
 */
public interface DataBindingComponent {
}
