package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * Torsion angles for one base: alpha, beta, gamma, delta, epsilon, zeta, chi and nu0 to nu4,
 * twelve floats in all. Each is a primitive float, so a getter always returns a number and cannot
 * report an angle as missing; 0.0f is a valid angle, not a marker, and Float.NaN is not rejected
 * by the type either. Every angle has its own setter and none depends on another, so the set may
 * be filled in any order or only partly. Units and range are not fixed by this interface. The
 * comment is a String and the id getters return raw Lists whose items need casting.
 */
public interface BaseTorsionAnglesT
{

	/**
	 * get the value of property nu4
	 * 
	 * @return
	 * 		returns float
	 */
	float getNu4();

	/**
	 * set the value of property nu4
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setNu4(float value);

	/**
	 * Return the List of the analysisIds.
	 * 
	 * @return
	 * 		Returns a List of analysisIds.
	 */
	List getAnalysisIds();

	/**
	 * get the value of property zeta
	 * 
	 * @return
	 * 		returns float
	 */
	float getZeta();

	/**
	 * set the value of property zeta
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setZeta(float value);

	/**
	 * get the value of property nu1
	 * 
	 * @return
	 * 		returns float
	 */
	float getNu1();

	/**
	 * set the value of property nu1
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setNu1(float value);

	/**
	 * get the value of property comment
	 * 
	 * @return
	 * 		returns String
	 */
	String getComment();

	/**
	 * set the value of property comment
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setComment(String value);

	/**
	 * get the value of property alpha
	 * 
	 * @return
	 * 		returns float
	 */
	float getAlpha();

	/**
	 * set the value of property alpha
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setAlpha(float value);

	/**
	 * get the value of property chi
	 * 
	 * @return
	 * 		returns float
	 */
	float getChi();

	/**
	 * set the value of property chi
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setChi(float value);

	/**
	 * get the value of property epsilon
	 * 
	 * @return
	 * 		returns float
	 */
	float getEpsilon();

	/**
	 * set the value of property epsilon
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setEpsilon(float value);

	/**
	 * Return the List of the databaseIds.
	 * 
	 * @return
	 * 		Returns a List of databaseIds.
	 */
	List getDatabaseIds();

	/**
	 * get the value of property nu2
	 * 
	 * @return
	 * 		returns float
	 */
	float getNu2();

	/**
	 * set the value of property nu2
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setNu2(float value);

	/**
	 * get the value of property beta
	 * 
	 * @return
	 * 		returns float
	 */
	float getBeta();

	/**
	 * set the value of property beta
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setBeta(float value);

	/**
	 * get the value of property delta
	 * 
	 * @return
	 * 		returns float
	 */
	float getDelta();

	/**
	 * set the value of property delta
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setDelta(float value);

	/**
	 * get the value of property gamma
	 * 
	 * @return
	 * 		returns float
	 */
	float getGamma();

	/**
	 * set the value of property gamma
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setGamma(float value);

	/**
	 * get the value of property nu0
	 * 
	 * @return
	 * 		returns float
	 */
	float getNu0();

	/**
	 * set the value of property nu0
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setNu0(float value);

	/**
	 * get the value of property nu3
	 * 
	 * @return
	 * 		returns float
	 */
	float getNu3();

	/**
	 * set the value of property nu3
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setNu3(float value);

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
