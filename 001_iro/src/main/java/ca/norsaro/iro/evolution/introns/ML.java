package ca.norsaro.iro.evolution.introns;

import ca.norsaro.iro.banality.Verbose;
import ca.norsaro.iro.matek.OneParameterFunction;

import java.util.Vector;

/**
 * Maximum likelihood fit of a rates-across-sites model to an intron
 * presence table. The optimization goes in rounds of line searches, one
 * parameter at a time: the root presence prior, the class proportions,
 * the rate levels and the edge rates. It maximizes the likelihood
 * conditioned on the sites being observable (not all absent), and changes
 * the model in place.
 */
public class ML {

    /** Sites with more than this fraction of the leaves '?' are left out. */
    public static double MAX_AMBIGUOUS_FRACTION = 1.0;
    /** Sites with fewer leaves present are left out. */
    public static int MIN_PRESENT = 1;
    /** Bounds of the edge gain rates searched. */
    public static double MIN_GAIN_RATE = 1e-6;
    public static double MAX_GAIN_RATE = 100.0;
    /** Bounds of the edge loss rates searched. */
    public static double MIN_LOSS_RATE = 1e-6;
    public static double MAX_LOSS_RATE = 100.0;
    /** Whether the gain and loss levels (the multipliers other than 0 and 1) stay as they are. */
    public static boolean FIXED_RATE_LEVELS = false;
    /** Whether the root presence priors stay as they are. */
    public static boolean FIXED_ROOT_PRESENCE = false;
    /** Whether the class proportions stay as they are. */
    public static boolean FIXED_CLASS_PROPORTIONS = false;
    /** Precision of the line search on an edge rate, relative to the logarithm of the rate. */
    public static double EDGERATE_BRACKET = 1e-7;
    /**
     * The edge rates are optimized every this many rounds, and in every
     * round where the other parameters gain less than the convergence threshold.
     */
    public static int EDGEWISE_OPTIMIZATION_FREQUENCY = 1;
    /** Whether all classes share one root presence prior. */
    public static boolean COMMON_ROOT_PRESENCE = true;

    /** Root presence prior of a model built by the constructor that takes none. */
    private static final double DEFAULT_ROOT_PRIOR = 0.5;
    /** Nearest distance of a searched probability to 0 or 1. */
    private static final double MIN_PROBABILITY = 1e-6;
    /** Precision of the line searches on the other parameters. */
    private static final double PARAMETER_PRECISION = 1e-6;

    private final RASModel model;
    /** The distinct profiles of the sites kept, then the all-absent profile. */
    private final PhyleticProfileLikelihood[] profile;
    private final int[] profile_count;
    private final int num_sites;

    private int optimization_rounds = 1000;
    private double optimization_eps = 0.001;
    private boolean[] fixed_loss = new boolean[0];
    private boolean[] fixed_gain = new boolean[0];

    private volatile String optimization_stage = "Initializing";
    private volatile int optimization_round = 0;
    private volatile double optimization_log_likelihood = Double.NaN;
    private volatile double optimization_likelihood_drop = 0.0;

    /** Fit a model with the given rate levels and the default root presence prior. */
    public ML (char[][] presence_data, TreeWithRates tree, double[] gain_levels, double[] loss_levels) {
        this (presence_data, tree, DEFAULT_ROOT_PRIOR, gain_levels, loss_levels);
    } // constructor

    /** Fit a model with the given root presence prior and rate levels, on the edge rates of the tree. */
    public ML (char[][] presence_data, TreeWithRates tree, double root_prior, double[] gain_levels, double[] loss_levels) {
        this (presence_data, new RASModel (tree, root_prior, gain_levels, loss_levels));
    } // constructor

