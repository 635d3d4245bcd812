/*
 * Anything that can write its data to a given file, failing with IOException.
 */
package ca.norsaro.iro.evolution.malin;

import java.io.File;
import java.io.IOException;

public interface Exportable
{
    void saveData(File file) throws IOException;
}
