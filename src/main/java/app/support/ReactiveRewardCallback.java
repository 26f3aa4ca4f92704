/*
 * Handles an earned video reward by adding the granted amount to the stored credit total,
 * announcing the gain and refreshing the total shown on the activity. The amount comes from the
 * reward item's k(), and the shown total is read again from preferences after the write, so it
 * shows what was saved. numberOfCredits only picks a switch branch, and both branches run the same
 * steps.
 */
package app.support;

import android.widget.TextView;

import com.tornelin.reglasdemiller.Activities.support.AdsActivity;
import com.tornelin.reglasdemiller.R;

import g3.m_2;

import k4.ov0;

import adapters.RulerAdapter;
import rulers.RulersFragment;

/**
 * Clase que tiene la implementación de los eventos al subir los créditos en el 
 * caso de videos recompensas
 * 
 */
public final class ReactiveRewardCallback implements m_2, RulerAdapter.RulerClickListener {
    
    /**
     * Only selects a branch in a; the amount added comes from the reward item, not from this
     * value.
     */
    public final int numberOfCredits;
    
    /**
     * Held as Object so either constructor can store its target; a casts it to AdsActivity in both
     * branches.
     */
    public final Object target;
    
    public ReactiveRewardCallback(
            final AdsActivity target, final int numberOfCredits) {
        this.numberOfCredits = numberOfCredits;
        this.target = target;
    }    
    
    /**
     * Fixes numberOfCredits at 2, which sends a into the default branch of the switch.
     */
    public ReactiveRewardCallback(final RulersFragment target) {
        this.numberOfCredits = 2;
        this.target = target;
    }

    @Override
    public void a(final ov0 rewardItem) {                                
        switch (numberOfCredits) {
            case 0: {
                final AdsActivity activity = (AdsActivity) target;
                
                // Obtenemos el número de créditos del usuario
                final int initialCredits = activity.preferences.getCredits();                
                
                // Créditos otorgados por el video recompensa
                final int reward = rewardItem.k();
                
                // Guardamos los nuevos créditos del usuario
                activity.preferences.setCredits(initialCredits + reward);
                        
                // With 5 stored credits and a reward of 10, 15 is saved, this reads "Has ganado 10
                // créditos" and the label below is formatted with 15.
                final String message = "Has ganado " + reward + " créditos";
                
                activity.messenger.showMessage(message);                                   
                
                ((TextView) activity.binding.textTotalCredits).setText(
                        activity.getString(
                                R.string.frag_support_total_credits, 
                                activity.preferences.getCredits()));
                return;
            }
            // Same steps as case 0, taken for any other numberOfCredits, including the 2 set by
            // the fragment constructor.
            default: {
                final AdsActivity activity = (AdsActivity) target;
                
                // Obtenemos el número de créditos del usuario
                final int initialCredits = activity.preferences.getCredits();                
                
                // Créditos otorgados por el video recompensa
                final int reward = rewardItem.k();
                
                // Guardamos los nuevos créditos del usuario
                activity.preferences.setCredits(initialCredits + reward);
                        
                final String message = "Has ganado " + reward + " créditos";
                
                activity.messenger.showMessage(message);                                   
                
                ((TextView) activity.binding.textTotalCredits).setText(
                        activity.getString(
                                R.string.frag_support_total_credits, 
                                activity.preferences.getCredits()));
                return;
            }
        }
    }
    
}
