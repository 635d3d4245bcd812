/*
 * Shows an intron table as a panel. The top line gives the site and leaf counts and a spinner.
 * Below it is a read-only table with a site-number column followed by one column per leaf, in the
 * tree's leaf order. Other displays read the data file, the tree and the spinner value through its
 * getters.
 */
package ca.norsaro.iro.evolution.malin.ui.introns;

import ca.norsaro.iro.evolution.introns.IntronTable;
import ca.norsaro.iro.evolution.introns.NodeWithRates;
import ca.norsaro.iro.evolution.introns.TreeWithRates;
import ca.norsaro.iro.evolution.malin.DataFile;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.AbstractTableModel;

/**
 * Shows an intron table (one row per site, one column per leaf of its tree) and holds the number
 * of ambiguous leaves a site may have to count in the optimization and the histories.
 */
public class DatasetDisplay extends JPanel {

    private DataFile<IntronTable> data;
    private TreeWithRates tree;
    /**
     * Ranges from 0 to the number of leaves and starts at that maximum.
     */
    private JSpinner max_ambiguousS;

    /**
     * @param tree the tree the table was read for
     */
    public DatasetDisplay(DataFile<IntronTable> data, TreeWithRates tree) {
        super(new BorderLayout());
        this.data = data;
        this.tree = tree;

        NodeWithRates[] leaves = tree.getLeaves();
        // Indexed [site][leaf], with leaves in the order of getLeaves, which is how the columns
        // below are read.
        char[][] presence_data = data.getData().getPresenceData();

        max_ambiguousS = new JSpinner(new SpinnerNumberModel(leaves.length, 0, leaves.length, 1));
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new JLabel(presence_data.length + " sites, " + leaves.length + " leaves. Ambiguous leaves allowed per site:"));
        top.add(max_ambiguousS);
        add(top, BorderLayout.NORTH);

        // Only the getters are overridden, so cells stay uneditable and values are read straight
        // from presence_data.
        JTable table = new JTable(new AbstractTableModel() {
            public int getRowCount() {
                return presence_data.length;
            }

            public int getColumnCount() {
                return leaves.length + 1;
            }

            public String getColumnName(int column) {
                return (column == 0 ? "Site" : leaves[column - 1].getName());
            }

            public Object getValueAt(int row, int column) {
                // Column 0 numbers the sites from 0; any other column c shows leaf c-1.
                return (column == 0 ? Integer.toString(row) : Character.toString(presence_data[row][column - 1]));
            }
        });
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public DataFile<IntronTable> getData() {
        return data;
    }

    public TreeWithRates getTree() {
        return tree;
    }

    public int getMaxAmbiguous() {
        // The spinner hands its value back as a Number.
        return ((Number) max_ambiguousS.getValue()).intValue();
    }

    /**
     * The Browser's tree shows items by toString, so a data set is listed under its table file's
     * name.
     */
    public String toString() {
        return data.getFile().getName();
    }
}
