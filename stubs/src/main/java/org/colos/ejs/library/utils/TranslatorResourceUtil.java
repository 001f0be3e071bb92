// Stand-in for the missing runtime library: a model's texts, looked up in its resource bundle.
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
	private final String bundleName;
	private Locale locale = Locale.getDefault();

	public TranslatorResourceUtil(String bundleName) {
		this.bundleName = bundleName;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/** The text for the key in the current locale, or the default when no bundle holds it. */
	public String getString(String key, String defaultValue) {
		try {
			return ResourceBundle.getBundle(bundleName, locale).getString(key);
		} catch (MissingResourceException ex) {
			return defaultValue;
		}
	}
}
