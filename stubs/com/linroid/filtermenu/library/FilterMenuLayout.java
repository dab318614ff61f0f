/*
 * Stacks the menu items in a plain vertical column above a round toggle, with no animation, unlike
 * the library's layout, which fans its items out in an arc around the button.
 */
package com.linroid.filtermenu.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for linroid's FilterMenuLayout, which no registry serves: a small round menu. A round
 * toggle opens and closes it; the items of the attached menu show above the toggle.
 */
public class FilterMenuLayout extends LinearLayout {
    private final LinearLayout items;
    private final TextView toggle;
    private FilterMenu menu;

    public FilterMenuLayout(Context context) {
        this(context, null);
    }

    public FilterMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        items.setVisibility(GONE);
        addView(items);
        toggle = new TextView(context);
        toggle.setGravity(Gravity.CENTER);
        toggle.setTextColor(Color.WHITE);
        toggle.setTextSize(24);
        toggle.setOnClickListener(v -> setOpen(items.getVisibility() != VISIBLE));
        addView(toggle, dp(56), dp(56));
        showToggle(false);
    }

    /** Shows the menu's items, in the order they were added, each as its icon in a circle. */
    public void setMenu(FilterMenu menu) {
        this.menu = menu;
        items.removeAllViews();
        for (int position = 0; position < menu.icons.size(); position++) {
            final int itemPosition = position;
            ImageView item = new ImageView(getContext());
            item.setImageResource(menu.icons.get(position));
            item.setScaleType(ImageView.ScaleType.CENTER);
            item.setBackground(circle(Color.WHITE));
            item.setOnClickListener(v -> {
                menu.listener.onMenuItemClick(v, itemPosition);
                setOpen(false);
            });
            LayoutParams params = new LayoutParams(dp(48), dp(48));
            params.bottomMargin = dp(8);
            items.addView(item, params);
        }
    }

    private void setOpen(boolean open) {
        items.setVisibility(open ? VISIBLE : GONE);
        showToggle(open);
        if (menu != null) {
            if (open) {
                menu.listener.onMenuExpand();
            } else {
                menu.listener.onMenuCollapse();
            }
        }
    }

    private void showToggle(boolean open) {
        toggle.setText(open ? "\u00d7" : "+");
        toggle.setBackground(circle(open ? 0xFF1B5E20 : 0xFFFF6F00));
    }

    private GradientDrawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
