package net.sellevex.coloringbook.widget;

/** Reports the steps of an image import. */
public interface LoadImageProgress {
    void stepConvertingToBinaryImage();
}
