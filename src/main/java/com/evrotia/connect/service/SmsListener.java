/*
 * Single-method listener that is handed one message text string.
 */
package com.evrotia.connect.service;

public interface SmsListener {
    void messageReceived(String messageText);
}
