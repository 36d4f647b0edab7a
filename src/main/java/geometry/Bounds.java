package geometry;

import android.graphics.Point;

/** A position and a size; equal when both are equal. */
public final class Bounds {
    public final Point position;
    public final Size size;

    public Bounds(int x, int y, int width, int height) {
        position = new Point(x, y);
        size = new Size();
        size.width = width;
        size.height = height;
    }

    /** Width and height, in pixels or layout values. */
    public static final class Size {
        public int width;
        public int height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Bounds && position.equals(((Bounds) o).position)
                && size.width == ((Bounds) o).size.width && size.height == ((Bounds) o).size.height;
    }

    @Override
    public int hashCode() {
        return (position.hashCode() * 31 + size.width) * 31 + size.height;
    }
}
