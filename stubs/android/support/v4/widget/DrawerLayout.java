// Stand-in for the support library's DrawerLayout: a FrameLayout whose layout_gravity="start"
// child is the drawer, shown only while open.
package android.support.v4.widget;

import android.content.Context;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == GravityCompat.START) {
                drawer = child;
                drawer.setVisibility(GONE);
            }
        }
    }

    /**
     * The gravity is ignored and this always opens the start child; the library picks the drawer
     * by gravity.
     */
    public void openDrawer(int gravity) {
        drawer.setVisibility(VISIBLE);
    }

    public void closeDrawer(int gravity) {
        drawer.setVisibility(GONE);
    }

    public boolean isDrawerOpen(int gravity) {
        return drawer.getVisibility() == VISIBLE;
    }

    // The toggle asks the layout for its state, so it needs no drawer events.
    public void setDrawerListener(ActionBarDrawerToggle listener) {
    }
}
