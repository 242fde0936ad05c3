// Stand-in for the consent SDK's request parameters; the screens pass the defaults.
package w1;

public class b_2 {
}
