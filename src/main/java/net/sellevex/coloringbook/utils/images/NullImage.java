package net.sellevex.coloringbook.utils.images;

/** No image: the paint area has nothing to paint on. */
public class NullImage implements ImageDB.Image {
}
