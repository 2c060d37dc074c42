// Stand-in for the consent SDK's obfuscated consent information and its listeners.
package l3;

public final class u0_2 {
    public final y0_2 b = new y0_2();
    public final Object d = new Object();
    public boolean e;

    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(String message);
    }
}
