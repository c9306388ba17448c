/*
 * Turns the activity_main layout, whose root is a DrawerLayout, into typed references. inflate
 * builds the tree and passes its root to bind. bind finds the drawerBody, drawerHeader and
 * mainContent sub-layouts by id and wraps each in its own binding class. The first of these not
 * found stops binding with a NullPointerException that names its id.
 */
package com.app.status.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.status.saver.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final LayoutDrawerBodyBinding drawerBody;

    @NonNull
    public final LayoutDrawerHeaderBinding drawerHeader;

    /**
     * The same object as rootView: bind fills it by casting the root rather than by a lookup, so
     * it has no missing-id check.
     */
    @NonNull
    public final DrawerLayout drawerView;

    @NonNull
    public final LayoutMainContentBinding mainContent;

    private ActivityMainBinding(@NonNull DrawerLayout rootView,
                                @NonNull LayoutDrawerBodyBinding drawerBody,
                                @NonNull LayoutDrawerHeaderBinding drawerHeader,
                                @NonNull DrawerLayout drawerView,
                                @NonNull LayoutMainContentBinding mainContent) {
        this.rootView = rootView;
        this.drawerBody = drawerBody;
        this.drawerHeader = drawerHeader;
        this.drawerView = drawerView;
        this.mainContent = mainContent;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's own root; a given parent only
        // supplies layout params.
        View viewRoot = layoutInflater.inflate(R.layout.activity_main, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(viewRoot);
        }
        return bind(viewRoot);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the id that failed. The order
        // checked is drawerBody, then drawerHeader, then mainContent.
        missingId: {
            id = R.id.drawerBody;
            View drawerBody = ViewBindings.findChildViewById(rootView, id);
            if (drawerBody == null) {
                break missingId;
            }
            // Each included sub-layout is found as a plain View first; its own binding class then
            // finds the views inside it.
            LayoutDrawerBodyBinding binding_drawerBody = LayoutDrawerBodyBinding.bind(drawerBody);

            id = R.id.drawerHeader;
            View drawerHeader = ViewBindings.findChildViewById(rootView, id);
            if (drawerHeader == null) {
                break missingId;
            }
            LayoutDrawerHeaderBinding binding_drawerHeader = LayoutDrawerHeaderBinding.bind(drawerHeader);

            // The root itself is the drawer. If the inflated root is not a DrawerLayout, this cast
            // throws ClassCastException before mainContent is ever checked.
            DrawerLayout drawerView = (DrawerLayout) rootView;

            id = R.id.mainContent;
            View mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }
            LayoutMainContentBinding binding_mainContent = LayoutMainContentBinding.bind(mainContent);

            return new ActivityMainBinding((DrawerLayout) rootView, binding_drawerBody, binding_drawerHeader,
                    drawerView, binding_mainContent);
        }
        // Reached only after a break; the message carries the resource name of the id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
