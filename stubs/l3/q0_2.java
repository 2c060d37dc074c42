// Stand-in for the consent SDK's obfuscated provider of the consent information.
package l3;

public final class q0_2 {
    private final u0_2 information = new u0_2();

    public Object zza() {
        return information;
    }
}
