// Stand-in for the androidx data binding runtime (not served here): the component interface that
// generated bindings pass around. The app declares no binding-adapter instances, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
