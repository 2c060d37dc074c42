// Stand-in for the consent SDK's obfuscated requester.
package l3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class y0_2 {
    public final Executor c = Executors.newSingleThreadExecutor();
}
