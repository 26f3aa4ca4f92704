/*
 * Opens the detail screen for one Ruler when its row is tapped. onClick reaches the RulersFragment
 * through the listener and builds a new RulerFragment. Its arguments hold the ruler's full
 * description, verse, image id and a label such as "Regla 3". The new fragment replaces the
 * content of content_frame on the hosting activity's back stack.
 */
package adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.support.ReactiveRewardCallback;

import com.tornelin.reglasdemiller.R;

import models.Ruler;

import java.util.Objects;

import rulers.RulerFragment;
import rulers.RulersFragment;

public class RulerClickHandler implements View.OnClickListener {

    public final Ruler ruler;
    public final RulerAdapter.RulerViewHolder holder;
    public final RulerAdapter.RulerClickListener listener;

    @Override
    public void onClick(View view) {
        RulerAdapter.RulerClickListener listener = this.listener;
        Ruler rule = this.ruler;

        holder.getAdapterPosition();
        // The listener must be a ReactiveRewardCallback whose target is a RulersFragment;
        // requireNonNull below throws NullPointerException if that target is null.
        final Fragment rulersFragment = (RulersFragment) ((ReactiveRewardCallback) listener).target;
        int defaultValue = RulersFragment.DEFAULT_VALUE;
        Objects.requireNonNull(rulersFragment);

        //Inicia otro fragmento con lo que envie "RulersFragment"
        Fragment fragment = new RulerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fuDes", rule.fullDescription);
        bundle.putString("verse", rule.verse);
        bundle.putInt("image", rule.image);
        // The label joins "Regla " with the ruler's number, so number 3 gives "Regla 3".
        bundle.putString("ruler", "Regla " + rule.number);
        fragment.setArguments(bundle);
        // getActivity is read at click time, so the list fragment must still be attached to its
        // activity.
        FragmentManager fragmentManager = rulersFragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_frame, fragment, "findThisFragment");
        // The back stack entry lets Back return from the detail fragment to the list.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public RulerClickHandler(RulerAdapter.RulerViewHolder holder, RulerAdapter.RulerClickListener listener, Ruler ruler) {
        this.holder = holder;
        this.listener = listener;
        this.ruler = ruler;
    }
}
