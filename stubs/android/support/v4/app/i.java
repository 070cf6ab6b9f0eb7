// Stand-in for the support library's Fragment under its second shrunk name.
package android.support.v4.app;

public class i extends Fragment {
}
