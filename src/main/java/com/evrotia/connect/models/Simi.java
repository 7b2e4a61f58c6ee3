/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.evrotia.connect.models;

public class Simi {
}
