package net.sellevex.coloringbook.utils.images;

public class ImageDB {
    /** An image the paint area hands out. */
    public interface Image {
    }
}
