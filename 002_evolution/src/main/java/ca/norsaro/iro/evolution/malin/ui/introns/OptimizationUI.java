/*
 * Collects maximum-likelihood settings for a rate model over an intron presence table in a modal
 * tabbed dialog, then runs a two-stage optimization on a worker thread while a modal progress
 * dialog shows live values. computeOptimizedModel builds and shows OptimizationParameters, whose
 * start button calls runOptimization. That method starts the worker (the optimization method) and
 * a 100 ms Swing timer; the outer actionPerformed handles each tick, copying round, likelihood and
 * stage from the current ML object into the progress widgets. The worker copies dialog values into
 * static ML settings, runs a rough stage, may rebuild the model with new rate levels, then runs a
 * fine stage. The fields optimization, round_offset and result are shared between the worker and
 * the event thread, and callers read the outcome through getResult and isNewModel.
 */
package ca.norsaro.iro.evolution.malin.ui.introns;

import ca.norsaro.iro.evolution.introns.IntronTable;
import ca.norsaro.iro.evolution.introns.ML;
import ca.norsaro.iro.evolution.introns.NodeWithRates;
import ca.norsaro.iro.evolution.introns.RASModel;
import ca.norsaro.iro.evolution.introns.TreeWithRates;
import ca.norsaro.iro.evolution.malin.DataFile;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * Serves as the ActionListener for both the progress dialog's Cancel button and the progress
 * Timer; actionPerformed tells them apart by event source.
 */
public class OptimizationUI implements ActionListener {

    // input datasets
    private DataFile<IntronTable> data;
    /**
     * Stays null when the constructor gets a null RateModelDisplay; every read of it in this class
     * sits on a path taken only when a loaded model is selected.
     */
    private DataFile<RASModel> model;

    // data loading panels
    private DatasetDisplay datasetD;
    /**
     * Null when no rate model was loaded; constructInitialModelPanel then offers only the default
     * starting model.
     */
    private RateModelDisplay modelD;

    /**
     * Main constructor.
     */
    public OptimizationUI(DatasetDisplay DD, RateModelDisplay RD) {
        // DD must be non-null because its data is read at once, while RD may be null.
        datasetD = DD;
        modelD = RD;
        data = DD.getData();
        if (RD != null)
            model = RD.getData();
    }

    /**
     * Displays the optimization parameters dialog. Always returns null; the optimized
     * model is available through getResult().
     */
    public RASModel computeOptimizedModel(JFrame frame, NodeWithRates null_root) {
        // The parameters dialog is modal, so setVisible below blocks until it is disposed, either
        // by its Cancel button or after a run that produced a result.
        parameters = new OptimizationParameters(frame, null_root);
        Dimension frameD = frame.getSize();

        parameters.pack();
        // Places the dialog with 5% margins at 90% of the frame size, e.g. a 1000x800 frame gives
        // x=50, y=40, width 900 and height 720; setBounds replaces the size chosen by pack.
        parameters.setBounds((int) (0.05* frameD.width), (int) (0.05*frameD.height),
                (int) (0.9*frameD.width), (int) (0.9*frameD.height));
        parameters.setVisible(true);

        return null;
    }

    /**
     * Written by the worker when the fine stage starts and read by the timer on the event thread,
     * so it is volatile; it makes the progress bar continue across stages instead of restarting at
     * zero.
     */
    private volatile int round_offset = 0;       // displayed number of iterations is actually offseted by this value
    private JButton cancel_optimizationB;
    /**
     * Modal, so its setVisible call in runOptimization holds the event thread until the timer or
     * Cancel disposes it.
     */
    private JDialog progress_dialog;
    private Thread optimization_thread;
    private Timer optimization_timer;
    /**
     * Cleared at each run start; set by the worker only when both stages end with a non-NaN
     * likelihood, and cleared again if the join is interrupted.
     */
    private RASModel result;
    private boolean result_is_new;      // true if a perfectly new model has been computed
    /**
     * The dialog most recently built by computeOptimizedModel.
     */
    private OptimizationParameters parameters;

    /**
     * Called on the event thread from the Start handler; it blocks in setVisible and then in join
     * until the run ends, while the modal loop keeps delivering timer events to actionPerformed.
     */
    private void runOptimization(OptimizationParameters P) {
        // Owned by the parameters dialog P, so it stays in front of it.
        progress_dialog = new JDialog(P, true);
        progress_dialog.setLocationRelativeTo(null);
        progress_dialog.setLayout(new BorderLayout());

        // Create components
        Font progress_font = new Font("Serif", Font.PLAIN, 14);
        // The bar runs from 0 to the total number of rounds of both stages; reaching the maximum,
        // or the end of the run, closes the dialog.
        int max_rounds = ((Number) P.roundT.getValue()).intValue();

        optimization_progress = new JProgressBar(0, max_rounds);
        optimization_progress.setStringPainted(true);

        optimization_stageL = new JLabel("Initializing...");
        optimization_stageL.setFont(progress_font);
        optimization_stageL.setHorizontalTextPosition(SwingConstants.CENTER);

        // Read-only displays; each timer tick writes the last likelihood increase and the current
        // log-likelihood into them.
        optimization_epsT = new JFormattedTextField(new DecimalFormat("0.############"));
        optimization_epsT.setEditable(false);
        optimization_epsT.setColumns(16);
        optimization_epsT.setFont(progress_font);
        optimization_epsT.setMargin(new Insets(10,20,10,20));

        optimization_likelihoodT = new JFormattedTextField(new DecimalFormat("0.############"));
        optimization_likelihoodT.setColumns(16);
        optimization_likelihoodT.setEditable(false);
        optimization_likelihoodT.setFont(progress_font);
        optimization_likelihoodT.setMargin(new Insets(10,20,10,20));

        JPanel progress_content = new JPanel();

        // Layout construction
        GridBagLayout layout = new GridBagLayout();
        progress_content.setLayout(layout);
        GridBagConstraints gc = new GridBagConstraints();

        // Rows: 0 stage label and 1 progress bar, both spanning two columns; 2 log-likelihood and
        // 3 last-round increase, each with a label and a field; 4 Cancel in column 1.
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.gridy = 0;
        gc.gridx = 0;
        gc.gridheight = 1;
        gc.gridwidth  = 2;
        gc.anchor = GridBagConstraints.WEST;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        layout.setConstraints(optimization_stageL, gc);
        progress_content.add(optimization_stageL);

        gc.gridy = 1;
        gc.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(optimization_progress, gc);
        progress_content.add(optimization_progress);

        JLabel likL = new JLabel("Current log-likelihood value");
        likL.setFont(progress_font);
        gc.gridy = 2;
        gc.gridwidth = 1;
        gc.fill = GridBagConstraints.NONE;
        layout.setConstraints(likL, gc);
        progress_content.add(likL);

        gc.gridx = 1;
        gc.fill = GridBagConstraints.NONE;
        layout.setConstraints(optimization_likelihoodT, gc);
        progress_content.add(optimization_likelihoodT);

        JLabel epsL = new JLabel("Log-likelihood increase in this optimization round");
        epsL.setFont(progress_font);
        gc.gridy = 3;
        gc.gridx = 0;
        gc.fill = GridBagConstraints.NONE;
        layout.setConstraints(epsL, gc);
        progress_content.add(epsL);

        gc.gridx = 1;
        gc.fill = GridBagConstraints.NONE;
        layout.setConstraints(optimization_epsT, gc);
        progress_content.add(optimization_epsT);

        cancel_optimizationB = new JButton("Cancel");
        // Cancel shares this listener with the timer; actionPerformed branches on the event
        // source.
        cancel_optimizationB.addActionListener(this);
        gc.gridx = 1;
        gc.gridy = 4;
        gc.fill = GridBagConstraints.NONE;
        layout.setConstraints(cancel_optimizationB, gc);
        progress_content.add(cancel_optimizationB);

        progress_content.setBorder( BorderFactory.createEmptyBorder(20, 20, 20, 20) );
        progress_dialog.add(progress_content, BorderLayout.CENTER);

        // Create and start thread
        optimization = null;
        // Resets state left by any previous run before the worker starts, so the timer returns
        // early until the worker builds its first ML object, and a failed run leaves result null.
        result = null;
        round_offset = 0;
        // The worker runs optimization(P) off the event thread; it has to be started before
        // setVisible, which blocks until the dialog closes.
        optimization_thread = new Thread(new Runnable() {
            public void run() { optimization(P); }
        });
        optimization_thread.start();
        // Fires every 100 ms on the event thread; each tick calls actionPerformed with the Timer
        // as source.
        optimization_timer = new Timer(100, this);
        optimization_timer.start();

        // Show dialog
        progress_dialog.pack();
        // Returns once the dialog is disposed by Cancel or by a timer tick that sees the last
        // round or a finished worker.
        progress_dialog.setVisible(true);

        // After optimization has finished, we exit here
        try { optimization_thread.join(); } catch (InterruptedException E) { result = null; }
    }

