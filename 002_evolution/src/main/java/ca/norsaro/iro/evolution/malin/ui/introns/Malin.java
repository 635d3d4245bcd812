/*
 * The main window keeps loaded data sets, rate models and site histories in a Browser, each under
 * the item it came from. It shows the selected item on the right. Menu actions find their inputs
 * through selected(), which searches the Browser's selected path, so an action on a model also
 * sees the data set above it. Every action is wrapped by addItem, which turns any exception into
 * an error dialog. The static helpers read data sets and models from files, and main also uses
 * them for files named on the command line.
 */
package ca.norsaro.iro.evolution.malin.ui.introns;

import ca.norsaro.iro.evolution.Parser;
import ca.norsaro.iro.evolution.introns.IntronTable;
import ca.norsaro.iro.evolution.introns.NodeWithRates;
import ca.norsaro.iro.evolution.introns.RASModel;
import ca.norsaro.iro.evolution.introns.TreeWithRates;
import ca.norsaro.iro.evolution.malin.DataFile;
import ca.norsaro.iro.evolution.malin.Exportable;
import ca.norsaro.iro.evolution.malin.ui.Browser;
import ca.norsaro.iro.evolution.malin.ui.BrowserSelectionListener;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * The MALIN desktop program: a Browser of the loaded data sets, rate models and site histories on
 * the left, the selected one on the right.
 *
 * Call as $0 [tree_file table_file [rates_file]]
 */
public class Malin extends JFrame implements BrowserSelectionListener {

    private Browser browser;
    private JSplitPane split;
    /**
     * One shared chooser, so each dialog opens in the directory the previous one left.
     */
    private JFileChooser chooser = new JFileChooser(new File("."));
    /** Numbers the optimized models, which have a name but no file until saved. */
    private static int num_optimized = 0;

    public Malin() {
        super("MALIN");
        browser = new Browser();
        browser.addBrowserSelectionListener(this);
        split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, browser, new JPanel());
        split.setDividerLocation(260);
        add(split);

        JMenuBar bar = new JMenuBar();
        JMenu file = new JMenu("File");
        // Three dialogs in turn: cancelling the tree or table stops, while cancelling the site map
        // reads the table without one.
        addItem(file, "Open tree and intron table...", () -> {
            File tree = choose("Tree file (Newick)");
            File table = (tree == null ? null : choose("Intron table"));
            if (table != null)
                browser.addItem(null, readDataset(tree, table, choose("Site map (Cancel for none)")));
        });
        // A rates file needs a selected data set, and the model is listed under that data set.
        addItem(file, "Open rates file...", () -> {
            DatasetDisplay DD = selected(DatasetDisplay.class);
            File rates = (DD == null ? null : choose("Rates file"));
            if (rates != null)
                browser.addItem(DD, readModel(DD, rates));
        });
        // A model with a file is written there; one without, such as an optimized model, is
        // offered its suggested name in a save dialog. itemChanged then redraws its label.
        addItem(file, "Save model...", () -> {
            RateModelDisplay RD = selected(RateModelDisplay.class);
            if (RD == null)
                return;
            if (RD.hasAssociatedFile())
                RD.saveData();
            else {
                chooser.setSelectedFile(RD.getData().getFile());
                if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
                    RD.saveData(chooser.getSelectedFile());
            }
            browser.itemChanged(RD);
        });
        // Export acts on the selected item itself, and only when it is Exportable.
        addItem(file, "Export...", () -> {
            Object[] path = browser.getSelectedPath();
            if (path.length == 0 || !(path[path.length - 1] instanceof Exportable))
                return;
            if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
                ((Exportable) path[path.length - 1]).saveData(chooser.getSelectedFile());
            browser.itemChanged(path[path.length - 1]);
        });
        bar.add(file);

