/*
 * Handles taps on the AdsFragment cards: type 0 starts AdsActivity with a slide animation, and any
 * other type shows a notice through the fragment's MessageHelper.
 */
package app.content;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornelin.reglasdemiller.Activities.support.AdsActivity;

public final class ActionClickListener implements View.OnClickListener {
   public final int type;
   public final AdsFragment fragment;

   public ActionClickListener(AdsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   // 0 opens the ads screen, any other value shows the not-yet-available notice
   @Override
   public final void onClick(View v) {
	   switch(this.type) {
         case 0:
            Fragment adsFragment = this.fragment;
            adsFragment.startActivity(new Intent(adsFragment.getActivity(), AdsActivity.class));
            // overridePendingTransition has to follow startActivity so that the slide animations
            // apply to this launch.
            adsFragment.getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            return;
         default:
           this.fragment.messageHelper.showMessage("En construcci\u00f3n");
      }
   }
}
