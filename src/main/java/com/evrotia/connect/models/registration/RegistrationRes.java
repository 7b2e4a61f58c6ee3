package com.evrotia.connect.models.registration;

import com.evrotia.connect.models.StandardRes;

/**
 * Reply of retailerRegistration; the server's message is in response_text.
 */
public class RegistrationRes extends StandardRes {
}
