// Stand-in for the data binding 3.x runtime (only its 1.3.1 AAR is served): the per-app component
// interface. This app's binding adapters are all static, so it declares nothing.
package android.databinding;

public interface DataBindingComponent {
}