    /**
     * Synchronized read of the model left by the last run; null when the last run's stages did not
     * both finish with a non-NaN likelihood or when the join was interrupted.
     */
    public synchronized RASModel getResult() { return result; }
    /**
     * True when the worker started from the default model or the requested level counts differ
     * from the starting model's; when false, result is the starting model object itself.
     */
    public boolean isNewModel() { return result_is_new; }

    /**
     * Runs on the worker thread. It sets result only after both stages return a likelihood that is
     * not NaN; otherwise result stays null.
     */
    private void optimization(OptimizationParameters P) {
        // Runs on the worker thread and reads dialog fields and loaded datasets while the event
        // thread sits in the modal progress dialog.
        IntronTable it = data.getData();
        char[][] presence_data = it.getPresenceData();

        RASModel initial_model = null;

        // The default choice uses the null model built by the dialog; otherwise the model loaded
        // through the RateModelDisplay.
        if (P.no_model_button.isSelected()) {
            initial_model = P.null_model;
        } else  {
            initial_model = model.getData();
        }

        // Parameters of the model
        int num_ambiguous = datasetD.getMaxAmbiguous();

        // Leaf and node counts come from the starting model's main tree.
        TreeWithRates tree = initial_model.getMainTree();
        int num_leaves = tree.getNumLeaves();

        // Fraction of leaves allowed to be ambiguous, e.g. 2 of 10 leaves gives 0.2; the cast
        // keeps the division from truncating to 0. These are static ML settings, so they apply to
        // every ML built afterwards, including both stages below.
        ML.MAX_AMBIGUOUS_FRACTION = ((double) num_ambiguous) / num_leaves;
        ML.MIN_LOSS_RATE = ((Number) P.min_lossT.getValue()).doubleValue();
        ML.MAX_LOSS_RATE = ((Number) P.max_lossT.getValue()).doubleValue();
        ML.MIN_GAIN_RATE = ((Number) P.min_gainT.getValue()).doubleValue();
        ML.MAX_GAIN_RATE = ((Number) P.max_gainT.getValue()).doubleValue();
        ML.FIXED_RATE_LEVELS = P.fixed_levelsB.isSelected();
        ML.FIXED_ROOT_PRESENCE = P.fixed_root_presenceB.isSelected();
        // No dialog control sets this; class proportions are always left free.
        ML.FIXED_CLASS_PROPORTIONS = false;
        ML.EDGERATE_BRACKET = ((Number) P.edgewise_bracketT.getValue()).doubleValue();
        ML.EDGEWISE_OPTIMIZATION_FREQUENCY = ((Number) P.edgewise_frequencyT.getValue()).intValue();
        int num_rounds = ((Number) P.roundT.getValue()).intValue();
        double eps = ((Number) P.epsT.getValue()).doubleValue();
        double root_presence = ((Number) P.root_presenceT.getValue()).doubleValue();

        // Applies the dialog's root presence value to the starting model before the first stage.
        initial_model.setClassRootPriors(root_presence);

        // Optimization round
        progress_dialog.setTitle("Rough optimization stage");
        // The rough stage gets a fifth of the rounds by integer division, e.g. 1000 gives 200 and
        // 4 gives 0, and the square root of eps as its threshold, e.g. 0.001 becomes about 0.0316,
        // a looser bound whenever eps is below 1.
        int init_steps = num_rounds / 5;

        // Published through the volatile field so the timer starts reporting this stage.
        optimization = new ML(presence_data, initial_model);
        optimization.setOptimizationParameters(init_steps, Math.sqrt(eps));
        
        int num_nodes = tree.getNumNodes();
        // One flag per node except the last, matching the dialog's per-edge checkboxes; the loop
        // assumes the starting tree has as many nodes as the null tree those checkboxes were built
        // from.
        boolean[] fix_loss = new boolean[num_nodes-1];
        boolean[] fix_gain = new boolean[num_nodes-1];
        boolean fixed_edge_rates = false;

        for (int j=0; j<num_nodes-1; j++) {
            fix_loss[j] = P.fixed_loss_rateB[j].isSelected();
            fix_gain[j] = P.fixed_gain_rateB[j].isSelected();
            if (fix_loss[j] || fix_gain[j])
                fixed_edge_rates = true;
        }

        // Fixed-edge masks are passed only when at least one box is ticked.
        if (fixed_edge_rates)
            optimization.setOptimizationFixedEdgeRates(fix_loss, fix_gain);
        

        double opt_ll = optimization.optimize();
        // NaN ends the worker with result still null, which leaves the parameters dialog open for
        // another attempt.
        if (Double.isNaN(opt_ll)) {
            return;
        }
        // The fine stage gets the rest, e.g. 1000 - 200 = 800, so both stages together use exactly
        // num_rounds.
        int remaining_steps = num_rounds - init_steps;

        // Rate variation stage
        RASModel final_model = initial_model;
        // The model counts as new when it started from the default, or when either level count
        // entered in the dialog differs from the starting model's.
        result_is_new = (P.no_model_button.isSelected());

        int nloss = ((Number) P.num_loss_levelsT.getValue()).intValue();
        int ngain = ((Number) P.num_gain_levelsT.getValue()).intValue();

        result_is_new = (result_is_new || nloss != initial_model.getNumLossLevels() || ngain != initial_model.getNumGainLevels());
        // When true, the fine stage works on a new RASModel built with the entered factors and the
        // starting model's class-0 root prior; otherwise it keeps optimizing the starting model.
        if (result_is_new) {
            double[] loss_levels = new double[nloss];
            double[] gain_levels = new double[ngain];

            // Collect the discrete values for the loss and gain rate factors
            for (int j=0; j<nloss; j++)
                loss_levels[j] = ((Number) P.loss_rate_factorT[j].getValue()).doubleValue();

            // Each factor array is read up to the entered count, so the factor fields must hold at
            // least that many entries.
            for (int j=0; j<ngain; j++)
                gain_levels[j] = ((Number) P.gain_rate_factorT[j].getValue()).doubleValue();

            tree = new TreeWithRates( NodeWithRates.transformTree(tree.getRoot()) );

            // Create modified model
            final_model = new RASModel(tree, initial_model.getClassRootPrior(0), gain_levels, loss_levels);
        }

        // Optimization
        progress_dialog.setTitle("Fine optimization stage");
        // A fresh ML object for the fine stage; the fixed-edge masks are set again because they
        // were given to the previous object.
        optimization = new ML(presence_data, final_model);
        // Lets the timer add the rough-stage rounds, e.g. 200, to the rounds this stage reports.
        round_offset = init_steps;
        optimization.setOptimizationParameters(remaining_steps, eps);
        if (fixed_edge_rates)
            optimization.setOptimizationFixedEdgeRates(fix_loss, fix_gain);
	    
	    // Full eps threshold in this stage; result is set only if this call also returns a non-NaN
	    // value.
	    double opt_ll1 = optimization.optimize();
        if (Double.isNaN(opt_ll1)) {
            return;
        }
	result = final_model;
    }

