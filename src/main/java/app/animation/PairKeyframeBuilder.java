/*
 * Builds two keyframe animations, one for the X axis and one for the Y axis, from a map of percent
 * to JSON pairs such as "[10, 20]". The inherited fillKeyframes drives the calls: an optional
 * start keyframe, one addKeyframe per map entry with the progress as percent divided by 100, then
 * an end keyframe. Each call here appends to keyframes for X and to yKeyframes for Y. buildHolders
 * then wraps each list in its own holder, named after the property with an X or Y suffix.
 */
package app.animation;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import model.AnimationValues;
import property.AnimatedProperty;
import util.DimensionUtils;

public final class PairKeyframeBuilder extends KeyframeBuilder {
    /**
     * Holds the Y-axis keyframes, while the inherited keyframes list holds the X axis; entries are
     * only ever added to both together, so their progress points line up.
     */
    public ArrayList yKeyframes;

    /**
     * @param context         Context
     * @param animationValues Source of the start values
     * @param formatKey       Format key
     * @param values          key: progress in percent, value.
     */
    public PairKeyframeBuilder(Context context, AnimationValues animationValues, String formatKey, Map<Float, String> values) {
        super(context, animationValues, formatKey, values);
        this.yKeyframes = new ArrayList();
    }

    @Override
    public List<PropertyValuesHolder> buildHolders() {
        String propertyName = this.property.getName();
        // Filling has to happen before toArray below, or both holders would get empty keyframe
        // arrays.
        fillKeyframes();
        PropertyValuesHolder xHolder = PropertyValuesHolder.ofKeyframe(propertyName + "X", (Keyframe[]) this.keyframes.toArray(new Keyframe[]{}));

        holders.add(xHolder);

        PropertyValuesHolder yHolder = PropertyValuesHolder.ofKeyframe(propertyName + "Y", (Keyframe[]) this.yKeyframes.toArray(new Keyframe[]{}));

        holders.add(yHolder);

        TypeEvaluator evaluator = createEvaluator();

        if (evaluator != null) {
            xHolder.setEvaluator(evaluator);
            yHolder.setEvaluator(evaluator);
        }

        return this.holders;
    }

    /*
     * The value is a JSON array of two numbers: x and y.
     */
    @Override
    public void addKeyframe(float progress, String value) {
        // Empty values are skipped here, and arrays whose length is not 2 or text that is not
        // valid JSON are skipped below, so a bad entry leaves a gap in both axes instead of
        // shifting one.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        try {
            JSONArray array = new JSONArray(value);
            if (array.length() == 2) {
                float xValue = (float) array.optDouble(0);
                float yValue = (float) array.optDouble(1);
                // Only translation is converted as a dimension; scale pairs stay as parsed, so
                // "[1.5, 2]" gives 1.5 and 2.
                if (property == AnimatedProperty.TRANSLATE) {
                    xValue = DimensionUtils.convert(context, xValue);
                    yValue = DimensionUtils.convert(context, yValue);
                }

                Keyframe keyframeX = Keyframe.ofFloat(progress, xValue);
                this.keyframes.add(keyframeX);

                Keyframe keyframeY = Keyframe.ofFloat(progress, yValue);
                this.yKeyframes.add(keyframeY);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    @Override
    public void addStartKeyframe() {
        Keyframe startX = null;
        Keyframe startY = null;

        // Properties other than translate and scale get no start keyframe, so their first keyframe
        // is the first map entry.
        switch (this.property) {
            case TRANSLATE:
                startX = Keyframe.ofFloat(0F, animationValues.getTranslateX());
                startY = Keyframe.ofFloat(0F, animationValues.getTranslateY());
                break;
            case SCALE:
                startX = Keyframe.ofFloat(0F, animationValues.getScaleX());
                startY = Keyframe.ofFloat(0F, animationValues.getScaleY());
                break;
            default:
                break;
        }
        if (startX != null) {
            this.keyframes.add(startX);
        }
        if (startY != null) {
            this.yKeyframes.add(startY);
        }
    }
}
