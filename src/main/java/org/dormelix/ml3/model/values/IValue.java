package org.dormelix.ml3.model.values;

import java.io.Serializable;

import org.dormelix.ml3.model.types.IType;

/**
 * A value of an ML3 attribute or constant. Values are serializable, since states holding them
 * are written with Java serialization.
 * 
 */
public interface IValue extends Serializable {

	/**
	 * @return the type of this value
	 */
	IType getType();
}
