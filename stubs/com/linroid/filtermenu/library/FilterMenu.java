package com.linroid.filtermenu.library;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for linroid's FilterMenu, which no registry serves: the round menu's items and listener.
 * Its Builder collects the item icons and attaches the menu to a FilterMenuLayout, which shows it.
 */
public class FilterMenu {
    public final List<Integer> icons;
    public final OnMenuChangeListener listener;

    FilterMenu(Builder builder) {
        this.icons = builder.icons;
        this.listener = builder.listener;
    }

    /** Told of a tap on an item, and of the menu closing and opening. */
    public interface OnMenuChangeListener {
        void onMenuItemClick(View view, int position);

        void onMenuCollapse();

        void onMenuExpand();
    }

    public static class Builder {
        private OnMenuChangeListener listener;
        private FilterMenuLayout layout;
        private final List<Integer> icons = new ArrayList<>();

        public Builder(Context context) {
        }

        /** Adds an item with this icon. */
        public Builder addItem(int iconResId) {
            icons.add(iconResId);
            return this;
        }

        /** The layout that shows the menu. */
        public Builder attach(FilterMenuLayout layout) {
            this.layout = layout;
            return this;
        }

        public Builder withListener(OnMenuChangeListener listener) {
            this.listener = listener;
            return this;
        }

        /** Builds the menu and attaches it to the layout. */
        public FilterMenu build() {
            FilterMenu menu = new FilterMenu(this);
            layout.setMenu(menu);
            return menu;
        }
    }
}
