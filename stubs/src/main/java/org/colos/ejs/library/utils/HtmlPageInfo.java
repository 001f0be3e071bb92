// Stand-in for the missing runtime library: an HTML page of a simulation in one language.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
	private final LocaleItem localeItem;

	public HtmlPageInfo(LocaleItem localeItem, String filePath, String htmlCode) {
		this.localeItem = localeItem;
	}

	public LocaleItem getLocaleItem() { return localeItem; }
}
