/*
 * Mutable holder for image scale (starting at 1), translation, size, offsets and a layout flag.
 */
package unnamed;

public final class ImageTransform {
    public float scale = 1.f;
    public float translationX;
    public float translationY;

    public int width;
    public int height;

    public float offsetX;
    public float offsetY;
    public boolean hasLayout = false;
}
