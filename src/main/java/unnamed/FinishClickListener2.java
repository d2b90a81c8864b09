/*
 * OK button handler for error messages with no special action; pressing it finishes the fragment's
 * host activity.
 */
package unnamed;

import android.content.DialogInterface;

class FinishClickListener2 implements DialogInterface.OnClickListener {
   final RegisterErrorDialog fragment;

   FinishClickListener2(RegisterErrorDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      fragment.getActivity().finish();
   }
}
