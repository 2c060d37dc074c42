// Stand-in for the consent SDK's obfuscated request parameters.
package o4;

public final class b_2 {
    public boolean a;
    public String b;
    public Object c;
}
