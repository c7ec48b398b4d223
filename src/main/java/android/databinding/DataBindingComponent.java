package android.databinding;

/**
 * The component the binding classes pass around. The app declares no binding adapters of its
 * own, so the interface has no methods.
 */
public interface DataBindingComponent {
}
