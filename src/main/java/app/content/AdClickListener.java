/*
 * The constructor used fixes what a tap does. With a ConfigFragment, it opens ExchangeActivity
 * with typeExchange set to "ad"; with a DreamFragment, it pops that fragment manager's back stack.
 * type and target are set once, and onClick casts target back to the fragment type that matches
 * type.
 */
package app.content;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornelin.reglasdemiller.Activities.support.ExchangeActivity;

import app.dreams.DreamFragment;

public final class AdClickListener implements View.OnClickListener {
   public final int type;
   /**
    * Held as Object and cast inside onClick, so type and target must stay paired exactly as the
    * constructors set them.
    */
   public final Object target;

   public AdClickListener(DreamFragment dreamFragment) {
      this.type = 1;
    this.target = dreamFragment;
   }

   public AdClickListener(ConfigFragment configFragment) {
      this.type = 0;
    this.target = configFragment;
   }

   @Override
   public final void onClick(View v) {
	   switch(this.type) {
         case 0: {
            Fragment configFragment = (ConfigFragment) this.target;
            Intent intent = new Intent(configFragment.getActivity(), ExchangeActivity.class);
            intent.putExtra("typeExchange", "ad");
            configFragment.startActivity(intent);
            configFragment.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            return;
         }
         default: {
            Fragment dreamFragment = (DreamFragment) this.target;
            if (dreamFragment.getFragmentManager() != null) {
               dreamFragment.getFragmentManager().popBackStack();
            }
         }
      }
   }
}
