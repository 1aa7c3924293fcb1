package com.xm.cmycontrol.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xm.cmycontrol.R;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Inflates the native ad view and lays it over the activity's content with the given margins.
     *
     * @return the root of the native ad view
     */
    public static View newNativeView(Activity activity, int left, int top, int right, int bottom) {
        // android.R.id.content is a FrameLayout, which is why FrameLayout.LayoutParams are used
        // below.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // attachToRoot is false because the view is added below with its own params. Passing
        // content still resolves the layout's root attributes.
        View view = activity.getLayoutInflater().inflate(R.layout.native_ad_view, content, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(left, top, right, bottom);
        // Every call adds another view over the content.
        content.addView(view, params);
        return view;
    }
}
