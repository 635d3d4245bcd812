package ca.norsaro.iro.evolution.introns;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Vector;

/**
 * An intron presence table bound to a tree, with an optional map of the
 * sites to their alignment and position.
 */
public class IntronTable {

    private final char[][] presence_data;
    private final String[][] site_map;

    /**
     * Read a table in the format of calculateRASRates, and the site map if
     * any: one line per site, the alignment name and the position separated
     * by whitespace.
     * @param table the presence table
     * @param tree the tree whose leaves order the table's columns
     * @param map the site map, or null for an unmapped table
     */
    public IntronTable (Reader table, TreeWithRates tree, Reader map) throws IOException {
        presence_data = new calculateRASRates ().readTable (table, tree);
        if (map == null) {
            site_map = null;
        } else {
            BufferedReader R = new BufferedReader (map);
            Vector<String[]> lines = new Vector<String[]> ();
            String line;
            while ((line = R.readLine ()) != null) {
                if (line.trim ().length () > 0) lines.add (line.trim ().split ("\\s+"));
            }
            R.close ();
            site_map = lines.toArray (new String[0][]);
        }
    } // constructor

    /** One row per site, one column per leaf in the tree's leaf order. */
    public char[][] getPresenceData () { return presence_data; }

    public boolean isMapped () { return site_map != null; }

    /** @return {alignment name, position} of a site */
    public String[] getMap (int site) { return site_map[site]; }

} // class IntronTable
