/*
 * Contract for a message envelope that wraps one letter with integer source and category codes and
 * serializes to bytes.
 */
package com.evtavo.connect.physics.utils.message;

/**
 * 消息信封
 */
public interface IEnvelope {

    ILetter getLetter();

    void setLetter(ILetter letter);

    int getSource();

    void setSource(int source);

    int getCategory();

    void setCategory(int category);

    byte[] toBytes();
}
