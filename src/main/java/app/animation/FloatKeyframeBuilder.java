package app.animation;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.TreeMap;

import model.AnimationValues;
import property.AnimatedProperty;
import util.DimensionUtils;
import util.NumberParser;

/**
 * Builds float keyframes for single-axis properties, one number per entry.
 */
public final class FloatKeyframeBuilder extends KeyframeBuilder {

    /**
     * @param context         Context
     * @param animationValues Source of the start values
     * @param formatKey       Format key
     * @param values          key: progress in percent, value.
     */
    public FloatKeyframeBuilder(Context context, AnimationValues animationValues, String formatKey, TreeMap<Float, String> values) {
        super(context, animationValues, formatKey, values);
    }

    /*
     * Translations and border radius are converted as dimensions, other values are used as parsed.
     */
    @Override
    public void addKeyframe(float progress, String value) {
        // Translations are matched by the key prefix, so every translate key is converted as a
        // dimension, as is border radius; scale, rotation and alpha stay as parsed. 0 is passed as
        // the parse fallback.
        float numberValue = (!formatKey.startsWith(AnimatedProperty.TRANSLATE.getPrefix()) && property != AnimatedProperty.BORDER_RADIUS) ? (NumberParser.parseFloat(value, 0F)) : (DimensionUtils.convert(context, NumberParser.parseFloat(value, 0F)));
        Keyframe keyframe = Keyframe.ofFloat(progress, numberValue);
        this.keyframes.add(keyframe);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    @Override
    public void addStartKeyframe() {
        // Properties not listed below start from 0.
        float from = 0F;

        switch (this.property) {
            case TRANSLATE_X:
                from = animationValues.getTranslateX();
                break;
            case TRANSLATE_Y:
                from = animationValues.getTranslateY();
                break;
            case SCALE_X:
                from = animationValues.getScaleX();
                break;
            case SCALE_Y:
                from = animationValues.getScaleY();
                break;
            case ROTATE_X:
                from = animationValues.getRotateX();
                break;
            case ROTATE_Y:
                from = animationValues.getRotateY();
                break;
            case ROTATE_Z:
                from = animationValues.getRotateZ();
                break;
            case ALPHA:
                from = animationValues.getAlpha();
                break;
            case BORDER_RADIUS:
                from = animationValues.getBorderRadius();
                break;
            default:
                break;
        }
        // A start keyframe at fraction 0 is always added, even for unlisted properties.
        Keyframe start = Keyframe.ofFloat(0F, from);
        this.keyframes.add(start);
    }
}
