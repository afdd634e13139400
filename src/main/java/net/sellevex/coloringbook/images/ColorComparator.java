package net.sellevex.coloringbook.images;

/**
 * Decides whether a pixel color is the one looked for.
 */
public interface ColorComparator {
    boolean matches(int color);

    /** Accepts every color but the given ones. */
    static ColorComparator unequal(int... colors) {
        return color -> {
            for (int c : colors) {
                if (c == color) return false;
            }
            return true;
        };
    }
}
