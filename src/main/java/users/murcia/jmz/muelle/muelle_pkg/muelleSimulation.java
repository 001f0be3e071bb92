/*
 * Ties the spring model to its view and runs it. The constructor links the model, builds the view,
 * sets 25 frames per second and the model's steps per display, resets, and reapplies the current
 * locale. The window list holds only "ventana", which is also the main window. setViewLocale
 * pushes translated text into the view elements.
 */
package users.murcia.jmz.muelle.muelle_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

class muelleSimulation extends Simulation {

	public muelleSimulation(muelle _model, String viewname, Frame parentFrame, URL _codebase, boolean autoplayFirst){
		super();
		videoUtil = new VideoUtilClass();
		// Only the exact string "true" turns this on; a missing property, or a read that throws,
		// leaves it false.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception ex) { setUnderEjs(false); }
		setCodebase(_codebase);
		// The model must be set and given its view before reset is called below.
		setModel(_model);
		_model._simulation = this;
		_model._view = new muelleView(this,viewname,parentFrame);
		setView(_model._view);
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"ventana");
		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off; they differ only in whether it is switched off
		// before or after reset.
		if (autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		setLocaleItem(getLocaleItem(),false);
	}

	public List<String> getWindowsList() {
		List<String> names = new ArrayList<String>();
		names.add("ventana");
		return names;
	}

	public String getMainWindow() { return "ventana"; }
	
	//----------------------------------------------------------------------------------------
	// Code to set translatable strings
	//----------------------------------------------------------------------------------------

	protected void setViewLocale() {
		// Each translatable property is looked up under a "View.element.property" key, with the
		// quoted literal as the fallback; elements with nothing to translate are only fetched.
		getView().getElement("ventana").setProperty( "title", translateString("View.ventana.title",  "\"Muelle\""))
				.setProperty( "size", translateString("View.ventana.size", "\"660,230\""));
		getView().getElement("panelDibujo");
		getView().getElement("muelle");
		getView().getElement("particula");
		getView().getElement("flecha_a");
		getView().getElement("texto_F").setProperty( "text", translateString("View.texto_F.text", "\"F\""));
		getView().getElement("flecha_texto");
		getView().getElement("flecha_Y");
		getView().getElement("barraHerramientas");
		getView().getElement("Marcha").setProperty( "text", translateString("View.Marcha.text", "\"Marcha\""));
		getView().getElement("Parar").setProperty( "text", translateString("View.Parar.text", "\"Parar\""));
		getView().getElement("btn_ini").setProperty( "text", translateString("View.btn_ini.text", "\"Inicia\""));
		getView().getElement("btn_paso").setProperty( "text", translateString("View.btn_paso.text", "\"Paso\""));
		getView().getElement("ver_F").setProperty( "text", translateString("View.ver_F.text", "\"ver F\""));
		getView().getElement("etiqueta_F").setProperty( "text", translateString("View.etiqueta_F.text", "\"F = \""));
		getView().getElement("campoNumerico_F").setProperty( "format", translateString("View.campoNumerico_F.format",  "\"#.#\""));
		getView().getElement("etiqueta_x").setProperty( "text", translateString("View.etiqueta_x.text", "\"x = \""));
		getView().getElement("campoNumerico_x").setProperty( "format", translateString("View.campoNumerico_x.format",
				"\"#.#\""));
		super.setViewLocale();
	}
}