    /** Fit the given model, starting from its parameters. */
    public ML (char[][] presence_data, RASModel model) {
        this.model = model;
        TreeWithRates tree = model.getMainTree ();
        Vector<PhyleticProfileLikelihood> profiles = new Vector<PhyleticProfileLikelihood> ();
        int[] profile_idx = PhyleticProfileLikelihood.indexProfiles
            (presence_data, tree, MAX_AMBIGUOUS_FRACTION, MIN_PRESENT, profiles);
        profile_count = new int[profiles.size ()];
        int n = 0;
        for (int p : profile_idx) {
            if (p >= 0) {
                profile_count[p]++;
                n++;
            }
        }
        num_sites = n;
        Verbose.message ("ML " + num_sites + " sites kept of " + presence_data.length + ", " + (profiles.size () - 1) + " distinct profiles");
        profile = profiles.toArray (new PhyleticProfileLikelihood[0]);
    } // constructor

    public RASModel getModel () { return model; }

    /** Number of sites kept for the likelihood. */
    public int getNumSites () { return num_sites; }

    /**
     * Log-likelihood of the sites kept.
     * @param corrected whether it is conditioned on the sites being observable (not all absent)
     */
    public double getLogLikelihood (boolean corrected) {
        double[] profile_likelihood = new double[profile.length];
        for (int c = 0; c < model.getNumClasses (); c++) {
            double[][][] P = model.getTransitionProbabilities (c);
            double root_prior = model.getClassRootPrior (c);
            double w = model.getClassProportion (c);
            for (int p = 0; p < profile.length; p++) {
                profile_likelihood[p] += w * profile[p].getLikelihood (P, root_prior);
            }
        }
        return logLikelihood (profile_likelihood, corrected);
    } // getLogLikelihood

    /** Log-likelihood from the likelihoods of the profiles, the all-absent one last. */
    private double logLikelihood (double[] profile_likelihood, boolean corrected) {
        int absent = profile.length - 1;
        double LL = 0.0;
        for (int p = 0; p < absent; p++) {
            LL += profile_count[p] * Math.log (profile_likelihood[p]);
        }
        if (corrected) LL -= num_sites * Math.log (1.0 - profile_likelihood[absent]);
        return LL;
    } // logLikelihood

    /** Probability of a site with no intron at any leaf, in a class. */
    public double getAbsentPatternProbability (int class_idx) {
        return profile[profile.length - 1].getLikelihood (model.getTransitionProbabilities (class_idx), model.getClassRootPrior (class_idx));
    } // getAbsentPatternProbability

    /** Probability of a site with no intron at any leaf. */
    public double getAbsentPatternProbability () {
        double p0 = 0.0;
        for (int c = 0; c < model.getNumClasses (); c++) {
            p0 += model.getClassProportion (c) * getAbsentPatternProbability (c);
        }
        return p0;
    } // getAbsentPatternProbability

    /** Expected number of sites with no intron at any leaf, which the table cannot show. */
    public double expectedMissingSites () {
        double p0 = getAbsentPatternProbability ();
        return num_sites * p0 / (1.0 - p0);
    } // expectedMissingSites

    /**
     * @param rounds maximum number of optimization rounds
     * @param eps the optimization stops after a round that increases the log-likelihood by less
     */
    public void setOptimizationParameters (int rounds, double eps) {
        optimization_rounds = rounds;
        optimization_eps = eps;
    } // setOptimizationParameters

    /**
     * Mark the edge rates that the optimization keeps. Both arrays are
     * indexed like getDFT() of the main tree; they may leave out the root.
     */
    public void setOptimizationFixedEdgeRates (boolean[] fix_loss, boolean[] fix_gain) {
        fixed_loss = fix_loss.clone ();
        fixed_gain = fix_gain.clone ();
    } // setOptimizationFixedEdgeRates

    public String getOptimizationStage () { return optimization_stage; }

    /** The current round, or the maximum number of rounds once the optimization is over. */
    public int getOptimizationRound () { return optimization_round; }

    public double getOptimizationCurrentLogLikelihood () { return optimization_log_likelihood; }

    /** Log-likelihood increase in the last round. */
    public double getOptimizationCurrentLikelihoodDrop () { return optimization_likelihood_drop; }

