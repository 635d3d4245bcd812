/*
 * Listener called through valueChanged with a Browser primary-item selection event.
 */
package ca.norsaro.iro.evolution.malin.ui;

import java.util.EventListener;

public interface BrowserSelectionListener
    extends EventListener
{ 
    void valueChanged(Browser.PrimaryItemSelectionEvent e);
}
