/*
 * Key listener for the error dialog that finishes the host activity on Back or Menu.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

class RegisterErrorKeyListener implements DialogInterface.OnKeyListener {

   final RegisterErrorDialog fragment;

   RegisterErrorKeyListener(RegisterErrorDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      boolean consumed = false;
      // Only ACTION_DOWN is handled, so the matching up event is not consumed; other keys return
      // false and keep their default handling.
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
         switch (keyCode) {
         case KeyEvent.KEYCODE_MENU:
         case KeyEvent.KEYCODE_BACK:
            fragment.getActivity().finish();
            consumed = true;
            break;
         }
      }

      return consumed;
   }
}
