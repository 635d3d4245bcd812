/*
 * Describes a citation by id and comment, with one raw list mixing author, title and journal
 * entries.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ReferenceT
{


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getAuthorOrTitleOrJournal();


    java.lang.String getId();


    void setId(java.lang.String value);

}
