/*
 * Element form of a taxonomy entry, joining the JAXB element marker with the TaxonomyT content.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Taxonomy
    extends javax.xml.bind.Element, ca.norsaro.iro.lbit.rnaml.TaxonomyT
{


}
