// Stand-in for the ads SDK's ad request, made from its builder.
package B0;

public class g_2 {
    public g_2(f_2 builder) {
    }
}
