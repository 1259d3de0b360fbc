// Stand-in: AndroidX's ViewModelStoreOwner (androidx.lifecycle:lifecycle-viewmodel, an AAR that
// Maven cannot put on the class path); used as a type only.
package androidx.lifecycle;

/**
 * AndroidX's interface declares getViewModelStore(); this one declares no methods.
 */
public interface ViewModelStoreOwner {
}
