// Stand-in for LWJGL 2's GL11, not OpenGL: it keeps the enabled flags and the 2D matrix (scale and translation)
// that the stand-in renderer uses to print where each thing lands on the screen.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class GL11 {
    public static final int GL_QUADS = 7;
    public static final int GL_BLEND = 3042;

    private static final Set<Integer> enabled = new HashSet<Integer>();
    private static final Deque<double[]> stack = new ArrayDeque<double[]>();
    /** Scale, then translation in screen pixels. */
    private static double[] matrix = {1, 0, 0};

    public static boolean glIsEnabled(int cap) {
        return enabled.contains(cap);
    }

    public static void glEnable(int cap) {
        enabled.add(cap);
    }

    public static void glDisable(int cap) {
        enabled.remove(cap);
    }

    public static void glPushMatrix() {
        stack.push(matrix.clone());
    }

    public static void glPopMatrix() {
        matrix = stack.pop();
    }

    public static void glScaled(double x, double y, double z) {
        matrix[0] *= x;
    }

    public static void glTranslated(double x, double y, double z) {
        matrix[1] += x * matrix[0];
        matrix[2] += y * matrix[0];
    }

    /**
     * The point x,y of the current matrix in screen pixels, as the stand-in renderer prints it.
     */
    public static String point(double x, double y) {
        return number(x * matrix[0] + matrix[1]) + "," + number(y * matrix[0] + matrix[2]);
    }

    private static String number(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.1f", v);
    }
}
