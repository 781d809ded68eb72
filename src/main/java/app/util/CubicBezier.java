/*
 * Holds four immutable float coefficients of a cubic polynomial in t and evaluates it, with
 * value-based equality, hashing and a readable string form.
 */
package app.util;

/**
 * A cubic polynomial with the coefficients {@code a + b*t + c*t^2 + d*t^3}.
 */
public final class CubicBezier
{
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezier(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Evaluates the polynomial at the given t.
     */
    public final float evaluate(float t) {
        // Horner's form uses three multiplies and three adds. For a=1, b=2, c=3, d=4 and t=2 it
        // computes ((4*2+3)*2+2)*2+1 = 49, the same as 1+4+12+32.
        return ((d * t + c) * t + b) * t + a;
    }

    /**
     * Same as {@link #evaluate(float)}: the polynomial at t.
     */
    public final float eval(float t) {
        return evaluate(t);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CubicBezier)) {
            return false;
        } else {
            CubicBezier that = (CubicBezier)other;
            // Float.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0. This
            // matches the floatToIntBits values used in hashCode, so equal objects always hash
            // alike.
            if (Float.compare(this.a, that.a) != 0) {
                return false;
            } else if (Float.compare(this.b, that.b) != 0) {
                return false;
            } else if (Float.compare(this.c, that.c) != 0) {
                return false;
            } else {
                return Float.compare(this.d, that.d) == 0;
            }
        }
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(this.a);
        result = result * 31 + Float.floatToIntBits(this.b);
        result = result * 31 + Float.floatToIntBits(this.c);
        result = result * 31 + Float.floatToIntBits(this.d);
        return result;
    }

    public final String toString() {
        return "Cubic(a=" + this.a + ", b=" + this.b + ", c=" + this.c + ", d=" + this.d + ")";
    }
}
