// Stand-in for the support library's AppCompatActivity, on the framework Activity.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class e extends Activity {
    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }

    public a_2 g() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    /**
     * Navigates up; the framework reaches it through the action bar's up arrow.
     */
    public boolean h() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return h();
    }

    @Override
    public void onBackPressed() {
        // Pops the fragment back stack first, as the framework's own does.
        if (getFragmentManager().isStateSaved() || !getFragmentManager().popBackStackImmediate())
            super.onBackPressed();
    }

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