    /**
     * Optimize the model's parameters that are not fixed.
     * @return the final corrected log-likelihood, or NaN if the thread was interrupted
     */
    public double optimize () {
        Vector<Parameter> global = new Vector<Parameter> ();
        if (!FIXED_ROOT_PRESENCE) {
            if (COMMON_ROOT_PRESENCE) {
                global.add (new RootPrior (-1));
            } else {
                for (int c = 0; c < model.getNumClasses (); c++) global.add (new RootPrior (c));
            }
        }
        if (!FIXED_CLASS_PROPORTIONS && model.getNumClasses () > 1) {
            for (int c = 0; c < model.getNumClasses (); c++) global.add (new ClassProportion (c));
        }
        if (!FIXED_RATE_LEVELS) {
            for (int i = 0; i < model.getNumGainLevels (); i++) {
                double m = model.getGainRateMultiplier (i);
                if (m != 0.0 && m != 1.0) global.add (new RateLevel (true, i));
            }
            for (int i = 0; i < model.getNumLossLevels (); i++) {
                double m = model.getLossRateMultiplier (i);
                if (m != 0.0 && m != 1.0) global.add (new RateLevel (false, i));
            }
        }
        Vector<Parameter> edgewise = new Vector<Parameter> ();
        NodeWithRates[] node = model.getMainTree ().getDFT ();
        for (int i = 0; i < node.length - 1; i++) {
            if (!(i < fixed_gain.length && fixed_gain[i])) edgewise.add (new EdgeRate (node[i], true));
            if (!(i < fixed_loss.length && fixed_loss[i])) edgewise.add (new EdgeRate (node[i], false));
        }

        double LL = getLogLikelihood (true);
        optimization_log_likelihood = LL;
        for (int round = 0; round < optimization_rounds; round++) {
            optimization_round = round;
            double round_start = LL;
            LL = search (global, LL);
            boolean edge_round = (round % EDGEWISE_OPTIMIZATION_FREQUENCY == 0 || LL - round_start < optimization_eps);
            if (edge_round) LL = search (edgewise, LL);
            if (Double.isNaN (LL)) return LL;
            optimization_likelihood_drop = LL - round_start;
            Verbose.message ("ML.o round " + round + "\tlog-likelihood " + LL + "\tincrease " + (LL - round_start));
            if (edge_round && LL - round_start < optimization_eps) break;
        }
        optimization_round = optimization_rounds;
        optimization_stage = "Done";
        return LL;
    } // optimize

    /** Line searches on the parameters in turn. @return the log-likelihood after, or NaN if interrupted */
    private double search (Vector<Parameter> parameters, double LL) {
        for (Parameter X : parameters) {
            if (Thread.currentThread ().isInterrupted ()) return Double.NaN;
            optimization_stage = X.stage;
            LL = X.maximize (LL);
            optimization_log_likelihood = LL;
        }
        return LL;
    } // search

    /** A parameter of the model searched on its own, within bounds. */
    private abstract class Parameter implements OneParameterFunction {
        final String stage;
        final double precision;

        Parameter (String stage, double precision) {
            this.stage = stage;
            this.precision = precision;
        } // constructor

        abstract double get ();
        abstract void set (double x);
        abstract double low ();
        abstract double high ();

        public double eval (double x) {
            set (x);
            return getLogLikelihood (true);
        } // eval

