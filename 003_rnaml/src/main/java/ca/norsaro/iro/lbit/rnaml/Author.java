/*
 * Tags AuthorT, with its single PersonT property, as a JAXB element; no extra members.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Author extends javax.xml.bind.Element, AuthorT
{

}