        JMenu analysis = new JMenu("Analysis");
        // The selected model, if any, is the starting point; without one, OptimizationUI starts on
        // its own, and a null result adds nothing.
        addItem(analysis, "Optimize rates...", () -> {
            DatasetDisplay DD = selected(DatasetDisplay.class);
            if (DD == null)
                return;
            RateModelDisplay RD = selected(RateModelDisplay.class);
            // The optimization changes its starting model, so it starts from a copy.
            OptimizationUI O = new OptimizationUI(DD, RD == null ? null
                    : new RateModelDisplay(new DataFile<RASModel>(copyModel(RD.getData().getData()), RD.getData().getFile())));
            O.computeOptimizedModel(this, DD.getTree().getRoot());
            if (O.getResult() != null)
                browser.addItem(DD, optimizedModel(O.getResult()));
        });
        // Histories need both a data set and a model in the selected path, and are listed under
        // the model.
        addItem(analysis, "Site histories", () -> {
            DatasetDisplay DD = selected(DatasetDisplay.class);
            RateModelDisplay RD = selected(RateModelDisplay.class);
            if (DD != null && RD != null)
                browser.addItem(RD, new HistoryDisplay(DD, RD));
        });
        bar.add(analysis);
        setJMenuBar(bar);

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(1100, 800);
    }

    /**
     * Shows the newly selected item on the right.
     */
    public void valueChanged(Browser.PrimaryItemSelectionEvent e) {
        // The divider position is saved and put back so that swapping the right component leaves
        // it where it was.
        int divider = split.getDividerLocation();
        // Every item this window adds to the Browser is itself a component and is shown directly.
        split.setRightComponent(e.getItem() == null ? new JPanel() : (Component) e.getItem());
        split.setDividerLocation(divider);
    }

    /**
     * The first item of the given class in the Browser's selected path, or null.
     */
    private <T> T selected(Class<T> item_class) {
        // The path runs from the top down, so the first match is the one nearest the top; with a
        // model selected, the data set above it is found.
        for (Object item : browser.getSelectedPath())
            if (item_class.isInstance(item))
                return item_class.cast(item);
        return null;
    }

    /**
     * Returns null on cancel, which the menu actions take as a signal to stop.
     */
    private File choose(String title) {
        chooser.setDialogTitle(title);
        return (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null);
    }

    /**
     * Lets the menu lambdas throw checked exceptions such as IOException and
     * Parser.ParseException.
     */
    private interface Task {
        void run() throws Exception;
    }

    private void addItem(JMenu menu, String name, Task task) {
        JMenuItem item = new JMenuItem(name);
        // The error dialog is titled with the menu item's name.
        item.addActionListener(e -> {
            try {
                task.run();
            } catch (Exception E) {
                JOptionPane.showMessageDialog(this, E.toString(), name, JOptionPane.ERROR_MESSAGE);
            }
        });
        menu.add(item);
    }

    /**
     * Reads a Newick tree and an intron table (and its site map when map is not null).
     */
    static DatasetDisplay readDataset(File tree, File table, File map) throws IOException, Parser.ParseException {
        TreeWithRates T;
        try (FileReader tree_reader = new FileReader(tree)) {
            T = new TreeWithRates(NodeWithRates.transformTree(Parser.readNewick(tree_reader)));
        }
        // A null map resource is allowed: try-with-resources skips closing a null resource.
        try (FileReader table_reader = new FileReader(table);
                FileReader map_reader = (map == null ? null : new FileReader(map))) {
            // The table is read against the tree T, which becomes both the tree of the display and
            // the tree of the data.
            IntronTable it = new IntronTable(table_reader, T, map_reader);
            return new DatasetDisplay(new DataFile<IntronTable>(it, table.getAbsoluteFile()), T);
        }
    }

    /**
     * Reads a rates file for a copy of the data set's tree.
     */
    static RateModelDisplay readModel(DatasetDisplay DD, File rates) throws IOException {
        // readRates throws IOException when the file was written for a tree of another shape.
        TreeWithRates T = new TreeWithRates(NodeWithRates.transformTree(DD.getTree().getRoot()));
        try (FileReader rates_reader = new FileReader(rates)) {
            return new RateModelDisplay(new DataFile<RASModel>(RASModel.readRates(rates_reader, T), rates.getAbsoluteFile()));
        }
    }

    /**
     * An optimized model: named, but unsaved until saved to a file.
     */
    static RateModelDisplay optimizedModel(RASModel M) {
        // The counter is static and only grows, so names run optimized-1.rates, optimized-2.rates,
        // and so on; no file is created until the model is saved.
        num_optimized++;
        return new RateModelDisplay(new DataFile<RASModel>(M, new File("optimized-" + num_optimized + ".rates")));
    }

    /**
     * Copies by printing the rates table and reading it back into a fresh tree, relying on the
     * exact round trip that RatesTest checks.
     */
    private static RASModel copyModel(RASModel M) throws IOException {
        TreeWithRates T = new TreeWithRates(NodeWithRates.transformTree(M.getMainTree().getRoot()));
        return RASModel.readRates(new StringReader(M.tableRates()), T);
    }

    public static void main(String[] args) {
        // The window is built on the event thread and shown before any files load, so a read error
        // appears in a dialog over it.
        EventQueue.invokeLater(() -> {
            Malin M = new Malin();
            M.setVisible(true);
            try {
                // Two arguments name the tree and the table; a third names a rates file. No site
                // map can be given this way.
                if (args.length >= 2) {
                    DatasetDisplay DD = readDataset(new File(args[0]), new File(args[1]), null);
                    M.browser.addItem(null, DD);
                    if (args.length >= 3)
                        M.browser.addItem(DD, readModel(DD, new File(args[2])));
                }
            } catch (Exception E) {
                JOptionPane.showMessageDialog(M, E.toString(), "MALIN", JOptionPane.ERROR_MESSAGE);
            }
        });
    }
}
