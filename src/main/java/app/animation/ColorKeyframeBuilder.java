package app.animation;

import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.Color;

import java.util.TreeMap;

import model.AnimationValues;
import property.AnimatedProperty;
import util.NumberParser;

/**
 * Builds int keyframes; background colors are blended with ArgbEvaluator, other values with
 * IntEvaluator.
 */
public final class ColorKeyframeBuilder extends KeyframeBuilder {

    /**
     * @param context         Context
     * @param animationValues Source of the start values
     * @param formatKey       Format key
     * @param values          key: progress in percent, value.
     */
    public ColorKeyframeBuilder(Context context, AnimationValues animationValues, String formatKey, TreeMap<Float, String> values) {
        super(context, animationValues, formatKey, values);
    }

    /*
     * Background colors are parsed as colors, other values as integers.
     */
    @Override
    public void addKeyframe(float progress, String value) {
        Keyframe keyframe = Keyframe.ofInt(progress, property == AnimatedProperty.BACKGROUND_COLOR ? Color.parseColor(value) : NumberParser.parseInt(value, 0));
        this.keyframes.add(keyframe);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        // ArgbEvaluator interpolates each color channel separately, whereas interpolating the
        // packed int would carry between channels.
        return property == AnimatedProperty.BACKGROUND_COLOR ? new ArgbEvaluator() : new IntEvaluator();
    }

    @Override
    public void addStartKeyframe() {
        // Only background color has a start value; other properties without a "0%" entry get no
        // start keyframe.
        if (property == AnimatedProperty.BACKGROUND_COLOR) {
            Keyframe keyframe = Keyframe.ofInt(0F, animationValues.getBackgroundColor());
            this.keyframes.add(keyframe);
        }
    }
}
