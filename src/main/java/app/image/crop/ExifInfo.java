/*
 * Holds three EXIF-derived integers: orientation, rotation in degrees, and translation. Value
 * equality and hashing compare all three fields in the same order, so two instances with matching
 * numbers can be used as interchangeable map or set keys. Each field can be changed through a
 * setter, and changing one alters equality and the hash code, so an instance should not be mutated
 * while it sits in a hashed collection.
 */
package app.image.crop;

public final class ExifInfo {

    public int exifOrientation;
    public int exifDegrees;
    public int exifTranslation;

    public ExifInfo(int exifOrientation, int exifDegrees, int exifTranslation) {
        this.exifOrientation = exifOrientation;
        this.exifDegrees = exifDegrees;
        this.exifTranslation = exifTranslation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // Comparing getClass rather than using instanceof means only exact ExifInfo instances
        // compare equal, and null returns false.
        if (obj == null || getClass() != obj.getClass()) return false;

        ExifInfo exifInfo = (ExifInfo) obj;

        if (exifOrientation != exifInfo.exifOrientation) return false;
        if (exifDegrees != exifInfo.exifDegrees) return false;
        if (exifTranslation != exifInfo.exifTranslation) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. For orientation 6, degrees 90 and translation 0:
        // 6*31+90 = 276, then 276*31+0 = 8556.
        int result = exifOrientation;
        result = 31 * result + exifDegrees;
        result = 31 * result + exifTranslation;
        return result;
    }

    public int getExifDegrees() {
        return exifDegrees;
    }

    public void setExifDegrees(int exifDegrees) {
        this.exifDegrees = exifDegrees;
    }

    public int getExifOrientation() {
        return exifOrientation;
    }

    public void setExifOrientation(int exifOrientation) {
        this.exifOrientation = exifOrientation;
    }

    public int getExifTranslation() {
        return exifTranslation;
    }

    public void setExifTranslation(int exifTranslation) {
        this.exifTranslation = exifTranslation;
    }
}
