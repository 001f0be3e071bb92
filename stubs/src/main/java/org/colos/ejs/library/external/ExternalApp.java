// Stand-in for the missing runtime library: an external application linked to a model.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
