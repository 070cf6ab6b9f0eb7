// Stand-in for the support library's RecyclerView: a vertical scrolling list that rebuilds its
// rows from the adapter on every change notification.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private a_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
    }

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        adapter.view = this;
        rebuild();
    }

    private void rebuild() {
        rows.removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            x holder = adapter.b(rows, 0);
            adapter.a(holder, position);
            rows.addView(holder.a);
        }
    }

    public abstract static class a_2 {
        private RecyclerView view;

        public abstract int a();

        public abstract void a(x holder, int position);

        public abstract x b(ViewGroup parent, int viewType);

        public final void e() {
            changed();
        }

        public final void c(int position) {
            changed();
        }

        public final void a(int positionStart, int itemCount) {
            changed();
        }

        private void changed() {
            if (view != null)
                view.rebuild();
        }
    }

    public static class x {
        public final View a;

        public x(View itemView) {
            a = itemView;
        }
    }
}
