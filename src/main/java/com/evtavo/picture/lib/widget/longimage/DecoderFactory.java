package com.evtavo.picture.lib.widget.longimage;

/**
 * Factory that creates decoder instances.
 */
public interface DecoderFactory<T> {
    /**
     * Returns a new instance on each call; the checked exceptions fit creation by reflection.
     */
    T make() throws IllegalAccessException, InstantiationException;
}
