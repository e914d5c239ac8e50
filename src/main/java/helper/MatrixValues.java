package helper;

/**
 * The nine values of a 3x3 matrix in android.graphics.Matrix order (row by row).
 */
public class MatrixValues {
    private final float[] values;

    public MatrixValues(float[] values) {
        this.values = values;
    }

    /**
     * The inverse matrix, from the adjugate divided by the determinant. A matrix that cannot be
     * inverted (determinant 0) gives infinite or NaN values.
     */
    public MatrixValues invert() {
        float a = values[0], b = values[1], c = values[2];
        float d = values[3], e = values[4], f = values[5];
        float g = values[6], h = values[7], i = values[8];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new MatrixValues(new float[]{
                (e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
                (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
                (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }

    public float[] getValues() {
        return values;
    }
}
