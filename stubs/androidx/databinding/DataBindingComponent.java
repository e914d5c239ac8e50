package androidx.databinding;

/**
 * Stand-in for androidx databinding's component interface, written from this app's calls. The app
 * binds no adapters through a component, so it is empty.
 */
public interface DataBindingComponent {
}
