/*
 * Contract for message content that carries text, receiver and sender, and renders itself as a
 * JSON string.
 */
package com.evtavo.connect.physics.utils.message;

/**
 * 消息内容
 */

public interface ILetter {

    String getContent();

    void setContent(String content);

    String getReceiver();

    void setReceiver(String receiver);

    String getSender();

    void setSender(String sender);

    String toJSONString();
}
