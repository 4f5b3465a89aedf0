/*
 * Subclasses FileProvider without adding anything, so it inherits all of FileProvider's behavior.
 */
package com.belrelix.dollarfix.df51;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
