package ca.norsaro.iro.evolution.malin.ui.introns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.norsaro.iro.evolution.introns.NodeWithRates;
import ca.norsaro.iro.evolution.introns.RASModel;
import ca.norsaro.iro.evolution.introns.TreeWithRates;
import ca.norsaro.iro.evolution.malin.ui.Browser;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MalinTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String DIR = "src/test/resources/malin/";

    private DatasetDisplay dataset() throws Exception {
        return Malin.readDataset(new File(DIR + "tree.nwk"), new File(DIR + "table.txt"), new File(DIR + "map.txt"));
    }

    /**
     * A data set and a rates file as the program reads them, their site histories exported: one
     * line per site with an intron at some leaf, under HistoryDisplay's header.
     */
    @Test
    public void historiesOfLoadedFilesExportOneLinePerKeptSite() throws Exception {
        DatasetDisplay DD = dataset();
        HistoryDisplay H = new HistoryDisplay(DD, Malin.readModel(DD, new File(DIR + "rates.txt")));
        File out = folder.newFile("histories.tsv");
        H.saveData(out);

        List<String> lines = Files.readAllLines(out.toPath());
        assertEquals("# Intron table: table.txt", lines.get(1));
        assertEquals("# Rate model: rates.txt", lines.get(2));
        String[] header = lines.get(3).split("\t");
        assertEquals("site", header[0]);
        List<String> sites = new ArrayList<String>();
        for (String line : lines.subList(4, lines.size())) {
            String[] field = line.split("\t");
            assertEquals(header.length, field.length);
            sites.add(field[0]);
        }
        // sites 4 and 6 have no intron at any leaf
        assertEquals(Arrays.asList("0", "1", "2", "3", "5", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16",
                                   "17", "18", "19"), sites);
    }

    /**
     * A model read from a file is saved; an optimized one is not until saveData, and the saved file
     * reads back as the same model.
     */
    @Test
    public void optimizedModelIsUnsavedUntilSaved() throws Exception {
        DatasetDisplay DD = dataset();
        RateModelDisplay loaded = Malin.readModel(DD, new File(DIR + "rates.txt"));
        assertFalse(loaded.isDirty());
        assertTrue(loaded.hasAssociatedFile());

        RASModel M = loaded.getData().getData();
        RateModelDisplay RD = Malin.optimizedModel(M);
        assertTrue(RD.isDirty());
        assertFalse(RD.hasAssociatedFile());

        File f = folder.newFile("saved.rates");
        RD.saveData(f);
        assertFalse(RD.isDirty());
        assertTrue(RD.hasAssociatedFile());
        TreeWithRates T = new TreeWithRates(NodeWithRates.transformTree(DD.getTree().getRoot()));
        assertEquals(M.tableRates(), RASModel.readRates(new FileReader(f), T).tableRates());
    }

    /**
     * The program finds the data set and model of an action in the selected item's path.
     */
    @Test
    public void browserSelectsAddedItemWithItsPath() throws Exception {
        Browser B = new Browser();
        List<Object> shown = new ArrayList<Object>();
        B.addBrowserSelectionListener(e -> shown.add(e.getItem()));
        B.addItem(null, "data");
        B.addItem(null, "other data");
        B.addItem("data", "model");
        assertEquals(Arrays.asList("data", "other data", "model"), shown);
        assertEquals(Arrays.asList("data", "model"), Arrays.asList(B.getSelectedPath()));
    }
}
