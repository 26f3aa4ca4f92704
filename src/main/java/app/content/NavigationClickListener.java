/*
 * The constructor used chooses the action. With an AdsFragment (type 0), it starts
 * SupportActivity; with a ConfigFragment (type 1), it starts ExchangeActivity with typeExchange
 * "op". With a RulerFragment (type 2), it pops that fragment's back stack. Both activity launches
 * use the same left-slide transition.
 */
package app.content;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornelin.reglasdemiller.Activities.support.ExchangeActivity;
import com.tornelin.reglasdemiller.Activities.support.SupportActivity;

import rulers.RulerFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Declared as Object and cast in onClick according to type, so the pairing set by the
     * constructors must be kept.
     */
    public final Object target;

    public NavigationClickListener(AdsFragment adsFragment) {
        this.type = 0;
        this.target = adsFragment;
    }

    public NavigationClickListener(RulerFragment rulerFragment) {
        this.type = 2;
        this.target = rulerFragment;
    }

    public NavigationClickListener(ConfigFragment configFragment) {
        this.type = 1;
        this.target = configFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                Fragment adsFragment = (AdsFragment) this.target;
                adsFragment.startActivity(new Intent(adsFragment.getActivity(), SupportActivity.class));
                // Called after startActivity so that the slide animation is used for this launch.
                adsFragment.getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            }
            case 1: {
                Fragment configFragment = (ConfigFragment) this.target;
                Intent intent = new Intent(configFragment.getActivity(), ExchangeActivity.class);
                // The "op" value is what separates this launch from AdClickListener's, which sends
                // "ad" under the same key.
                intent.putExtra("typeExchange", "op");
                configFragment.startActivity(intent);
                configFragment.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            }
            default: {
                Fragment rulerFragment = (RulerFragment) this.target;
                // Type 2, or any value other than 0 and 1, pops the ruler fragment's back stack.
                rulerFragment.getFragmentManager().popBackStack();
            }
        }
    }
}
