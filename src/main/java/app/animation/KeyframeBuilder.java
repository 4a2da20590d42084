package app.animation;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import model.AnimationValues;
import property.AnimatedProperty;

/**
 * Turns a map of percent progress to string values into keyframes and PropertyValuesHolders;
 * subclasses parse the values and supply the start values.
 */
public abstract class KeyframeBuilder {

    public Context context;

    public String formatKey;
    public AnimatedProperty property;

    public ArrayList holders;
    public Map<Float, String> values;
    public ArrayList keyframes;

    public AnimationValues animationValues;

    /**
     * @param context         Context
     * @param animationValues Source of the start values
     * @param formatKey       Format key
     * @param values          key: progress in percent, value.
     */
    public KeyframeBuilder(Context context, AnimationValues animationValues, String formatKey, Map<Float, String> values) {
        this.context = context;
        this.formatKey = formatKey;
        this.values = values;

        holders = new ArrayList();
        keyframes = new ArrayList();

        // The property is resolved from the format key once; buildHolders and getType rely on it.
        this.property = AnimatedProperty.fromName(formatKey);
        this.animationValues = animationValues;
    }

    /**
     * Build holders
     *
     * @return List<PropertyValuesHolder>
     */
    public List<PropertyValuesHolder> buildHolders() {
        String propertyName = this.property.getName();
        fillKeyframes();
        // Keyframes go in as added: start keyframe, then map entries in iteration order, then the
        // end keyframe.
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(propertyName, (Keyframe[]) keyframes.toArray(new Keyframe[]{}));
        TypeEvaluator evaluator = createEvaluator();
        if (evaluator != null) {
            holder.setEvaluator(evaluator);
        }
        // Neither list is ever cleared, so each call appends the keyframes again and adds another
        // holder to the same list.
        holders.add(holder);
        return holders;
    }

    /**
     * Check"0%" exists
     *
     * @return true if "0%" exists.
     */
    public boolean hasStartKeyframe() {
        if (values != null && values.size() > 0) {
            return values.containsKey(0F);
        }
        return false;
    }

    /**
     * Get type
     */
    public String getType() {
        // Reads the property's type, not the format key held in formatKey.
        return this.property.getType();
    }

    /**
     * Fill keyframes
     */
    public void fillKeyframes() {
        if (values != null && values.size() > 0) {
            // Without a "0%" entry, the animation starts from the current value in
            // animationValues.
            if (!hasStartKeyframe()) {
                addStartKeyframe();
            }

            for (Map.Entry<Float, String> entry : values.entrySet()) {
                if (entry != null) {
                    // Percent becomes a fraction, e.g. 50 -> 0.5.
                    addKeyframe(entry.getKey() / 100, entry.getValue());
                }
            }

            addEndKeyframe();
        }
    }

    /**
     * Add start keyframe("0%")
     */
    public abstract void addStartKeyframe();

    /**
     * Add end keyframe("100%")
     */
    public void addEndKeyframe() {
        if (values != null && values.size() > 0) {
            // Only a TreeMap is sorted, so lastKey is the highest percent; other maps get no end
            // keyframe.
            if (values instanceof TreeMap) {
                float lastPercent = ((TreeMap<Float, String>) values).lastKey();
                // Repeats the last value when the map stops short of 100 percent.
                if (lastPercent != 100) {
                    addKeyframe(1, values.get(lastPercent));
                }
            }
        }
    }

    /**
     * Add keyframe for progress-value pair
     *
     * @param progress Fraction of the animation
     * @param value    Value
     */
    public abstract void addKeyframe(float progress, String value);

    /**
     * Create evaluator for the holders
     *
     * @return TypeEvaluator, or null for none
     */
    public abstract TypeEvaluator createEvaluator();

}
