package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for the image picker library, which Maven Central does not serve: one picked image,
 * by its file path.
 */
public class ImageItem implements Serializable {
    public String path;
}