        /**
         * Brent's line search between the bounds, by parabolic interpolation
         * and golden section. The parameter is left at the best value found,
         * or at its current value (pulled within the bounds) if that is better.
         * @param LL the current log-likelihood
         * @return the log-likelihood at the value left
         */
        double maximize (double LL) {
            final double golden = 0.5 * (3.0 - Math.sqrt (5.0));
            double a = low ();
            double b = high ();
            double start = Math.max (a, Math.min (b, get ()));
            double f_start = (start == get ()) ? LL : eval (start);
            // Minimizes the negated log-likelihood.
            double x = a + golden * (b - a);
            double w = x;
            double v = x;
            double fx = -eval (x);
            double fw = fx;
            double fv = fx;
            double d = 0.0;
            double e = 0.0;
            for (int iter = 0; iter < 100; iter++) {
                double m = 0.5 * (a + b);
                double tol1 = precision * Math.abs (x) + 1e-10;
                double tol2 = 2.0 * tol1;
                if (Math.abs (x - m) <= tol2 - 0.5 * (b - a)) break;
                boolean parabolic = false;
                if (Math.abs (e) > tol1) {
                    double r = (x - w) * (fx - fv);
                    double q = (x - v) * (fx - fw);
                    double p = (x - v) * q - (x - w) * r;
                    q = 2.0 * (q - r);
                    if (q > 0.0) p = -p; else q = -q;
                    if (Math.abs (p) < Math.abs (0.5 * q * e) && p > q * (a - x) && p < q * (b - x)) {
                        e = d;
                        d = p / q;
                        parabolic = true;
                        if (x + d - a < tol2 || b - x - d < tol2) d = (x < m) ? tol1 : -tol1;
                    }
                }
                if (!parabolic) {
                    e = (x < m) ? b - x : a - x;
                    d = golden * e;
                }
                double u = x + (Math.abs (d) >= tol1 ? d : (d > 0.0 ? tol1 : -tol1));
                double fu = -eval (u);
                if (fu <= fx) {
                    if (u < x) b = x; else a = x;
                    v = w; fv = fw;
                    w = x; fw = fx;
                    x = u; fx = fu;
                } else {
                    if (u < x) a = u; else b = u;
                    if (fu <= fw || w == x) {
                        v = w; fv = fw;
                        w = u; fw = fu;
                    } else if (fu <= fv || v == x || v == w) {
                        v = u; fv = fu;
                    }
                }
            }
            if (-fx > f_start) {
                set (x);
                return -fx;
            }
            set (start);
            return f_start;
        } // maximize
    } // class Parameter

    /**
     * A parameter of the mixture at the root: a root presence prior or a
     * class proportion. The likelihoods below the root are computed once
     * for the search.
     */
    private abstract class RootParameter extends Parameter {
        /** [class][profile][state], from PhyleticProfileLikelihood.conditional at the root */
        private double[][][] below;

        RootParameter (String stage) {
            super (stage, PARAMETER_PRECISION);
        } // constructor

        double maximize (double LL) {
            int root = model.getMainTree ().getNumNodes () - 1;
            below = new double[model.getNumClasses ()][profile.length][];
            for (int c = 0; c < below.length; c++) {
                double[][][] P = model.getTransitionProbabilities (c);
                for (int p = 0; p < profile.length; p++) {
                    profile[p].updateConditionalLikelihoods (P);
                    below[c][p] = profile[p].conditional[root].clone ();
                }
            }
            return super.maximize (LL);
        } // maximize

        public double eval (double x) {
            set (x);
            double[] profile_likelihood = new double[profile.length];
            for (int c = 0; c < below.length; c++) {
                double w = model.getClassProportion (c);
                double root_prior = model.getClassRootPrior (c);
                for (int p = 0; p < profile.length; p++) {
                    profile_likelihood[p] += w * ((1.0 - root_prior) * below[c][p][0] + root_prior * below[c][p][1]);
                }
            }
            return logLikelihood (profile_likelihood, true);
        } // eval
    } // class RootParameter

    /** Root presence prior of one class, or of all classes with index -1. */
    private class RootPrior extends RootParameter {
        private final int class_idx;

        RootPrior (int class_idx) {
            super ("Root presence");
            this.class_idx = class_idx;
        } // constructor

        double get () { return model.getClassRootPrior (Math.max (class_idx, 0)); }

        void set (double x) {
            if (class_idx < 0) model.setClassRootPriors (x); else model.setClassRootPrior (class_idx, x);
        } // set

        double low () { return MIN_PROBABILITY; }

        double high () { return 1.0 - MIN_PROBABILITY; }
    } // class RootPrior

    /** Proportion of one class; the other proportions are scaled to keep the sum 1. */
    private class ClassProportion extends RootParameter {
        private final int class_idx;

        ClassProportion (int class_idx) {
            super ("Class proportions");
            this.class_idx = class_idx;
        } // constructor

        double get () { return model.getClassProportion (class_idx); }

