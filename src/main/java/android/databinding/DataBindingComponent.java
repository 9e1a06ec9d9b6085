package android.databinding;

/**
 * Written by hand in place of the data binding compiler's output: the layouts use no binding
 * adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
