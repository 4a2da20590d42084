package property;

/**
 * The animatable properties: the format key that names one, the property the holders animate
 * (a pair property adds "X" and "Y") and the type of keyframe builder it takes.
 */
public enum AnimatedProperty {
    TRANSLATE("translate", "translation", "pair"),
    TRANSLATE_X("translateX", "translationX", "float"),
    TRANSLATE_Y("translateY", "translationY", "float"),
    SCALE("scale", "scale", "pair"),
    SCALE_X("scaleX", "scaleX", "float"),
    SCALE_Y("scaleY", "scaleY", "float"),
    ROTATE_X("rotateX", "rotationX", "float"),
    ROTATE_Y("rotateY", "rotationY", "float"),
    ROTATE_Z("rotateZ", "rotation", "float"),
    ALPHA("alpha", "alpha", "float"),
    BORDER_RADIUS("borderRadius", "borderRadius", "float"),
    BACKGROUND_COLOR("backgroundColor", "backgroundColor", "color");

    private final String prefix;
    private final String name;
    private final String type;

    AnimatedProperty(String prefix, String name, String type) {
        this.prefix = prefix;
        this.name = name;
        this.type = type;
    }

    /**
     * The property whose format key is formatKey, or null when none is.
     */
    public static AnimatedProperty fromName(String formatKey) {
        for (AnimatedProperty property : values()) {
            if (property.prefix.equals(formatKey)) {
                return property;
            }
        }
        return null;
    }

    /**
     * The format key; every translate key starts with TRANSLATE's.
     */
    public String getPrefix() {
        return prefix;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