        void set (double x) {
            double scale = (1.0 - x) / (1.0 - get ());
            for (int c = 0; c < model.getNumClasses (); c++) {
                model.setClassProportion (c, c == class_idx ? x : model.getClassProportion (c) * scale);
            }
        } // set

        double low () { return MIN_PROBABILITY; }

        double high () { return 1.0 - MIN_PROBABILITY; }
    } // class ClassProportion

    /**
     * Logarithm of a gain or loss level, searched between its neighbour
     * levels (a tenth or ten times the level at the ends).
     */
    private class RateLevel extends Parameter {
        private final boolean gain;
        private final int level;

        RateLevel (boolean gain, int level) {
            super ("Rate levels", PARAMETER_PRECISION);
            this.gain = gain;
            this.level = level;
        } // constructor

        private int numLevels () { return gain ? model.getNumGainLevels () : model.getNumLossLevels (); }

        private double multiplier (int i) {
            return gain ? model.getGainRateMultiplier (i) : model.getLossRateMultiplier (i);
        } // multiplier

        double get () { return Math.log (multiplier (level)); }

        void set (double x) {
            if (gain) model.setGainRateMultiplier (level, Math.exp (x)); else model.setLossRateMultiplier (level, Math.exp (x));
        } // set

        double low () {
            double m = multiplier (level);
            return Math.log ((level > 0 && multiplier (level - 1) > 0.0) ? multiplier (level - 1) : m / 10.0);
        } // low

        double high () {
            double m = multiplier (level);
            return Math.log (level < numLevels () - 1 ? multiplier (level + 1) : m * 10.0);
        } // high
    } // class RateLevel

    /**
     * Logarithm of the gain or loss rate of an edge. The rate enters the
     * likelihood only through the edge's transition probabilities, so the
     * likelihoods above and below the edge are computed once for the search.
     */
    private class EdgeRate extends Parameter {
        private final NodeWithRates N;
        private final boolean gain;
        /** [class][profile][state], the likelihoods above N and below it */
        private double[][][] above;
        private double[][][] below;

        EdgeRate (NodeWithRates N, boolean gain) {
            super ("Edge rates", EDGERATE_BRACKET);
            this.N = N;
            this.gain = gain;
        } // constructor

        double get () { return Math.log (gain ? N.getGainRate () : N.getLossRate ()); }

        void set (double x) {
            if (gain) N.setGainRate (Math.exp (x)); else N.setLossRate (Math.exp (x));
        } // set

        double low () { return Math.log (gain ? MIN_GAIN_RATE : MIN_LOSS_RATE); }

        double high () { return Math.log (gain ? MAX_GAIN_RATE : MAX_LOSS_RATE); }

        double maximize (double LL) {
            int num_classes = model.getNumClasses ();
            above = new double[num_classes][profile.length][];
            below = new double[num_classes][profile.length][];
            for (int c = 0; c < num_classes; c++) {
                double[][][] P = model.getTransitionProbabilities (c);
                for (int p = 0; p < profile.length; p++) {
                    profile[p].updateConditionalLikelihoods (P);
                    above[c][p] = profile[p].getUpperLikelihood (N, P, model.getClassRootPrior (c));
                    below[c][p] = profile[p].conditional[N.index].clone ();
                }
            }
            return super.maximize (LL);
        } // maximize

        public double eval (double x) {
            set (x);
            double[] profile_likelihood = new double[profile.length];
            for (int c = 0; c < model.getNumClasses (); c++) {
                double[][] P = N.getTransitionProbabilities (model.getGainRateMultiplier (c / model.getNumLossLevels ()),
                                                             model.getLossRateMultiplier (c % model.getNumLossLevels ()));
                double w = model.getClassProportion (c);
                for (int p = 0; p < profile.length; p++) {
                    double[] U = above[c][p];
                    double[] C = below[c][p];
                    profile_likelihood[p] += w * (U[0] * (P[0][0] * C[0] + P[0][1] * C[1])
                                                  + U[1] * (P[1][0] * C[0] + P[1][1] * C[1]));
                }
            }
            return logLikelihood (profile_likelihood, true);
        } // eval
    } // class EdgeRate

} // class ML
