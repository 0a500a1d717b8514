// Stands in for the interface that the data-binding compiler generates (no Android Gradle plugin here); the app binds no adapters through it.
package androidx.databinding;

public interface DataBindingComponent {
}
