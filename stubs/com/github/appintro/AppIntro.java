// Stand-in for AppIntro's AppIntro (an intro activity library, not served here): shows the added
// slides one at a time, with skip / next / done buttons, its views built in code.
package com.github.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {

    /**
     * Id of the slide container; the same for the whole process, so slides restored after a
     * re-creation find it again.
     */
    private static final int CONTAINER_ID = View.generateViewId();

    public Button skipButton;
    public Button nextButton;
    public Button doneButton;
    public TextView indicator;

    private final List<Fragment> slides = new ArrayList<>();
    private int current;
    private boolean progressIndicator;
    private boolean vibrate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        root.addView(container, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        skipButton = addButton(bar, "Omitir", v -> onSkipPressed(currentSlide()));
        indicator = new TextView(this);
        indicator.setGravity(Gravity.CENTER);
        bar.addView(indicator, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        nextButton = addButton(bar, "Siguiente", v -> showSlide(current + 1));
        doneButton = addButton(bar, "Listo", v -> onDonePressed(currentSlide()));
        root.addView(bar);
        setContentView(root);
        updateControls();
    }

    private Button addButton(LinearLayout bar, String text, View.OnClickListener action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (vibrate) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
            action.onClick(v);
        });
        bar.addView(button);
        return button;
    }

    /**
     * Adds slide after the others; the first slide added is shown at once.
     */
    public void addSlide(Fragment slide) {
        slides.add(slide);
        if (slides.size() == 1) {
            showSlide(0);
        } else {
            updateControls();
        }
    }

    private void showSlide(int index) {
        Fragment old = currentSlide();
        current = index;
        getSupportFragmentManager().beginTransaction()
                .replace(CONTAINER_ID, slides.get(index)).commitNow();
        updateControls();
        if (old != null) {
            onSlideChanged(old, slides.get(index));
        }
    }

    private Fragment currentSlide() {
        return current < slides.size() ? slides.get(current) : null;
    }

    private void updateControls() {
        boolean last = current >= slides.size() - 1;
        skipButton.setVisibility(last ? View.GONE : View.VISIBLE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        StringBuilder text = new StringBuilder();
        if (progressIndicator) {
            text.append(current + 1).append(" / ").append(slides.size());
        } else {
            for (int i = 0; i < slides.size(); i++) {
                text.append(i == current ? '●' : '○');
            }
        }
        indicator.setText(text);
    }

    /**
     * Skip is always offered before the last slide.
     */
    public boolean isSkipButtonEnabled() {
        return true;
    }

    /**
     * Shows the position as "2 / 3" instead of dots.
     */
    public void setProgressIndicator() {
        progressIndicator = true;
        updateControls();
    }

    /**
     * Whether the buttons give haptic feedback when pressed.
     */
    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    /**
     * Hook of the skip button; the intro itself does nothing more.
     */
    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    }
}
