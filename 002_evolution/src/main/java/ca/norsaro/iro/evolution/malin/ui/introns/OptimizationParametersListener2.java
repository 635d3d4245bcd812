/*
 * Action listener that keeps a reference to an optimization parameters dialog and, for every
 * event, only prints the event to standard output after a fixed prefix.
 */
package ca.norsaro.iro.evolution.malin.ui.introns;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptimizationParametersListener2 implements ActionListener {
    final OptimizationUI.OptimizationParameters parameters;

    OptimizationParametersListener2(OptimizationUI.OptimizationParameters parameters) {
        this.parameters = parameters;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        System.out.println("#**Event " + actionEvent);
    }
}
