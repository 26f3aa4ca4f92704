package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Clase que cambia el estado del BottomSheetBehavior al ejecutarse la acción
 * 
 */
public class BottomSheetItemListener implements AccessibilityViewCommand {
    
    public final BottomSheetBehavior behavior;
    
    public final int state;
    
    /**
     * behavior and state are fixed here, so every call of this listener requests the same state.
     */
    public BottomSheetItemListener(final BottomSheetBehavior behavior, final int state) {            
        this.behavior = behavior;
        this.state = state;
    }

    /**
     * Always returns true after requesting the stored state, whatever view or item triggered it.
     */
    @Override
    public boolean perform(final View view, final AccessibilityViewCommand.CommandArguments item) { 
        // Pasamos el BottomSheetBehavior al estado indicado
        this.behavior.setState(state);
        
        return true;
    }
    
}
