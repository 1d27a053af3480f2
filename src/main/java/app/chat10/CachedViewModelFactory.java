/*
 * ViewModelProvider factory that keeps one ViewModel instance per class name in a static map.
 * Every create call for the same class returns the same object for the life of the process. The
 * first request builds the instance by reflection through the no-argument constructor. Only the
 * ProfileSettingsViewModel entry can be dropped, through clearCache, after which the next create
 * builds a fresh one.
 */
package app.chat10;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.HashMap;

public final class CachedViewModelFactory implements ViewModelProvider.Factory {

    public static final HashMap<String, ViewModel> cache;

    public static final CachedViewModelFactory INSTANCE = new CachedViewModelFactory();

  static {
    cache = new HashMap<>();
  }

    public static void clearCache() {
        String clazzName = ProfileSettingsViewModel.class.getName();
        if (!cache.containsKey(clazzName)) {
            return;
        }
        cache.remove(clazzName);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        try {
            String clazzName = cls.getName();
            if (!cache.containsKey(clazzName)) {
                // newInstance needs an accessible no-argument constructor, and any failure it
                // raises is rethrown unchecked.
                cache.put(clazzName, cls.newInstance());
            }
            ViewModel viewModel = cache.get(clazzName);
            return (T) viewModel;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras k) {
        // The extras are ignored; this overload goes through the same cache.
        return create(cls);
    }

    // Rethrows the checked exceptions of newInstance() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
