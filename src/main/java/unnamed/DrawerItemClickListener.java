/*
 * Passes the tapped drawer row position straight to DrawerController.selectTab. Positions follow
 * the title array: 0 is the dashboard and 1 is safety.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final DrawerController controller;

    DrawerItemClickListener(DrawerController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        controller.selectTab(position);
    }
}
