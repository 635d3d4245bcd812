/*
 * An Exportable that can also save to its own associated file and exposes a dirty flag.
 */
package ca.norsaro.iro.evolution.malin;

import java.io.IOException;

public interface Saveable extends Exportable
{
    boolean hasAssociatedFile();

    void saveData() throws IOException;

    boolean isDirty();

    void setDirty(boolean dirty);
}
