package com.evrotia.connect.models;

/**
 * Reply of a bulk check-in; the server's message is in response_text.
 */
public class CheckInRes extends StandardRes {
}
