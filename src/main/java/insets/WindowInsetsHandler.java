/*
 * Pads the view by the system bar insets, replacing any padding it had, and returns the insets
 * unconsumed so that children still receive them; bars of 24 at the top and 48 at the bottom give
 * those paddings.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.jalletor.Remix.Cheb_Bilal_kadim.MainActivity;

public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public WindowInsetsHandler(MainActivity activity) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
