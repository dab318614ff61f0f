package c.c.a.a;

import android.content.Context;
import android.view.View;

import com.linroid.filtermenu.library.FilterMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shrunk name of linroid's FilterMenu, which no registry serves: the round menu's
 * items and listener. Its builder a_2 collects the item icons and attaches the menu to a
 * FilterMenuLayout, which shows it.
 */
public class b_2 {
    public final List<Integer> icons;
    public final c_2 listener;

    b_2(a_2 builder) {
        this.icons = builder.icons;
        this.listener = builder.a;
    }

    /** Told of a tap on an item, and of the menu closing (b) and opening (c). */
    public interface c_2 {
        void a(View view, int position);

        void b();

        void c();
    }

    public static class a_2 {
        /** The listener. */
        public c_2 a;
        /** The layout that shows the menu. */
        public FilterMenuLayout e;
        private final List<Integer> icons = new ArrayList<>();

        public a_2(Context context) {
        }

        /** Adds an item with this icon. */
        public a_2 a(int iconResId) {
            icons.add(iconResId);
            return this;
        }

        /** Builds the menu and attaches it to the layout. */
        public b_2 b() {
            b_2 menu = new b_2(this);
            e.setMenu(menu);
            return menu;
        }
    }
}
