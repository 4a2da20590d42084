/*
 * Tests that keyframe builders turn a map of percent to value text into PropertyValuesHolders that
 * move a real View. Each case builds holders with a builder, drives them on the shared view
 * through animate at a chosen fraction, and reads the view's properties back. Missing 0% entries
 * take the view's current value, missing 100% entries hold the last keyframe, and numbers are
 * checked at xhdpi, where 1dp is 2px.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.beltedor.countdown.AppTestBase;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import model.AnimationValues;

/**
 * Pins the screen density so every dp-to-px result asserted below is fixed.
 */
@Config(qualifiers = "xhdpi")
public class KeyframeBuilderTest extends AppTestBase {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh view and its property
     * changes never reach another test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final View view = new View(context);

    /**
     * Takes alternating key and value arguments: any Number key becomes a float, a repeated key
     * keeps its last value, and an odd count throws on the missing value.
     */
    private static TreeMap<Float, String> percents(Object... pairs) {
        TreeMap<Float, String> map = new TreeMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(((Number) pairs[i]).floatValue(), (String) pairs[i + 1]);
        }
        return map;
    }

    private ObjectAnimator animate(KeyframeBuilder builder, float fraction) {
        List<PropertyValuesHolder> holders = builder.buildHolders();
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holders.toArray(new PropertyValuesHolder[0]));
        // A null interpolator makes the animator linear, so the fraction passed in equals the
        // elapsed fraction between keyframes.
        animator.setInterpolator(null);
        // Setting the fraction applies the animated values to the view at once, without starting
        // the animator, so the asserts can read them straight away.
        animator.setCurrentFraction(fraction);
        return animator;
    }

    @Test
    public void percentMapsBecomeHoldersOfARunningAnimation() {
        view.setTranslationX(4f);
        view.setBackgroundColor(Color.BLUE);
        // The builders below take their starting values from the view's state set just above.
        AnimationValues current = new AnimationValues(view);
        // translateX: no 0% entry, so it starts at the view's 4px; 50% is 10dp = 20px at xhdpi and holds to the end
        KeyframeBuilder translate = new FloatKeyframeBuilder(context, current, "translateX", percents(50, "10"));
        KeyframeBuilder scale = new PairKeyframeBuilder(context, current, "scale", percents(0, "[1,1]", 100, "[2,3]"));
        KeyframeBuilder color = new ColorKeyframeBuilder(context, current, "backgroundColor", percents(100, "#FF0000"));
        assertEquals("float", translate.getType());
        assertEquals("pair", scale.getType());
        assertEquals("color", color.getType());

        animate(translate, 0.25f);
        // At 0.25 the animation is halfway to the 50% keyframe: 4 + (20 - 4) × 0.5 = 12px.
        assertEquals(12f, view.getTranslationX(), 0.001f);
        animate(translate, 1f);
        assertEquals(20f, view.getTranslationX(), 0.001f);
        animate(scale, 0.5f);
        // Halfway from [1,1] to [2,3] gives 1.5 on x and 2 on y.
        assertEquals(1.5f, view.getScaleX(), 0.001f);
        assertEquals(2f, view.getScaleY(), 0.001f);
        ObjectAnimator colorAnimator = animate(color, 0.5f);
        // The expected colour comes from ArgbEvaluator, so the builder must blend blue to red
        // channel by channel, not as one integer.
        assertEquals(new ArgbEvaluator().evaluate(0.5f, Color.BLUE, Color.RED), colorAnimator.getAnimatedValue());
    }

    @Test
    public void pairTranslationIsInDpAndBadPairsAreSkippedOnBothAxes() {
        KeyframeBuilder builder = new PairKeyframeBuilder(context, new AnimationValues(view), "translate",
                percents(50, "[1,2,3]", 80, "not json", 100, "[5,6]"));
        animate(builder, 0.5f);
        // only the start (0, 0) and 100% (10px, 12px) keyframes are left
        assertEquals(5f, view.getTranslationX(), 0.001f);
        assertEquals(6f, view.getTranslationY(), 0.001f);
    }

    @Test
    public void startAndEndKeyframesAreAddedOnlyWhereMissing() {
        view.setAlpha(0.2f);
        // a 0% entry replaces the view's value; a map other than a TreeMap gets no end keyframe
        FloatKeyframeBuilder builder = new FloatKeyframeBuilder(context, new AnimationValues(view), "alpha", percents(0, "1", 50, "0.5"));
        builder.fillKeyframes();
        // Three keyframes: the 0% and 50% entries plus an added end keyframe, with no extra start
        // keyframe because 0% is present.
        assertEquals(3, builder.keyframes.size());
        builder.values = new HashMap<>(builder.values);
        builder.keyframes.clear();
        builder.fillKeyframes();
        // Only the two entries remain once the map is a HashMap.
        assertEquals(2, builder.keyframes.size());
        // unparsable text falls back to 0
        FloatKeyframeBuilder fallback = new FloatKeyframeBuilder(context, new AnimationValues(view), "alpha", percents(100, "half"));
        animate(fallback, 1f);
        // At fraction 1 the view shows the last keyframe, so it reads the fallback value.
        assertEquals(0f, view.getAlpha(), 0f);
    }
}
