package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/**
 * A {@link ViewOutlineProvider} class that uses the chip's
 * {@link android.graphics.drawable.Drawable} to load the chip outline.
 */
public class ChipOutlineProvider extends ViewOutlineProvider {
  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }

  /**
   * View outlines exist only from API 21, where this provider is used.
   */
  @TargetApi(21)
  @Override
  public void getOutline(View view, Outline outline) {
    if (chip.getChipDrawable() != null) {
      chip.getChipDrawable().getOutline(outline);
    } else {
      // When the chip drawable is null, a zero alpha keeps the outline from casting any shadow.
      outline.setAlpha(0.0f);
    }
  }

}
