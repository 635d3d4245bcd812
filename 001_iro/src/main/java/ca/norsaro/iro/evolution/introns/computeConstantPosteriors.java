package ca.norsaro.iro.evolution.introns;

import ca.norsaro.iro.banality.BasicExecutable;
import ca.norsaro.iro.banality.Verbose;
import ca.norsaro.iro.evolution.Parser;

import java.io.IOException;

/**
 * Calculate posterior probabilities of gain and loss events over an
 * edge of a phylogenetic tree.
 *
 * The arguments are passed on to computeRASPosteriors.
 *
 * Usage:
 * <pre>
 * $0 table_file tree_file rates_file
 * </pre>
 *
 * @see computeRASPosteriors
 */
public class computeConstantPosteriors extends BasicExecutable {

    /**
     * Only main creates an instance.
     */
    private computeConstantPosteriors () {
    } // constructor

    /** Run the computation. Check the arguments and pass them
        to computeRASPosteriors. */
    private void go (String args[])
        throws IOException, Parser.ParseException // arguments
    {
        if (args.length != 3) {
            System.err.println ("Call as $0 table_file tree_file rates_file");
            System.exit (99);
        }
        reportLaunch (args);
        // All the work is done by computeRASPosteriors, given the same three arguments.
        new computeRASPosteriors ().gogo (args);
    } // go


    /** Parse arguments. Parse switches and arguments, and pass the
        remaining arguments to the main computation.
        @see #go
    */
    public static void main (String args[]) {
        Verbose.setVerbose (false);
        computeConstantPosteriors O = new computeConstantPosteriors();

        int num_switches = 0;
        try {
            // Switch parsing follows the same "-name value" pair rule as the other executables.
            // The first token without '-' begins the file names.
            while (args.length > 2*num_switches && args[2*num_switches].startsWith ("-")) {

                String arg_switch = args[2*num_switches].substring(1);
                // With no arguments, go prints the usage line and exits with status 99.
                if (arg_switch.equals ("h")) O.go (new String[0]);
                if (args.length == 2 * num_switches + 1) {
                    throw new IllegalArgumentException ("Missing argument for switch "+args[2*num_switches]);
                }
                final String arg_value = args[2*num_switches+1];
                if (arg_switch.equals ("v")) {
                    Verbose.setVerbose (arg_value.equals("true"));
                } else if (arg_switch.equals ("ambiguous")) {
                    // This is a static field, so it also applies to the computeRASPosteriors
                    // instance that go creates later.
                    computeRASPosteriors.MAX_AMBIGUOUS_FRACTION = Double.parseDouble (arg_value);
                } else {
                    throw new IllegalArgumentException ("Switch not recognized: '"+args[2*num_switches]+"'");
                }
                ++num_switches;

            } // switches

            // Process arguments
            String rest[] = new String [args.length - 2*num_switches];
            for (int j = 0; j < rest.length; j++) {
                rest[j] = args[2*num_switches+j];
            }
            O.go (rest);

        } catch (Exception E) {
            die (E);
        } // catch
    } // main

} // class computeConstantPosteriors
