/*
 * Computes, for every informative intron site, the posterior probability of an intron at each tree
 * node and the expected gains and losses on each branch, and shows them in a vertical split view:
 * a scrollable table with a frozen left part on top and a tree drawing below. The constructor runs
 * initDataStructures, then initEstimates, then initComponents. That order matters because the
 * estimates need the node order and index map, and the components take their column colour scales
 * from the estimates. Table rows and the per-site arrays share one row index, and site_id_map
 * turns it back into the row of the intron table. Selecting rows sums the chosen sites in the tree
 * panel, optionally adding the expected share of sites with no intron at any leaf, and saveData
 * writes the per-site values as tab-separated text.
 */
package ca.norsaro.iro.evolution.malin.ui.introns;

import ca.norsaro.iro.evolution.TreeNode;
import ca.norsaro.iro.evolution.introns.IntronTable;
import ca.norsaro.iro.evolution.introns.NodeWithRates;
import ca.norsaro.iro.evolution.introns.PhyleticProfileLikelihood;
import ca.norsaro.iro.evolution.introns.RASModel;
import ca.norsaro.iro.evolution.introns.TreeWithRates;
import ca.norsaro.iro.evolution.introns.computeRASPosteriors;
import ca.norsaro.iro.evolution.malin.DataFile;
import ca.norsaro.iro.evolution.malin.Exportable;
import ca.norsaro.iro.evolution.malin.IndexedPoint;
import ca.norsaro.iro.evolution.malin.ui.DrawString;
import ca.norsaro.iro.evolution.malin.ui.LayeredBorderLayout;
import ca.norsaro.iro.evolution.malin.ui.TreePanel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
   Displays the estimated history of each intron site (posterior presence
   at the nodes, gains and losses on the branches) in a table and on the tree.
 */

