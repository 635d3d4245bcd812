package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * getValue returns a raw List; its size and item type are unchecked.
 */
public interface CoordinatesT
{

	/**
	 * Return the List of the value.
	 * 
	 * @return
	 * 		Returns a List of value.
	 */
	List getValue();

}