    // GUI definitions for rate optimization
    // Optimization components
    private JLabel optimization_stageL;
    private JFormattedTextField optimization_epsT;
    private JFormattedTextField optimization_likelihoodT;
    private JProgressBar optimization_progress;
    /**
     * Current ML object, replaced between stages by the worker and polled by the timer; null until
     * the first stage is built, and volatile because two threads use it.
     */
    private volatile ML optimization;

    /**
     * Handles the cancel button and the timer updates of the progress dialog.
     */
    public void actionPerformed(ActionEvent E) {
        Object src = E.getSource();

        if (src == cancel_optimizationB) {
            // Stops polling and closes the dialog, which lets runOptimization leave setVisible and
            // reach its join; the join still waits for the worker to return.
            optimization_thread.interrupt();
            optimization_timer.stop();
            progress_dialog.dispose();
        } else {
            // The timer can fire before the worker has built its first ML object.
            if (optimization == null)
                return;

            double eps = optimization.getOptimizationCurrentLikelihoodDrop();
            double lik = optimization.getOptimizationCurrentLogLikelihood();
            String stage = optimization.getOptimizationStage();
            // In the fine stage the rough rounds are added, e.g. offset 200 plus round 50 shows
            // 250 of a 1000-round bar.
            int round = round_offset + optimization.getOptimizationRound();

            // Reaching the bar maximum, or the end of the worker, closes the dialog; at the
            // maximum the worker may still be finishing.
            if (round == optimization_progress.getMaximum() || !optimization_thread.isAlive()) {
                progress_dialog.dispose();
                ((Timer) src).stop();
            }

            // Only moves the bar forward, so a lower reading between the stage switch and the new
            // offset becoming visible cannot pull it back.
            if (optimization_progress.getValue() < round)
                optimization_progress.setValue(round);

            // Writes the snapshot read above; the stage label text comes from ML itself.
            optimization_epsT.setValue( new Double(eps) );
            optimization_likelihoodT.setValue( new Double(lik) );
            optimization_stageL.setText( stage );
        }
    }

    /**
     * Custom InputVerifier for double values that requires the value to be a strictly positive double.
     */
    public static class PositiveInputVerifier extends InputVerifier {
        public boolean verify(JComponent C) {
            try {
                JFormattedTextField F = (JFormattedTextField) C;
                // Parses the current text with the field's own formatter rather than reading
                // getValue, so an edit not yet committed is checked.
                Object V = F.getFormatter().stringToValue( F.getText() );
                if (V == null) return false;
                Number N = (Number) V;
                // Zero fails: 0 or -1 are rejected, 1e-6 is accepted; for the integer rounds field
                // this means at least 1.
                return N.doubleValue() > 0;
            } catch (ParseException PE) {
                return false;
            }
        }

        /**
         * Returning the check keeps focus in the field until its text is valid.
         */
        public boolean shouldYieldFocus(JComponent C) {
            return verify(C);
        }
    }

    /**
     * Custom InputVerifier that requires the value to lie within [min, max].
     */
    public static class RangeVerifier extends InputVerifier {
        private double min, max;

        public RangeVerifier(double min, double max) {
            this.min = min;
            this.max = max;
        }

        public boolean verify(JComponent C) {
            try {
                JFormattedTextField F = (JFormattedTextField) C;
                Object V = F.getFormatter().stringToValue( F.getText() );
                if (V == null) return false;
                Number N = (Number) V;
                // Both ends inclusive: with [1, 99], 1 and 99 pass, 0 and 100 fail.
                return (N.doubleValue() >= min && N.doubleValue() <= max);
            } catch (ParseException PE) {
                return false;
            }
        }

        public boolean shouldYieldFocus(JComponent C) {
            return verify(C);
        }
    }

    /**
     * Custom InputVerifier for double values that requires the value to be a nonnegative double.
     */
    private class NonnegativeInputVerifier extends InputVerifier {
        public boolean verify(JComponent C) {
            try {
                JFormattedTextField F = (JFormattedTextField) C;
                Object V = F.getFormatter().stringToValue( F.getText() );
                if (V == null) return false;
                Number N = (Number) V;
                // Zero passes here, unlike PositiveInputVerifier.
                return (N.doubleValue() >= 0);
            } catch (ParseException PE) {
                return false;
            }
        }

        public boolean shouldYieldFocus(JComponent C) {
            return verify(C);
        }
    }

    /**
     * Starting values of the general-parameter fields; the worker reads the fields, not these.
     */
    private double default_epsV = 0.001;
    private int default_roundV = 1000;
    private double default_min_lossV = 1e-6;
    private double default_max_lossV = 9;
    private double default_min_gainV = 1e-6;
    private double default_max_gainV = 9;
    /**
     * Bounds the generated rate factors: for a given number of levels they spread geometrically
     * from 1/MAX_RATE_MULTIPLIER up to MAX_RATE_MULTIPLIER around a fixed 1.0.
     */
    public static double MAX_RATE_MULTIPLIER = 10.0;

    /**
     * Dialog that queries the user for optimization parameters and starts the optimization routine.
     */
    class OptimizationParameters extends JDialog implements PropertyChangeListener, ActionListener {
        // Optimization parameters window
        private JTabbedPane tabs;
        private BoxLayout dialog_layout;
        private JPanel button_pane;
        private JButton start_button;
        private JButton cancel_button;

        // Convergence panel
        private JPanel convergence_panel;

        // Initial model panel
        private JPanel initial_model_panel;

        // Rate variation panel
        private JPanel rate_variation_panel;

        // Advanced options panel
        private JPanel advanced_options_panel;

        // Convergence fields
        private JFormattedTextField epsT;
        /**
         * Total rounds of both stages; also the maximum of the progress bar.
         */
        private JFormattedTextField roundT;
        private JFormattedTextField min_lossT;
        private JFormattedTextField max_lossT;
        private JFormattedTextField min_gainT;
        private JFormattedTextField max_gainT;

