package com.evtavo.baisc.utils.encry1;

import android.util.Pair;

import java.util.List;

/**
 * Key-value store contract; the put, get and remove methods report success as a boolean and key on
 * plain strings.
 */
public interface Storage {
    // Inserts or updates data based on the key.
    <T> boolean put(String key, T value);

    // Inserts or updates data for each key-value pair.
    boolean put(List<Pair<String, ?>> pars);

    // Returns true if there's a value associated with the key.
    boolean contains(String key);

    // Returns the value associated with the given key.
    <T> T get(String key);

    // Returns the number of stored key-value records.
    long count();

    // Removes the value associated with the given key.
    boolean remove(String key);

    // Removes the value associated with the given keys.
    boolean remove(String... keys);

    // Removes all stored values.
    boolean clear();
}
