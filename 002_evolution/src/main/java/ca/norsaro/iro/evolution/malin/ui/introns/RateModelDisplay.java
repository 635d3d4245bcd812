package ca.norsaro.iro.evolution.malin.ui.introns;

import ca.norsaro.iro.evolution.introns.NodeWithRates;
import ca.norsaro.iro.evolution.introns.RASModel;
import ca.norsaro.iro.evolution.malin.DataFile;
import ca.norsaro.iro.evolution.malin.Saveable;
import ca.norsaro.iro.evolution.malin.ui.TreePanel;
import ca.norsaro.iro.evolution.malin.ui.ZoomablePane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Shows a rate model: its tree with the loss and gain rate of each edge (rate times length), its
 * rate levels and its root priors. The model is saved in the rates-file format of
 * RASModel.tableRates().
 */
public class RateModelDisplay extends JPanel implements Saveable {

    public static Color LOSS_COLOR = new Color(200, 0, 0);
    public static Color GAIN_COLOR = new Color(0, 140, 0);
    public static Color SMOKY_BACKGROUND = new Color(230, 230, 230);

    private DataFile<RASModel> data;

    public RateModelDisplay(DataFile<RASModel> data) {
        super(new BorderLayout());
        this.data = data;
        RASModel model = data.getData();

        StringBuffer levels = new StringBuffer();
        for (int k = 0; k < model.getNumClasses(); k++)
            levels.append("Root presence prior of class " + k + ": " + model.getClassRootPrior(k) + "\n");
        levels.append("Loss rate levels:");
        for (int i = 0; i < model.getNumLossLevels(); i++)
            levels.append(" " + model.getLossRateMultiplier(i));
        levels.append("\nGain rate levels:");
        for (int i = 0; i < model.getNumGainLevels(); i++)
            levels.append(" " + model.getGainRateMultiplier(i));
        JTextArea levelsT = new JTextArea(levels.toString());
        levelsT.setEditable(false);

        add(levelsT, BorderLayout.NORTH);
        add(new ZoomablePane(new RateTreePanel()), BorderLayout.CENTER);
    }

    public DataFile<RASModel> getData() {
        return data;
    }

    /**
     * An optimized model has a file name but no directory until it is saved.
     */
    public boolean hasAssociatedFile() {
        return data.getFile() != null && data.getFile().getParent() != null;
    }

    public void saveData() throws IOException {
        saveData(data.getFile());
    }

    /**
     * Writes the rates table to f, which becomes the model's file.
     */
    public void saveData(File f) throws IOException {
        try (Writer W = new FileWriter(f)) {
            W.write(data.getData().tableRates());
        }
        data.setFile(f);
        setDirty(false);
    }

    public boolean isDirty() {
        return data.isDirty();
    }

    public void setDirty(boolean dirty) {
        data.setDirty(dirty);
    }

    public String toString() {
        return data.getFile().getName() + (isDirty() ? " (unsaved)" : "");
    }

    /**
     * The model's tree with the loss (upper, red) and gain (lower, green) rate of each edge beside
     * the middle of the edge; its nodes name themselves in tooltips.
     */
    private class RateTreePanel extends TreePanel {
        private RateTreePanel() {
            super(data.getData().getMainTree().getRoot(), LayoutStyle.PHENOGRAM, false, false);
        }

        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            calculateDisplayedNodeLocations();
            rebuildPointSet();
            plotEdges(g);
            plotNodes(g);
            plotNodeNames(g);
            for (NodeWithRates N : data.getData().getMainTree().getDFT()) {
                if (N.isRoot())
                    continue;
                Point2D P = displayed_node_location[getDisplayNodeIndex(N)];
                Point2D Q = displayed_node_location[getDisplayNodeIndex(N.getParent())];
                int x = (int) P.getX() + 4;
                int y = (int) (P.getY() + Q.getY()) / 2;
                g.setColor(LOSS_COLOR);
                g.drawString(String.format("-%.3f", N.getLossRate() * N.getLength()), x, y - 2);
                g.setColor(GAIN_COLOR);
                g.drawString(String.format("+%.3f", N.getGainRate() * N.getLength()), x, y + 12);
            }
        }
    }
}