        /**
         * Main constructor.
         */
        public OptimizationParameters(JFrame frame, NodeWithRates null_root) {
            // Modal, so showing it blocks the caller.
            super(frame, "Rate optimization", true);
            // The null model must exist before initComponents, whose panels read it for row counts
            // and starting values; root_presenceV already holds 0.3 here because field
            // initializers run before the constructor body.
            initNullModel(null_root);
            initComponents();
        }

        private void initNullModel(NodeWithRates null_root) {
            // Transform the null tree to a TreeWithRates.
            TreeWithRates null_tree = new TreeWithRates( NodeWithRates.transformTree(null_root) );

            // Assign unit length and rates 0.5 to every edge of the tree.
            NodeWithRates[] nodes = null_tree.getDFT();
            // Every node except the last in getDFT order gets length 1 and both rates 0.5; the
            // same index range defines the per-edge rows of the dialog.
            for (int j = 0; j < nodes.length - 1; j++) {
                NodeWithRates N = nodes[j];
                N.setLength(1.0);
                N.setGainRate(0.5);
                N.setLossRate(0.5);
            }

            // A single multiplier of 1.0 each gives one loss level and one gain level.
            double[] constant_loss = new double[1];
            double[] constant_gain = new double[1];
            constant_gain[0] = constant_loss[0] = 1.0;
            null_model = new RASModel(null_tree, root_presenceV, constant_gain, constant_loss);
        }

        /**
         * Initializes and configures the optimization dialog's elements.
         */
        private void initComponents() {
            // Round optimization parameters
            tabs = new JTabbedPane();

            // Button panel
            button_pane = new JPanel();
            // The glue added first pushes Cancel and Start to the right edge.
            button_pane.setLayout(new BoxLayout(button_pane, BoxLayout.LINE_AXIS));

            cancel_button = new JButton("Cancel");
            cancel_button.addActionListener(this);

            start_button = new JButton("Perform optimization");
            start_button.addActionListener(this);

            button_pane.add(Box.createHorizontalGlue());
            button_pane.add(cancel_button);
            button_pane.add(Box.createRigidArea( new Dimension(10, 0)));
            button_pane.add(start_button);
            button_pane.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));

            // Order matters: the initial model panel creates no_model_button and selects the
            // starting model, which constructRateVariationPanel reads to fill its level fields.
            convergence_panel = constructConvergencePanel();
            initial_model_panel = constructInitialModelPanel();
            rate_variation_panel = constructRateVariationPanel();
            advanced_options_panel = constructAdvancedOptionsPanel();

            tabs.addTab("General parameters", convergence_panel);
            // Wrapped in a scroll pane because it holds one row per edge.
            tabs.addTab("Initial model", new JScrollPane(initial_model_panel));
            tabs.addTab("Rate variation", rate_variation_panel);
            tabs.addTab("Advanced options", advanced_options_panel);