public class HistoryDisplay extends JSplitPane
    implements Exportable {

  /**
   * Source intron table; its presence data and its optional alignment map feed both the estimates
   * and the table columns.
   */
  protected DataFile<IntronTable> data;
  protected DataFile<RASModel> model;

  /**
   * The two displays that supply the data, the rate model and the ambiguity limit; they are read
   * in the constructor and in initDataStructures.
   */
  private DatasetDisplay datasetD;
  private RateModelDisplay modelD;

  /**
   * num_sites is the count of intron table rows for which compRP returns a profile index of zero
   * or more; every per-site array below has this many rows.
   */
  protected int    num_sites, // number of informative sites
    max_ambiguous; // sites with more than this # ambiguous taxa are ignored

  // Step 1 results: intron posteriors


  /**
     estimated_presence[i][j]: posterior probability of an intron at node j
     for informative site i
   */

  protected double[][] estimated_presence;

  /**
     estimated_gain[i][j]: Expected number of gains at site i on branch j.
     The root has no entry.
  */

  protected double[][] estimated_gain;

  /**
     estimated_loss[i][j]: Expected number of losses at site i on branch j.
     The root has no entry.
  */

  protected double[][] estimated_loss;

  /** Same values for a site with no intron at any leaf **/

  protected double[] absent_presence, absent_gain, absent_loss;

  /** Cumulated gains and losses for each site **/

  protected double[] total_losses, total_gains;

  /** Number of ambiguous tips at this site */

  protected int[] num_ambiguous;

  /** Number of tips with 1 */

  protected int[] num_present;

  /**
   * is_ambiguous[i][j] is true when leaf j shows '?' at informative site i. It has columns for
   * leaves only, so leaf positions in tree_nodes must lie below the leaf count.
   */
  protected boolean[][] is_ambiguous;

  /**
   * is_absent[i][j] is true when leaf j shows '0' at site i; a leaf with neither flag set counts
   * as an observed intron.
   */
  protected boolean[][] is_absent;

  /** site_id_map[site_idx]: index (in the original intron table) of the actual
      intron occupying this (informative) line.
   */

  protected int[] site_id_map;

  /**
   * Gain and loss arrays have one slot fewer than tree_nodes and share its index, skipping only
   * the root, so the root is expected at the last DFT position.
   */
  protected TreeWithRates master_tree;
  protected NodeWithRates[] tree_nodes; // nodes in the order of master_tree.getDFT()

  /**
   * Built in initEstimates; later used by saveData for per-class posteriors and by the tree panel
   * for the all-absent probability.
   */
  protected computeRASPosteriors compRP;

  /** Reverse map of tree_nodes[] */

  protected Hashtable<TreeNode, Integer> tree_node_index;

  /**
   * The displays must already hold a loaded intron table and a rate model whose main tree has the
   * table's taxa as leaves.
   */
  public HistoryDisplay(DatasetDisplay DD, RateModelDisplay RD) {
    super();
    datasetD = DD;
    modelD = RD;

    // getData() on these wrappers yields the table or the model, and getFile() gives the file
    // names used in saveData and toString.
    data = datasetD.getData();
    model = modelD.getData();

    initDataStructures();
    initEstimates();

    initComponents();
  }

  /** {maxAmbiguous, master_tree, tree_nodes, tree_node_index} */

  protected void initDataStructures() {
    // tree_node_index maps a node back to its DFT position, so drawing code that works in
    // TreePanel's own node numbering can reach the arrays here.
    max_ambiguous = datasetD.getMaxAmbiguous();

    master_tree = model.getData().getMainTree();
    tree_nodes = master_tree.getDFT();
    tree_node_index = new Hashtable<TreeNode, Integer>();
    for(int j=0; j<tree_nodes.length; j++)
      tree_node_index.put(tree_nodes[j], new Integer(j));
  }

  /** {num_sites, site_id_map, estimated_presence/gain/loss, total_gains/losses,
      num_ambiguous, num_present, is_ambiguous, is_absent} */

  protected void initEstimates() {
    // For each informative site and each node, compRP yields an array of presence, gain and loss
    // probabilities, which are copied into the per-site arrays.
    RASModel ras_model = model.getData();
    char[][] presence_data = data.getData().getPresenceData();
    int num_leaves = master_tree.getNumLeaves();

    // The ambiguity limit is handed over as a fraction of the leaf count before the calculator is
    // built; for example, 3 allowed ambiguous taxa on 12 leaves gives 0.25.
    compRP.MAX_AMBIGUOUS_FRACTION = (double) max_ambiguous / num_leaves;
    this.compRP = new computeRASPosteriors(presence_data, ras_model);

    // The loop below must keep exactly num_sites rows, or the per-site arrays would be indexed out
    // of range.
    num_sites = compRP.getNumSites();

    // Gain and loss rows get one slot fewer than the node count, since the root has no branch
    // above it.
    estimated_presence = new double[num_sites][tree_nodes.length];
    estimated_gain = new double[num_sites][tree_nodes.length-1];
    estimated_loss = new double[num_sites][tree_nodes.length-1];
    absent_presence = new double[tree_nodes.length];
    absent_gain = new double[tree_nodes.length-1];
    absent_loss = new double[tree_nodes.length-1];
    total_gains = new double[num_sites];
    total_losses = new double[num_sites];
    num_ambiguous = new int[num_sites];
    num_present = new int[num_sites];
    is_ambiguous = new boolean[num_sites][num_leaves];
    is_absent = new boolean[num_sites][num_leaves];
    site_id_map = new int[num_sites];

    // site_idx advances only for kept rows, so site_id_map records the original row; if rows 0 and
    // 2 are dropped, site 0 maps to row 1 and site 1 to row 3.
    int site_idx = 0;
    for(int data_idx=0; data_idx<presence_data.length; data_idx++) {
      char[] profile = presence_data[data_idx];
      int pidx = compRP.getProfileIndex(data_idx);
      if(pidx>=0) {
        for(int node_idx=0; node_idx<tree_nodes.length; node_idx++) {
          NodeWithRates N = tree_nodes[node_idx];
          // p_event[0] is presence at N; p_event[1] and p_event[2] are gain and loss on the branch
          // above N, and are not stored for the root.
          double[] p_event = compRP.probabilityEvents(pidx, N);
          estimated_presence[site_idx][node_idx] = p_event[0];
          if(!N.isRoot()) {
            estimated_gain[site_idx][node_idx] = p_event[1];
            estimated_loss[site_idx][node_idx] = p_event[2];

            // Summing over all branches gives the per-site totals shown in the nLosses and nGains
            // columns.
            total_gains[site_idx] += estimated_gain[site_idx][node_idx];
            total_losses[site_idx] += estimated_loss[site_idx][node_idx];
          }
          if(N.isLeaf()) {
            // The profile is read by node index, which matches the leaf columns of the profile
            // only while leaves occupy the first DFT slots.
            is_ambiguous[site_idx][node_idx] = (profile[node_idx]=='?');
            is_absent[site_idx][node_idx] = (profile[node_idx]=='0');
          }
        }

        num_ambiguous[site_idx] = PhyleticProfileLikelihood.countAmbiguous(profile);
        num_present[site_idx] = PhyleticProfileLikelihood.countPresent(profile);
        site_id_map[site_idx] = data_idx;
        site_idx++;
      }
    }

    // Compute posteriors for absent sites

    int absent_pidx = compRP.getProfileIndexForAbsentSites();
    // One profile index stands for the all-absent pattern, so its presence, gain and loss values
    // are computed once for the whole tree; the tree panel later scales them by an expected count
    // of such sites.
    for(int node_idx=0; node_idx<tree_nodes.length; node_idx++) {
      NodeWithRates N = tree_nodes[node_idx];
      double[] p_event = compRP.probabilityEvents(absent_pidx, N);
      absent_presence[node_idx] = p_event[0];
      if(!N.isRoot()) {
        absent_gain[node_idx] = p_event[1];
        absent_loss[node_idx] = p_event[2];
      }
    }
  }

  /** Writes the site histories as tab-separated lines, one per informative site, to the selected file */

  public void saveData(File f) throws IOException {
    // Three comment lines starting with '#' come first, then one header row of column names.
    PrintStream PS = new PrintStream(f);
    PS.println("# MALIN "+getClass().getName());
    PS.println("# Intron table: "+data.getFile().getName());
    PS.println("# Rate model: "+model.getFile().getName());
    PS.print("site");

    // One posterior column per rate class, matching the length of the array that getSitePosteriors
    // returns.
    for(int j=0; j<model.getData().getNumClasses(); j++)
      PS.print("\tprob"+j);

    PS.print("\tprofile\tpresent\tambiguous\tlost\tgained");
    for(int node_idx=0; node_idx<tree_nodes.length; node_idx++)
      PS.print("\t"+tree_nodes[node_idx].getTaxonName()+"-present");
    // Loss columns precede gain columns, here and in each data row; the last node in tree_nodes,
    // the root, gets neither.
    for(int node_idx=0; node_idx<tree_nodes.length-1; node_idx++)
      PS.print("\t"+tree_nodes[node_idx].getTaxonName()+"-loss");
    for(int node_idx=0; node_idx<tree_nodes.length-1; node_idx++)
      PS.print("\t"+tree_nodes[node_idx].getTaxonName()+"-gain");
    PS.println();

    RASModel ras_model = model.getData();
    char[][] presence_data = data.getData().getPresenceData();

    // site_idx walks the informative sites in the same order as initEstimates, which keeps
    // data_idx and the per-site arrays aligned as long as getProfileIndex answers the same way.
    int site_idx = 0;

    for(int data_idx=0; data_idx<presence_data.length; data_idx++) {
      int pidx = compRP.getProfileIndex(data_idx);
      if(pidx>=0) {
        StringBuffer line = new StringBuffer();
        line.append(data_idx);

        // Class posteriors are looked up by the intron table row, not by the informative-site
        // index.
        double[] p_class = compRP.getSitePosteriors(data_idx);
        for(int j=0; j<p_class.length; j++) {
          line.append('\t');
          line.append(p_class[j]);
        }

        line.append('\t');
        line.append(new String(presence_data[data_idx]));

        line.append('\t');
        line.append(Integer.toString(num_present[site_idx]));
        line.append('\t');
        line.append(Integer.toString(num_ambiguous[site_idx]));
        line.append('\t');
        line.append(Double.toString(total_losses[site_idx]));
        line.append('\t');
        line.append(Double.toString(total_gains[site_idx]));

        for(int node_idx=0; node_idx<tree_nodes.length; node_idx++) {
          line.append('\t');
          line.append(Double.toString(estimated_presence[site_idx][node_idx]));
        }
        for(int node_idx=0; node_idx<tree_nodes.length-1; node_idx++) {
          line.append('\t');
          line.append(Double.toString(estimated_loss[site_idx][node_idx]));
        }
        for(int node_idx=0; node_idx<tree_nodes.length-1; node_idx++) {
          line.append('\t');
          line.append(Double.toString(estimated_gain[site_idx][node_idx]));
        }
        PS.println(line.toString());
        site_idx++;
      }
    }

    // PrintStream records write failures instead of throwing, so the error flag is checked after
    // all lines are written and the file is closed.
    PS.close();
    if(PS.checkError())
      throw new IOException("I/O error while writing history file");
  }

  /**
   * Builds the split pane: the table pair on top, and below it a layered pane with the tree and a
   * selection summary bar.
   */
  protected void initComponents() {

    // Setup default appearance

    setBackground(Color.WHITE);
    // The divider starts 300 pixels below the top inset; a resize weight of 0.5 gives each half an
    // equal share of any extra height.
    setDividerLocation(300+getInsets().top);
    setBorder(null);
    setResizeWeight(0.5);
    setOrientation(JSplitPane.VERTICAL_SPLIT);
    setOneTouchExpandable(true);

    // One model feeds two JTables: a frozen row header holding Site (plus Alignment and Position
    // for mapped tables) and the scrolling data table with all later columns.
    HistoryTableModel table_model = new HistoryTableModel();

    // Separate the table headers from the data

    TableColumnModel table_data_columns = new DefaultTableColumnModel() {
        // column_idx counts every addColumn call since creation, so each of these column models
        // filters correctly only during a single pass of createDefaultColumnsFromModel.
        private int column_idx = 0;
        public void addColumn(TableColumn col) {
          int map_columns = 0;
          if(data.getData().isMapped())
            map_columns = 2;
          // Keeps the columns after the map columns. For an unmapped table, Site is dropped and
          // nAmbi becomes data column 0, so nLosses is column 2 and the first presence column is
          // column 4, as the renderer setup below assumes.
          if(column_idx>map_columns) {
            col.setMinWidth(40);
            col.setPreferredWidth(50);
            super.addColumn(col);
          }
          column_idx++;
        }
      };

    TableColumnModel table_header_columns = new DefaultTableColumnModel() {
        private int column_idx = 0;
        public void addColumn(TableColumn col) {
          int map_columns = 0;
          if(data.getData().isMapped())
            map_columns = 2;
          // Keeps the complementary leading columns; each is capped at its preferred width, so the
          // frozen part cannot be widened.
          if(column_idx<=map_columns) {
            if(column_idx==0)
              col.setPreferredWidth(40);
            else if(column_idx==2)
              col.setPreferredWidth(60);
            col.setMaxWidth(col.getPreferredWidth());
            super.addColumn(col);
          }
          column_idx++;
        }
      };

    // A JTable built with an explicit column model does not create columns on its own, hence the
    // createDefaultColumnsFromModel calls that push every model column through the filtering
    // addColumn.
    table = new HistoryTable(table_model, table_data_columns);

    table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    table.setColumnSelectionAllowed(false);
    table.setCellSelectionEnabled(false);
    table.setRowSelectionAllowed(true);

    // With auto-resize off, the data table keeps its column widths and scrolls horizontally
    // instead of squeezing the many node columns.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    table.setFont(new Font("Serif", Font.PLAIN, TREE_PANEL_FONT_SIZE));

    table.createDefaultColumnsFromModel();

    // The row header is the part of this JTable frozen to the left side of the
    // scroll panel

    JTable row_header = new HistoryTable(table_model, table_header_columns);
    row_header.createDefaultColumnsFromModel();

    // Use the same ListSelectionModel for both tables

    row_header.setSelectionModel(table.getSelectionModel());
    row_header.setColumnSelectionAllowed(false);
    row_header.setCellSelectionEnabled(false);
    row_header.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    row_header.setRowSelectionAllowed(true);
    row_header.setFont(table.getFont());

    row_header_view = new JViewport();

    row_header_view.setView(row_header);
    // The row header viewport is sized to the header table's maximum size, which the capped column
    // widths bound.
    row_header_view.setPreferredSize(row_header.getMaximumSize());

    // Keep the table scrolled vertically in step with the row header
    row_header_view.addChangeListener(new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
          // Only the vertical position is copied; the data table keeps its own horizontal scroll
          // offset.
          Point Ph = row_header_view.getViewPosition();
          Point Pt = table_scroll.getViewport().getViewPosition();
          Point Pt_new = new Point(Pt.x,Ph.y);
          table_scroll.getViewport().setViewPosition(Pt_new);
        }
      });


    if(data.getData().isMapped()) {
      // double click selects all the sites of the same alignment
      MouseAdapter Dclick = new MouseAdapter() {
          public void mouseClicked(MouseEvent e) {
            if(e.getClickCount()==2 && e.getButton()==MouseEvent.BUTTON1) {
              JTable T = (JTable) e.getSource();
              // Worked example: if rows 5 to 9 share alignment "fam" and row 7 is double-clicked,
              // left stops at 4 and right at 10, so rows 5 to 9 are selected. Only adjacent rows
              // join the run.
              int site_idx = T.rowAtPoint(e.getPoint());
              // The selection is cleared first; a row of -1, from a click below the last row,
              // leaves nothing selected.
              T.clearSelection();
              if(site_idx!=-1) {
                String fam = data.getData().getMap(site_id_map[site_idx])[0];
                int left, right;
                for(left=site_idx-1; left>=0 && data.getData().getMap(site_id_map[left])[0].equals(fam); left--) ;
                for(right=site_idx+1; right<num_sites && data.getData().getMap(site_id_map[right])[0].equals(fam); right++) ;
                T.setRowSelectionInterval(left+1,right-1);
              }
            }
          }
        };
      table.addMouseListener(Dclick);
      row_header.addMouseListener(Dclick);
      // This narrows the Position column from the 60 set in addColumn to 40, while its maximum
      // width stays 60.
      table_header_columns.getColumn(2).setPreferredWidth(40);
    }

    // The largest totals across all sites set the colour scale of nLosses and nGains, so the site
    // with the most losses gets the full loss colour.
    double max_nloss = 0;
    double max_ngain = 0;
    for(int j=0; j<num_sites; j++) {
      if(total_gains[j]>max_ngain)
        max_ngain = total_gains[j];
      if(total_losses[j]>max_nloss)
        max_nloss = total_losses[j];
    }

    table_data_columns.getColumn(2).setCellRenderer(new ValueRenderer(Color.WHITE,RateModelDisplay.LOSS_COLOR,max_nloss));
    table_data_columns.getColumn(3).setCellRenderer(new ValueRenderer(Color.WHITE,RateModelDisplay.GAIN_COLOR,max_ngain));
    // Presence, per-branch loss and per-branch gain columns are scaled to 1, and values above it
    // show the full colour. Losses start at offset 4 plus the node count, and gains start node
    // count minus 1 further on.
    ValueRenderer prob_renderer = new ValueRenderer(ABSENCE_COLOR,PRESENCE_COLOR,1);
    for(int j=0; j<tree_nodes.length; j++)
      table_data_columns.getColumn(j+4).setCellRenderer(prob_renderer);
    ValueRenderer loss_renderer = new ValueRenderer(Color.WHITE,RateModelDisplay.LOSS_COLOR,1);
    for(int j=0; j<tree_nodes.length-1; j++)
      table_data_columns.getColumn(j+4+tree_nodes.length).setCellRenderer(loss_renderer);
    ValueRenderer gain_renderer = new ValueRenderer(Color.WHITE,RateModelDisplay.GAIN_COLOR,1);
    for(int j=0; j<tree_nodes.length-1; j++)
      table_data_columns.getColumn(j+4+tree_nodes.length+tree_nodes.length-1).setCellRenderer(gain_renderer);

    table_scroll = new JScrollPane(table);
    table_scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    table_scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    // The header table's JTableHeader fills the upper-left corner, so the frozen columns' titles
    // line up with the data header.
    table_scroll.setRowHeader(row_header_view);
    table_scroll.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER,row_header.getTableHeader());
    table_scroll.getViewport().setBackground(getBackground());
    setTopComponent(table_scroll);

    tree_panel = new HistoryTreePanel();
    tree_panel.setBackground(getBackground());
    // The tree panel listens to the selection model shared by both tables, so a selection made in
    // either table redraws the tree.
    table.getSelectionModel().addListSelectionListener(tree_panel);

    tree_scroll = new JScrollPane(tree_panel);
    tree_scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    tree_scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    tree_scroll.getViewport().setBackground(getBackground());

    // The summary bar sits in PALETTE_LAYER, above the tree scroll pane in DEFAULT_LAYER, so it
    // stays drawn on top of the tree area.
    layers = new JLayeredPane();

    LayeredBorderLayout layers_layout = new LayeredBorderLayout();
    layers.setLayout(layers_layout);
    layers_layout.addLayoutComponent("CENTER",tree_scroll);
    layers.add(tree_scroll,JLayeredPane.DEFAULT_LAYER);

    selected_rows_panel = new JPanel(new GridLayout(1,0,20,5));
    selected_rows_panel.setBackground(RateModelDisplay.SMOKY_BACKGROUND);
    selected_rows_panel.setBorder(BorderFactory.createRaisedBevelBorder());

    selected_rows_info = new JLabel("");
    selected_rows_info.setOpaque(false);
    selected_rows_info.setFont(new Font("Serif", Font.ITALIC, TREE_PANEL_FONT_SIZE));
    selected_rows_panel.add(selected_rows_info);

    // The label names the site by its table row, which is also the value shown in the Site column.
    table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent E) {
          int nrows = table.getSelectedRowCount();
          if(nrows==0)
            selected_rows_info.setText("[select a site]");
          else if(nrows==1)
            selected_rows_info.setText("History of site "+table.getSelectedRow());
          else
            selected_rows_info.setText("Cumulative history of "+nrows+" sites");
        }
      });

    track_absent_cb = new JCheckBox("with absent sites");
    track_absent_cb.setFont(selected_rows_info.getFont());
    track_absent_cb.setBackground(RateModelDisplay.SMOKY_BACKGROUND);
    // A ChangeListener on a button hears every model change, not only ticks; computeDisplayValues
    // returns early when neither the selection nor the flag changed, which keeps those extra calls
    // cheap.
    track_absent_cb.addChangeListener(new ChangeListener() {
        public void stateChanged(ChangeEvent E) {
          tree_panel.computeDisplayValues();
          tree_panel.repaint();
        }
      });
    selected_rows_panel.add(track_absent_cb);


    layers_layout.addLayoutComponent("NORTH",selected_rows_panel);
    layers.add(selected_rows_panel,JLayeredPane.PALETTE_LAYER);

    setBottomComponent(layers);

    // Selecting the first row fires both selection listeners, which fills the label and the tree
    // before any user input.
    table.setRowSelectionInterval(0,0); // setup the initial state
  }

  private JTable table;
  private JScrollPane table_scroll;
  private HistoryTreePanel tree_panel;
  private JScrollPane tree_scroll;
  private JViewport row_header_view;
  private JLayeredPane layers;
  private JLabel selected_rows_info;
  private JPanel selected_rows_panel;
  private JCheckBox track_absent_cb;

  /**
   * Leaves show their name, and internal nodes show a 1-based number counted from the first
   * non-leaf position: with 5 leaves, index 5 shows "1" and index 7 shows "3". columnTip reverses
   * this numbering; negative indices get a "### " marker.
   */
  private String getNodeDisplayName(int idx) {
    int num_leaves = master_tree.getNumLeaves();

    if(idx<0)
      return "### "+Integer.toString(idx);

    TreeNode N = tree_nodes[idx];
    if(N.isLeaf())
      return N.getName();
    return Integer.toString(idx-num_leaves+1);
  }

  /*
    Tree rendering stuff
   */

  private static int TREE_PANEL_FONT_SIZE = 14;

  /**
   * At the 14-point font these evaluate to a disc radius of 19.6, a gain/loss box 49 wide and 39.2
   * high, and 7 pixels of padding.
   */
  protected static double TREE_PANEL_PRESENCE_RADIUS = 1.4 * TREE_PANEL_FONT_SIZE;

  protected static double TREE_PANEL_GAINLOSS_WIDTH = 3.5 * TREE_PANEL_FONT_SIZE;

  protected static double TREE_PANEL_GAINLOSS_HEIGHT = 2.8 * TREE_PANEL_FONT_SIZE;

  protected static double TREE_PANEL_PAD_X = 0.5 * TREE_PANEL_FONT_SIZE;

  protected static double TREE_PANEL_PAD_Y = 0.5 * TREE_PANEL_FONT_SIZE;

  /**
   * Number of slices used to blend a branch's vertical segment from the parent's colour to the
   * child's.
   */
  protected static int TREE_PANEL_EDGE_RESOLUTION = 10;

  /**
   * probColor blends from ABSENCE_COLOR (white) at 0 to this colour at 1.
   */
  protected Color PRESENCE_COLOR = new Color(128,0,255);

  protected Color ABSENCE_COLOR = Color.WHITE;

  private Color probColor(double p) {
    return intermediateColor(ABSENCE_COLOR,PRESENCE_COLOR,p);
  }

  /**
   * Linear blend per RGB channel: med 0 gives col0 and 1 gives col1; white and PRESENCE_COLOR at
   * 0.5 give about (0.75, 0.5, 1.0). AWT Color rejects float components outside 0 to 1, so callers
   * keep med in that range.
   */
  private Color intermediateColor(Color col0, Color col1, double med) {
    float[] rgb0 = col0.getRGBColorComponents(null);
    float[] rgb1 = col1.getRGBColorComponents(null);
    for(int j=0; j<3; j++)
      rgb0[j] = (float) (med*rgb1[j] + (1-med)*rgb0[j]);
    return new Color(rgb0[0], rgb0[1], rgb0[2]);
  }

  /**
     TreePanel for this tree. Shows presence at the nodes and gains and losses on the branches, summed over the selected sites
   */

  private class HistoryTreePanel extends TreePanel
    implements ListSelectionListener, Scrollable {

    /**
     * Uses the PHENOGRAM layout, with the display arrays sized like the per-site rows;
     * display_sites starts empty, so nothing is summed until a selection arrives. The close radius
     * equals the disc radius, so a pointer inside a disc picks its node.
     */
    public HistoryTreePanel() {
      super(master_tree.getRoot(), LayoutStyle.PHENOGRAM, false, false);
      display_presence = new double[tree_nodes.length];
      display_gain = new double[tree_nodes.length-1];
      display_loss = new double[tree_nodes.length-1];
      int num_leaves = master_tree.getNumLeaves();
      display_known_intron = new int[num_leaves];
      display_known_absence = new int[num_leaves];
      display_sites = new int[0];
      setCloseRadius(TREE_PANEL_PRESENCE_RADIUS);
    }

    /**
     * Runs on every change of the shared selection model, including intermediate adjusting events;
     * computeDisplayValues skips unchanged selections.
     */
    public void valueChanged(ListSelectionEvent E) {
      computeDisplayValues();
      repaint();
    }

    /**
     * Not tracking the viewport's size keeps the panel at its preferred size, so the scroll bars
     * take over when the tree is larger than the view.
     */
    public boolean getScrollableTracksViewportHeight() {
      return false;
    }

    public boolean getScrollableTracksViewportWidth() {
      return false;
    }

    /**
     * One unit is a disc diameter, 39 pixels at the default font, and a block is three units, 117
     * pixels.
     */
    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
      return (int) (TREE_PANEL_PRESENCE_RADIUS*2);
    }

    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
      return 3 * (int) (TREE_PANEL_PRESENCE_RADIUS*2);
    }

    public Dimension getPreferredScrollableViewportSize() {
      Dimension D = getPreferredSize();
      return D;
    }

    /**
     * A size given through setPreferredSize wins; while it is null, the size is derived from the
     * tree layout.
     */
    private Dimension user_preferred = null;

    public void setPreferredSize(Dimension s) {
      user_preferred = s;
    }

    public Dimension getPreferredSize() {
      Dimension D1 = user_preferred;
      if(D1==null) {
        // tree_size[1] serves as the layout width in leaf steps and tree_size[0] as the height in
        // edge steps. One leaf step is max(49, 39.2) + 7 = 56 pixels, one edge step is 39.2 + 39.2
        // + 14 = 92.4 pixels, and 12 font sizes are added for side margins.
        double aw = tree_size[1];
        double ah = tree_size[0];
        double leaf_spacing = Math.max(TREE_PANEL_GAINLOSS_WIDTH,2*TREE_PANEL_PRESENCE_RADIUS) + TREE_PANEL_PAD_X;
        double edge_stretch = TREE_PANEL_GAINLOSS_HEIGHT + 2*TREE_PANEL_PRESENCE_RADIUS + 2*TREE_PANEL_PAD_Y;

        double w_tree = (aw+1)*leaf_spacing + 12*TREE_PANEL_FONT_SIZE;
        double h_tree = ah*edge_stretch + 4.5*TREE_PANEL_FONT_SIZE + TREE_PANEL_PAD_Y + 2*TREE_PANEL_PRESENCE_RADIUS;

        D1 = new Dimension((int) (w_tree + 0.5),
                           (int) (h_tree + 0.5));
      }
      return D1;
    }

    protected AffineTransform getDisplayTransform() {

      // This inverts the size formula: at the preferred size x_stretch is 56 and y_stretch 92.4.
      // Layout x u lands at x_stretch*(u+1), and layout y 0 lands at h - 7 - 19.6; the negative
      // scale makes y grow upward on screen.
      int w = getWidth();
      int h = getHeight();

      double x_stretch = (w - 12*TREE_PANEL_FONT_SIZE)/(1+tree_size[1]);
      double y_stretch = ((h - 4.5*TREE_PANEL_FONT_SIZE - TREE_PANEL_PAD_Y - 2*TREE_PANEL_PRESENCE_RADIUS) / tree_size[0]);

      AffineTransform plot_transform = new AffineTransform();
      plot_transform.setToIdentity();
      plot_transform.translate(x_stretch, h - TREE_PANEL_PAD_Y - TREE_PANEL_PRESENCE_RADIUS);
      plot_transform.scale(x_stretch, -y_stretch);
      return plot_transform;
    }

    private float[] dash = {2.0f, 4.0f};
    private Stroke dashed_stroke = new BasicStroke(1.1f,
                                                   BasicStroke.CAP_BUTT,
                                                   BasicStroke.JOIN_BEVEL,
                                                   10.0f,
                                                   dash,
                                                   0.0f);

    private Stroke thick_stroke = new BasicStroke(4.0f);
    private Stroke medium_stroke = new BasicStroke(2.0f);
    private Stroke thin_stroke = new BasicStroke(1.0f);
    /**
     * Translucent grey with alpha 220 for the gain/loss boxes; a darker version colours the leaf
     * labels.
     */
    private Color rectangle_fill = new Color(220,220,220,220);

    private Color disc_fill = new Color(255,200,255);

    /* Table entries that are currently displayed. */

    private double[] display_presence, display_gain, display_loss;

    /**
     * display_sites holds the table rows currently summed; the two int arrays count, per leaf, the
     * selected sites with an observed intron and with an observed absence.
     */
    private int[] display_sites;
    private int[] display_known_intron, display_known_absence;
    /**
     * Checkbox state used for the current sums; it starts false, which matches an unticked box.
     */
    private boolean last_track_absent;

    /**
     * Node positions and the point set are rebuilt on every paint so that they follow resizing;
     * edges are drawn first so that discs and labels cover them.
     */
    public void paintComponent(Graphics g) {
      super.paintComponent(g);
      calculateDisplayedNodeLocations();
      rebuildPointSet();
      plotEdges(g);
      plotNodes(g);
      plotNodeNames(g);
    }

    /**
     * Sums the selected rows into the display arrays, but skips the work when the checkbox state
     * and the selected rows, compared one by one, equal the last ones used.
     */
    private void computeDisplayValues() {
      int[] selected_rows = table.getSelectedRows();
      if(last_track_absent==track_absent_cb.isSelected()) {
        if(display_sites!=null && display_sites.length==selected_rows.length) {
          boolean all_same = true;
          for(int i=0; i<display_sites.length; i++) {
            if(display_sites[i]!=selected_rows[i]) {
              all_same = false;
              break;
            }
          }
          if(all_same)
            return;
        }
      }
      else {
        last_track_absent = track_absent_cb.isSelected();
      }
      // A copy is kept so the next cache comparison sees the rows as they were for this
      // computation.
      display_sites = (int[]) selected_rows.clone();

      for(int idx=0; idx<tree_nodes.length; idx++) {
        display_presence[idx] = 0;

        if(tree_nodes[idx].isLeaf()) {
          display_known_intron[idx] = 0;
          display_known_absence[idx] = 0;
        }

        // Presence adds up probabilities. At leaves, each row also counts as known absent ('0') or
        // known present (neither '0' nor '?'); ambiguous rows stay uncounted.
        for(int j=0; j<display_sites.length; j++) {
          double p = estimated_presence[display_sites[j]][idx];
          display_presence[idx] += p;
          if(tree_nodes[idx].isLeaf()) {
            if(is_absent[display_sites[j]][idx])
              display_known_absence[idx] += 1;
            else if(!is_ambiguous[display_sites[j]][idx])
              display_known_intron[idx] += 1;
          }
        }

        // Adds all-absent sites in proportion to the selection, n_absent = k*p0/(1-p0). With 10
        // selected sites and p0 = 0.2, 2.5 extra sites each contribute absent_presence.
        if(last_track_absent) {
          double p0 = compRP.getAllAbsentProbability();
          double n_absent = display_sites.length*p0/(1-p0);
          display_presence[idx] += n_absent * absent_presence[idx];
        }
      }

      // This loop stops one short of the node count, matching the root-free gain and loss arrays.
      for(int idx=0; idx<tree_nodes.length-1; idx++) {
        display_gain[idx] = 0;
        display_loss[idx] = 0;
        for(int j=0; j<display_sites.length; j++) {
          display_gain[idx] += estimated_gain[display_sites[j]][idx];
          display_loss[idx] += estimated_loss[display_sites[j]][idx];
        }

        if(last_track_absent) {
          double p0 = compRP.getAllAbsentProbability();
          double n_absent = display_sites.length*p0/(1-p0);
          display_gain[idx] += n_absent * absent_gain[idx];
          display_loss[idx] += n_absent * absent_loss[idx];
        }
      }
    }

    protected void plotEdges(Graphics g) {
      Graphics2D g2 = (Graphics2D) g.create();
      // The tree's own edges are drawn thick in pale grey as a backdrop. Each branch is then
      // overlaid in colours scaled by summed presence relative to the largest node value, with a
      // box of rounded gain and loss sums.
      EDGE_COLOR = new Color(240,240,240);

      g2.setStroke(thick_stroke);
      super.plotEdges(g2);
      g2.setStroke(thin_stroke);

      g2.setFont(new Font("Serif", Font.PLAIN, TREE_PANEL_FONT_SIZE));

      // There is nothing to overlay without selected sites, and a zero maximum would make every
      // relative presence a division by zero.
      if(display_sites.length==0) {
        g2.dispose();
        return;
      }

      double max_presence = 0;
      for(int i=0; i<tree_nodes.length; i++) {
        if(display_presence[i]>max_presence)
          max_presence = display_presence[i];
      }

      if(max_presence==0) {
        g2.dispose();
        return;
      }

      for(int i=0; i<tree_nodes.length-1; i++) {

        NodeWithRates N = tree_nodes[i];

        if(N.isRoot())
          continue;
        // getDisplayNodeIndex gives TreePanel's numbering for displayed_node_location, while
        // tree_node_index gives the parent's position in the display arrays.
        int Nidx = getDisplayNodeIndex(N);
        int Pidx = getDisplayNodeIndex(N.getParent());

        double nx = displayed_node_location[Nidx].getX();
        double ny = displayed_node_location[Nidx].getY();
        double px = displayed_node_location[Pidx].getX();
        double py = displayed_node_location[Pidx].getY();

        g2.setStroke(medium_stroke);
        int Pi = tree_node_index.get((NodeWithRates) N.getParent()).intValue();

        Color Pcolor = probColor(display_presence[Pi]/max_presence);
        Color Ncolor = probColor(display_presence[i]/max_presence);

        g2.setColor(Pcolor);
        // The horizontal piece at the parent's height takes the parent colour. The vertical piece
        // is cut into 10 slices, and slice j ends at fraction (j+1)/10 of the way, blended that
        // far toward the child colour.
        g2.drawLine((int) px, (int) py, (int) nx, (int) py);

        for(int j=0; j<TREE_PANEL_EDGE_RESOLUTION; j++) {
          int y_prev = (int) (py + (ny-py) * j/TREE_PANEL_EDGE_RESOLUTION);
          int y_current = (int) (py + (ny-py) * (j+1.0)/TREE_PANEL_EDGE_RESOLUTION);
          Color col = intermediateColor(Pcolor,Ncolor,(j+1.0)/TREE_PANEL_EDGE_RESOLUTION);
          g2.setColor(col);
          g2.drawLine((int) nx, (int) y_prev, (int) nx, (int) y_current);
        }
        g2.setStroke(thin_stroke);

        // The box is centred a little left of the branch, at nx minus (49+10)/2 = 29.5, and sits
        // below the node disc by one radius plus the padding.
        double labelx = nx - (TREE_PANEL_GAINLOSS_WIDTH+10)/2;
        double labely = ny+TREE_PANEL_PRESENCE_RADIUS+TREE_PANEL_PAD_Y;

        g2.setColor(rectangle_fill);
        // With the 0.05 threshold any value shown rounds to at least 0.1, for example 0.06 shows
        // as 0.1. (int)(x*10+0.5)/10 rounds non-negative x to one decimal, so 2.347 becomes 2.3.
        if(display_loss[i]>0.05 || display_gain[i]>0.05) {
          g2.fillRoundRect((int) labelx, (int) labely, (int) TREE_PANEL_GAINLOSS_WIDTH, (int) TREE_PANEL_GAINLOSS_HEIGHT, 5, 5);
          g2.setColor(Color.BLACK);
          if(display_loss[i]>0.05) {
            DrawString.drawCenteredString(g2, "-"+Double.toString((int) (display_loss[i]*10 + 0.5)/10.0), (int) nx, (int) (labely+1.2*TREE_PANEL_FONT_SIZE));
          }
          if(display_gain[i]>0.05) {
            DrawString.drawCenteredString(g2, "+"+Double.toString((int) (display_gain[i]*10 + 0.5)/10.0), (int) nx, (int) (labely+2.5*TREE_PANEL_FONT_SIZE));
          }
          g2.setStroke(medium_stroke);
          g2.setColor(RateModelDisplay.LOSS_COLOR);
          // Two thin bars sit at the box's left, loss at x+3 and gain at x+7. Each rises from the
          // bottom edge in proportion to its sum over max_presence, so half the maximum reaches
          // mid-height.
          double zl = 1-display_loss[i]/max_presence;
          g2.drawLine((int) labelx+3,
                      (int) (labely+TREE_PANEL_GAINLOSS_HEIGHT)-1,
                      (int) labelx+3,
                      (int) (labely+zl*(TREE_PANEL_GAINLOSS_HEIGHT-2)+1));
          g2.setColor(RateModelDisplay.GAIN_COLOR);
          double zg = 1-display_gain[i]/max_presence;
          g2.drawLine((int) labelx+7,
                      (int) (labely+TREE_PANEL_GAINLOSS_HEIGHT)-1,
                      (int) labelx+7,
                      (int) (labely+zg*(TREE_PANEL_GAINLOSS_HEIGHT-2)+1));
        }
      }
      g2.dispose();
    }

    /**
     * Each disc's radius and colour scale with its summed presence over the largest node value,
     * capped at 1.
     */
    protected void plotNodes(Graphics g) {
      if(display_sites.length==0)
        return;

      Graphics2D g2 = (Graphics2D) g.create();
      g2.setFont(new Font("Serif", Font.BOLD, TREE_PANEL_FONT_SIZE));

      double max_presence = 0;
      for(int i=0; i<tree_nodes.length; i++) {
        if(display_presence[i]>max_presence)
          max_presence = display_presence[i];
      }

      for(int i=0; i<tree_nodes.length; i++) {
        NodeWithRates N = tree_nodes[i];
        int Nidx = getDisplayNodeIndex(N);
        double nx = displayed_node_location[Nidx].getX();
        double ny = displayed_node_location[Nidx].getY();

        if(max_presence!=0) {
          double zp = Math.min(display_presence[i]/max_presence,1);
          double radius = zp*TREE_PANEL_PRESENCE_RADIUS;

          // Outline of the presence disc at leaves
          if(N.isLeaf()) {
            g2.setColor(PRESENCE_COLOR);
            g2.drawOval((int) (nx-radius), (int) (ny-radius), (int) (2*radius), (int) (2*radius));
          }

          Color col = probColor(zp);

          g2.setColor(col);

          // at leaves, only the share of known presence is filled
          if(N.isLeaf()) {
            // At leaves the filled share is known introns over summed presence, drawn in degrees
            // clockwise from 12 o'clock (negative extent) and capped at 359. For example, 3 known
            // out of 4.0 presence fills 270 degrees, and the rest shows only the outline.
            int not_ambi = Math.min(359,(int) (360 * display_known_intron[i]/display_presence[i]));
            g2.fillArc((int) (nx-radius), (int) (ny-radius), (int) (2*radius), (int) (2*radius), 90, -not_ambi);
          }
          else
            g2.fillOval((int) (nx-radius), (int) (ny-radius), (int) (2*radius), (int) (2*radius));
        }

        g2.setStroke(thin_stroke);
        // Every node is labelled with its summed presence rounded to one decimal, even when no
        // disc is drawn.
        String d = Double.toString((int) (display_presence[i]*10 + 0.5)/10.0);

        // Partial outline on leaves with a low presence probability for a single site

        if(N.isLeaf() && display_sites.length==1 && display_presence[i]>0 && display_presence[i]<0.25) {
          g2.setColor(PRESENCE_COLOR);
          // A 90-degree arc at full radius across the top, from 45 to 135 degrees, marks a low
          // single-site presence whose disc would be tiny.
          g2.drawArc((int) (nx-TREE_PANEL_PRESENCE_RADIUS), (int) (ny-TREE_PANEL_PRESENCE_RADIUS), (int) (2*TREE_PANEL_PRESENCE_RADIUS), (int) (2*TREE_PANEL_PRESENCE_RADIUS), 45, 90);
        }

        g2.setColor(Color.BLACK);
        DrawString.drawCenteredString(g2, d, (int) nx, (int) (ny+0.4*TREE_PANEL_FONT_SIZE));
      }
      g2.dispose();
    }

    protected void plotNodeNames(Graphics g) {
      Graphics2D g2 = (Graphics2D) g.create();

      // Only leaves are labelled, rotated by -PI/2.5 (-72 degrees) and raised two font sizes (28
      // pixels) above the node.
      g2.setFont(new Font("Serif", Font.PLAIN, TREE_PANEL_FONT_SIZE));
      g2.setColor(rectangle_fill.darker());

      for(int i=0; i<tree_nodes.length; i++) {
        TreeNode N = tree_nodes[i];
        if(N.isLeaf()) {
          int node_idx = getDisplayNodeIndex(N);
          String label_text = getNodeDisplayName(i);

          DrawString.drawRotatedStringLeft(g2, label_text, (int) displayed_node_location[node_idx].getX(), (int) (displayed_node_location[node_idx].getY()-2*TREE_PANEL_FONT_SIZE), -Math.PI/2.5);
        }
      }
      g2.dispose();
    }

    /**
       Shows the node name, its summed presence (with known presence and absence at leaves) and the gains and losses on its branch
     */

    protected String getToolTipTextForPoint(int x, int y, IndexedPoint p) {
      // p is null when the pointer is over no node; the component's plain tooltip is used then.
      if(p==null)
        return getToolTipText();

      // node[] follows TreePanel's numbering, and tree_node_index converts the node to the
      // position used by the display arrays.
      TreeNode N = node[p.getIndex()];

      int node_idx = tree_node_index.get(N).intValue();

      StringBuffer retval = new StringBuffer("Node \"");
      retval.append(getNodeDisplayName(node_idx));
      retval.append("\"");
      if(!N.isLeaf()) {
        retval.append(" [");
        retval.append(N.newickName());
        retval.append("]");
      }

      if(display_sites.length!=0) {
        retval.append(": ");
        retval.append(display_presence[node_idx]);
        retval.append(" introns ");
        if(N.isLeaf()) {
          retval.append("(known presence: ");
          retval.append(display_known_intron[node_idx]);
          retval.append(", known absence: ");
          retval.append(display_known_absence[node_idx]);
          retval.append(", ambiguous: ");
          // Ambiguous is the remainder: for example, 10 selected sites with 2 known absences and 5
          // known introns gives 3.
          retval.append(display_sites.length - display_known_absence[node_idx] - display_known_intron[node_idx]);
          retval.append(") ");
        }
        if(!N.isRoot()) {
          retval.append("; ");
          retval.append(display_gain[node_idx]);
          retval.append(" newly gained, ");
          retval.append(display_loss[node_idx]);
          retval.append(" recently lost");
        }
      }

      return retval.toString();
    }
  }

  /**
   * One row per informative site. Columns are Site, optional Alignment and Position, nAmbi, nPres,
   * nLosses, nGains, then a presence column per node and a loss and a gain column per non-root
   * node.
   */
  private class HistoryTableModel extends AbstractTableModel {

    public int getRowCount() {
      return num_sites;
    }

    public int getColumnCount() {
      // The count is 1 + 4 + n + 2(n-1) = 3n + 3; with 9 nodes that gives 30 columns, or 32 when
      // mapped.
      int num_cols = 3*tree_nodes.length + 3;
      if(data.getData().isMapped())
        num_cols += 2;
      return num_cols;
    }

    public Object getValueAt(int row, int column) {

      // Site shows the row index among informative sites, not the intron table row.
      if(column==0)
        return Integer.toString(row);

      int map_columns = 0;
      if(data.getData().isMapped()) {
        map_columns = 2;
        int data_idx = site_id_map[row];
        String[] m = data.getData().getMap(data_idx);
        if(column==1)
          return m[0];
        if(column==2)
          return m[1];
      }

      // After the map columns and Site are subtracted, columns 0 to 3 are the counts and the
      // rounded totals.
      column -= (map_columns+1);

      if(column==0)
        return new Integer(num_ambiguous[row]);
      if(column==1)
        return new Integer(num_present[row]);
      if(column==2) { // total number of losses
        double x = (int) (total_losses[row]*10.0+0.5)/10.0;
        return new Double(x);
      }
      if(column==3) { // total number of gains
        double x = (int) (total_gains[row]*10.0+0.5)/10.0;
        return new Double(x);
      }

      column -= 4;
      if(column<tree_nodes.length) {
        // Leaves with an observed state show the observation as 0 or 1; ambiguous leaves and
        // internal nodes show the posterior rounded to one decimal.
        if(column<master_tree.getNumLeaves() && !is_ambiguous[row][column]) {
          if(is_absent[row][column])
            return new Integer(0);
          return new Integer(1);
        }

        double x = (int) (estimated_presence[row][column]*10.0+0.5)/10.0;
        return new Double(x);
      }

      // With 9 nodes, a remaining index of 13 becomes 4 here, the loss column for node 4; indices
      // of 8 and above fall through to the gain columns.
      column -= tree_nodes.length;
      if(column<tree_nodes.length-1) {
        double x = (int) (estimated_loss[row][column]*10.0+0.5)/10.0;
        return new Double(x);
      }

      column -= tree_nodes.length-1;
      double x = (int) (estimated_gain[row][column]*10.0+0.5)/10.0;
      return new Double(x);
    }

    /**
     * Node columns carry the prefixes pr-, ls- and gn- before the display name, and columnTip
     * splits at the first dash to read them back.
     */
    public String getColumnName(int column) {
      if(column==0)
        return "Site";

      int map_columns = 0;
      if(data.getData().isMapped()) {
        map_columns = 2;
        if(column==1)
          return "Alignment";
        if(column==2)
          return "Position";
      }

      column -= (map_columns+1);

      if(column==0)
        return "nAmbi";
      if(column==1)
        return "nPres";
      if(column==2)
        return "nLosses";
      if(column==3)
        return "nGains";

      column -= 4;
      if(column<tree_nodes.length)
        return "pr-"+getNodeDisplayName(column);
      column -= tree_nodes.length;
      if(column<tree_nodes.length-1)
        return "ls-"+getNodeDisplayName(column);
      column -= tree_nodes.length-1;
      return "gn-"+getNodeDisplayName(column);
    }


  }

  private class HistoryTable extends JTable {

    /**
     * The typed model reference lets columnTip look up column names directly.
     */
    private HistoryTableModel table_model;

    private HistoryTable(HistoryTableModel M, TableColumnModel C) {
      super(M, C);
      table_model = M;
    }

    /**
     * The header tooltip converts the mouse x to a view column and then to a model index, since
     * each of the two tables shows a different slice of the model's columns.
     */
    protected JTableHeader createDefaultTableHeader() {
      return new JTableHeader(columnModel) {
          public String getToolTipText(MouseEvent e) {
            String tip = null;
            java.awt.Point p = e.getPoint();
            int index = columnModel.getColumnIndexAtX(p.x);
            int realIndex = columnModel.getColumn(index).getModelIndex();
            return columnTip(realIndex);
          }
        };
    }

    private String columnTip(int column) {
      String column_name = table_model.getColumnName(column);

      if("Site".equals(column_name))
        return "Intron site";
      if("Alignment".equals(column_name))
        return "Alignment file name";
      if("Position".equals(column_name))
        return "Alignment position (amino acid) and intron phase";
      if("nAmbi".equals(column_name))
        return "Number of ambiguous characters at this site";
      if("nPres".equals(column_name))
        return "Number of terminal taxa with introns at this site";
      if("nLosses".equals(column_name))
        return "Total number of intron losses in this site's history";
      if("nGains".equals(column_name))
        return "Total number of intron gains in this site's history";


      // The text before the first dash is the kind, and the rest is the node name, which may
      // itself contain dashes.
      int dash = column_name.indexOf((int) '-');
      String column_kind = column_name.substring(0,dash);
      String column_branch = column_name.substring(dash+1);

      // An all-digit name is an internal node number, and node_idx = leaves + n - 1 reverses
      // getNodeDisplayName: "3" with 5 leaves is index 7.
      if(column_branch.matches("^\\d+$")) { // internal node: add its name if it has one
        int node_idx = master_tree.getNumLeaves() + Integer.parseInt(column_branch) -1;
        String S = tree_nodes[node_idx].getName();
        if(S!=null && !S.equals(""))
          column_branch += " ["+S+"]";
      }

      if("pr".equals(column_kind)) {
        return "Intron presence probability at node \""+column_branch+"\"";
      }
      if("ls".equals(column_kind)) {
        return "Probability of intron loss on the branch leading to node \""+column_branch+"\"";
      }
      if("gn".equals(column_kind)) {
        return "Probability of intron gain on the branch leading to node \""+column_branch+"\"";
      }
      return column_name;
    }
  }

  /**
   * Cell background is blended from the zero colour to the max colour by value over max_value,
   * capped at 1.
   */
  private class ValueRenderer extends DefaultTableCellRenderer {

    private Color C0, C1;
    private double max_value;

    private ValueRenderer(Color zero_color, Color max_color, double max_value) {
      this.C0 = zero_color;
      this.C1 = max_color;
      this.max_value = max_value;

      setHorizontalTextPosition(SwingConstants.RIGHT);
      setHorizontalAlignment(SwingConstants.RIGHT);
    }

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
      Component retval = super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
      // Header cells (row -1) and selected rows keep their default background; columns given this
      // renderer hold Number values.
      if(row!=-1 && !isSelected) {
        double x = ((Number) value).doubleValue();
        double mid = Math.min(x/max_value,1);
        Color Cx = intermediateColor(C0,C1,mid);
        retval.setBackground(Cx);
      }
      return retval;
    }
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    // Produces a label such as "Site histories @ <rate model file> (≤2 ambiguous)", or "(no
    // ambiguous)" when the limit is 0.
    sb.append("Site histories @ ");
    sb.append(model.getFile().getName());

    sb.append(" (");
    if(max_ambiguous==0)
      sb.append("no ambiguous)");
    else {
      sb.append("\u2264"); // less-than-equal
      sb.append(Integer.toString(max_ambiguous));
      sb.append(" ambiguous)");
    }

    return sb.toString();
  }
}
