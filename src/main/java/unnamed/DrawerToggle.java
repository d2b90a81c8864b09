/*
 * Drawer toggle that reports drawer changes to its DrawerController. On close, it hides the drawer
 * view and invalidates the options menu before the base handling runs. On open, the base handling
 * runs first and the menu is invalidated afterwards.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {
    final DrawerController controller;

    DrawerToggle(DrawerController controller , Activity activity, DrawerLayout drawerLayout,
            int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.controller = controller;
    }

    /**
     * Hiding comes before the base close handling, so the view is already invisible when the
     * toggle updates its state.
     */
    @Override
    public void onDrawerClosed(View drawerView) {
        controller.hideDrawerAndRefreshMenu();
        super.onDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        controller.refreshOptionsMenu();
    }
}