            setLayout(new BorderLayout());
            add(tabs, BorderLayout.CENTER);
            add(button_pane, BorderLayout.PAGE_END);
        }

        /**
         * Handles actions on the optimization dialog.
         */
        public void actionPerformed(ActionEvent E) {
            Object src = E.getSource();

            if (src == cancel_button) {
                dispose();
            } else if (src == start_button) {
                // Blocks until the run ends; the dialog closes only when a result exists, so after
                // a NaN or interrupted run the user can change settings and start again.
                runOptimization(this);
                if (result != null) {
                    dispose(); // successful optimization
                }
            } else if (src == no_model_button) {
                // Set values to default starting rates
                setValues(null_model);
                setRASModelLevels(null_model);
            } else if (src == chosen_model_button) {
                // Set values to default starting rates, using current model
                RASModel ras_model = model.getData();
                setValues(ras_model);
                setRASModelLevels(ras_model);
            }
        }

        /**
         * Updates the rate levels when the number of loss or gain levels changes.
         */
        public void propertyChange(PropertyChangeEvent E) {
            // Receives value changes from every field registered with this dialog, including root
            // presence and per-edge rates, but only the two level-count fields act; counts outside
            // 1..99 are ignored and the previous count stays.
            Object src = E.getSource();
            if (src == num_loss_levelsT) {
                int n = ( (Number) num_loss_levelsT.getValue() ).intValue();
                if (n > 0 && n < 100) {
                    // Regenerates both loss and gain factor columns from the defaults, so
                    // hand-edited factors in either column are discarded whenever one count
                    // changes.
                    num_loss_levels = n;
                    updateRateVariationParameters();
                }
            } else if (src == num_gain_levelsT) {
                int n = ( (Number) num_gain_levelsT.getValue() ).intValue();
                if (n > 0 && n < 100) {
                    num_gain_levels = n;
                    updateRateVariationParameters();
                }
            }
        }

        /**
         * Copies the parameters of a model to the rate fields.
         */
        private void setValues(RASModel ras_model) {
            // Global parameters
            double root_prior = ras_model.getClassRootPrior(0);
            // Shows class 0's root prior and unticks Fixed.
            root_presenceT.setValue(root_prior);
            fixed_root_presenceB.setSelected(false);

            // Local edges parameters
            NodeWithRates[] nodes = ras_model.getMainTree().getDFT();
            // Displayed values are rate times edge length, e.g. length 2 and gain rate 0.5 show
            // 1.0; the null model's edges show 0.5. The model's tree must not have more nodes than
            // the rows built from the null tree.
            for (int j = 0; j < nodes.length - 1; j++) {
                NodeWithRates N = nodes[j];
                double length = N.getLength();
                double gain = N.getGainRate() * length;
                double loss = N.getLossRate() * length;
                gain_rateT[j].setValue(new Double(gain));
                loss_rateT[j].setValue(new Double(loss));

                // Each reset unticks every fixed box, so the worker sees no fixed edges until the
                // user ticks them again.
                fixed_gain_rateB[j].setSelected(false);
                fixed_loss_rateB[j].setSelected(false);
            }
        }

        /**
         * Initializes panel where the user thresholds and max iterations can be set.
         */
        private JPanel constructConvergencePanel() {
            JLabel epsL = new JLabel("Convergence threshold on the likelihood");
            JLabel roundL = new JLabel("Maximum number of optimization rounds");
            JLabel min_lossL = new JLabel("Minimum loss rate");
            JLabel max_lossL = new JLabel("Maximum loss rate");
            JLabel min_gainL = new JLabel("Minimum gain rate");
            JLabel max_gainL = new JLabel("Maximum gain rate");

            NumberFormat epsF = new DecimalFormat("0.############");
            epsF.setParseIntegerOnly(false);
            epsT = new JFormattedTextField(epsF);
            epsT.setInputVerifier(new PositiveInputVerifier());
            epsT.setValue(new Double(default_epsV));
            epsT.setColumns(16);

            NumberFormat roundF = NumberFormat.getIntegerInstance();
            roundT = new JFormattedTextField(roundF);
            // Integer format with a positive check, so the round count is at least 1.
            roundT.setInputVerifier(new PositiveInputVerifier());
            roundT.setValue(new Integer(default_roundV));
            roundT.setColumns(10);

            NumberFormat min_lossF = new DecimalFormat("0.############");
            min_lossF.setParseIntegerOnly(false);
            min_lossT = new JFormattedTextField(min_lossF);
            min_lossT.setInputVerifier(new PositiveInputVerifier());
            min_lossT.setValue(new Double(default_min_lossV));
            min_lossT.setColumns(16);

            NumberFormat max_lossF = new DecimalFormat("0.############");
            max_lossF.setParseIntegerOnly(false);
            max_lossT = new JFormattedTextField(max_lossF);
            max_lossT.setInputVerifier(new PositiveInputVerifier());
            max_lossT.setValue(new Double(default_max_lossV));
            max_lossT.setColumns(16);

            NumberFormat min_gainF = new DecimalFormat("0.############");
            min_gainF.setParseIntegerOnly(false);
            min_gainT = new JFormattedTextField(min_gainF);
            min_gainT.setInputVerifier(new PositiveInputVerifier());
            min_gainT.setValue(new Double(default_min_gainV));
            min_gainT.setColumns(16);

            NumberFormat max_gainF = new DecimalFormat("0.############");
            max_gainF.setParseIntegerOnly(false);
            max_gainT = new JFormattedTextField(max_gainF);
            max_gainT.setInputVerifier(new PositiveInputVerifier());
            max_gainT.setValue(new Double(default_max_gainV));
            max_gainT.setColumns(16);

            JPanel main = new JPanel();

            GridBagLayout layout = new GridBagLayout();
            GridBagConstraints gc = new GridBagConstraints();
            main.setLayout(layout);

            // Column 0 holds labels and column 1 fields, rows in the order rounds, threshold, loss
            // bounds, gain bounds; column 2 is glue that absorbs extra width.
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.gridy = 0;
            gc.gridx = 0;
            gc.gridheight = 1;
            gc.gridwidth = 1;
            gc.anchor = GridBagConstraints.WEST;
            gc.weightx = 0.1;
            gc.weighty = 0.1;
            layout.setConstraints(roundL, gc);
            main.add(roundL);

            gc.gridy = 1;
            layout.setConstraints(epsL, gc);
            main.add(epsL);

            gc.gridy = 2;
            layout.setConstraints(min_lossL, gc);
            main.add(min_lossL);

            gc.gridy = 3;
            layout.setConstraints(max_lossL, gc);
            main.add(max_lossL);

            gc.gridy = 4;
            layout.setConstraints(min_gainL, gc);
            main.add(min_gainL);

            gc.gridy = 5;
            layout.setConstraints(max_gainL, gc);
            main.add(max_gainL);


            gc.gridx = 1;
            gc.gridy = 0;
            gc.anchor = GridBagConstraints.WEST;
            gc.fill = GridBagConstraints.NONE;
            gc.weightx = 0.0;
            layout.setConstraints(roundT, gc);
            main.add(roundT);

            gc.gridy = 1;
            layout.setConstraints(epsT, gc);
            main.add(epsT);

            gc.gridy = 2;
            layout.setConstraints(min_lossT, gc);
            main.add(min_lossT);

            gc.gridy = 3;
            layout.setConstraints(max_lossT, gc);
            main.add(max_lossT);

            gc.gridy = 4;
            layout.setConstraints(min_gainT, gc);
            main.add(min_gainT);

            gc.gridy = 5;
            layout.setConstraints(max_gainT, gc);
            main.add(max_gainT);


            gc.gridx = 2;
            gc.gridy = 0;
            gc.gridheight = 5;
            gc.weightx = 1.0;
            gc.fill = GridBagConstraints.BOTH;
            Component fillerX = Box.createHorizontalGlue();
            layout.setConstraints(fillerX, gc);
            main.add(fillerX);

            main.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));

            // Main sits at PAGE_START with glue in the center, so the rows stay at the top when
            // the tab grows.
            Component Filler = Box.createGlue();

            JPanel con = new JPanel(new BorderLayout());
            con.add(main, BorderLayout.PAGE_START);
            con.add(Filler);

            return con;
        }

        /**
         * Root prior of the default model; read by initNullModel before initComponents runs.
         */
        private double root_presenceV = 0.3;
        private JCheckBox fixed_root_presenceB;
        /**
         * One entry per edge row, indexed like getDFT() without its last node; the worker reads
         * the checkbox arrays by the same index.
         */
        private JFormattedTextField[] gain_rateT;
        private JFormattedTextField[] loss_rateT;
        private JCheckBox[] fixed_gain_rateB;
        private JCheckBox[] fixed_loss_rateB;
        private RASModel null_model;

        private JPanel constructInitialModelPanel() {
            JPanel main = new JPanel();
            GridBagLayout layout = new GridBagLayout();
            GridBagConstraints gc = new GridBagConstraints();
            main.setLayout(layout);

            JLabel root_presenceL = new JLabel("Intron presence probability at root");
            NumberFormat root_presenceF = new DecimalFormat("0.############");
            root_presenceF.setParseIntegerOnly(false);
            // Only a nonnegative check; its value changes reach propertyChange but are not acted
            // on there, and setValues gives it its first value.
            root_presenceT = new JFormattedTextField(root_presenceF);
            root_presenceT.addPropertyChangeListener("value", this);
            root_presenceT.setInputVerifier(new NonnegativeInputVerifier());
            root_presenceT.setColumns(16);

            gc.fill = GridBagConstraints.NONE;
            gc.gridy = 1;
            gc.gridx = 0;
            gc.gridheight = 1;
            gc.gridwidth = 1;
            gc.anchor = GridBagConstraints.WEST;
            gc.weightx = 1.0;
            gc.weighty = 1.0;
            layout.setConstraints(root_presenceL, gc);
            main.add(root_presenceL);

            gc.fill = GridBagConstraints.NONE;
            gc.gridy = 1;
            gc.gridx = 1;
            gc.gridheight = 1;
            gc.gridwidth = 1;
            gc.anchor = GridBagConstraints.WEST;
            gc.weightx = 0.0;
            gc.weighty = 1.0;
            layout.setConstraints(root_presenceT, gc);
            main.add(root_presenceT);

            fixed_root_presenceB = new JCheckBox("Fixed");
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.gridy = 1;
            gc.gridx = 2;
            gc.gridheight = 1;
            gc.gridwidth = 1;
            gc.anchor = GridBagConstraints.CENTER;
            gc.weightx = 0.0;
            gc.weighty = 1.0;
            layout.setConstraints(fixed_root_presenceB, gc);
            main.add(fixed_root_presenceB);

            // Row count comes from the null tree whichever model is selected.
            NodeWithRates[] nodes = null_model.getMainTree().getDFT();
            gain_rateT = new JFormattedTextField[nodes.length - 1];
            loss_rateT = new JFormattedTextField[nodes.length - 1];
            fixed_gain_rateB = new JCheckBox[nodes.length - 1];
            fixed_loss_rateB = new JCheckBox[nodes.length - 1];

            JLabel header0 = new JLabel("Edge to");
            header0.setFont(header0.getFont().deriveFont(Font.BOLD));
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.gridy = 2;
            gc.gridx = 0;
            gc.gridheight = 1;
            gc.gridwidth = 1;
            gc.anchor = GridBagConstraints.WEST;
            gc.weightx = 1.0;
            gc.weighty = 1.0;
            layout.setConstraints(header0, gc);
            main.add(header0);

            JLabel header1 = new JLabel("Loss rate");
            header1.setFont(header1.getFont().deriveFont(Font.BOLD));
            gc.gridx = 1;
            gc.anchor = GridBagConstraints.CENTER;
            layout.setConstraints(header1, gc);
            main.add(header1);

            JLabel header2 = new JLabel("Fixed");
            header2.setFont(header2.getFont().deriveFont(Font.BOLD));
            gc.gridx = 2;
            layout.setConstraints(header2, gc);
            main.add(header2);

            JLabel header3 = new JLabel("Gain rate");
            header3.setFont(header3.getFont().deriveFont(Font.BOLD));
            gc.gridx = 3;
            layout.setConstraints(header3, gc);
            main.add(header3);

            JLabel header4 = new JLabel("Fixed");
            header4.setFont(header4.getFont().deriveFont(Font.BOLD));
            gc.gridx = 4;
            layout.setConstraints(header4, gc);
            main.add(header4);

            // Inner nodes get a running number from 1 in getDFT order, with any nonempty name in
            // brackets, e.g. the third inner node named X shows 3 [X]; leaves show only their
            // name.
            int inner_node_idx = 1;
            for (int j = 0; j < nodes.length - 1; j++) {
                NodeWithRates N = nodes[j];
                String displayed_edge_name = "";

                if (N.isLeaf()) {
                    displayed_edge_name = N.getName();
                } else {
                    displayed_edge_name = Integer.toString(inner_node_idx);

                    if ((N.getName() != null) && (!N.getName().equals(""))) {
                        displayed_edge_name += " [" + N.getName() + "]";
                    }
                    inner_node_idx++;
                }

                JLabel node_label = new JLabel(displayed_edge_name);
                gc.fill = GridBagConstraints.HORIZONTAL;
                // Edge rows start at grid row 3, below the radio buttons in row 0, root presence
                // in row 1 and headers in row 2.
                gc.gridy = j + 3;
                gc.gridx = 0;
                gc.gridheight = 1;
                gc.gridwidth = 1;
                gc.anchor = GridBagConstraints.WEST;
                gc.weightx = 1.0;
                gc.weighty = 1.0;
                layout.setConstraints(node_label, gc);
                main.add(node_label);

                NumberFormat lossF = new DecimalFormat("0.############");
                lossF.setParseIntegerOnly(false);
                loss_rateT[j] = new JFormattedTextField(lossF);
                loss_rateT[j].addPropertyChangeListener("value", this);
                loss_rateT[j].setInputVerifier(new NonnegativeInputVerifier());
                loss_rateT[j].setColumns(16);
                gc.gridx = 1;
                gc.anchor = GridBagConstraints.CENTER;
                layout.setConstraints(loss_rateT[j], gc);
                main.add(loss_rateT[j]);

                fixed_loss_rateB[j] = new JCheckBox();
                gc.gridx = 2;
                layout.setConstraints(fixed_loss_rateB[j], gc);
                main.add(fixed_loss_rateB[j]);

                NumberFormat gainF = new DecimalFormat("0.############");
                gainF.setParseIntegerOnly(false);
                gain_rateT[j] = new JFormattedTextField(gainF);
                gain_rateT[j].addPropertyChangeListener("value", this);
                gain_rateT[j].setInputVerifier(new NonnegativeInputVerifier());
                gain_rateT[j].setColumns(16);
                gc.gridx = 3;
                layout.setConstraints(gain_rateT[j], gc);
                main.add(gain_rateT[j]);

                fixed_gain_rateB[j] = new JCheckBox();
                gc.gridx = 4;
                layout.setConstraints(fixed_gain_rateB[j], gc);
                main.add(fixed_gain_rateB[j]);
            }

            // Added after the edge rows but placed at row 0, so the model choice appears above
            // them.
            initial_model_group = new ButtonGroup();
            no_model_button = new JRadioButton("Default starting model");
            no_model_button.addActionListener(this);
            initial_model_group.add(no_model_button);
            gc.gridy = 0;
            gc.gridx = 1;
            gc.gridheight = 1;
            gc.gridwidth = 2;
            gc.anchor = GridBagConstraints.CENTER;
            gc.weightx = 0.5;
            gc.weighty = 0.0;
            layout.setConstraints(no_model_button, gc);
            main.add(no_model_button);

            // Without a loaded model only the default button exists and chosen_model_button stays
            // null; otherwise the loaded model is preselected and its file name labels its button.
            if (modelD == null) {
                no_model_button.setSelected(true);
                // Fills the edge fields created in the loop above, so it has to come after it.
                setValues(null_model);
            } else {
                // Add chosen model button, if an input model was specified
                String model_name = modelD.getData().getFile().getName();
                chosen_model_button = new JRadioButton(model_name);
                chosen_model_button.addActionListener(this);
                initial_model_group.add(chosen_model_button);
                gc.gridy = 0;
                gc.gridx = 3;
                gc.gridheight = 1;
                gc.gridwidth = 2;
                gc.anchor = GridBagConstraints.CENTER;
                gc.weightx = 0.5;
                gc.weighty = 0.0;
                layout.setConstraints(chosen_model_button, gc);
                main.add(chosen_model_button);
                chosen_model_button.setSelected(true);

                RASModel ras_model = model.getData();
                setValues(ras_model);
            }

            return main;
        }

        /**
         * Kept in step with the count fields by propertyChange and setRASModelLevels; they size
         * the factor arrays and the levels panel.
         */
        private int num_loss_levels = 1;
        private int num_gain_levels = 1;
        private JFormattedTextField num_loss_levelsT;
        private JFormattedTextField num_gain_levelsT;
        private JFormattedTextField[] loss_rate_factorT;
        private JFormattedTextField[] gain_rate_factorT;
        private JCheckBox fixed_levelsB;
        
        /**
         * Null until constructRateVariationPanel creates it, and displayRateLevels does nothing
         * before that.
         */
        private JScrollPane rate_level_scroll;

        private JPanel constructRateVariationPanel() {
            JPanel main = new JPanel();
            GridBagLayout layout = new GridBagLayout();      // use GridBagLayout for the upper panel
            GridBagConstraints gc = new GridBagConstraints();
            main.setLayout(layout);

            JLabel num_loss_levelsL = new JLabel("Number of loss levels");
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.gridy = 0;
            gc.gridx = 0;
            gc.gridheight = 1;
            gc.gridwidth = 1;
            gc.anchor = GridBagConstraints.WEST;
            gc.weightx = 0.1;
            gc.weighty = 1.0;
            layout.setConstraints(num_loss_levelsL, gc);
            main.add(num_loss_levelsL);

            NumberFormat num_loss_levelsF = NumberFormat.getIntegerInstance();
            num_loss_levelsF.setParseIntegerOnly(true);
            num_loss_levelsT = new JFormattedTextField(num_loss_levelsF);
            num_loss_levelsT.addPropertyChangeListener("value", this);
            // The verifier bounds match the 1..99 check in propertyChange.
            num_loss_levelsT.setInputVerifier(new RangeVerifier(1.0, 99.0));
            num_loss_levelsT.setColumns(2);
            gc.fill = GridBagConstraints.NONE;
            gc.gridx = 1;
            gc.weightx = 0.0;
            layout.setConstraints(num_loss_levelsT, gc);
            main.add(num_loss_levelsT);

            JLabel num_gain_levelsL = new JLabel("Number of gain levels");
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.gridx = 2;
            gc.weightx = 0.1;
            layout.setConstraints(num_gain_levelsL, gc);
            main.add(num_gain_levelsL);

            NumberFormat num_gain_levelsF = NumberFormat.getIntegerInstance();
            num_gain_levelsF.setParseIntegerOnly(true);
            num_gain_levelsT = new JFormattedTextField(num_gain_levelsF);
            num_gain_levelsT.addPropertyChangeListener("value", this);
            num_gain_levelsT.setInputVerifier(new RangeVerifier(1.0, 99.0));
            num_gain_levelsT.setColumns(2);
            gc.fill = GridBagConstraints.NONE;
            gc.gridx = 3;
            gc.weightx = 0.0;
            layout.setConstraints(num_gain_levelsT, gc);
            main.add(num_gain_levelsT);

            // Copied by the worker into ML.FIXED_RATE_LEVELS.
            fixed_levelsB = new JCheckBox("Fixed rate levels");
            gc.gridy = 1;
            gc.gridx = 0;
            gc.fill = GridBagConstraints.HORIZONTAL;
            layout.setConstraints(fixed_levelsB, gc);
            main.add(fixed_levelsB);

            Component FillerX = Box.createHorizontalGlue();
            gc.gridy = 0;
            gc.gridx = 4;
            gc.gridheight = 2;
            gc.weightx = 0.9;
            gc.fill = GridBagConstraints.HORIZONTAL;
            layout.setConstraints(FillerX, gc);
            main.add(FillerX);


            // Runs before the scroll pane exists, so this pass only sets the counts and factor
            // values without drawing them.
            if (no_model_button.isSelected()) {
                setRASModelLevels(null_model);
            } else {
                RASModel ras_model = model.getData();
                setRASModelLevels(ras_model);
            }


            rate_level_scroll = new JScrollPane();

            JPanel rates = new JPanel(new BorderLayout());

            main.setBorder( BorderFactory.createEmptyBorder(20, 20, 20, 20) );

            rates.add(main, BorderLayout.NORTH);
            rates.add(rate_level_scroll, BorderLayout.CENTER);

            // Repeated now that rate_level_scroll exists, so displayRateLevels fills the viewport.
            if (no_model_button.isSelected()) {
                setRASModelLevels(null_model);
            } else {
                RASModel ras_model = model.getData();
                setRASModelLevels(ras_model);
            }


            return rates;
        }

        private void setRASModelLevels(RASModel ras_model) {
            num_loss_levels = ras_model.getNumLossLevels();
            num_gain_levels = ras_model.getNumGainLevels();
            // Setting these values may fire propertyChange, which rebuilds the factor fields with
            // generated defaults; the rebuild and loops below run after it, so the model's
            // multipliers are what remain.
            num_loss_levelsT.setValue(new Integer(num_loss_levels));
            num_gain_levelsT.setValue(new Integer(num_gain_levels));

            initRateVariationFields();

            for (int i = 0; i < num_loss_levels; i++) {
                double m = ras_model.getLossRateMultiplier(i);
                loss_rate_factorT[i].setValue(new Double(m));
                // A factor of exactly 1.0 is locked as the reference level, e.g. a single-level
                // model shows one locked field holding 1.0.
                loss_rate_factorT[i].setEditable(m != 1.0);
            }
            for (int i = 0; i < num_gain_levels; i++) {
                double m = ras_model.getGainRateMultiplier(i);
                gain_rate_factorT[i].setValue(new Double(m));
                gain_rate_factorT[i].setEditable(m != 1.0);
            }

            displayRateLevels();
        }

        /***
         * Computes the rate factors from the number of loss and gain rate categories.
         */
        private void updateRateVariationParameters() {
            initRateVariationFields();

            // Levels split around a fixed 1.0 with any extra one on the low side, e.g. 4 levels
            // give nlow 2 and nhigh 1, factors 0.1, about 0.316, 1.0 and 10; 1 level gives only
            // the locked 1.0.
            int nhigh = (num_loss_levels - 1) / 2;
            int nlow = num_loss_levels - 1 - nhigh;

            for (int i = 0; i < nlow; i++) {
                // Low factors rise geometrically toward 1, with i=0 always giving
                // 1/MAX_RATE_MULTIPLIER; nlow is at least 1 whenever this loop body runs, so the
                // division is defined.
                double m = Math.exp(-Math.log(MAX_RATE_MULTIPLIER) * (nlow - i) / nlow);
                loss_rate_factorT[i].setValue(new Double(m));
            }
            loss_rate_factorT[nlow].setValue(new Double(1.0));
            loss_rate_factorT[nlow].setEditable(false);
            for (int i = 0; i < nhigh; i++) {
                // High factors climb geometrically and the last is always MAX_RATE_MULTIPLIER,
                // e.g. nhigh 2 gives about 3.16 and 10.
                double m = Math.exp(Math.log(MAX_RATE_MULTIPLIER) * (i + 1) / nhigh);
                loss_rate_factorT[i + nlow + 1].setValue(new Double(m));
            }

            // gain rates

            int nhigh1 = (num_gain_levels - 1) / 2;
            // Same split and spacing for the gain factors, e.g. 3 levels give 0.1, 1.0 and 10.
            int nlow1 = num_gain_levels - 1 - nhigh1;

            for (int i = 0; i < nlow1; i++) {
                double m = Math.exp(-Math.log(MAX_RATE_MULTIPLIER) * (nlow1 - i) / nlow1);
                gain_rate_factorT[i].setValue(new Double(m));
            }
            gain_rate_factorT[nlow1].setValue(new Double(1.0));
            gain_rate_factorT[nlow1].setEditable(false);
            for (int i = 0; i < nhigh1; i++) {
                double m = Math.exp(Math.log(MAX_RATE_MULTIPLIER) * (i + 1) / nhigh1);
                gain_rate_factorT[i + nlow1 + 1].setValue(new Double(m));
            }

            displayRateLevels();
        }

        /**
         * Resets the number of fields to enter different rate multipliers.
         */
        private void initRateVariationFields() {
            // Always rebuilds both arrays with new, empty, editable fields, so callers must refill
            // the values and call displayRateLevels to show the new fields.
            loss_rate_factorT = new JFormattedTextField[num_loss_levels];
            for (int i = 0; i < num_loss_levels; i++) {
                NumberFormat F = new DecimalFormat("0.############");
                F.setParseIntegerOnly(false);
                loss_rate_factorT[i] = new JFormattedTextField(F);
                loss_rate_factorT[i].setInputVerifier(new NonnegativeInputVerifier());
                loss_rate_factorT[i].setColumns(16);
            }

            gain_rate_factorT = new JFormattedTextField[num_gain_levels];
            for (int i = 0; i < num_gain_levels; i++) {
                NumberFormat F = new DecimalFormat("0.############");
                F.setParseIntegerOnly(false);
                gain_rate_factorT[i] = new JFormattedTextField(F);
                gain_rate_factorT[i].setInputVerifier(new NonnegativeInputVerifier());
                gain_rate_factorT[i].setColumns(16);
            }
        }

        private void displayRateLevels() {
            // Builds a fresh panel and swaps it into the scroll pane on each call, so the current
            // field arrays replace whatever was shown.
            if (rate_level_scroll != null) {
                JPanel levels = new JPanel();
                GridBagLayout layout = new GridBagLayout();
                levels.setLayout(layout);
                GridBagConstraints gc = new GridBagConstraints();

                JLabel lossL = new JLabel("Loss rate factor");
                gc.gridy = 0;
                gc.gridx = 0;
                gc.fill = GridBagConstraints.NONE;
                gc.gridheight = 1;
                gc.gridwidth = 2;
                gc.anchor = GridBagConstraints.EAST;
                gc.weightx = 1.0;
                gc.weighty = 0.01;
                layout.setConstraints(lossL, gc);
                levels.add(lossL);

                JLabel gainL = new JLabel("Gain rate factor");
                gc.gridx = 2;
                layout.setConstraints(gainL, gc);
                levels.add(gainL);

                // Loss fields go in columns 0-1 and gain fields in columns 2-3, each row i+1
                // labelled with its level index i.
                gc.gridwidth = 1;
                for (int i = 0; i < num_loss_levels; i++) {
                    gc.gridy = i + 1;

                    JLabel rateL = new JLabel (Integer.toString(i));
                    gc.gridx = 0;
                    gc.weightx = 1.0;
                    gc.anchor = GridBagConstraints.CENTER;
                    layout.setConstraints(rateL, gc);
                    levels.add(rateL);

                    gc.gridx = 1;
                    gc.weightx = 0.0;

                    gc.anchor = GridBagConstraints.WEST;
                    layout.setConstraints(loss_rate_factorT[i], gc);
                    levels.add(loss_rate_factorT[i]);
                }

                for (int i = 0; i < num_gain_levels; i++) {
                    gc.gridy = i + 1;
                    JLabel rateL = new JLabel (Integer.toString(i));
                    gc.gridx = 2;
                    gc.weightx = 1.0;
                    gc.anchor = GridBagConstraints.CENTER;
                    layout.setConstraints(rateL, gc);
                    levels.add(rateL);

                    gc.gridx = 3;
                    gc.weightx = 0.0;
                    gc.anchor = GridBagConstraints.WEST;
                    layout.setConstraints(gain_rate_factorT[i], gc);
                    levels.add(gain_rate_factorT[i]);
                }
                
                Component FillerX = Box.createHorizontalGlue();
                gc.gridx = 5;
                gc.gridy = 0;
                gc.gridwidth = 1;
                gc.gridheight = 1;
                gc.fill = GridBagConstraints.BOTH;
                // The large weight makes this column take nearly all extra width, keeping the
                // fields at the left.
                gc.weightx = 10.0;
                layout.setConstraints(FillerX, gc);
                levels.add(FillerX);

                Component FillerY = Box.createVerticalGlue();
                gc.gridx = 0;
                // Vertical glue below the longer column, e.g. 3 loss and 5 gain levels place it at
                // row 7, pushes the rows to the top.
                gc.gridy = Math.max(num_loss_levels, num_gain_levels) + 2;
                gc.gridwidth = 5;
                gc.fill = GridBagConstraints.BOTH;
                gc.weighty = 1.0;
                gc.weightx = 1.0;
                layout.setConstraints(FillerY, gc);
                levels.add(FillerY);

                rate_level_scroll.setViewportView(levels);
            }
        }

        /**
         * Read by the worker into ML.EDGEWISE_OPTIMIZATION_FREQUENCY and ML.EDGERATE_BRACKET.
         */
        private JFormattedTextField edgewise_frequencyT;
        private JFormattedTextField edgewise_bracketT;

        private JPanel constructAdvancedOptionsPanel() {
            JPanel main = new JPanel();
            main.setBorder (BorderFactory.createTitledBorder("Edgewise optimization parameters"));

            NumberFormat edgewise_frequencyF = NumberFormat.getIntegerInstance();
            edgewise_frequencyT = new JFormattedTextField(edgewise_frequencyF);
            edgewise_frequencyT.setInputVerifier(new PositiveInputVerifier());
            edgewise_frequencyT.setColumns(10);
            // Starts at 100; the bracket field below starts at 1e-7, and both must stay strictly
            // positive.
            edgewise_frequencyT.setValue(new Integer(100));

            NumberFormat edgewise_bracketF = new DecimalFormat("0.############");
            edgewise_bracketF.setParseIntegerOnly(false);
            edgewise_bracketT = new JFormattedTextField(edgewise_bracketF);
            edgewise_bracketT.setInputVerifier(new PositiveInputVerifier());
            edgewise_bracketT.setColumns(16);
            edgewise_bracketT.setValue(new Double(1e-7));

            GridBagLayout layout = new GridBagLayout();
            GridBagConstraints gc = new GridBagConstraints();
            main.setLayout(layout);

            JLabel edgewise_frequencyL = new JLabel("Frequency");
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.gridy = 0;
            gc.gridx = 0;
            gc.gridheight = 1;
            gc.gridwidth = 1;
            gc.anchor = GridBagConstraints.WEST;
            gc.weightx = 0.1;
            gc.weighty = 0.1;
            layout.setConstraints(edgewise_frequencyL, gc);
            main.add(edgewise_frequencyL);

            gc.fill = GridBagConstraints.NONE;
            gc.gridx = 1;
            gc.weightx = 0.0;
            layout.setConstraints(edgewise_frequencyT, gc);
            main.add(edgewise_frequencyT);

            JLabel edgewise_bracketL = new JLabel("Convergence threshold");
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.gridy = 1;
            gc.gridx = 0;
            gc.weightx = 0.1;
            layout.setConstraints(edgewise_bracketL, gc);
            main.add(edgewise_bracketL);

            gc.fill = GridBagConstraints.NONE;
            gc.gridx = 1;
            gc.weightx = 0.0;
            layout.setConstraints(edgewise_bracketT, gc);
            main.add(edgewise_bracketT);

            Component FillerX = Box.createHorizontalGlue();
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.gridx = 2;
            gc.weightx = 1.0;
            layout.setConstraints(FillerX, gc);
            main.add(FillerX);

            JPanel adv = new JPanel(new BorderLayout());
            adv.add(main, BorderLayout.NORTH);
            adv.add(Box.createGlue(), BorderLayout.CENTER);

            return adv;
        }

        /**
         * Created by constructInitialModelPanel; no_model_button is also read by the
         * rate-variation panel and by the worker to pick the starting model.
         */
        private ButtonGroup initial_model_group;
        private JFormattedTextField root_presenceT;
        private JRadioButton no_model_button;
        private JRadioButton chosen_model_button;
    }

    /**
     * A small class that associates NodeWithRates objects to JTextFields in the optimization dialog.
     * This class is not currently used.
     */
    private class RateField extends JFormattedTextField {
        private boolean is_gain;
        private NodeWithRates N;

        /**
         * Passes the number format to JFormattedTextField and keeps the node and the gain flag
         * alongside it.
         */
        private RateField(NumberFormat F, boolean is_gain, NodeWithRates N) {
            super(F);
            this.is_gain = is_gain;
            this.N = N;
        }
    }
}
