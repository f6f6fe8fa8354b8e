package com.taldavia.timesark.adapter;

/**
 * The photos picked for an after-sales request; an empty path is the cell that picks more.
 */
public class ImagesAfterAdapter<T extends String> extends ImagesAdapter<T> {
}
