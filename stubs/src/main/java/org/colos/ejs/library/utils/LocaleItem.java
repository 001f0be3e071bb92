// Stand-in for the missing runtime library: a language that a simulation can be shown in.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
	private final Locale locale;

	private LocaleItem(Locale locale) {
		this.locale = locale;
	}

	/**
	 * "_default_" names the default item; any other name is that of an available locale, such as
	 * "es" or "en_GB". Null when the name is none of these.
	 */
	public static LocaleItem getLocaleItem(String name) {
		String tag = "_default_".equals(name) ? "" : name;
		for (Locale locale : Locale.getAvailableLocales()) {
			if (locale.toString().equals(tag)) return new LocaleItem(locale);
		}
		return null;
	}

	public Locale getLocale() { return locale; }
	public boolean isDefaultItem() { return Locale.ROOT.equals(locale); }
	public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(locale); }
	public int hashCode() { return locale.hashCode(); }
}
