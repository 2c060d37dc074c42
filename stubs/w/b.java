// Stand-in for AndroidX's obfuscated SavedStateRegistry call.
package w;

import g.k_2;

public final class b {
    public static void b(String key, k_2 provider) {
        provider.a.getSavedStateRegistry().registerSavedStateProvider(key, provider);
    }
}
