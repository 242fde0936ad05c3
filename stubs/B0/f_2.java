// Stand-in for the ads SDK's ad request builder.
package B0;

public class f_2 {
    public f_2(int flags) {
    }
}
