package androidx.databinding;

/**
 * The component interface the data-binding compiler normally generates; no binding adapter here
 * needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
