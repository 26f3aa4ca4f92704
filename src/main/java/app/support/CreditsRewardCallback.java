package app.support;

import android.widget.TextView;

import com.tornelin.reglasdemiller.Activities.support.AdsActivity;
import com.tornelin.reglasdemiller.R;

import g3.m_2;

import k4.ov0;

/**
 * Clase que tiene la implementación de los eventos al subir los créditos en el 
 * caso de videos recompensas
 * 
 */
public final class CreditsRewardCallback implements m_2 {
    
    public final int numberOfCredits;
    
    public final AdsActivity activity;        
    
    /**
     * The activity must expose preferences, messenger and binding.textTotalCredits, because the
     * callback writes to all three.
     */
    public CreditsRewardCallback(
            final AdsActivity activity, final int numberOfCredits) {
        this.numberOfCredits = numberOfCredits;
        this.activity = activity;
    }        

    @Override
    public final void a(final ov0 rewardItem) {        
        // Both branches run the same steps, so numberOfCredits does not change the outcome.
        switch (numberOfCredits) {
            case 0: {
                // Obtenemos el número de créditos del usuario
                final int initialCredits = activity.preferences.getCredits();        
                
                // Créditos otorgados por el video recompensa
                final int reward = rewardItem.k();
                
                // Guardamos los nuevos créditos del usuario
                activity.preferences.setCredits(initialCredits + reward);
                        
                // The message shows only the credits just granted. The label below shows the
                // total.
                final String message = "Has ganado " + reward + " créditos";
                
                // The label reads the credits again from preferences instead of using
                // initialCredits + reward, so it shows whatever value was stored.
                activity.messenger.showMessage(message);                                   
                
                ((TextView)activity.binding.textTotalCredits).setText(
                        activity.getString(
                                R.string.frag_support_total_credits, 
                                activity.preferences.getCredits()));
                return;
            }
            default: {
                // Obtenemos el número de créditos del usuario
                final int initialCredits = activity.preferences.getCredits();        
                
                // Créditos otorgados por el video recompensa
                final int reward = rewardItem.k();
                
                // Guardamos los nuevos créditos del usuario
                activity.preferences.setCredits(initialCredits + reward);
                        
                final String message = "Has ganado " + reward + " créditos";
                
                activity.messenger.showMessage(message);                                   
                
                ((TextView)activity.binding.textTotalCredits).setText(
                        activity.getString(
                                R.string.frag_support_total_credits, 
                                activity.preferences.getCredits()));
                return;
            }
        }
    }
    
}
