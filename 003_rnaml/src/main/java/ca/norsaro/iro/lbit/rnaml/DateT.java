package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

/**
 * Day, month and year are separate BigIntegers with independent setters; nothing here ties them
 * together, so a day past the end of its month is not rejected by the type.
 */
public interface DateT
{
	
    /**
	 * get the value of property day
	 * 
	 * @return
	 * 		returns BigInteger
	 */
	BigInteger getDay();
	

    /**
	 * set the value of property day
	 * 
	 * @param value	allowed object is  {@link BigInteger }
	 *     
	 */	
	void setDay(BigInteger value);
	

    /**
	 * get the value of property year
	 * 
	 * @return
	 * 		returns BigInteger
	 */
	BigInteger getYear();
	

    /**
	 * set the value of property year
	 * 
	 * @param value	allowed object is  {@link BigInteger }
	 *     
	 */	
	void setYear(BigInteger value);
	

    /**
	 * get the value of property month
	 * 
	 * @return
	 * 		returns BigInteger
	 */
	BigInteger getMonth();
	

    /**
	 * set the value of property month
	 * 
	 * @param value	allowed object is  {@link BigInteger }
	 *     
	 */	
	void setMonth(BigInteger value);

}
