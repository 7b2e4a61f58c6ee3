/*
 * FileProvider subclass with no added behaviour, giving the app its own provider class.
 */
package com.evrotia.connect.provider;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
