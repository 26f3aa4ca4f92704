/*
 * A checkbox that wraps its context in a Material theme overlay and reads the buttonTint and
 * useMaterialThemeColors attributes at construction. When the flag is set, it tints the box from
 * theme colors. That tint list is built lazily from colorControlActivated, colorSurface and
 * colorOnSurface and cached in materialTintList. onAttachedToWindow applies it only when no tint
 * is present yet, so an explicit buttonTint wins.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.github.appintro.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class ThemedCheckBox extends AppCompatCheckBox {
    /**
     * Rows match the colors array by index: enabled and checked, enabled and unchecked, disabled
     * and checked, disabled and unchecked; a negated attribute means that state must be absent.
     */
    public static final int[][] checkedStateSets;
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    static {
        checkedStateSets = new int[][]{
                {android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    }

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        // The overlay wrap has to happen inside the super call, before the view exists, so
        // getContext below returns the themed context.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.checkboxStyle,
                com.tornelin.reglasdemiller.R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
                attrs, R.attr.checkboxStyle);
        Context themedContext = this.getContext();
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, com.google.android.material.R.styleable.MaterialCheckBox, R.attr.checkboxStyle,
                com.tornelin.reglasdemiller.R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        if (obtainStyledAttributes.hasValue(com.google.android.material.R.styleable.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, obtainStyledAttributes, com.google.android.material.R.styleable.MaterialCheckBox_buttonTint));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(com.google.android.material.R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        // recycle returns the TypedArray to its pool, so no attribute may be read from it
        // afterwards.
        obtainStyledAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and reused afterwards, so the colors are resolved against the theme
        // as it was at that first call.
        if (this.materialTintList == null) {
            int[] colors = new int[checkedStateSets.length];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorSurface = MaterialColors.getColor(this, com.tornelin.reglasdemiller.R.attr.colorSurface);
            int colorOnSurface = MaterialColors.getColor(this, com.tornelin.reglasdemiller.R.attr.colorOnSurface);
            // Each entry blends a color onto colorSurface at the given alpha. Enabled and checked
            // uses the activated color at full strength, enabled and unchecked uses on-surface at
            // 0.54, and both disabled states use on-surface at 0.38.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

            this.materialTintList = new ColorStateList(checkedStateSets, colors);
        }

        return this.materialTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors) {
            // Applies theme colors on attach only when CompoundButtonCompat.getButtonTintList returns null, so a value already
            // set from buttonTint is left in place.
            if (CompoundButtonCompat.getButtonTintList(this) == null) {
                this.setUseMaterialThemeColors(true);
            }
        }
    }

    /**
     * Passing false hands null to setButtonTintList; the cached list is kept for a later true.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        ColorStateList stateList;
        if (useMaterialThemeColors) {
            stateList = this.getMaterialThemeColorsTintList();
        } else {
            stateList = null;
        }

        CompoundButtonCompat.setButtonTintList(this, stateList);
    }
}
